/*
 * Shows video cameras, each as a group of images, and switches between progress, empty, error,
 * content and refresh views. Cameras come from the Arg in the fragment's arguments, read lazily
 * once. An empty list sets the presenter to state 1 instead of drawing anything. The presenter
 * reports state ids through onStateChanged, which turns each id into a set of visible views via
 * setContentVisibility. showCameras converts each camera and its images into themed items for
 * ImageGroupColumnView, and passes click callbacks that also receive the original camera list.
 */
package presentation.videocamera

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.videocamera.VideoCameraInfo
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.view.ImageGroupColumnView
import Y0.BaseMainFragment
import Y0.ThemedMainScreen as ContentStateHost
import com.google.android.gms.internal.measurement.f1_2
import util.collections.setVisibilityAnimated
import imagegroup.ImageGroupItem
import imagegroup.ImageItem
import java.io.Serializable
import app.prefs.SharedPreferencesManager
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.view.GlobalErrorView
import services.VideoCameraService
import settings.TaskDispatcher
import ru.selratra.sdk.uikit.thememanager.Theme
import app.flavor.DispatchLambda
import app.flavor.LambdaDispatcher
import form.Image
import utils.ViewVisibility

class VideoCameraListFragment : BaseMainFragment(), ContentStateHost, Y0.AppealView {
    /**
     * Set in onAttach, which runs before onViewCreated attaches it.
     */
    lateinit var presenter: VideoCameraPresenter

    /**
     * Reads ARG_VALUE on first access only. The cast throws if the arguments or the value are
     * missing.
     */
    private val argsLazy = lazy(FragmentArgLambda(this, 0))
    override val titleResId = R.string.title_uds_videoserverservice
    /**
     * Returned as the retry action after a connection error. Calling it sets state 5, which keeps
     * the current content and empty visibility and shows the refresh spinner.
     */
    private val retryAction = FragmentArgLambda(this, 2)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val app = requireActivity().application as BaseApp
        val appComponent = app.imageLoader
        sharedPreferencesManager = appComponent.tokenStore.get() as SharedPreferencesManager

        presenter = VideoCameraPresenter(appComponent.videoCameraService.get() as VideoCameraService)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(resolveTheme())
    }

    override fun setupToolbar() {
        // Hides the top bar without a fade. setupToolbar runs from both onViewCreated and
        // onActivityCreated, so these listeners are set twice with the same values.
        requireView().findViewById<AppTopBarView>(R.id.appTopBarView).setVisibilityAnimated(false, fade = false)
        requireView().findViewById<AppTopBarView>(R.id.appTopBarView).bindToolbar(
            titleResId,
            FragmentArgLambda(this, 1),
        )
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(TaskDispatcher(6, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_video_camera_list, container, false)
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Attached with each view and detached in onDestroyView, so no state reaches a view that
        // is gone.
        presenter.attach(this@VideoCameraListFragment)
        setupToolbar()
        // The lazy holds Any, so the value is cast to Arg before the camera list is read.
        val cameraList = (argsLazy.value as Arg).cameras

        if (cameraList.isNotEmpty()) {
            showCameras(cameraList)
        } else {
            // With no cameras, state 1 shows only the progress bar.
            presenter.setState(1)
        }
    }

    override fun onStateChanged(stateId: Int) {
        // Any argument not passed below takes its default: hidden, or not refreshing. For example,
        // state 3 shows only the empty text. State 2 shows the error and passes null for content
        // and empty, and 0 changes nothing.
        when (stateId) {
            0 -> {}
            1 -> setContentVisibility(progressVisible = true)
            2 -> setContentVisibility(contentVisible = null, emptyVisible = null, errorVisible = true)
            3 -> setContentVisibility(emptyVisible = true)
            4 -> setContentVisibility(contentVisible = true)
            // Reads the current visibility of the image column and the empty text, so a refresh
            // does not hide what is already shown. Error and progress are hidden.
            5 -> setContentVisibility(contentVisible = requireView().findViewById<ImageGroupColumnView>(R.id.imageGroupColumnView).isVisible, emptyVisible = requireView().findViewById<TextView>(R.id.emptyData).isVisible, refreshing = true)
        }
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)

        activity?.let { f1_2.e0(it, theme) }
        requireView().findViewById<AppTopBarView>(R.id.appTopBarView).applyTheme(theme)
        requireView().findViewById<RelativeLayout>(R.id.rootRequestList).setBackgroundColor(theme.getBackgroundColor(requireContext()))
    }

    /**
     * These getters look the view up on every access, so reading them while no view exists throws
     * from requireView.
     */
    override val messageTextView: TextView? get() = requireView().findViewById<TextView>(R.id.emptyData)

    override val globalErrorInternetConnectionView: GlobalErrorView? get() = requireView().findViewById<GlobalErrorView>(R.id.errorInternet)

    override val onClickRepeatAfterInternetConnectionError: () -> Any get() = retryAction

    override val progressBar: ProgressBar? get() = requireView().findViewById<ProgressBar>(R.id.progressBar)


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupToolbar()
    }

    /**
     * Serializable so that it can be stored in a Bundle, as VideoCamerasTabsFragment does with
     * bundleOf.
     */
    class Arg(
        val cameras: List<VideoCameraInfo>,
    ) : Serializable

    fun showCameras(cameraList: List<VideoCameraInfo>) {
        // The theme is resolved once, and that value is given to every group and image item.
        val theme = resolveTheme()

        val convertedList =
            cameraList.map { camera ->
                val images =
                    camera.images.map { image ->
                        ImageItem(
                            name = image.name,
                            description = image.description,
                            url = image.url,
                            iconResId = image.iconResId,
                            id = image.id,
                            theme,
                        )
                    }

                ImageGroupItem(
                    id = camera.id,
                    groupTitle = camera.name,
                    images = images,
                    theme,
                )
            }

        // The click callbacks receive the original VideoCameraInfo list next to the converted
        // sections.
        requireView().findViewById<ImageGroupColumnView>(R.id.imageGroupColumnView).updateData(
            imageSections = convertedList,
            onClickItem = DispatchLambda(24, cameraList, this) as (form.Section) -> Unit,
            onClickImage = LambdaDispatcher(cameraList, this, 20, true) as (form.Section, Image) -> Unit,
        )
    }

    fun setContentVisibility(
        contentVisible: Boolean? = false,
        emptyVisible: Boolean? = false,
        errorVisible: Boolean = false,
        progressVisible: Boolean = false,
        refreshing: Boolean = false,
    ) {
        ViewVisibility.setVisible(requireView().findViewById<LinearLayout>(R.id.contentVideoCameraListVG), contentVisible)
        ViewVisibility.setVisible(requireView().findViewById<TextView>(R.id.emptyData), emptyVisible)
        // The error view is looked up null-safely. The other views are set directly.
        requireView().findViewById<GlobalErrorView>(R.id.errorInternet)?.let { ViewVisibility.setVisible(it, errorVisible) }
        ViewVisibility.setVisible(requireView().findViewById<ProgressBar>(R.id.progressBar), progressVisible)
        // Set on every call, so any state except 5 stops the refresh spinner.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = refreshing
    }
}
