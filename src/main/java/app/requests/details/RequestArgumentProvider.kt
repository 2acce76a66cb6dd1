/*
 * Wraps a fragment and an index as a no-argument function whose result depends on the index. Index
 * 0 reads the ACCOUNT_ID long and 4 reads the ORG_ID long. Index 2 reads the NOTIFICATION_ID
 * string, 1 presses back, 3 reloads the request details, and any other index returns the REQUEST
 * parcelable. Arguments are read again on each call, so one class serves both lazy initializers
 * and callbacks.
 */
package app.requests.details

import android.os.Bundle
import app.selratra.ru.selratra.domain.models.appeals.AppealDetailModel as RequestPresentationModel
import app.requests.details.NoOpConsumer as RequestLoadCallbacks
import kotlin.jvm.internal.Lambda

class RequestArgumentProvider(
    val fragment: RequestDetailsFragment,
    val index: Int
    ) : Lambda<Any?>(0), Function0<Any?>
{
    override fun invoke(): Any? {
        var bd: Bundle? = this.fragment.arguments
        when(this.index){
            0 -> {
                val accountId = bd?.getLong("ACCOUNT_ID", -1L)
                // -1 marks a missing key, so a value actually stored as -1 also comes back as
                // null.
                return if (accountId == -1L) null else accountId
            }
            1 -> {
                fragment.requireActivity().onBackPressed()
                return Unit
            }
            2 ->{
                return bd?.getString("NOTIFICATION_ID")
            }
            3->{
                fragment.presenter.loadDetails(
                        fragment.getRequestModel().id,
                        RequestLoadCallbacks.ERROR_CONSUMER,
                        RequestLoadCallbacks.RESULT_CONSUMER
                    )
                return Unit
            }
            4->{
                val orgId = bd?.getLong("ORG_ID", -1L)
                return if (orgId == -1L) null else orgId
            }
            else ->{
                val request = bd?.getParcelable<RequestPresentationModel>("REQUEST")
                return request as RequestPresentationModel
            }
        }
    }


}
