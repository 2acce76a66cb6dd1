/*
 * Container screen with a single cameras tab. Its optional EmptyStateModel argument is loaded
 * lazily. It supplies the organization flag, which is true when the model is absent, and the
 * camera list handed to the tab's VideoCameraListFragment. initViews fills menu storage,
 * preferences and presenters from the app component. The title is looked up in menu storage under
 * the "cameras" key.
 */
package presentation.videocamera

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.fragments.ContainerTabsFragment
import app.selratra.ru.selratra.presentation.ui.view.MetersAppBarView
import androidx.core.os.bundleOf
import com.google.android.gms.internal.measurement.f1_2
import ru.selratra.sdk.uikit.thememanager.Theme
import app.selratra.menu.MenuStorage
import app.prefs.SharedPreferencesManager
import utils.FragmentLambda
import android.os.Bundle

class VideoCamerasTabsFragment : ContainerTabsFragment() {

    private val argsLazy = lazy(FragmentLambda<EmptyStateModel?>(26, this, false))

    override fun isOrganizationEnabled(): Boolean {
            // A missing model counts as organization enabled.
            return (argsLazy.value as EmptyStateModel?)?.organizationEnabled ?: true
        }

    override fun getLayoutId(): Int = R.layout.fragment_common_container

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViews() {
        val app = requireActivity().application as BaseApp
        val appComponent = app.imageLoader
        menuStorage = appComponent.clock.get() as MenuStorage
        sharedPreferencesManager = appComponent.tokenStore.get() as SharedPreferencesManager
        organizationPresenter = appComponent.createSessionUseCase()

        pushPresenter =
            appComponent.createPushPresenter()
    }

    override fun getTitle(): String? =
        menuStorage.findTitle("cameras")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<MetersAppBarView>(R.id.mainAppBarView).setFlashVisible(false)

        setupTabs()
    }

    override fun createTabs(): ArrayList<Pair<String, Fragment>> {
        val list = ArrayList<Pair<String, Fragment>>()
        // A missing title becomes an empty tab label, while getTitle passes null through.
        val title = menuStorage.findTitle("cameras") ?: ""
        val fragment: Fragment = VideoCameraListFragment()
        val cameraList =
            (argsLazy.value as EmptyStateModel?)?.cameras
                ?: emptyList()
        // The key must match the one FragmentArgLambda index 0 reads, or the list fragment's lazy
        // argument read throws.
        fragment.arguments = bundleOf("ARG_VALUE" to VideoCameraListFragment.Arg(cameraList))
        list.add(title to fragment)
        return list
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        val button = requireView().findViewById<AppCompatButton>(R.id.actionButton)
        f1_2.b0(button, theme)
    }
}
