/*
 * On invoke it sets the presenter's state, then subscribes through safeSubscribe to the wrapped,
 * cached pass-form request, with PassFormResultHandler kinds 2 and 3 as its two callbacks.
 */
package loading

import app.pass.form.PassFormPresenter
import app.pass.form.PassFormResultHandler

/**
 * Loads the visitor pass form (GET /3.0/pass/create?type) once the known visitors are in; the
 * form and its actions go to the presenter through PassFormResultHandler.
 */
class PageLoadAction(
    private val presenter: PassFormPresenter,
    private val type: String?,
    private val state: Int
) : () -> Any? {

    override fun invoke(): Any? {
        val useCase = presenter.passUseCase
        // The state is set before subscribing, so it is in place before any callback can run.
        presenter.setState(state)
        presenter.safeSubscribe(
            useCase.wrapStream(useCase.createCachedStream(useCase.repository.api.getPassCreateForm(type.orEmpty()))),
            PassFormResultHandler(presenter, 2),
            PassFormResultHandler(presenter, 3)
        )
        return Unit
    }
}
