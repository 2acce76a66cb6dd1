/*
 * Keeps the pass list screen's state: loaded items, the server's actions, paging through a Page, a
 * pending flag and whether creating a pass is offered. reloadPage resets the Page and hands it a
 * LoadPageAction bound to this presenter. showResult sends non-zero result codes to the attached
 * PassListFragment.
 */
package app.selratra.pass

import Y0.BasePresenter
import app.selratra.ru.selratra.domain.models.Page
import app.selratra.ru.selratra.domain.models.pass.PassAction
import pass.screens.PassListFragment
import services.OrganizationPresenter

class PassPresenter(@JvmField val passUseCase: OrganizationPresenter) : BasePresenter() {

    @JvmField val items = ArrayList<Any>()
    @JvmField val actions = ArrayList<PassAction>()
    @JvmField val page = Page()
    @JvmField var pending = false
    /** Whether the server offers the create-pass action (set with each page of passes). */
    @JvmField var canCreate = false

    // True when the create-pass action offers a pass type with the given code.
    fun hasPassType(code: String): Boolean {
        // No createPass action, or one without params or types, gives an empty list, so
        // hasPassType returns false.
        val types = actions.find { it.methodName == PassAction.createPass }?.params?.types ?: emptyList()
        return types.any { it.code == code }
    }

    /**
     * The instance form only forwards to the companion version, so both entry points reset and
     * reload the same way.
     */
    fun reloadPage(staged: Boolean) = reloadPage(this, staged)

    companion object {
        val NONE: Int = 0
        const val DEFAULT_STATE: Int = 0

        @JvmStatic
        fun showResult(presenter: PassPresenter, result: Int) {
            // NONE and DEFAULT_STATE are both 0, so a result of 0 never reaches the view and only
            // non-zero states are shown.
            if (result != NONE) {
                val view = presenter.view as PassListFragment?
                view?.onViewStateChanged(result)
            }
        }

        @JvmStatic
        fun reloadPage(presenter: PassPresenter, staged: Boolean) {
            // The reset comes before onAvailable so the new load starts from a fresh page state.
            presenter.page.reset()
            presenter.page.onAvailable(LoadPageAction(presenter, 5, staged, false))
        }
    }
}
