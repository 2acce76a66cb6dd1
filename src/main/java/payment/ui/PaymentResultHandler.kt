/*
 * Turns the results of the presenter's pay and supporting-information requests into UI steps on
 * the PaymentFragment attached to the presenter. The action value picks the case. 0 handles a
 * PaymentLink, 1 a pay error, 2 SupportingInformation, and any other value an e-mail error. Each
 * case first stops the matching button's progress. UI steps are skipped when no view is attached.
 * The result arrives as Any and is cast per case, so a result type that does not match the action
 * throws ClassCastException.
 */
package payment.ui

import web.TokenInfo
import web.TokenWrapper
import android.content.Intent
import android.net.Uri
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.SupportingInformation
import app.selratra.ru.selratra.domain.models.payments.PaymentLink
import webpage.PaymentLinkArg
import webpage.PaymentLinkScreen

/**
 * Handles the results of the pay and send-email requests of [presenter];
 * [action] selects which result is handled.
 */
class PaymentResultHandler(
    private val presenter: PaymentsPresenter,
    private val action: Int
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        when (action) {
            0 -> {
                val link = result as PaymentLink
                (presenter.view as PaymentFragment?)?.setPayButtonLoading(false)
                // An own-acquiring link opens as a token-wrapped URL; any other link opens in
                // PaymentLinkScreen. In either case a screen with arg.enabled false is closed by a
                // back press after navigating.
                if (link.isOwnAcquiring) {
                    (presenter.view as PaymentFragment?)?.run {
                        navigate(TokenWrapper(TokenInfo(link.url, null, null, false)))
                        if (!arg.enabled) {
                            activity?.onBackPressed()
                        }
                    }
                } else {
                    (presenter.view as PaymentFragment?)?.run {
                        navigate(PaymentLinkScreen(PaymentLinkArg(link, false)))
                        if (!arg.enabled) {
                            activity?.onBackPressed()
                        }
                    }
                }
            }

            1 -> {
                val error = result as Throwable
                (presenter.view as PaymentFragment?)?.setPayButtonLoading(false)
                // Error reporting goes through the presenter's shared handler once the button is
                // usable again.
                presenter.onBaseError(error)
            }

            2 -> {
                val information = result as SupportingInformation
                (presenter.view as PaymentFragment?)?.setSendEmailLoading(false)
                (presenter.view as PaymentFragment?)?.run {
                    // ACTION_SENDTO with a "mailto:" URI offers only apps that handle mailto
                    // links. The recipient is the organization's e-mail, and the body text is
                    // formatted with the organization's name.
                    startActivity(
                        Intent.createChooser(
                            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
                                putExtra(
                                    Intent.EXTRA_EMAIL,
                                    listOf(information.emailOrganization).toTypedArray()
                                )
                                putExtra(
                                    Intent.EXTRA_SUBJECT,
                                    getString(R.string.fragment_payment_email_subject)
                                )
                                putExtra(
                                    Intent.EXTRA_TEXT,
                                    getString(
                                        R.string.fragment_payment_email_text,
                                        information.nameOrganization
                                    )
                                )
                            },
                            "Email:"
                        )
                    )
                }
            }

            else -> {
                val error = result as Throwable
                (presenter.view as PaymentFragment?)?.setSendEmailLoading(false)
                // Same error path as case 1, but for the e-mail button.
                presenter.onBaseError(error)
            }
        }
    }
}
