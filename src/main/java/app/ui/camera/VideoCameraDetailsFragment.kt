/*
 * Shows the details screen of one video camera: the camera comes from the fragment arguments,
 * VideoCameraPresenter is asked to open it, and the presenter reports back through showProgress
 * and applyPreviewState to switch views and preview controls. A serializable CameraState holds the
 * player mode; toggleOrientation changes that mode together with the requested activity
 * orientation, and applyThemeColors redraws the list, top bar and preview for the mode. Lifecycle
 * callbacks pause or stop the video player and drop pending preview-handler posts, and the mode
 * plus two flags go into the saved-instance bundle so toggleMode can reopen the same camera after
 * recreation. The presenter is built in onAttach and attached in onCreate, so code that runs from
 * onCreate onward can use it.
 */
package app.ui.camera

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.videocamera.VideoCameraInfo
import app.selratra.ru.selratra.domain.models.videocamera.VideoCameraKeyValue
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.activities.BaseActivity
import app.selratra.ru.selratra.presentation.ui.view.ImageGroupGridView
import Y0.BaseMainFragment
import Y0.ErrorView
import com.google.android.gms.internal.measurement.f1_2
import A0.setViewVisible as setVisible
import form.Image
import imagegroup.ImageGroup
import form.Orientation
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.view.GlobalErrorView
import app.attach.sheets.KeyValueDialogFragment
import app.attach.sheets.ListArgs
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.Theme
import videocamera.VideoCameraHelper

class VideoCameraDetailsFragment : BaseMainFragment(), ErrorView, Y0.AppealView {

    /**
     * Read once from the "ARG_VALUE" argument; the cast throws if that argument is absent or is
     * not a CameraItem, so the fragment must be created with it before any of the methods below
     * run.
     */
    private val state: CameraItem by lazy { arguments?.getSerializable("ARG_VALUE") as CameraItem }

    override val titleResId = R.string.menu_item_video_cameras

    // Режим плеера: 1 — портретный, 2 — альбомный
    private var playerState: CameraState = CameraState().apply { mode = 1 }

    /**
     * Reopens the current state.id with isForce set and progress state 5, so the content or empty
     * text already on screen stays visible while only the refresh spinner shows; handed out as the
     * retry action after a connection error.
     */
    private val detailsCallback: () -> Unit = {
        presenter.openCamera(cameraId = state.id, isForce = true, progressState = 5)
    }

    lateinit var presenter: VideoCameraPresenter

    /**
     * Set in every onPause and cleared in onResume, so each return to the foreground reloads the
     * camera once; also saved and restored through the bundle.
     */
    private var requireUpdateOnResume: Boolean = false

    /**
     * True only when playback was running with a non-empty RTSP URL at the last pause; carried
     * through the saved-instance bundle.
     */
    private var requireRtspResume: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The application must be a BaseApp, otherwise this cast throws and the fragment never
        // gets a presenter.
        val app = requireActivity().application as BaseApp
        val component = app.appComponent()

        sharedPreferencesManager = component.preferences.get()
        // The presenter is created here, before onCreate attaches it, so it exists for every later
        // lifecycle call.
        presenter = VideoCameraPresenter(component.cameraService.get())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before the presenter is attached, so the first theme the screen uses is
        // already in place.
        setTheme(currentTheme())
        presenter.attach(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_image_group_details, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each cleanup step has its own try so a failure in one still lets the next run and the
        // presenter still detaches; both helpers look the view up with a safe call and do nothing
        // once it is gone.
        try {
            stopPlayer()
        } catch (e: Exception) {
        }
        try {
            clearPreviewCallbacks()
        } catch (e: Exception) {
        }
        presenter.detach()
    }

    override fun onPause() {
        super.onPause()

        requireUpdateOnResume = true

        // Wrapped in try because requireView throws when there is no view, which would otherwise
        // crash the pause.
        try {
            with(requireView().findViewById<ImageGroupGridView>(R.id.content).videoCameraPreview) {
                videoPlayerView.run {
                    // The RTSP check counts only a non-empty URL, so a null item, a null video
                    // content or an empty string all give false.
                    val hasRtsp = !item?.urlVideoContent?.rtsp.isNullOrEmpty()
                    requireRtspResume = hasRtsp && state.isPlaying
                    pausePlayback()
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()

        // A resume after a pause reloads through the fresh-open path of toggleMode; for example
        // onPause sets the flag, then onResume calls openCamera(state.id, progressState = 5) and
        // clears the flag.
        if (requireUpdateOnResume) {
            toggleMode(progressState = 5)
        }

        requireUpdateOnResume = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        try {
            // Pending preview posts are dropped first so a delayed control-hiding action does not
            // fire after the state has been saved.
            clearPreviewCallbacks()
        } catch (e: Exception) {
        }
        try {
            // The current camera is stored inside playerState so that the restore branch of
            // toggleMode reopens the same camera id.
            playerState.item = state
            outState.putBoolean("IS_REQUIRE_UPDATE_ON_RESUME", requireUpdateOnResume)
            outState.putBoolean("IS_REQUIRE_RESUME_PLAYER_RTSP", requireRtspResume)
            outState.putSerializable("STATE_DETAILS", playerState)
            // Playback is stopped after the flags are stored, so the saved values reflect the
            // state before stopping.
            requireView().findViewById<ImageGroupGridView>(R.id.content).videoCameraPreview.videoPlayerView.stopPlayback()
        } catch (e: Exception) {
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The top bar and grid orientation are set up again here as well as in onViewCreated, both
        // from the current configuration.
        setupTopBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupTopBar()
        // A null bundle starts a fresh open of the camera; a non-null one restores the saved mode
        // and flags.
        toggleMode(savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // В альбомном режиме «назад» возвращает портретную ориентацию
                if (playerState.mode == 2) {
                    toggleOrientation()
                } else {
                    // Disabling the callback first lets the re-dispatched back press reach the
                    // next handler instead of coming back here.
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        })
    }

    // 1 — загрузка, 2 — ошибка, 3 — пустые данные, 4 — контент, 5 — обновление
    override fun showProgress(state: Int) {
        when (state) {
            1 -> setViewVisibilities(progressVisible = true)
            // Error is the only view turned on; container and empty are passed as null and the
            // other flags keep their false defaults.
            2 -> setViewVisibilities(null, null, errorVisible = true)
            3 -> setViewVisibilities(emptyVisible = true)
            4 -> setViewVisibilities(containerVisible = true)

            // Refresh keeps whatever content or empty text is already on screen, hides error and
            // progress, and only adds the spinner.
            5 -> {
                val containerVisible = requireView().findViewById<LinearLayout>(R.id.contentVideoCameraDetailsVG).isVisible
                val emptyVisible = requireView().findViewById<TextView>(R.id.emptyData).isVisible

                setViewVisibilities(
                    containerVisible,
                    emptyVisible,
                    refreshing = true
                )
            }
        }
    }

    /**
     * The shared theme is applied first and applyThemeColors runs last, so in landscape its black
     * backgrounds, white container and DarkTheme call replace what was just set.
     */
    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        activity?.let { f1_2.e0(it, theme) }
        requireView().findViewById<AppTopBarView>(R.id.appTopBarView).applyTheme(theme)
        requireView().findViewById<RelativeLayout>(R.id.imageGroupContainer)
            .setBackgroundColor(theme.background(requireContext()))
        requireView().findViewById<ImageGroupGridView>(R.id.content).applyTheme(theme)
        applyThemeColors()
    }

    /**
     * These views are looked up with a safe call, so they are null before the view exists or after
     * it is destroyed.
     */
    override val messageTextView: TextView? get() {
        return view?.findViewById(R.id.emptyData)
    }

    override val progressBar: ProgressBar? get() {
        return view?.findViewById(R.id.progressBar)
    }

    override val globalErrorInternetConnectionView: GlobalErrorView? get() {
        return view?.findViewById(R.id.error)
    }

    /**
     * The retry action reuses detailsCallback, so a retry is a forced reload with the refresh
     * state.
     */
    override val onClickRepeatAfterInternetConnectionError: () -> Unit get() = detailsCallback

    /**
     * An empty parameter list still opens the dialog; each entry becomes a KeyValuePair of title
     * and value under "arg_value" with the current theme.
     */
    fun showCameraParams() {
        val title = getString(R.string.title_video_camera_params)
        val fragmentManager = parentFragmentManager
        val params = cameraParams

        val dialog = KeyValueDialogFragment()
        dialog.arguments = bundleOf("arg_value" to ListArgs(title, params.map { app.attach.sheets.KeyValuePair(it.title, it.value) }, currentTheme()))
        dialog.show(fragmentManager, "KeyValueColumnFragment")
    }

    /**
     * A new list is built on each access from presenter.details, keeping source order and only
     * entries whose type is in VideoCameraHelper.allowedTypes; with no details or no camera list
     * it is empty.
     */
    val cameraParams: ArrayList<VideoCameraKeyValue>
        get() {
            return presenter.details?.let { details ->
                val list = ArrayList<VideoCameraKeyValue>()
                details.camera?.forEach { if (it.type in VideoCameraHelper.allowedTypes) list.add(it) }
                list
            } ?: ArrayList()
        }

    private fun setupTopBar() {
        val topBar = requireView().findViewById<AppTopBarView>(R.id.appTopBarView)

        val item = state.info
        // A blank title falls back to the info name with its image count, for example "Gate" with
        // 3 images gives "Gate (3)" and with 0 images just "Gate".
        val itemTitle = state.title.run {
            if (isNullOrEmpty()) {
                val size = item.images.size
                if (size > 0) "${item.name} ($size)" else item.name
            } else {
                this
            }
        }

        topBar.updateToolbar(
            firstIcon = null,
            title = itemTitle,
            secondIcon = null,
            onAction = { requireActivity().onBackPressed() }
        )

        val swiper = requireView().findViewById<SwipeRefreshLayout>(R.id.swiper)
        // The pull gesture is turned off; the spinner is still driven from setViewVisibilities
        // through isRefreshing.
        swiper.isEnabled = false
        swiper.isRefreshing = false

        // The grid layout follows the actual configuration: landscape gives ROW, portrait or
        // undefined gives COLUMN.
        val newOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Orientation.ROW
        } else {
            Orientation.COLUMN
        }

        requireView().findViewById<ImageGroupGridView>(R.id.content).mode = newOrientation
    }

    private fun applyThemeColors() {
        // Only modes 1 and 2 are handled; any other value leaves every view as it is.
        when (playerState.mode) {
            // Портретный режим
            1 -> {
                f1_2.e0(requireActivity(), currentTheme())

                setListVisibility(true, true)
                requireView().findViewById<ImageGroupGridView>(R.id.content).videoCameraPreview.setBackgroundTheme(
                    currentTheme()
                )

                with(requireView().findViewById<ImageGroupGridView>(R.id.content).videoCameraPreview) {
                    fullModeButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_stream_original))
                }

                requireView().findViewById<ImageGroupGridView>(R.id.content).videoCameraPreview.onlineMark.isVisible = true
            }
            // Альбомный режим
            2 -> {
                // Landscape hides both the list and the top bar so the preview can take the
                // screen.
                setListVisibility(false, false)

                with(requireView().findViewById<ImageGroupGridView>(R.id.content).videoCameraPreview) {
                    fullModeButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fullscreen_exit_black_24dp))
                }

                with(requireView().findViewById<ImageGroupGridView>(R.id.content).videoCameraPreview) {
                    val background = ContextCompat.getColor(context, R.color.black_95)
                    imageContainer.setBackgroundColor(background)
                    webView.setBackgroundColor(background)
                }

                requireView().findViewById<ImageGroupGridView>(R.id.content).videoCameraPreview.onlineMark.isVisible = false
                requireView().findViewById<RelativeLayout>(R.id.imageGroupContainer)
                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))

                // DarkTheme is passed here instead of currentTheme, as the last step of the
                // landscape branch.
                f1_2.e0(requireActivity(), DarkTheme())
            }
        }
    }

    /**
     * Every flag defaults to false, so each call hides all views it is not told to show; for
     * example state 1 leaves only the progress bar visible and the spinner off.
     */
    private fun setViewVisibilities(
        containerVisible: Boolean? = false,
        emptyVisible: Boolean? = false,
        errorVisible: Boolean? = false,
        progressVisible: Boolean? = false,
        refreshing: Boolean? = false
    ) {
        requireView().findViewById<LinearLayout>(R.id.contentVideoCameraDetailsVG).setVisible(containerVisible)
        requireView().findViewById<TextView>(R.id.emptyData).setVisible(emptyVisible)
        requireView().findViewById<GlobalErrorView>(R.id.error)?.setVisible(errorVisible)
        requireView().findViewById<ProgressBar>(R.id.progressBar).setVisible(progressVisible)

        // The spinner is on only for an explicit true, so null and false both stop it.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swiper).isRefreshing = refreshing == true
    }

    private fun setListVisibility(appBarVisible: Boolean = false, listVisible: Boolean = false) {
        // Both targets get the same trailing arguments; only the visibility flag differs between
        // callers.
        f1_2.j0(requireView().findViewById<ImageGroupGridView>(R.id.content).list, listVisible, false, 4)

        f1_2.j0(requireView().findViewById<AppTopBarView>(R.id.appTopBarView), appBarVisible, false, 4)
    }

    private fun toggleMode(savedInstanceState: Bundle? = null, progressState: Int = 1) {
        // Если состояние не восстановлено, то запускается создание экземпляра
        if (savedInstanceState == null) {
            playerState.item = state
            presenter.cameraInfo = state.info
            presenter.openCamera(cameraId = state.id, progressState = progressState)
            return
        }

        // Если состояние не пустое, то значит оно было восстановлено
        try {
            // A bundle without "STATE_DETAILS" makes the cast throw; the catch then keeps the
            // current playerState and applyThemeColors still runs.
            with(savedInstanceState) {
                requireUpdateOnResume = getBoolean("IS_REQUIRE_UPDATE_ON_RESUME")
                requireRtspResume = getBoolean("IS_REQUIRE_RESUME_PLAYER_RTSP")

                playerState = getSerializable("STATE_DETAILS") as CameraState
                playerState.item?.also { item ->
                    presenter.cameraInfo = item.info
                    // The restored camera reopens with the default progress state 1, so the full
                    // progress view shows instead of the refresh spinner.
                    presenter.openCamera(cameraId = item.id)
                }
            }
        } catch (e: Exception) {
        }
        applyThemeColors()
    }

    fun toggleOrientation() {
        // The branch is chosen from the activity's requested orientation, not from
        // playerState.mode: only an explicit portrait request switches to landscape, and any other
        // value, including unspecified, switches to portrait.
        if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            playerState.mode = 2
            activity?.apply {
                if (this is BaseActivity) {
                    // A BaseActivity also gets its own screenOrientation set to the same value
                    // before the request.
                    screenOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        } else {
            playerState.mode = 1
            activity?.apply {
                if (this is BaseActivity) {
                    screenOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    fun onImageClicked(group: ImageGroup?, item: Image) {
        // The clicked image is copied into the camera state so it describes the new selection.
        state.image =
            VideoCameraInfo.Image(item.title, item.url, item.iconResId, item.id, item.description)
        with(requireView().findViewById<ImageGroupGridView>(R.id.content)) {
            val items = adapter.items as List<Image>
            val prevIndex = items.indexOfFirst { it.isSelected }
            val selectedIndex = items.indexOfFirst { it.id == item.id }

            val isPrevIndexValid = prevIndex in items.indices
            val isSelectedIndexValid = selectedIndex in items.indices
            // The highlight moves only when an item was selected before and the click hit a
            // different one; for example previous 0 and clicked 2 clears 0, sets 2 and notifies
            // both rows, while no previous selection (index -1) leaves the highlight unchanged.
            if (isPrevIndexValid && isSelectedIndexValid && prevIndex != selectedIndex) {
                items[prevIndex].isSelected = false
                adapter.notifyItemChanged(prevIndex)

                items[selectedIndex].isSelected = true
                adapter.notifyItemChanged(selectedIndex)
            }
        }

        // Updating state.id makes later reloads, from onResume and the retry action, target the
        // clicked camera.
        state.id = item.id
        try {
            stopPlayer()
        } catch (e: Exception) {
        }
        try {
            clearPreviewCallbacks()
        } catch (e: Exception) {
        }
        requireView().findViewById<ImageGroupGridView>(R.id.content).videoCameraPreview.videoPlayerView.stopPlayback()

        // The new camera loads with the refresh state, so the current content stays visible while
        // it loads.
        presenter.openCamera(cameraId = item.id, progressState = 5)
    }

    fun resumeRtspPlayer() {
        val preview = requireView().findViewById<ImageGroupGridView>(R.id.content).videoCameraPreview
        val hasRtsp = !preview.item?.urlVideoContent?.rtsp.isNullOrEmpty()
        // Resumes only when the current item has a non-empty RTSP URL, then waits 2000 ms on the
        // preview view before resuming playback.
        if (hasRtsp) {
            preview.postDelayed({ preview.videoPlayerView.resumePlayback() }, 2000L)
        }
    }

    private fun stopPlayer() {
        // The safe calls make this a no-op when the view is already gone, which is the case it
        // meets in onDestroy.
        view?.findViewById<ImageGroupGridView>(R.id.content)?.let {
            it.videoCameraPreview.videoPlayerView.stopPlayback()
        }
    }

    private fun clearPreviewCallbacks() {
        view?.findViewById<ImageGroupGridView>(R.id.content)?.let {
            val preview = it.videoCameraPreview
            try {
                // Passing null removes every pending callback and message on the preview handler,
                // including the 5000 ms hide posted by applyPreviewState.
                preview.previewHandler.removeCallbacksAndMessages(null)
            } catch (e: Exception) {
            }
        }
    }

    fun applyPreviewState(
        imageUrl: String?,
        isLandscapeOrientation: Boolean,
        isVideoOnline: Boolean,
        isCameraOnline: Boolean,
    ) {
        val preview = requireView().findViewById<ImageGroupGridView>(R.id.content).videoCameraPreview
        // A preview image counts as loaded whenever the URL is non-empty, before any bitmap is
        // fetched.
        val isBitmapLoaded = !imageUrl.isNullOrEmpty()
        // The parameters button is offered only in portrait and only when cameraParams has
        // entries.
        val hasParams = playerState.mode == 1 && cameraParams.isNotEmpty()

        val previewVisibleAction = {
            preview.showPreviewControls(isBitmapLoaded, isLandscapeOrientation, hasParams, isVideoOnline)
        }

        val playerVisibleAction = {
            preview.showPlayerControls(isBitmapLoaded, isLandscapeOrientation, hasParams, isVideoOnline)
        }

        val resetControlsVisibility = { preview.setButtonsVisibility() }

        val handler = preview.previewHandler
        try {
            // Old posts are dropped first so at most one hide timer from this method is pending.
            handler.removeCallbacksAndMessages(null)
        } catch (e: Exception) {
        }

        // An offline camera with the label or full-mode button still showing gets its buttons
        // reset and stops here without showing either control set.
        if (!isCameraOnline) {
            val isLabelVisible = listOf<View>(preview.label, preview.fullModeButton).any { it.visibility == View.VISIBLE }
            if (isLabelVisible) {
                preview.setButtonsVisibility()
                return
            }
        }

        // Элементы управления плеером скрываются через 5 секунд
        if (isLandscapeOrientation) {
            // In landscape the player controls show at once and setButtonsVisibility runs 5000 ms
            // later, unless another call clears the handler first.
            playerVisibleAction.invoke()
            handler.postDelayed(resetControlsVisibility, 5000L)
            return
        }

        // In portrait the preview controls show with no timer.
        previewVisibleAction.invoke()
    }

    /** True until the first details of the camera have been shown. */
    @JvmField
    var isFirstOpen = true

    /** The player state (portrait or landscape) the presenter reads. */
    val cameraState: CameraState get() = playerState

    /** The camera the screen was opened with. */
    val cameraItem: CameraItem get() = state

    /** The theme the camera screen is drawn in. */
    val appTheme: Theme get() = currentTheme()

    /** The presenter's load state on screen: 1 progress, 2 error, 3 empty, 4 content, 5 refresh. */
    fun showState(state: Int) = showProgress(state)

    /**
     * Returns null before the view is created or after it is destroyed.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /**
     * The details (or a drag on the camera page) arrived: the controls over the picture are
     * shown for the current mode, and hidden again after a while in landscape.
     */
    fun updateWebView(title: String?, hasStream: Boolean, rtspOnly: Boolean, isCameraOnline: Boolean) =
        applyPreviewState(presenter.details?.getImage(), playerState.mode == 2, hasStream, isCameraOnline)
}
