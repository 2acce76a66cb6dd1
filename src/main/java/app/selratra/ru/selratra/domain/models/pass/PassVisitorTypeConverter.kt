/*
 * Converts pass, visitor, transport and action API models into domain models, turns domain
 * key-value lists into person and list-card models, and maps those into view items from the form
 * package. Server error JSON becomes a PassCreatingFormError. Entries in key-value lists are found
 * through withPassKeyValue, which matches keys ignoring case. getLabel, getValue, getOptions,
 * convertToPassItemValue and convertToPerson all rely on it, and a missing key yields an empty
 * string or null. convertToPassItemValue reads a string resource through BaseApp.instance, so the
 * app instance must already exist.
 */
package app.selratra.ru.selratra.domain.models.pass

import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.exception.SelratraException
import app.selratra.ru.selratra.domain.models.pass.api.PassApiModel
import app.selratra.ru.selratra.domain.models.pass.api.VisitorApiModel
import app.selratra.ru.selratra.presentation.app.BaseApp
import ru.selratra.sdk.uikit.thememanager.Theme
import form.KeyValueField
import form.ItemValue
import form.KeyValueItem
import form.Status3
import org.json.JSONObject
import java.util.Locale

/**
 * Each key of the "details" object becomes an Error, with the key as id and its string as message.
 * For example, {"details":{"phone":"Wrong"}} gives one Error with id "phone" and message "Wrong".
 * A null errorRaw, or any exception while parsing, gives null.
 */
internal fun SelratraException.convertToPassCreatingFormError(): PassCreatingFormError? {
    return try {
        errorRaw?.let { raw ->
            val errors: MutableList<PassCreatingFormError.Error> = mutableListOf()
            // optJSONObject returns null when "details" is absent or not an object, so the result
            // is a form error with an empty list, not null.
            val detailsList = JSONObject(raw).optJSONObject("details")
            detailsList?.let { details ->
                details.keys().forEach {
                    errors.add(
                        PassCreatingFormError.Error(
                            id = it,
                            message = details.getString(it)
                        )
                    )
                }
            }

            PassCreatingFormError(errors)
        }
    } catch (ignored: Exception) {
        null
    }
}

/**
 * Any throwable that is not a SelratraException gives null.
 */
internal fun Throwable.convertToPassCreatingFormError(): PassCreatingFormError? {
    return (this as? SelratraException)?.convertToPassCreatingFormError()
}

// Returns the code itself if it is a known pass status, otherwise an empty string
private fun convertStatusToUIStatusOrEmpty(code: String): String {
    return when (code) {
        "active" -> "active"
        "agreed" -> "agreed"
        "closed" -> "closed"
        "inwork" -> "inwork"
        "blocked" -> "blocked"
        "refused" -> "refused"
        "isshued" -> "isshued"
        else -> ""
    }
}

/**
 * Copies the label, disable flag and method name. Params stays null when absent; otherwise each
 * type keeps its code and title.
 */
internal fun PassApiModel.Action.convertToPassAction(): PassAction {
    return PassAction(
        this.label,
        this.disable,
        this.methodName,
        this.params?.let { params ->
            PassAction.Params(
                params.types.map { type ->
                    PassAction.Params.Type(type.code, type.title)
                }
            )
        }
    )
}

/**
 * A null label becomes an empty string. The value's id, plate number and brand are copied into a
 * PassTransport.Value.
 */
internal fun List<PassApiModel.TransportKeyValue>.convertToPassTransport(): List<PassTransport> {
    return this.map {
        PassTransport(
            key = it.key,
            label = it.label ?: "",
            value = it.value.let { value ->
                PassTransport.Value(
                    id = value.id,
                    plateNumber = value.plateNumber,
                    brand = value.brand
                )
            }
        )
    }
}


/**
 * Visitor entries carry no options, so option is always null here.
 */
internal fun VisitorApiModel.VisitorKeyValue.convertToPassKeyValue(): PassKeyValue {
    return PassKeyValue(
        key = this.key,
        value = this.value,
        label = this.label,
        option = null
    )
}
/**
 * List entries always get an Option object, even when options is null. In that case its status and
 * type are null, but getOptions still returns a non-null Option.
 */
internal fun PassApiModel.PassListKeyValue.convertToPassKeyValue(): PassKeyValue {
    return PassKeyValue(
        key = this.key,
        value = this.value,
        label = this.label,
        option = PassKeyValue.Option(
            status = this.options?.status,
            type = this.options?.type
        )
    )
}

/**
 * Form field entries: a null value or label becomes "", and a null required or disabled becomes
 * false.
 */
internal fun PassApiModel.KeyValue.convertToPassKeyValue(): PassKeyValue {
    return PassKeyValue(
        key = this.key,
        value = this.value ?: "",
        label = this.label ?: "",
        option = null,
        required = this.required ?: false,
        disabled = this.disabled ?: false,
        placeholder = this.placeholder,
        subText = this.subText,
        type = this.type
    )
}

/**
 * Returns the label of the first matching entry, or "" when none matches. getValue and getOptions
 * use the same lookup, falling back to "" and null.
 */
internal fun List<PassKeyValue>.getLabel(key: String): String {
    var label = ""
    withPassKeyValue(key) {
        label = it.label
    }
    return label
}

internal fun List<PassKeyValue>.getValue(key: String): String {
    var value = ""
    withPassKeyValue(key) {
        value = it.value
    }
    return value
}

internal fun List<PassKeyValue>.getOptions(key: String): PassKeyValue.Option? {
    var options: PassKeyValue.Option? = null
    withPassKeyValue(key) {
        options = it.option
    }
    return options
}

// Runs the block on the first entry whose key matches, if any
internal fun List<PassKeyValue>.withPassKeyValue(key: String, block: (PassKeyValue) -> Unit) {
    // Because case is ignored, "id" matches "ID". With duplicate keys, only the first entry
    // counts.
    this.firstOrNull {
        it.key.equals(key, true)
    }?.let { keyValue ->
        block(keyValue)
    }
}

/**
 * The description formats the items_for_pass resource with the "type" and "number" values.
 */
internal fun List<PassKeyValue>.convertToPassItemValue(): PassItemValue {
    return PassItemValue(
        id = this.getValue("id"),
        title = this.getValue("owner"),
        description = BaseApp.instance.getString(
            R.string.items_for_pass,
            this.getValue("type"),
            this.getValue("number")
        ),
        description2 = this.getLabel("period").let { label ->
            if (label.isNotEmpty()) {
                // Capitalizes only the first character, using the default locale. For example,
                // "valid until" becomes "Valid until:" once the colon is added.
                label.replaceFirstChar { char ->
                    if (char.isLowerCase()) {
                        char.titlecase(Locale.getDefault())
                    } else {
                        char.toString()
                    }
                }
            } else {
                // An empty label stays empty, so description2 is just ":".
                label
            }
        }.plus(":"),
        description2Value = this.getValue("period"),
        status = this.getValue("status").let { code ->
            this.getOptions("status")?.let { pass ->
                PassItemValue.Status(
                    code = pass.status ?: "",
                    value = code
                )
            } ?: PassItemValue.Status()
        },
        type = this.getValue("pass_type")
    )
}

/**
 * Pass types map to 2 for "transport", 3 for "group" and 4 for "material". Any other string,
 * including "", maps to 1. Status3 receives the value before the code.
 */
internal fun PassItemValue.convertToPassItemViewValue(theme: Theme): ItemValue {
    return ItemValue(
        this.id,
        this.title,
        this.description,
        this.description2,
        this.description2Value,
        Status3(this.status.value, this.status.code),
        when (this.type) {
            "transport" -> 2
            "group" -> 3
            "material" -> 4
            else -> 1
        },
        theme
    )
}

/**
 * The arguments are positional, so their order must follow the KeyValueField constructor. Here
 * label comes before required.
 */
internal fun PassKeyValue.convertToPassPersonVisitInfoViewKeyValue(): KeyValueField {
    return KeyValueField(this.type, this.key, this.value, this.placeholder, this.label, this.required)
}

/**
 * KeyValueItem takes subText before required and label last, unlike KeyValueField.
 */
internal fun PassKeyValue.convertToPassTransportVisitInfoViewKeyValue(): KeyValueItem {
    return KeyValueItem(this.type, this.key, this.value, this.placeholder, this.subText, this.required, this.label)
}

/**
 * "firstname" fills first and "middlename" fills second. Any key that is not found leaves its part
 * as "".
 */
internal fun List<PassKeyValue>.convertToPerson(): Person {
    var id = ""
    this.withPassKeyValue("ID") { id = it.value }
    var name = ""
    this.withPassKeyValue("firstname") { name = it.value }
    var middleName = ""
    this.withPassKeyValue("middlename") { middleName = it.value }
    var lastName = ""
    this.withPassKeyValue("lastname") { lastName = it.value }

    return Person(
        id = id,
        last = lastName,
        first = name,
        second = middleName
    )
}
