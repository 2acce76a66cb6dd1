/*
 * Acts as a one-argument callback that either asks a fragment for a single runtime permission or
 * opens an e-mail chooser addressed to support. The type value serves both paths: it is the
 * permission request code in one and the index into the subject array in the other.
 */
package support

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.SupportingInformation
import kotlin.jvm.internal.Lambda
import app.home.menu.MoreFragment
import Y0.BasePresenter as MvpPresenter

// Branch 0 passes the type and the string payload to the fragment; any other branch composes a support e-mail.
class SupportEmailAction(
    val type: Int,
    val branch: Int,
    val payload: Any
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (this.branch) {
            0 -> {
                val fragment = value as Fragment
                // The payload is the permission name, and the request code equals type, so the
                // permission result can be matched back to this request.
                fragment.requestPermissions(arrayOf(this.payload as String), this.type)
            }
            else -> {
                val result = value as SupportingInformation
                // If the presenter has no attached view, or that fragment has no context, nothing
                // is sent.
                val fragment = (this.payload as MvpPresenter).view as MoreFragment?
                fragment?.context?.let { context ->
                    val intent = Intent("android.intent.action.SENDTO", Uri.parse("mailto:"))
                    // A comma-separated resource such as "a@x, b@y" becomes the trimmed array
                    // [a@x, b@y].
                    val supportEmails = context.getString(R.string.support_email).split(",").map { it.trim() }.toTypedArray()
                    intent.putExtra("android.intent.extra.EMAIL", supportEmails)
                    // type must be a valid index into the subject array; for example, type 2 picks
                    // its third entry.
                    val subject = context.resources.getStringArray(R.array.support_array_subject)[this.type]
                    intent.putExtra("android.intent.extra.SUBJECT", subject)
                    // These arguments fill the template's placeholders in this order, so the
                    // template's format positions must follow the same order.
                    val emailBody = context.getString(
                        R.string.template_support_email,
                        result.androidVersion,
                        result.modelPhone,
                        result.applicationVersion,
                        result.numberPersonalAccount,
                        result.nameOrganization,
                        result.userEmail
                    )
                    intent.putExtra("android.intent.extra.TEXT", emailBody)
                    val chooser = Intent.createChooser(intent, "Email:")
                    // Any exception from starting the chooser is caught and dropped, so the
                    // callback always returns normally.
                    try {
                        context.startActivity(chooser)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
