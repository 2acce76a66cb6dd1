/*
 * Shows one camera as a tile. bind() chooses a web page or an RTSP stream from
 * item.urlVideoContent, or falls back to the static preview picture and the no-signal overlay. The
 * camera being shown lives in `item`, which resetPreview, setControlsVisible, getContentWidth,
 * updatePlayButton and playMedia all read, so bind must run first for them to act on the current
 * camera. Taps on the preview, the player and the play button all go to playMedia, which moves the
 * VideoPlayerView's state flags and then refreshes the button through updatePlayButton.
 * updateLayoutSize sizes the web view, the image container, the preview and the VLC window
 * together from one width and height.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import app.selratra.ru.selratra.R
import com.google.android.gms.internal.measurement.f1_2
import androidx.core.content.ContextCompat as ColorCompat
import form.NoSignalInfo as CameraStateValue
import form.LayoutDimens
import form.MediaValue
import images.loadCircleThumbnailWithFallback
import network.isOnline
import org.videolan.libvlc.Media
import org.videolan.libvlc.MediaPlayer
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.Theme
import util.collections.bindText

@SuppressLint("SetJavaScriptEnabled")
class VideoCameraPreviewView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Handler() without a Looper binds to the looper of the thread that constructs the view, so
     * posts made through previewHandler run on that thread.
     */
    private val handler = Handler()

    /**
     * These view references are assigned in init, after the layout is inflated, so they can be
     * used as soon as construction ends.
     */
    @JvmField val previewImage: ImageView
    val label: TextView
    val onlineMark: TextView
    private val playButton: ImageView
    @JvmField val infoButton: ImageView
    val fullModeButton: ImageView
    private val disableState: DisableStateView
    val imageContainer: ViewGroup
    val webView: WebView
    val videoPlayerView: VideoPlayerView

    /**
     * The camera shown now, or null before bind. Most readers use ?. on it, so an unbound view
     * falls back to defaults, such as the screen width in getContentWidth.
     */
    var item: MediaValue? = null

    var onInfo: () -> Unit = {}

    var onFullMode: () -> Unit = {}

    var onPlay: () -> Unit = {}

    /**
     * This fires on every ACTION_MOVE over the web view (see bind), not on a plain tap.
     */
    var onClickWebView: () -> Unit = {}

    /**
     * A non-empty previewUrl wins over the resource, and -1 means there is no default resource.
     * With a null or zero-length URL and a valid resource, the resource is shown with CENTER
     * scaling.
     */
    fun loadPreviewImage(@DrawableRes defaultImage: Int, previewUrl: String?) {
        val handleDefaulImage = defaultImage != -1
        // This is handed to the thumbnail loader as its fallback block.
        val handleThumbnail: () -> Unit = {
            f1_2.j0(previewImage, false, false, 4)
        }
        f1_2.j0(previewImage, false, false, 4)
        if (previewUrl != null && previewUrl.length > 0) {
            loadCircleThumbnailWithFallback(previewImage, previewUrl, handleThumbnail)
            // CENTER_CROP makes a remote picture fill the container, while the resource branch
            // uses CENTER and keeps the drawable at its own size.
            previewImage.scaleType = ImageView.ScaleType.CENTER_CROP
        } else if (handleDefaulImage) {
            previewImage.setImageResource(defaultImage)
            previewImage.scaleType = ImageView.ScaleType.CENTER
            f1_2.j0(previewImage, true, false, 4)
        } else {
            f1_2.j0(previewImage, false, false, 4)
        }
    }

    /**
     * A null item or hasInfo == false passes false. The listener reads onInfo when the click
     * happens, so a later bind that swaps the callback still takes effect.
     */
    fun updateInfoButton(item: MediaValue?) {
        f1_2.j0(infoButton, item?.hasInfo ?: false, false, 4)
        infoButton.setOnClickListener { onInfo() }
    }

    /**
     * DarkTheme selects the dark colour and every other Theme the light one. The container and the
     * web view get the same colour so they match.
     */
    fun setBackgroundTheme(theme: Theme) {
        val color = if (theme is DarkTheme) {
            ColorCompat.getColor(context, R.color.video_camera_preview_background)
        } else {
            ColorCompat.getColor(context, R.color.video_camera_preview_background_light)
        }
        imageContainer.setBackgroundColor(color)
        webView.setBackgroundColor(color)
    }

    /**
     * Does nothing while item is null. Otherwise it writes a fresh camera state into the shared
     * item and clears hasFullMode, then rebinds the overlay, buttons and preview from that changed
     * item.
     */
    fun resetPreview() {
        item?.let { item ->
            item.cameraState = CameraStateValue(3)
            item.hasFullMode = false
            onlineMark.visibility = View.GONE

            this.item?.let { current ->
                val cameraState = current.cameraState
                disableState.visibility = View.GONE
                if (cameraState != null) {
                    f1_2.j0(disableState, true, false, 4)
                    disableState.bindState(cameraState)
                }
            }
            // hasFullMode was just set to false, so false is passed here.
            f1_2.j0(fullModeButton, this.item?.hasFullMode ?: false, false, 4)
            fullModeButton.setOnClickListener { onFullMode() }
            updateInfoButton(this.item)
            loadPreviewImage(item.emptyResId, item.url)
        }
    }

    /**
     * All flags default to false, so calling this with no arguments (as setButtonsVisibility does)
     * passes false for every control. Play also needs a non-empty RTSP URL. With showPlay true and
     * rtsp null, `null == false` is false, so play gets false.
     */
    fun setControlsVisible(showLabel: Boolean = false, showFullMode: Boolean = false, showInfo: Boolean = false, showPlay: Boolean = false) {
        f1_2.i0(label, showLabel, false, 100L)
        f1_2.i0(fullModeButton, showFullMode, false, 100L)
        f1_2.i0(infoButton, showInfo, false, 100L)
        f1_2.i0(playButton, showPlay && item?.urlVideoContent?.rtsp?.isNullOrEmpty() == false, false, 100L)
    }

    /**
     * The item and callbacks are stored before any early return. Then one of three paths runs: a
     * web URL, no usable RTSP URL, or a stream.
     */
    fun bind(item: MediaValue, blockOnInfo: () -> Unit, blockOnFullMode: () -> Unit, blockOnPlay: () -> Unit) {
        this.item = item
        this.onInfo = blockOnInfo
        this.onFullMode = blockOnFullMode
        this.onPlay = blockOnPlay
        // An item without urlVideoContent changes `item` and the callbacks, but leaves every view
        // as it was.
        val urlVideoContent = item.urlVideoContent ?: return
        val rtspUrl = urlVideoContent.rtsp
        val webUrl = urlVideoContent.webView
        // When both a page URL and an RTSP URL are present, the page wins.
        if (webUrl != null && webUrl.isNotEmpty()) {
            // 6 and 1 == 0, so updateMediaVisibility passes true for the web view and false for
            // the player.
            updateMediaVisibility(6)
            videoPlayerView.stopPlayback()
            f1_2.j0(webView, false, false, 4)
            // When offline, the page is not loaded and resetPreview shows the static fallback
            // instead.
            if (context.isOnline()) {
                if (webUrl.isNotEmpty()) {
                    f1_2.j0(webView, true, false, 4)
                    webView.settings.javaScriptEnabled = true
                    // Setting a WebViewClient keeps link navigation inside this WebView instead of
                    // handing it to an external browser.
                    webView.webViewClient = object : WebViewClient() {}

                    webView.loadUrl(webUrl)
                    // Returning false lets the WebView still handle the touch, so scrolling works
                    // while onClickWebView is notified.
                    webView.setOnTouchListener { _, motionEvent ->
                        if (motionEvent.action == MotionEvent.ACTION_MOVE) onClickWebView()
                        false
                    }
                } else {
                    resetPreview()
                }
            } else {
                resetPreview()
            }
            updateLayoutSize()
            // bindItem runs after the branch above, so the label, buttons and overlay reflect any
            // state resetPreview wrote into the item.
            bindItem(item)
            // Only a playing RTSP stream turns the online mark on (updatePlayButton), so a page
            // keeps it hidden.
            onlineMark.visibility = View.GONE

            return
        }

        if (rtspUrl == null || rtspUrl!!.isEmpty()) {
            // 7 and 1 == 1, so here the web view gets false as well.
            updateMediaVisibility(7)
            videoPlayerView.stopPlayback()
            resetPreview()
            updateLayoutSize()
            return
        }

        bindItem(item)
        // Any previous playback is stopped, which clears hasMedia, so the next tap goes to
        // playMedia's load branch.
        rtspUrl?.let { url ->
            videoPlayerView.apply {
                stopPlayback()
                f1_2.j0(this, false, false, 4)
            }
            updatePlayButton()
            previewImage.setOnClickListener { playMedia() }
            videoPlayerView.setOnClickListener { playMedia() }

            // On a player error, playback stops, and 100 ms later the player is hidden and the
            // tile falls back to the preview with the no-signal overlay. playMedia also calls this
            // when it finds the device offline.
            videoPlayerView.onError = {
                videoPlayerView.stopPlayback()
                Handler().postDelayed({
                    f1_2.j0(videoPlayerView, false, false, 4)
                    resetPreview()
                    showDisableState()
                }, 100)
                updatePlayButton()
            }

            updatePlayButton()
        } ?: run {
            showDisableState()
        }
        // In the stream path the web view is given false, and then sizes are recomputed.
        f1_2.j0(webView, false, false, 4)
        updateLayoutSize()
    }

    /**
     * Refreshes the static parts from the item without touching playback. The play button gets
     * false here and is switched later by updatePlayButton.
     */
    fun bindItem(item: MediaValue) {
        updateInfoButton(item)

        f1_2.j0(fullModeButton, item.hasFullMode, false, 4)
        fullModeButton.setOnClickListener { onFullMode() }

        f1_2.j0(playButton, false, false, 4)
        playButton.setOnClickListener { playMedia() }

        loadPreviewImage(item.emptyResId, item.url)
        val cameraState = item.cameraState
        // The overlay is hidden first and shown again only when the item has a camera state, so a
        // state left over from the previous camera does not stay on screen.
        disableState.visibility = View.GONE
        if (cameraState != null) {
            f1_2.j0(disableState, true, false, 4)
            disableState.bindState(cameraState)
        }
        label.bindText(item.description)
        setBackgroundTheme(item.theme)
    }

    /**
     * The state is also written into the item, so a later bindItem shows the overlay again, until
     * resetPreview overwrites the state.
     */
    fun showDisableState() {
        val cameraState = CameraStateValue(7)
        item?.cameraState = cameraState
        f1_2.j0(disableState, true, false, 4)
        disableState.bindState(cameraState)
    }

    /**
     * The height is width × 9/16. Example: width 1080 gives 607 (607.5 truncated), which keeps
     * 1080×607 if it fits under maxHeight. Example with heightOffset 100: width 2400 and screen
     * height 1080 give 1350 > 980, so newHeight is 880 and newWidth is 1564.
     */
    fun updateLayoutSize() {
        val webViewHeight = getWebViewHeight()
        val maxHeight = getMaxHeight()

        if (webViewHeight > maxHeight) {
            val newHeight = maxHeight - LayoutDimens.heightOffset
            val newWidth = (newHeight * (16 / 9f)).toInt()

            // The VLC window size is kept in step with the containers so the video renders at the
            // size of the box.
            videoPlayerView.vlcMediaPlayer.vlcVout.setWindowSize(newWidth, newHeight)

            webView.layoutParams.height = newHeight
            imageContainer.layoutParams.height = newHeight
            previewImage.layoutParams.height = newHeight

            webView.layoutParams.width = newWidth
            imageContainer.layoutParams.width = newWidth
            previewImage.layoutParams.width = newWidth
        } else {
            val width = getContentWidth()

            webView.layoutParams.height = webViewHeight
            imageContainer.layoutParams.height = webViewHeight
            previewImage.layoutParams.height = webViewHeight

            webView.layoutParams.width = width
            imageContainer.layoutParams.width = width
            previewImage.layoutParams.width = width

            videoPlayerView.vlcMediaPlayer.vlcVout.setWindowSize(width, webViewHeight)
        }
    }

    /**
     * Uses item.maxWidth when an item is bound and maxWidth is non-null, otherwise the screen
     * width in pixels.
     */
    fun getContentWidth() = item?.maxWidth ?: context.resources.displayMetrics.widthPixels

    private fun getMaxHeight(): Int {
        return context.resources.displayMetrics.heightPixels - LayoutDimens.heightOffset
    }

    private fun getWebViewHeight(): Int {
        return (getContentWidth() * WEBVIEW_ASPECT_RATION).toInt()
    }

    /**
     * The pause icon shows only while isPlay is set and the player is not paused with media
     * loaded. For example, isPlay with isPause false shows pause, and isPlay with isPause and
     * hasMedia shows the timer icon. The online mark follows isPlay, and the button shows whenever
     * the item has a non-empty RTSP URL.
     */
    fun updatePlayButton() {
        playButton.setImageResource(if ((!videoPlayerView.state.isPause || !videoPlayerView.state.hasMedia) && videoPlayerView.state.isPlay) R.drawable.btn_video_pause else R.drawable.btn_video_timer)
        playButton.setOnClickListener { playMedia() }
        onlineMark.visibility = if (videoPlayerView.state.isPlay) View.VISIBLE else View.GONE
        playButton.visibility = if (item?.urlVideoContent?.rtsp?.isNotEmpty() ?: false) View.VISIBLE else View.GONE
    }

    /**
     * Bit 0 of the flag decides the web view: clear passes true, set passes false. The player
     * always gets false.
     */
    fun updateMediaVisibility(mediaFlag: Int) {
        f1_2.j0(webView, (mediaFlag and 1) == 0, false, 4)
        f1_2.j0(videoPlayerView, false, false, 4)
    }

    /**
     * The cases are checked in order: preparing, paused with media (resume), playing (pause), and
     * no media (load and play). A loaded stream that is neither paused, playing nor preparing
     * matches none of them and only refreshes the button.
     */
    fun playMedia() {
        if (videoPlayerView.state.isPreparing) {
            videoPlayerView.visibility = View.GONE
        } else if (videoPlayerView.state.isPause && videoPlayerView.state.hasMedia) {
            if (videoPlayerView.state.isPause) {
                videoPlayerView.vlcMediaPlayer.play()
                videoPlayerView.state.setFlagsFromBits(5)
            }

        } else if (videoPlayerView.state.isPlay) {
            videoPlayerView.pausePlayback()
        } else if (!videoPlayerView.state.hasMedia) {
            item?.urlVideoContent?.rtsp?.let { rtspUrl ->
                videoPlayerView.onPlay = {
                    updatePlayButton()
                }
                videoPlayerView.stopPlayback()
                if (videoPlayerView.context.isOnline()) {
                    // Once the player is given the Media it holds its own reference, so the local
                    // one is released straight away.
                    val media = Media(videoPlayerView.libVLC, Uri.parse(rtspUrl))
                    videoPlayerView.vlcMediaPlayer.media = media
                    media.release()
                    // hasMedia is set before play() and isPreparing after it, so a second tap
                    // during start-up takes the first branch.
                    videoPlayerView.state.hasMedia = true
                    videoPlayerView.vlcMediaPlayer.videoScale = MediaPlayer.ScaleType.SURFACE_16_9
                    videoPlayerView.vlcMediaPlayer.setUseOrientationFromBounds(true)
                    videoPlayerView.vlcMediaPlayer.play()
                    videoPlayerView.state.isPreparing = true
                } else {
                    // When offline, this runs the error callback that bind installed, which leads
                    // to the no-signal overlay.
                    videoPlayerView.onError()
                }
            }
        }
        updatePlayButton()
    }

    companion object {
        /**
         * 9 / 16f is 0.5625, so a 1600 px width gives a 900 px height.
         */
        private const val WEBVIEW_ASPECT_RATION = 9 / 16f

        const val DEFAULT_FLAG = 0

        /** setControlsVisible for Java callers (every flag given; mask is the left-out defaults). */
        @JvmStatic
        fun setControlsVisible(view: VideoCameraPreviewView, showLabel: Boolean, showFullMode: Boolean, showInfo: Boolean, showPlay: Boolean, mask: Int) =
            view.setControlsVisible(showLabel, showFullMode, showInfo, showPlay)
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this LinearLayout,
     * which findViewById needs below.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_video_camera_preview, this, true)
        previewImage = findViewById(R.id.previewIV)
        label = findViewById(R.id.labelTV)
        onlineMark = findViewById(R.id.onlineMarkTV)
        playButton = findViewById(R.id.playIV)
        infoButton = findViewById(R.id.infoIV)
        fullModeButton = findViewById(R.id.fullModeIV)
        disableState = findViewById(R.id.disableStateView)
        imageContainer = findViewById(R.id.containerImageVG)
        webView = findViewById(R.id.videoContentWebView)
        videoPlayerView = findViewById(R.id.videoPlayerView)
    }

    /** The queue the camera screen posts its control hiding to. */
    val previewHandler: Handler get() = handler

    /**
     * Controls over the picture in portrait: the label, the full mode button once there is a
     * picture or stream, the parameters button when there are parameters, play when the stream
     * is online.
     */
    fun showPreviewControls(isBitmapLoaded: Boolean, isLandscape: Boolean, hasParams: Boolean, isVideoOnline: Boolean) =
        setControlsVisible(showLabel = !isLandscape, showFullMode = isBitmapLoaded || isVideoOnline, showInfo = hasParams, showPlay = isVideoOnline)

    /** Controls over the full-screen player: full mode (to leave it) and play. */
    fun showPlayerControls(isBitmapLoaded: Boolean, isLandscape: Boolean, hasParams: Boolean, isVideoOnline: Boolean) =
        setControlsVisible(showLabel = false, showFullMode = true, showInfo = hasParams && !isLandscape, showPlay = isVideoOnline)

    /** Hides the controls over the picture. */
    fun setButtonsVisibility() = setControlsVisible()

    /** The no-signal overlay, for the Java click handlers. */
    @JvmField
    val disableStateView: DisableStateView = disableState
}
