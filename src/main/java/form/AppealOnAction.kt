/*
 * Each subclass carries the value of one user action. SendAppeal carries none and is one shared
 * object. The data classes compare by value, so two SetTheme actions with equal text are equal.
 */
package form

import app.selratra.ru.selratra.domain.models.form.Option

/**
 * What the appeal form screen asks its presenter to do.
 */
sealed class AppealOnAction {
    data class SetTheme(val text: String) : AppealOnAction()
    data class SetMessage(val text: String) : AppealOnAction()
    data class SetDepartment(val option: Option) : AppealOnAction()
    data class SetType(val option: Option) : AppealOnAction()
    data class SetInputFocus(val input: AppealInput) : AppealOnAction()
    object SendAppeal : AppealOnAction()
}
