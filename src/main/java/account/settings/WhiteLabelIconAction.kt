/*
 * A flavour-driven step that returns nothing and writes its result into a shared Ref instead: the
 * caller creates the Ref, invokes this with the current flavour, then reads element. Only the
 * theme at call time decides the value.
 */
package account.settings

import app.selratra.ru.selratra.domain.models.Flavor
import kotlin.jvm.internal.Ref
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.view.AppNotificationView

/**
 * The white-label step of the delete-account notice: the PIONER and INTERUYUT builds colour the
 * notice's icon as their notifications are coloured (dark or light theme); other builds leave
 * iconColor unset.
 */
class WhiteLabelIconAction(
    val iconColor: Ref.ObjectRef<Int?>,
    val fragment: DeleteAccountFragment,
    val notification: AppNotificationView,
    val kind: Int,
) : (Flavor) -> Unit {
    override fun invoke(flavor: Flavor) {
        when (flavor) {
            // DarkTheme picks the first resource value, any other theme the second.
            Flavor.PIONER, Flavor.INTERUYUT ->
                iconColor.element = if (fragment.currentTheme() is DarkTheme) 2131099679 else 2131099678
            else -> Unit
        }
    }
}
