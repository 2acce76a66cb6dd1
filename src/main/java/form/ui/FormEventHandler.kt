/*
 * Routes the vote form screen's callbacks through one function object whose integer branch, fixed
 * at construction, chooses the handler, so each instance expects one kind of argument. Branch 0
 * reacts to field events: it updates field state, enables the complete button, runs footer actions
 * and opens image or file attachments. Branch 3 turns a loaded form and an optional error into
 * fields and actions, and branch 1 pushes a field list into the fragment's adapter. Branch 5
 * handles a response paired with an optional FormError, and branches 2, 4 and any other number
 * report a Throwable. Every branch reaches the fragment through presenter.view, which may be null,
 * and reaches form state through presenter.formPresenter.
 */
package form.ui

import android.content.Context
import android.os.Environment
import android.webkit.MimeTypeMap
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.form.FormGroups
import app.form.model.FormEvent
import app.form.model.FormViewModel
import image.UrlArgs as ImageDetailsArgs
import image.ImageDetailsBottomSheetFragment
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.form_v2.Action
import app.selratra.ru.selratra.domain.models.form_v2.Field
import app.selratra.ru.selratra.domain.models.form_v2.FileUploaded
import app.selratra.ru.selratra.domain.models.form_v2.Form
import app.selratra.ru.selratra.domain.models.form_v2.FormError
import app.selratra.ru.selratra.domain.models.form_v2.Option
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.ui.showMessage
import app.flavor.DispatchLambda as DiscoverFeedPresenterLambda
import errors.FormErrorProcessor
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import network.tls.normalizeUrl
import account.settings.FormActionLambda as FieldValidationCallback
import java.io.File
import form.ui.VoteFormActions as FooterGroupAction

/**
 * The same class is passed as a callback with different branches; for example,
 * FormEventHandler(presenter, 2) below is the error handler for a file download.
 */
class FormEventHandler
    (private val presenter: FormPresenter, private val branch: Int) :
    Lambda<Unit>(1), (Any?) -> Unit {

    // The argument is cast without checks to the type its branch expects, so an instance given the
    // wrong type throws ClassCastException.
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                p1 as FormEvent
                // Returns without doing anything when the presenter has no view attached; a view
                // that is not a VoteFormFragment fails the cast.
                val f = (presenter.view ?: return) as VoteFormFragment
                val removeError = p1.fieldName
                val params = p1.args
                // Each field type passes the named field to updateField with a different updater,
                // and every case skips its work when the event carries no field name.
                when (p1.type) {
                    Field.Type.CHECKBOX -> {
                        if (removeError != null) {
                            // CHECKBOX toggles through the shared CheckboxToggler instance and,
                            // unlike the option types, does not call showProgressAndLoad.
                            f.presenter.formPresenter.updateField(
                                removeError,
                                CheckboxToggler.INSTANCE
                            )
                        }
                    }

                    Field.Type.RADIO -> {
                        if (removeError != null) {
                            val option = params.getSerializable("arg_option") as Option
                            // The option is read even when arg_require_updating is false, so a
                            // missing or non-Option arg_option throws either way. Only the update
                            // depends on the flag; showProgressAndLoad runs regardless.
                            if (params.getBoolean("arg_require_updating")) {
                                f.presenter.formPresenter.updateField(
                                    removeError,
                                    OptionToggler(
                                        option,
                                        1
                                    )
                                )
                            }
                            f.showProgressAndLoad()
                        }
                    }

                    // RADIO_IMAGE and MULTI_CHECK_IMAGE use OptionSelector, which also receives
                    // the fragment, while RADIO and MULTI_CHECK use OptionToggler; the trailing
                    // number differs per type.
                    Field.Type.RADIO_IMAGE -> {
                        if (removeError != null) {
                            val option = params.getSerializable("arg_option") as Option
                            if (params.getBoolean("arg_require_updating")) {
                                f.presenter.formPresenter.updateField(
                                    removeError,
                                    OptionSelector(option, f, 1)
                                )
                            }
                            f.showProgressAndLoad()
                        }
                    }

                    Field.Type.DATE -> {
                        if (removeError != null) {
                            f.showProgressAndLoad()
                        }
                    }

                    // RANGE updates the field unconditionally, ignoring arg_require_updating, and
                    // never calls showProgressAndLoad.
                    Field.Type.RANGE -> {
                        if (removeError != null) {
                            val option = params.getSerializable("arg_option") as Option
                            f.presenter.formPresenter.updateField(
                                removeError,
                                OptionSelector(option, f, 2)
                            )
                        }
                    }

                    Field.Type.MULTI_CHECK -> {
                        if (removeError != null) {
                            val option = params.getSerializable("arg_option") as Option
                            if (params.getBoolean("arg_require_updating")) {
                                f.presenter.formPresenter.updateField(
                                    removeError,
                                    OptionToggler(option, 0)
                                )
                            }
                            f.showProgressAndLoad()
                        }
                    }

                    // TEXTAREA only enables the complete button and reloads; no updater is passed
                    // to updateField for it.
                    Field.Type.TEXTAREA -> {
                        if (removeError != null) {
                            (f.findCachedViewById(R.id.actionVoteCompleteButton) as AppCompatButton)
                                .isEnabled = true
                            f.showProgressAndLoad()
                        }
                    }

                    Field.Type.MULTI_CHECK_IMAGE -> {
                        if (removeError != null) {
                            val option = params.getSerializable("arg_option") as Option
                            if (params.getBoolean("arg_require_updating")) {
                                f.presenter.formPresenter.updateField(
                                    removeError,
                                    OptionSelector(option, f, 0)
                                )
                            }
                            f.showProgressAndLoad()
                        }
                    }
                    else -> {

                    }
                }
                (f.findCachedViewById(R.id.actionVoteCompleteButton) as AppCompatButton).isEnabled = true
                // By this point the complete button has been enabled for every event type,
                // including unlisted ones, before any click action is considered.
                if (params.getBoolean("type_action_click")) {
                    if (f.isFooterVisible()) {
                        // The flag starts true and is read right after withViewModel returns. The
                        // footer action therefore runs unless the validation callback has cleared
                        // the flag by then; otherwise the default validation message is shown.
                        val response = Ref.BooleanRef()
                        response.element = true
                        val formPresenter = f.presenter.formPresenter
                        formPresenter.withViewModel(
                            FieldValidationCallback(formPresenter, response, f, 6)
                        )
                        if (response.element) {
                            FormGroups.withGroup(
                                f.presenter.formPresenter.form,
                                "grp_foot",
                                FooterGroupAction(f, 7)
                            )
                        } else {
                            val message = f.getString(R.string.error_validate_default_format_message)
                            f.showMessage(message)
                        }
                    } else {
                        // Here the flag starts false, and FooterGroupAction with 8 runs only if
                        // RequiredFlagSetter sets it while visiting grp_foot.
                        val required = Ref.BooleanRef()
                        FormGroups.withGroup(
                            f.presenter.formPresenter.form,
                            "grp_foot",
                            RequiredFlagSetter(required, 0)
                        )
                        if (required.element) {
                            FormGroups.withGroup(
                                f.presenter.formPresenter.form,
                                "grp_foot",
                                FooterGroupAction(f, 8)
                            )
                        }
                    }
                }
                // A missing url or filename becomes an empty string. An image click with an empty
                // url does nothing, while a file click still goes ahead with whatever name it has.
                val objectToExtract = params.getString("type_action_click_value")
                val string = params.getString("arg_url") ?: ""
                val string2 = params.getString("arg_filename") ?: ""
                if (objectToExtract == "type_action_click_image") {
                    if (string.isNotEmpty()) {
                        // skipResumeSync is set on both click paths before handing off to the
                        // image sheet or to file handling.
                        f.skipResumeSync = true
                        val fragmentManager = f.parentFragmentManager
                        val args = ImageDetailsArgs(2, string, f.theme)
                        val sheet = ImageDetailsBottomSheetFragment()
                        sheet.arguments = bundleOf("arg_value" to args)
                        sheet.show(fragmentManager, "ImageDetailsSheetFragment")
                    }
                } else {
                    if (objectToExtract == "type_action_click_file") {
                        f.skipResumeSync = true
                        val presenter = f.presenter
                        val context: Context = BaseApp.instance
                        val file = Ref.ObjectRef<File?>()
                        // Looks for an already stored file whose name matches arg_filename
                        // exactly. If the documents directory is unavailable, the chain yields
                        // null and the download path is taken.
                        val found = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                            ?.listFiles()?.firstOrNull {
                                it.name == string2
                            }
                        file.element = found
                        // When no stored file matches, the file is downloaded. Otherwise the found
                        // file is opened through the view with no network call.
                        if (found == null) {
                            val documentsDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                            val target = File(documentsDir, string2)
                            // The target must resolve strictly inside the documents directory. A
                            // name such as ../x, or one that resolves to the directory itself,
                            // fails the check, and the click is dropped without a message.
                            if (!isInsideDir(documentsDir, target)) {
                                return
                            }
                            // The ObjectRef is filled before subscribing, so the success callback
                            // built with the same ref can reach the target path once the download
                            // finishes.
                            file.element = target
                            // State 1 is set before the download starts. On failure, branch 2 of
                            // this class sets state 4 and reports the error.
                            presenter.setViewState(1)
                            presenter.safeSubscribe(
                                presenter.repository.downloadFile(string.normalizeUrl()),
                                DiscoverFeedPresenterLambda(29, presenter, file),
                                FormEventHandler(presenter, 2)
                            )
                        } else {
                            (presenter.view as VoteFormFragment?)?.openFile(found)
                        }
                    }
                }
            }
            1 -> {
                p1 as FormViewModel
                // An empty field list skips the adapter entirely and hands the fragment state 6
                // instead.
                if (p1.fields.isNotEmpty()) {
                    (presenter.view as VoteFormFragment?)?.let {
                        // The adapter's contents are replaced wholesale and fully refreshed with
                        // notifyDataSetChanged, not diffed.
                        val adapter = it.formAdapter
                        val items = adapter.items
                        items.clear()
                        items.addAll(p1.fields)
                        adapter.notifyDataSetChanged()
                        // The title reads as edit when the footer is visible and as create
                        // otherwise.
                        val resolved = it.getString(
                            if (it.isFooterVisible())
                                R.string.vote_form_title_edit
                            else
                                R.string.vote_form_title_create
                        )
                        // After the title is set, FormActionsTask is queued on the RecyclerView
                        // with a 250 ms delay instead of running at once, so it executes after the
                        // current UI work is handled.
                        it.setTopBarTitle(resolved)
                        (it.findCachedViewById(R.id.voteFormRV) as RecyclerView).postDelayed(
                            FormActionsTask(it, 0),
                            250L
                        )
                        it.showProgressAndLoad()
                    }
                } else {
                    (presenter.view as VoteFormFragment?)?.handleState(6)
                }
            }
            // Expects a Pair of an optional Form and an optional FormError. Both halves are
            // handled independently, so one result can both show a form and display an error
            // message.
            3 -> {
                p1 as Pair<*, *>
                // State 4 is set before any parsing, whether or not a form arrived.
                presenter.setViewState(4)
                val form = p1.first as Form?
                if (form != null) {
                    // Hiding grp_top and grp_foot here means the visible-group loop below leaves
                    // out their fields and actions.
                    form.groups.firstOrNull {
                        it.name == "grp_top"
                    }?.visible = false
                    form.groups.firstOrNull {
                        it.name == "grp_foot"
                    }?.visible = false
                    val formPresenter = presenter.formPresenter
                    val actions = mutableListOf<Action>()
                    // The form is stored on formPresenter before actions are applied, so
                    // applyActions and later footer lookups through FormGroups work on this form.
                    formPresenter.form = form
                    val fieldList = ArrayList<Field>()
                    for (group in form.groups) {
                        if (group.visible) {
                            for (field in group.fields) {
                                // Hidden groups are skipped, so isParentVisible is always set to
                                // true here. uploadedFiles is reset on every load.
                                field.isParentVisible = group.visible
                                field.uploadedFiles = ArrayList()
                                // Any exception while building a field's files is swallowed.
                                // Entries added before it stay, the remaining subfields of that
                                // field are skipped, and the field is still listed with its
                                // actions.
                                try {
                                    val typeValue = field.getTypeValue()
                                    // Only file-type fields with subfields get uploaded file
                                    // entries, one per subfield.
                                    if (typeValue != null && typeValue.isFiles() && !field.subfields.isNullOrEmpty()) {
                                        var id: Long
                                        var extension: String
                                        var textValue: String
                                        var sizeFormatted: Long
                                        var sizeFormattedString: String?
                                        field.subfields.forEach { fileField ->
                                            id = try {
                                                fileField.value.toLong()
                                            } catch (nfe: Exception) {
                                                -1
                                            }
                                            textValue = fileField.text ?: ""
                                            val subtext = fileField.subtext ?: ""
                                            // The extension is first taken from the first dot
                                            // onward, so report.final.pdf gives .final.pdf. A name
                                            // that starts with a dot, or has none, gives an empty
                                            // extension.
                                            val pos = textValue.indexOf(".")
                                            if (pos > 0) {
                                                extension = textValue.substring(pos)
                                                if (extension.isEmpty()) {
                                                    extension = MimeTypeMap.getFileExtensionFromUrl(textValue)
                                                }
                                            } else {
                                                extension = ""
                                            }
                                            sizeFormatted = 0L
                                            // subtext is split into "<type> <size> <unit>"
                                            val size = subtext.split(" ")
                                            // When subtext has three or more characters, its first
                                            // word replaces the extension and its second and third
                                            // words give the size. For example, pdf 12 KB gives
                                            // extension pdf, size 12 and sizeFormatted 12KB, and a
                                            // non-numeric size becomes 0. Shorter subtext leaves
                                            // size 0 and sizeFormatted null.
                                            if (subtext.length >= 3) {
                                                extension = size[0]
                                                sizeFormatted = size[1].toLongOrNull() ?: 0L
                                                sizeFormattedString =
                                                    "${size[1]}${size[2]}"
                                            } else {
                                                sizeFormattedString = null
                                            }

                                            val uploadedFile = FileUploaded(
                                                id,
                                                extension,
                                                textValue,
                                                textValue,
                                                "",
                                                null,
                                                sizeFormatted
                                            )
                                            uploadedFile.sizeFormatted = sizeFormattedString
                                            field.uploadedFiles.add(uploadedFile)
                                        }
                                    }
                                } catch (ignored: Exception) {
                                }


                                // Each field records its group's destName, and only for groups
                                // that stayed visible.
                                field.parentDestName = group.destName
                                // Actions with a value pattern take the field's current value as
                                // their parameter before being collected.
                                for (action in field.getActions()) {
                                    if (action.hasValuePattern) {
                                        action.paramValue = field.value
                                    }
                                }
                                actions.addAll(field.getActions())
                            }
                            fieldList.addAll(group.fields)
                        }
                    }
                    // Only actions with a non-empty action string are applied, together with every
                    // field of the visible groups.
                    formPresenter.applyActions(ArrayList(actions.filter { it.action.isNotEmpty() }), fieldList)
                    // The field list is stored as formViewModel and is also sent through effects,
                    // wrapped in a separate FormViewModel instance.
                    formPresenter.formViewModel = FormViewModel(fieldList)
                    formPresenter.effects.send(FormViewModel(fieldList))
                }
                // A FormError is shown with its result text, or with the default form error string
                // when result is null. It is shown even when no form arrived.
                val status = p1.second as FormError?
                if (status != null) {
                    val defaultMessage = BaseApp.instance.getString(R.string.vote_error_form_default)
                    (presenter.view as VoteFormFragment?)?.showMessage(
                        status.result ?: defaultMessage
                    )
                }
            }

            // Error handler used for the file download above: sets state 4 before delegating to
            // onBaseError.
            2 -> {
                p1 as Throwable
                presenter.setViewState(4)
                presenter.onBaseError(p1)
            }

            // Behaves like the default branch: sets state 2, then calls onBaseError.
            4 -> {
                p1 as Throwable
                presenter.setViewState(2)
                presenter.onBaseError(p1)
            }

            // Expects a Pair whose first item is itself a Pair with an optional String second
            // item. That string, or null, is what completeVote receives.
            5 -> {
                p1 as Pair<*, *>
                val response = p1.first
                val status = p1.second as FormError?
                if (status != null) {
                    val result = status.result
                    // Field errors block completion only when a result text is also present. A
                    // FormError with errors but no result, or with no errors at all, still
                    // completes the vote.
                    if (status.errors.isNotEmpty() && result != null) {
                        val defaultMessage = BaseApp.instance.getString(R.string.vote_error_form_wrong_answer)
                        // A result containing the word errors is replaced by the generic wrong
                        // answer message; any other result text is shown as is.
                        val message = if (result.contains("errors")) defaultMessage else result
                        (presenter.view as VoteFormFragment?)?.showMessage(
                            message
                        )
                        // Each error goes to the field with the matching name, and the branch then
                        // returns without completing the vote.
                        status.errors.forEach { fe ->
                            presenter.formPresenter.updateField(fe.name, FormErrorProcessor(19, fe))
                        }
                        return
                    }
                    // The first item must be a Pair here, or the cast throws. completeVote is
                    // skipped entirely when no view is attached.
                    val objectToExtract = (response as Pair<*, *>).second as String?
                    if (objectToExtract != null) {
                        (presenter.view as VoteFormFragment? ?: return).completeVote(objectToExtract)
                        return
                    }
                    (presenter.view as VoteFormFragment? ?: return).completeVote(null)
                } else {
                    // Without a FormError, completion follows the same rule: the inner String, or
                    // null, goes to completeVote.
                    val objectToExtract = (response as Pair<*, *>).second as String?
                    if (objectToExtract != null) {
                        (presenter.view as VoteFormFragment? ?: return).completeVote(objectToExtract)
                        return
                    }
                    (presenter.view as VoteFormFragment? ?: return).completeVote(null)
                }
            }

            else -> {
                // Any branch number not listed above is treated as an error callback: it sets
                // state 2, then calls onBaseError.
                p1 as Throwable
                presenter.setViewState(2)
                presenter.onBaseError(p1)
            }
        }
    }

    // Compares canonical paths, so .. segments and symbolic links are resolved before the prefix
    // test. Adding a separator to the base stops a sibling such as /docs2/a from matching /docs,
    // and rejects a target equal to the base itself. A null dir is compared against the canonical
    // path of File(""), the current working directory.
    private fun isInsideDir(dir: File?, target: File): Boolean {
        val basePath = (dir ?: File("")).canonicalPath
        val targetPath = target.canonicalPath
        return targetPath.startsWith(basePath.trimEnd(File.separatorChar) + File.separator)
    }
}
