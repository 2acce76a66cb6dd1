/*
 * Hosts one tab's screens in its child fragment manager, all placed in the container view whose id
 * comes from the nav_host_key argument. onViewCreated adds the first screen once. The open, show
 * and back methods then change the child back stack, naming each entry after its fragment's class.
 * After every back stack change and on resume, the fragment now in the container sets up the
 * toolbar if it is a MainScreenHost.
 */
package Y0

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * The container of one bottom tab: its layout (argument "layout_key") holds the view
 * "nav_host_key" in which it shows the fragment named by "first_fragment" and then the screens
 * opened from it, keeping them as a back stack.
 */
class BaseContainerFragment : Fragment() {

    /** The class names of the screens in this tab's back stack, the first screen first. */
    val fragments: List<String>
        get() = listOf(requireArguments().getString("first_fragment") ?: "") +
            (0 until childFragmentManager.backStackEntryCount).map { childFragmentManager.getBackStackEntryAt(it).name ?: "" }

    private val containerId: Int
        get() = requireArguments().getInt("nav_host_key")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        childFragmentManager.addOnBackStackChangedListener { setupTopScreenToolbar() }
    }

    override fun onResume() {
        super.onResume()
        setupTopScreenToolbar()
    }

    /** The screen on top of the tab sets the main app bar up: its title, and whether the bar shows. */
    private fun setupTopScreenToolbar() {
        (childFragmentManager.findFragmentById(containerId) as? MainScreenHost)?.setupToolbar()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(requireArguments().getInt("layout_key"), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child manager restores its own fragments, so the first screen is
        // added only when the container is empty; otherwise it would be added twice.
        if (childFragmentManager.findFragmentById(containerId) == null) {
            val className = requireArguments().getString("first_fragment")!!
            val first = childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, className)
            // commitNow adds the first screen synchronously and outside the back stack, so a back
            // press never removes it.
            childFragmentManager.beginTransaction().add(containerId, first).commitNow()
        }
    }

    /** Shows fragment over the current screen, which keeps its view (hidden) to take fragment's result; back returns to it as it was. */
    fun showFragment(fragment: Fragment) {
        // hide keeps the current screen in the manager. Popping this entry removes the added
        // fragment and shows the hidden one again.
        childFragmentManager.beginTransaction()
            .apply { childFragmentManager.findFragmentById(containerId)?.let { hide(it) } }.add(containerId, fragment)
            .addToBackStack(fragment.javaClass.name)
            .commit()
    }

    /** Opens fragment in place of the current screen; back returns to it. */
    fun openFragment(fragment: Fragment) {
        // replace removes the current screen and its view; on back it comes from the back stack
        // with a new view.
        childFragmentManager.beginTransaction().replace(containerId, fragment).addToBackStack(fragment.javaClass.name).commit()
    }

    /** Back to the previous screen of the tab. */
    fun goBack() {
        childFragmentManager.popBackStack()
    }

    /** Back to the tab's first screen. */
    fun switchToFirstFragment() {
        // Popping inclusively up to the first entry's id clears every screen added on top of the
        // first. It is skipped once state is saved, because popping then would throw.
        if (isAdded && !childFragmentManager.isStateSaved && childFragmentManager.backStackEntryCount > 0) {
            val first = childFragmentManager.getBackStackEntryAt(0)
            childFragmentManager.popBackStack(first.id, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /** Goes back within the tab when it has a screen to go back to; false leaves back to the activity. */
    fun willHandlePressBack(): Boolean {
        // Returns false when the tab is showing only its first screen.
        if (!isAdded || childFragmentManager.backStackEntryCount == 0) return false
        childFragmentManager.popBackStack()
        return true
    }
}
