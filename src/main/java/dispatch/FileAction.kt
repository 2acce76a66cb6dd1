/*
 * Runs the wrapped action when invoked, adding nothing.
 */
package dispatch

/**
 * The "add a file" action of a file group: runs the action it wraps (ViewClickListener kind 24).
 */
class FileAction(val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
