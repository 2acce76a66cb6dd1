/*
 * Wraps a LibVLC player that draws into a VLCVideoLayout, alongside a PlaybackState that records
 * whether media is loaded and whether it is playing, paused or preparing. init builds the LibVLC
 * instance and the player, attaches the video layout, and routes player events to a
 * DispatchingListener given this view. Callers load media directly on vlcMediaPlayer and change
 * the state flags, then use pausePlayback, resumePlayback and stopPlayback, and listen through the
 * onError and onPlay callbacks.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import app.selratra.ru.selratra.R
import form.DispatchingListener
import form.PlaybackState
import org.videolan.libvlc.LibVLC
import org.videolan.libvlc.MediaPlayer
import org.videolan.libvlc.util.VLCVideoLayout

class VideoPlayerView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val progressBar: ProgressBar
    private val videoLayout: VLCVideoLayout

    var hasError = false

    /**
     * All four flags start false (no media, not playing), so the first play request takes the load
     * path.
     */
    val state = PlaybackState().apply {
        hasMedia = false
        isPause = false
        isPlay = false
        isPreparing = false
    }

    /**
     * lateinit, but both are assigned in init, so they are ready as soon as the constructor
     * returns.
     */
    lateinit var libVLC: LibVLC

    lateinit var vlcMediaPlayer: MediaPlayer

    var onError: () -> Unit = {}
    var onPlay: () -> Unit = {}
    var onStop: () -> Unit = {}

    /**
     * Does nothing unless isPlay is set, so calling it twice is harmless.
     */
    fun pausePlayback() {
        if (state.isPlay) {
            vlcMediaPlayer.pause()
            state.setFlagsFromBits(6)
        }
    }

    /**
     * The state is reset before stop(), and any exception from stop() is caught, so the flags end
     * cleared even if the player throws.
     */
    fun stopPlayback() {
        state.setFlagsFromBits(7)
        state.isPreparing = false
        state.hasMedia = false
        try {
            vlcMediaPlayer.stop()
        } catch (exc: Exception) { }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_video_player, this, true)
        progressBar = findViewById(R.id.loadingPB)
        videoLayout = findViewById(R.id.vlcVideoLayout)
        libVLC = LibVLC(this.context)
        vlcMediaPlayer = MediaPlayer(libVLC)
        // Attaches the player's video output to videoLayout. This needs libVLC and vlcMediaPlayer,
        // created just above.
        vlcMediaPlayer.attachViews(videoLayout, null, true, true)
        vlcMediaPlayer.setEventListener(DispatchingListener(0, this))
    }

    /** Plays on a paused stream that is still loaded; a stopped or playing one is left as it is. */
    fun resumePlayback() {
        if (state.isPause && state.hasMedia) {
            vlcMediaPlayer.play()
            state.setFlagsFromBits(5)
            onPlay()
        }
    }
}
