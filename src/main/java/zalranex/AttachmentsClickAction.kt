/*
 * A single shared callback whose invoke returns at once; JvmField exposes INSTANCE to Java as a
 * plain static field.
 */
package zalranex

/**
 * The attachments block of the wizard's last step. The wizard sends nothing to the server (there is
 * no create route), so picking documents there has nothing to feed and the tap is taken without
 * effect.
 */
class AttachmentsClickAction private constructor() : () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = AttachmentsClickAction()
    }
}
