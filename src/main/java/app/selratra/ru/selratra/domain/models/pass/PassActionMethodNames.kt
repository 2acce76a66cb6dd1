/*
 * Holds the method name string for the create-pass action.
 */
package app.selratra.ru.selratra.domain.models.pass

object PassActionMethodNames {
    const val createPass = "create_pass"
}
