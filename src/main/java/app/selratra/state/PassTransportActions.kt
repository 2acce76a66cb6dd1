/*
 * Routes all callbacks of the pass transport creation screen through one class: an integer case
 * id, fixed at construction, picks which branch of the zero- or two-argument invoke runs. The
 * fragment creates instances as a lazy argument reader, toolbar back action, form reload, date
 * picker callbacks and list dialog handlers, and each instance reads that fragment's cached views
 * and presenter. Two-argument cases apply picked dates or start suggestion queries by handing a
 * PageLoadTask to a shared page object. Zero-argument cases open dialogs, finish or go back, or
 * start pass creation or form loading through the presenter's repository chain.
 */
package app.selratra.state

import androidx.core.widget.NestedScrollView
import android.view.View
import app.selratra.ru.selratra.domain.models.pass.PassTransportType
import app.selratra.ru.selratra.domain.models.pass.api.PassApiModel
import app.selratra.ru.selratra.domain.models.suggest.Suggest
import app.selratra.ru.selratra.presentation.ui.view.PassTransportVisitInfoV2View
import com.google.android.gms.internal.measurement.f1_2
import app.attach.sheets.ListDialogArgs
import app.attach.sheets.SelectableItem
import app.selratra.ru.selratra.domain.models.pass.PassKeyValue
import java.util.Date
import kotlin.jvm.internal.Lambda
import dialogs.ClickFactory as ListDialogLauncher
import ru.selratra.sdk.uikit.view.AppNotificationView
import P2.ScrollToTopAction
import form.ActionHandler
import form.VisitInfoHandler

/**
 * Callbacks of the pass transport screen; [caseId] selects the action.
 */
class PassTransportActions : Lambda<Any?>, () -> Any?, (Any?, Any?) -> Any? {
    /**
     * Picks the branch in both invoke methods; an id with no matching branch falls to the else
     * branch of whichever invoke is called.
     */
    val caseId: Int
    val fragment: PassTransportCreateFragment

    /**
     * Passes arity 2 to Lambda, for instances used as two-argument callbacks such as the date
     * picker result of case 3.
     */
    constructor(caseId: Int, fragment: PassTransportCreateFragment, @Suppress("UNUSED_PARAMETER") flag: Boolean) : super(2) {
        this.caseId = caseId
        this.fragment = fragment
    }

    /**
     * Arity 0 constructor, for instances used as plain actions, lazy initializers or dismiss
     * callbacks.
     */
    constructor(fragment: PassTransportCreateFragment, caseId: Int) : super(0) {
        this.caseId = caseId
        this.fragment = fragment
    }

    override fun invoke(o1: Any?, o2: Any?): Any? {
        when (caseId) {
            3 -> {
                // Either date may be null, and only non-null dates are written to the visit info
                // view, so a result with just a start date keeps the end date already shown.
                val startDate = o1 as Date?
                val endDate = o2 as Date?
                if (startDate != null) {
                    (fragment.findCachedViewById(2131297140) as PassTransportVisitInfoV2View).setDate(startDate)
                }
                if (endDate != null) {
                    (fragment.findCachedViewById(2131297140) as PassTransportVisitInfoV2View).setDateEnd(endDate)
                }
                return Unit
            }
            // Compact suggestion query: a one-character query returns at once, while an empty
            // query still loads; for example "a" stops here, but "" and "ab" go on to the load.
            5 -> {
                val s = o1 as String
                val visible = o2 as Boolean
                if (s.length != 0) {
                    if (s.length < 2) {
                        return Unit
                    }
                }
                val presenter = fragment.presenter
                val callback = SuggestNotesHandler(1, fragment, visible)
                val option = ListenableOption.COMPACT
                val page = PageDefaults.pageCompact
                // With visible false the compact page is reset with size 25 before the task is
                // queued; with visible true the page keeps its current state.
                if (!visible) {
                    page.reset(size = 25)
                }
                // The task gets a trailing 2 here, while the small-list branch below passes 1 with
                // the small page.
                page.onAvailable(PageLoadTask(page, presenter, s, callback, option, 2))
                return Unit
            }
            else -> {
                // Default two-argument branch for the transport input: any query shorter than two
                // characters, the empty one included, hides the suggestions with an empty list
                // instead of loading.
                val s = o1 as String
                val visible = o2 as Boolean
                if (s.length < 2) {
                    (fragment.findCachedViewById(2131297140) as PassTransportVisitInfoV2View).transportInputInfo.showSuggestions(false, emptyList())
                } else {
                    val presenter = fragment.presenter
                    // Never null in practice, because this branch only runs for length 2 or more
                    // and takeIf yields null only for an empty string.
                    val query = s.takeIf { it.length != 0 }
                    // Handler id 0 goes with the small page, while case 5 uses id 1 with the
                    // compact page.
                    val callback = SuggestNotesHandler(0, fragment, visible)
                    val option = ListenableOption.SMALL
                    val page = PageDefaults.pageSmall
                    if (!visible) {
                        page.reset(size = 25)
                    }
                    page.onAvailable(PageLoadTask(page, presenter, query, callback, option, 1))
                }
                return Unit
            }
        }
    }

    override fun invoke(): Any? {
        when (caseId) {
            // Initializer for the fragment's argValue: gives null when the fragment has no
            // arguments or no "arg_value" entry; a parcelable of another type fails the cast.
            0 -> return fragment.arguments?.getParcelable<android.os.Parcelable>("arg_value") as SavedStateString?
            1 -> {
                // The cast to a non-null type throws if the view is not in the layout; the same
                // holds for every non-null cast of a cached view in this class.
                val view = fragment.findCachedViewById(2131296376) as AppNotificationView
                f1_2.j0(view, false, false, 6)
                // The activity is null once the fragment is detached, and then nothing is
                // finished.
                val activity = fragment.activity
                activity?.finish()
                return Unit
            }
            2 -> {
                val view = fragment.findCachedViewById(2131297140) as PassTransportVisitInfoV2View
                val value = view.value
                // Looks up the entry keyed "date" in the view's content and passes it to a
                // VisitInfoHandler bound to the same view with id 0.
                PassTransportVisitInfoV2View.findKeyValueAndInvoke(value.content, "date") { it: PassKeyValue -> VisitInfoHandler(view, 0).invoke(it) }
                return Unit
            }
            4 -> {
                fragment.requireActivity().onBackPressed()
                return Unit
            }
            6 -> {
                val theme = fragment.theme
                val options = fragment.presenter.currentOptions()
                // One unselected item per presenter option, in the options' order, labelled by its
                // display name.
                val items = options.mapTo(ArrayList()) { SelectableItem(it.displayName(), false, null, null, 62) }
                val title = fragment.getString(2131821222)
                val args = ListDialogArgs(title, items, false, null, theme, 1016)
                // A pick goes to TransportInputHandler with id 3; dismissing the dialog runs case
                // 15 of this class, which has no branch of its own and so lands in the else branch
                // below.
                ListDialogLauncher.showListDialog(fragment.parentFragmentManager, args, TransportInputHandler(fragment, 3)).onDismiss =
                    PassTransportActions(fragment, 15)
                return Unit
            }
            7 -> {
                // Cases 7 and 8 do the same thing.
                PassTransportCreateFragment.showDatePicker(fragment)
                return Unit
            }
            8 -> {
                PassTransportCreateFragment.showDatePicker(fragment)
                return Unit
            }
            9 -> {
                val theme = fragment.theme
                @Suppress("UNCHECKED_CAST")
                val types = PassTransportType.list.toList() as Iterable<PassTransportType>
                // Items come from the transport type list in order, each labelled by its title
                // string resource; a pick goes to TransportInputHandler with id 4.
                val items = types.mapTo(ArrayList()) { SelectableItem(fragment.getString(it.title), false, null, null, 30) }
                val title = fragment.getString(2131821223)
                val args = ListDialogArgs(title, items, false, null, theme, 1016)
                ListDialogLauncher.showListDialog(fragment.parentFragmentManager, args, TransportInputHandler(fragment, 4))
                return Unit
            }
            // Creates a pass for the selected transport: hides the action button, sets presenter
            // state 1, then sends the view's date, the flags true and false and the selected id.
            11 -> {
                fragment.setActionButtonVisible(false)
                val date = (fragment.findCachedViewById(2131297140) as PassTransportVisitInfoV2View).date
                val selectedId = fragment.presenter.selectedTransportId
                // A missing or non-numeric selected id becomes null rather than throwing; for
                // example "42" gives 42L and "abc" gives null.
                val id = selectedId?.toLongOrNull()
                val presenter = fragment.presenter
                presenter.changeState(1)
                val repository = presenter.repository
                val transport = PassApiModel.PassCreateRequestV2.Transport(
                    date, true, false, id, null, null, null, null, null
                )
                val request = PassApiModel.PassCreateRequestV2(null, transport)
                val dataHolder = repository.repository
                // The API call is wrapped by handleErrors before applySchedulers, and handlers 0
                // and 1 take the outcome; case 12 builds the same chain.
                presenter.safeSubscribe(
                    repository.applySchedulers(repository.handleErrors(dataHolder.api.createPass(request))),
                    PassCreateHandler(presenter, 0),
                    PassCreateHandler(presenter, 1)
                )
                return Unit
            }
            12 -> {
                // Unlike case 11 this request sends the second flag as false, no id, and the
                // view's note as the last transport field.
                fragment.setActionButtonVisible(false)
                val info = fragment.findCachedViewById(2131297140) as PassTransportVisitInfoV2View
                val date = info.date
                val note = info.note
                val presenter = fragment.presenter
                presenter.changeState(1)
                val repository = presenter.repository
                val transport = PassApiModel.PassCreateRequestV2.Transport(
                    date, false, null, null, null, null, null, null, note
                )
                val request = PassApiModel.PassCreateRequestV2(null, transport)
                val dataHolder = repository.repository
                presenter.safeSubscribe(
                    repository.applySchedulers(repository.handleErrors(dataHolder.api.createPass(request))),
                    PassCreateHandler(presenter, 0),
                    PassCreateHandler(presenter, 1)
                )
                return Unit
            }
            13 -> {
                // Reloads the creation form as onActivityCreated does, but sets presenter state 5
                // instead of 1; a missing argument id is sent as an empty string.
                val presenter = fragment.presenter
                val value = fragment.argValue.value as SavedStateString?
                val id = value?.value
                val handler = PassCreateHandler(presenter, 3)
                presenter.changeState(5)
                val repository = presenter.repository
                presenter.safeSubscribe(
                    repository.applySchedulers(repository.handleErrors(repository.repository.api.getPassCreateForm(id.orEmpty()))),
                    ActionHandler(23, handler),
                    PassCreateHandler(presenter, 2)
                )
                return Unit
            }
            14 -> {
                // Found through requireView instead of the view cache, so this throws when the
                // fragment has no view.
                val scrollView = fragment.requireView().findViewById<View>(2131296550) as NestedScrollView
                val offset = f1_2.q(fragment.requireContext(), 50)
                // The target is the current scroll position plus the computed offset; for example
                // scrollY 300 with an offset of 150 gives 450.
                val target = scrollView.scrollY + offset
                val action = ScrollToTopAction(target, 3, fragment)
                // Scrolling failures are ignored.
                try {
                    action.invoke()
                } catch (e: Exception) {
                }
                return Unit
            }
            else -> {
                // Runs for case 15 and any other unmatched id: the variant selection is cleared
                // only when a Person.select selection is active and the key-value list still has
                // no items.
                val info = fragment.findCachedViewById(2131297140) as PassTransportVisitInfoV2View
                val variants = info.transportVariants
                val selecting = variants.selecting
                if (selecting != null &&
                    selecting.isSelecting &&
                    selecting.value == Suggest.Person.select
                    && info.transportKeyValueList.adapter.items.isEmpty()
                ) {
                    variants.clearSelection()
                }
                return Unit
            }
        }
    }
}
