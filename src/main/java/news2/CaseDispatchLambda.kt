package news2

import android.view.View
import app.selratra.ru.selratra.domain.models.Page
import app.selratra.ru.selratra.domain.models.authentication.Authentication
import app.selratra.ru.selratra.domain.models.exception.SelratraException
import app.selratra.ru.selratra.domain.models.form_v2.Action
import app.selratra.ru.selratra.domain.models.form_v2.Field
import app.selratra.ru.selratra.domain.models.pass.PassKeyValue
import app.selratra.ru.selratra.domain.models.pass.Person
import app.selratra.ru.selratra.domain.models.pass.api.PassApiModel
import app.selratra.ru.selratra.domain.models.pass.api.VisitorApiModel
import app.selratra.ru.selratra.domain.models.request.create_edit.RequestForm
import app.selratra.ru.selratra.domain.models.pass.convertToPassKeyValue
import app.selratra.ru.selratra.domain.models.pass.getValue
import app.selratra.ru.selratra.domain.models.pass.withPassKeyValue
import app.selratra.ru.selratra.presentation.ui.view.PassPersonVisitInfoV2View
import appeals2.GarviRelFragment
import appeals2.AppealPresenter
import colors.ThemeColor as StatusBadge
import com.google.android.gms.internal.measurement.f1_2
import app.base.BaseWrapper
import events.AppEvent as AppEventBus
import form.ActionHandler
import java.io.File
import uploads.AttachmentItem as FileInfo
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.jvm.internal.Ref
import newsevents.NewsChangedEvent
import notifications.NotificationsFragment
import notifications.NotificationsListPresenter as NotificationsPresenter
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import pass.PassFragment
import pass.PassPresenter
import pass.PassFragmentArgs as PassState
import app.pass.form.PassFormPresenter
import app.pass.form.PassPersonVisitFragment
import app.pass.form.RetryCallback as VisitorsLoadedListener
import payment.ui.PaymentFragment
import payment.ui.PaymentsPresenter
import app.payment.form.ValueViewModel
import createrequest.ActionDispatcher
import createrequest.CreateRequestFragment
import createrequest.RequestArgSupplier
import createrequest.RequestFormUpdater
import retrofit2.HttpException
import ru.selratra.sdk.uikit.view.CommentInputView
import ru.selratra.sdk.uikit.view.GroupFilesAttachmentsWithAddingView
import ru.selratra.sdk.uikit.view.KeyValueColumnListView
import ru.selratra.sdk.uikit.view.NewsItemListView
import app.attach.sheets.SelectableItem
import repository.SessionRenewer
import repository.SessionStorage
import app.ui.ColumnValue
import app.ui.FileAddingDescription
import app.ui.NewsAdapter
import app.ui.NewsItem3

// One lambda class shared by many call sites; caseId selects the behaviour.
class CaseDispatchLambda(
    @JvmField val caseId: Int,
    @JvmField val receiver: Any?,
    @JvmField val payload: Any?
) : (Any?) -> Any? {

    constructor(list: ArrayList<*>, callback: (Field) -> Unit) : this(12, callback, list)

    constructor(list: ArrayList<*>, fragment: PassPersonVisitFragment) : this(5, fragment, list)

    constructor(callback: (Long, String) -> Unit, text: String) : this(13, callback, text)

    constructor(fragment: PassFragment, callback: (Long, String) -> Unit) : this(14, fragment, callback)

    override fun invoke(arg: Any?): Any? {
        when (caseId) {
            0 -> {
                val fragment = (receiver as NewsListPresenter).view as NewsListFragment?
                if (fragment != null) {
                    val ids = payload as ArrayList<*>
                    fragment.choosing = !fragment.choosing
                    fragment.updateSelection()
                    // Every id in the payload is cleared from the news list view, so items that
                    // were just acted on lose their selection mark even after the choosing flag
                    // flips.
                    for (id in ids as ArrayList<Number>) {
                        val longValue = id.toLong()
                        val listView = fragment.findCachedView(2131296579) as NewsItemListView
                        NewsItemListView.deselectItem(listView, longValue)
                    }
                }
                AppEventBus(6)
                // The news-changed event is published even when the view is detached, so other
                // subscribers still refresh.
                AppEventBus.publish(NewsChangedEvent(null))
                return Unit
            }
            /* Left out: no caller builds kind 1 (the constructors and call sites in the tree use kinds 2, 3, 5, 6, 7, 10 and 11); GarviRelFragment sends its comments itself, and the merged FormActionLambda (kind 12) it needs is in no file.
            1 -> {
                val text = arg as String
                val inputView = receiver as CommentInputView
                val fragment = payload as GarviRelFragment
                fragment.withDetailsState(FormActionLambda(fragment, text, inputView, 12))
                return Unit
            }
            */
            2 -> {
                val body = arg as ResponseBody
                val presenter = receiver as AppealPresenter
                // The presenter state is set before the download starts.
                presenter.setState(4)
                // The response body is streamed into the file held by the ref; both streams are
                // closed before the file is opened.
                val stream: InputStream = body.byteStream()
                val fileRef = payload as Ref.ObjectRef<*>
                stream.use {
                    val target = fileRef.element as File
                    FileOutputStream(target).use { out ->
                        stream.copyTo(out)
                    }
                }
                val view = presenter.view as GarviRelFragment?
                view?.openFile(fileRef.element as File)
                return Unit
            }
            3 -> {
                (arg as NewsItem3)
                (receiver as NewsAdapter).onChoose.invoke(payload as NewsItem3)
                return Unit
            }
            4 -> {
                val fragment = (receiver as NotificationsPresenter).view as NotificationsFragment?
                if (fragment != null) {
                    val ids = payload as List<*>
                    // Selection mode is left only if it was on, so updateSelection is not called
                    // needlessly.
                    if (fragment.selectionMode) {
                        fragment.selectionMode = false
                        fragment.updateSelection()
                    }
                    val adapter = fragment.adapter
                    // Ids become decimal strings because the adapter keys items by string; for
                    // example 42 becomes "42".
                    val keys = (ids as Iterable<Number>).map { it.toLong().toString() }
                    for (key in keys) {
                        adapter.resetItem(key)
                    }
                }
                return Unit
            }
            5 -> {
                val item = arg as SelectableItem
                val persons = payload as ArrayList<*>
                // Nothing happens when no person has the selected item's id.
                val person = persons.firstOrNull { (it as Person).id == item.id } as Person?
                if (person != null) {
                    val fragment = receiver as PassPersonVisitFragment
                    val presenter = fragment.presenter
                    val date = (fragment.findCachedViewById(2131297135) as PassPersonVisitInfoV2View).getDate()
                    // The date currently shown in the info view is recorded before the person
                    // changes, so it is kept in the key values.
                    (presenter.formValues as List<PassKeyValue>).withPassKeyValue("date") { it.value = date }
                    val formPresenter = fragment.presenter
                    formPresenter.person = person
                    (formPresenter.formValues as List<PassKeyValue>).withPassKeyValue("visitors_id", ActionHandler(22, person) as (PassKeyValue) -> Unit)
                    val resources = fragment.getAppTheme()
                    val lastNameLabel = fragment.getString(2131820849)
                    val lastNameRow = ColumnValue(lastNameLabel, person.last, null, resources, null, 44)
                    val firstNameLabel = fragment.getString(2131820848)
                    val rows = arrayListOf(*arrayOf(lastNameRow, ColumnValue(firstNameLabel, person.first, null, resources, null, 44)))
                    // The middle-name row is added only for a non-empty value; last and first
                    // names are always shown, even when empty.
                    if (person.second.length > 0) {
                        val secondNameLabel = fragment.getString(2131820850)
                        rows.add(ColumnValue(secondNameLabel, person.second, null, resources, null, 44))
                    }
                    val infoView = fragment.findCachedViewById(2131297135) as PassPersonVisitInfoV2View
                    val listView = infoView.visitorList
                    KeyValueColumnListView.setItems(listView, rows)
                    val hasRows = !rows.isEmpty()
                    f1_2.j0(listView, hasRows, hasRows, 4)
                    // The placeholder is shown only when the list adapter holds no items after
                    // setItems.
                    if (rows.isEmpty()) {
                        infoView.placeholderView.visibility = View.VISIBLE
                    }
                }
                return Unit
            }
            6 -> {
                val response = arg as PassApiModel.PassNotesResponse?
                val presenter = receiver as PassFormPresenter
                var noteTexts: List<String> = emptyList()
                if (response != null) {
                    val notes = response.notes
                    if (notes != null) {
                        val values = notes.map { it.value ?: "" }
                        // Null note values become empty strings and are then dropped, so only
                        // non-blank notes are stored and passed on.
                        noteTexts = values.filter { it.length > 0 }
                    }
                }
                val storedNotes = presenter.notes as ArrayList<String>
                val page: Page = presenter.page
                // The stored notes are replaced, not appended to, on each response.
                storedNotes.clear()
                storedNotes.addAll(noteTexts)
                (payload as (List<String>) -> Unit).invoke(noteTexts)
                // A full page (at least page.limit notes) is taken to mean more may exist, so the
                // page advances and pagination is enabled; a short page leaves pagination
                // untouched.
                if (noteTexts.size >= page.limit) {
                    page.increment()
                    page.isPaginationAvailable = true
                }
                return Unit
            }
            7 -> {
                val response = arg as VisitorApiModel.VisitorListResponse
                val visitors = response.visitors
                var visitorRows: List<List<PassKeyValue>> = emptyList()
                if (visitors != null) {
                    visitorRows = visitors.map { visitor ->
                        visitor.map { value -> value.convertToPassKeyValue() }
                    }
                }
                val storedVisitors = (receiver as PassFormPresenter).items as ArrayList<List<PassKeyValue>>
                // Visitors are replaced wholesale; a null visitor list clears the stored list.
                storedVisitors.clear()
                storedVisitors.addAll(visitorRows)
                (payload as VisitorsLoadedListener).invoke(visitorRows)
                return Unit
            }
            8 -> {
                val response = arg as Authentication.Response
                val renewer = receiver as SessionRenewer
                val storage: SessionStorage = renewer.storage
                val login = payload as String
                // The login and the token are written with apply, which persists asynchronously;
                // the session id is saved afterwards through saveSessionId.
                storage.preferences.sharedPreferences().edit().putString("login", login).apply()
                val tokenStorage: SessionStorage = renewer.storage
                val token = response.token
                tokenStorage.preferences.sharedPreferences().edit().putString("TOKEN", token).apply()
                tokenStorage.saveSessionId(response.sessionId)
                return Unit
            }
            9 -> {
                val form = arg as RequestForm
                val fragment = receiver as CreateRequestFragment
                val attachmentsView = fragment.findViewCached<GroupFilesAttachmentsWithAddingView>(2131296806)!!
                // Both lookups use the same view id, so visibility and binding apply to one
                // attachments view.
                attachmentsView.setVisibility(View.VISIBLE)
                val filesView = fragment.findViewCached<GroupFilesAttachmentsWithAddingView>(2131296806)!!
                val placeholder = form.file.placeholder
                val names = form.file.fileParams.names
                val description = FileAddingDescription(placeholder, names, null, 12)
                val resources = fragment.theme
                filesView.bindFiles(payload as List<FileInfo>, description, resources, RequestFormUpdater(fragment, 2) as (FileInfo) -> Unit, RequestArgSupplier(fragment, 3) as () -> Unit)
                return Unit
            }
            10 -> {
                val error = arg as Throwable
                var result: io.reactivex.Single<*>
                if (error is HttpException) {
                    var body = ""
                    val errorText: String? = error.response()?.errorBody()?.string()
                    if (errorText != null) {
                        body = errorText
                    }
                    try {
                        // A body that is not JSON (including an empty body when errorBody is
                        // absent) lands in the outer catch and becomes a SelratraException whose
                        // message is the raw body with the HTTP status code.
                        val json = JSONObject(body)
                        try {
                            // Both the status check and the message check must fail for the error
                            // to pass through as a SelratraException; either one alone triggers
                            // session renewal.
                            val unauthorized = if (error.code() != 401) 0 else 1
                            val contains = SelratraException.SESSION_ID_ERROR.contains(json.getString("message"))
                            if (unauthorized == 0 && !contains) {
                                val message = json.getString("message")
                                val code = error.code()
                                val exception = SelratraException(message, code)
                                exception.errorRaw = body
                                result = io.reactivex.Single.error<Any?>(exception)
                            } else {
                                // A 401 status or a message listed in SESSION_ID_ERROR is treated
                                // as an expired session: the session is refreshed first, and the
                                // original source is chained after the renewal instead of failing.
                                val renewal = (((receiver as BaseWrapper).value) as SessionRenewer).refreshSession()
                                val source = payload as io.reactivex.Single<*>
                                val handler = ActionHandler(26, source)
                                val dispatcher = ActionDispatcher(8, handler)
                                result = renewal.flatMap(dispatcher)
                            }
                        } catch (e: JSONException) {
                            // A JSON body without a "message" key fails getString and is reported
                            // as a JSONException carrying the whole JSON text.
                            val raw = json.toString()
                            result = io.reactivex.Single.error<Any?>(JSONException(raw))
                        }
                    } catch (e: JSONException) {
                        val code = error.code()
                        val exception = SelratraException(body, code)
                        exception.errorRaw = body
                        result = io.reactivex.Single.error<Any?>(exception)
                    }
                } else {
                    // Errors that are not HTTP errors pass through unchanged.
                    result = io.reactivex.Single.error<Any?>(error)
                }
                return result
            }
            11 -> {
                val error = arg as Throwable
                var result: io.reactivex.Completable
                if (error is HttpException) {
                    var body = ""
                    val errorText: String? = error.response()?.errorBody()?.string()
                    if (errorText != null) {
                        body = errorText
                    }
                    try {
                        val json = JSONObject(body)
                        try {
                            // Same classification as case 10, built on C6.a_2 instead of C6.j_2.
                            val unauthorized = error.code() == 401
                            val contains = SelratraException.SESSION_ID_ERROR.contains(json.getString("message"))
                            if (!unauthorized && !contains) {
                                val message = json.getString("message")
                                val code = error.code()
                                val exception = SelratraException(message, code)
                                exception.errorRaw = body
                                result = io.reactivex.Completable.error(exception)
                            } else {
                                val renewal = (((receiver as BaseWrapper).value) as SessionRenewer).refreshSession()
                                val source = payload as io.reactivex.Completable
                                val handler = ActionHandler(27, source)
                                val dispatcher = ActionDispatcher(9, handler)
                                result = renewal.flatMapCompletable(dispatcher)
                            }
                        } catch (e: JSONException) {
                            val raw = json.toString()
                            result = io.reactivex.Completable.error(JSONException(raw))
                        }
                    } catch (e: JSONException) {
                        val code = error.code()
                        val exception = SelratraException(body, code)
                        exception.errorRaw = body
                        result = io.reactivex.Completable.error(exception)
                    }
                } else {
                    result = io.reactivex.Completable.error(error)
                }
                return result
            }
            12 -> {
                val field = arg as Field
                // The field and each uploaded file are copied, so the callback and the later
                // pattern substitution change the copy and never the caller's field.
                val fieldCopy = field.copy()
                val uploadedFiles = field.uploadedFiles
                val filesCopy = uploadedFiles.map { it.copy() }
                fieldCopy.uploadedFiles = filesCopy.toMutableList()
                fieldCopy.parentDestName = field.parentDestName
                fieldCopy.errorMessage = field.errorMessage
                (receiver as (Field) -> Unit).invoke(fieldCopy)
                for (action in fieldCopy.getActions()) {
                    if (action.hasValuePattern) {
                        // Only actions flagged with hasValuePattern take the field's current value
                        // as their parameter; this runs after the callback, so a value the
                        // callback set on the copy is the one used.
                        action.paramValue = fieldCopy.value
                    }
                }
                (payload as ArrayList<Action>).addAll(fieldCopy.getActions())
                return fieldCopy
            }
            13 -> {
                val longValue = (arg as Number).toLong()
                (receiver as (Long, String) -> Unit).invoke(longValue, payload as String)
                return Unit
            }
            14 -> {
                val type = arg as String
                val fragment = receiver as PassFragment
                // The type string is bound into a case-13 lambda, so the callback later receives
                // (id, type).
                val callback = CaseDispatchLambda(payload as (Long, String) -> Unit, type)
                val state = fragment.arguments?.let { PassState.fromBundle(it) }
                if (state != null) {
                    // The pass id is read from the state's "id" field; nothing is called when
                    // there is no state or the id does not parse.
                    val id = state.keyValues.getValue("id").toLongOrNull()
                    if (id != null) {
                        callback.invoke(id.toLong())
                    }
                }
                return Unit
            }
            /* Left out: no caller builds kind 15 (the constructors and call sites in the tree use kinds 2, 3, 5, 6, 7, 10 and 11); pass/PassPresenter.loadPass maps and shows the pass details itself.
            15 -> {
                val response = arg as PassApiModel.PassDetailsResponse
                val presenter = receiver as PassPresenter
                val pass = response.pass
                val keyValues = pass.map { convertToPassKeyValue(it) }
                val stored = presenter.keyValues
                stored.clear()
                stored.addAll(keyValues)
                // State 4 is shown when the response held key values and state 3 when it held
                // none.
                val state = if (!keyValues.isEmpty()) 4 else 3
                val fragment = presenter.view as PassFragment?
                fragment?.showState(state)
                val passFragment = presenter.view as PassFragment?
                if (passFragment != null) {
                    passFragment.hideProgress()
                    val fragmentPresenter = passFragment.presenter()
                    val allValues = fragmentPresenter.keyValues
                    // Keys listed in hiddenKeys are left out of the displayed rows, but the full
                    // list still goes to the payload callback.
                    val visibleValues = allValues.filter { !fragmentPresenter.hiddenKeys.contains((it as PassKeyValue).key) }
                    val resources = passFragment.e0()
                    val rows = visibleValues.map { item ->
                        val keyValue = item as PassKeyValue
                        var badge: StatusBadge? = null
                        val option = keyValue.option
                        val status = option?.status
                        if (keyValue.key == "status" && status != null) {
                            // Any status on the "status" row gets the neutral badge unless it is
                            // one of the five known values; other rows get no badge.
                            badge = PassStatusColors.NEUTRAL
                            when (status) {
                                "active" -> badge = PassStatusColors.ACTIVE
                                "agreed" -> badge = PassStatusColors.AGREED
                                "inwork" -> badge = PassStatusColors.IN_WORK
                                "blocked" -> badge = PassStatusColors.BLOCKED
                                "refused" -> badge = PassStatusColors.REFUSED
                            }
                        }
                        ColumnValue(keyValue.label, keyValue.value, null, resources, badge, 12)
                    }
                    val listView = passFragment.findCachedView(2131296918) as KeyValueColumnListView
                    KeyValueColumnListView.setItems(listView, rows)
                }
                (payload as (List<PassKeyValue>) -> Unit).invoke(keyValues)
                return Unit
            }
            */
            else -> {
                /* Left out: no caller builds kind 16 or more (the constructors and call sites in the tree use kinds 2, 3, 5, 6, 7, 10 and 11); the period choice is PaymentsPresenter.getPayment(payment, isOsv, period), which has no period amounts or commission model.
                val item = arg as SelectableItem
                val fragment = payload as PaymentFragment
                val options = receiver as Iterable<*>
                // The option whose formatted period title equals the selected item's title is
                // chosen; nothing changes when none matches.
                val option = options.firstOrNull { PeriodFormatter.format(fragment.requireContext(), (it as ValueViewModel).title) == item.title } as ValueViewModel?
                if (option != null) {
                    val presenter = fragment.presenter() as PaymentsPresenter
                    val values = option.values
                    val model = presenter.model
                    if (model != null) {
                        val period = model.period
                        if (period != null) {
                            val commission = period.commission
                            val firstKey = period.firstValue.first
                            // Each amount is looked up by its key in the option's values, and a
                            // key not found sets that amount to 0.0.
                            val firstMatch = values.firstOrNull { (it as Pair<*, *>).first == period.firstValue.first } as Pair<*, *>?
                            val firstAmount: Double = if (firstMatch != null) (firstMatch.second as Number).toDouble() else 0.0
                            period.firstValue = Pair(firstKey, firstAmount)
                            val secondKey = period.secondValue.first
                            val secondMatch = values.firstOrNull { (it as Pair<*, *>).first == period.secondValue.first } as Pair<*, *>?
                            val secondAmount: Double = if (secondMatch != null) (secondMatch.second as Number).toDouble() else 0.0
                            period.secondValue = Pair(secondKey, secondAmount)
                            val selected = period.selected
                            val title = option.title
                            selected.title = title
                            (presenter.view as PaymentFragment?)?.showPeriodTitle(period.selected.title)
                            (presenter.view as PaymentFragment?)?.showFirstAmount((period.firstValue.second as Number).toDouble())
                            (presenter.view as PaymentFragment?)?.showSecondAmount((period.secondValue.second as Number).toDouble())
                            (presenter.view as PaymentFragment?)?.showCommission((period.firstValue.second as Number).toDouble() * commission / 100)
                            (presenter.view as PaymentFragment?)?.showTotal((commission / 100 + 1) * (period.firstValue.second as Number).toDouble())
                            (presenter.view as PaymentFragment?)?.setPayEnabled(
                                (commission / 100 + 1) * (period.firstValue.second as Number).toDouble() != 0.0 && period.enabled
                            )
                            return Unit
                        }
                    }
                }
                */
                return Unit
            }
        }
    }
}
