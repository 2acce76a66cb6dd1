/*
 * Field holds one form input with its display texts, current answer, child fields and up to three
 * actions. The type string is turned into the Type enum only on request, and getAnswers uses that
 * enum to choose between the single value and the joined values list. value, visible,
 * uploadedFiles and the three body properties can be changed after construction. errorMessage,
 * isParentVisible and parentDestName are not constructor parameters, so equals, hashCode and copy
 * ignore them.
 */
package app.selratra.ru.selratra.domain.models.form_v2

import java.io.Serializable

data class Field (
    val type: String,
    val name: String,
    val label: String,
    val style: String,
    val description: String,
    val placeholder: String,
    val prepend: String,
    val append: String,
    val mask: String,
    var value: String,
    val values: List<String>,
    val error: String,
    val rows: String,
    val onChange: Action?,
    val onKeyUp: Action?,
    val onBlur: Action?,
    val options: List<Option>?,
    val subfields: List<Field>?,
    var visible: Boolean,
    val lock: Boolean,
    val destName: String,
    var uploadedFiles: MutableList<FileUploaded> = ArrayList(),
    val text: String?,
    val subtext: String?,
    val src: String,
    val required: Boolean?,
    val button: Button?
    ) : Serializable {

    var errorMessage: String? = null
    var isParentVisible: Boolean = true
    var parentDestName: String = ""

    /**
     * The code is parsed again on every call. An unknown code gives null, and getAnswers then
     * falls through to its else branch.
     */
    fun getTypeValue(): Type? = Type.parse(type)

    /**
     * Actions come back in the fixed order onChange, onKeyUp, onBlur, with null ones skipped. The
     * list is empty when all three are null.
     */
    fun getActions(): List<Action> {
        val actions: MutableList<Action> = mutableListOf()
        onChange?.let { actions.add(it) }
        onKeyUp?.let { actions.add(it) }
        onBlur?.let { actions.add(it) }
        return actions
    }

    // Multi-value field types answer with their values joined by commas
    fun getAnswers(): String {
        // For example, type "radio" with values ["a","b"] gives "a,b", and an empty values list
        // gives an empty string.
        return when (getTypeValue()) {
            Type.MULTI,
            Type.CHECKBOX,
            Type.RADIO,
            Type.RANGE,
            Type.MULTI_CHECK,
            Type.MULTI_CHECK_IMAGE,
            Type.RADIO_IMAGE -> values.joinToString(",")
            else -> value
        }
    }

    /**
     * parse matches on code, so each code string must stay distinct for every constant to be
     * reachable.
     */
    enum class Type(val code: String, val value: Int) {
        SELECT("select", 0),
        MULTI("multi", 1),
        CHECKBOX("checkbox", 2),
        RADIO("radio", 3),
        GROUP("group", 4),
        TEXT("text", 5),
        TEXTAREA("textarea", 6),
        FILE("file", 7),
        FILES("files", 8),
        HIDDEN("hidden", 9),
        EMPTY("empty", 10),
        DATE("date", 11),
        RANGE("range", 12),
        MULTI_CHECK("multi_check", 13),
        RADIO_IMAGE("radio_image", 14),
        IMAGE("image", 15),
        MULTI_CHECK_IMAGE("multi_check_image", 16);

        fun isDate() = this == DATE
        fun isTextArea() = this == TEXTAREA
        fun isCheckbox() = this == CHECKBOX
        fun isFiles() = this == FILES
        fun isGroup() = this == GROUP
        fun isImage() = this == IMAGE

        companion object {
            // Returns null for an unknown code
            fun parse(code: String): Type? = when (code) {
                SELECT.code -> SELECT
                MULTI.code -> MULTI
                FILE.code -> FILE
                FILES.code -> FILES
                CHECKBOX.code -> CHECKBOX
                GROUP.code -> GROUP
                RADIO.code -> RADIO
                TEXT.code -> TEXT
                TEXTAREA.code -> TEXTAREA
                HIDDEN.code -> HIDDEN
                EMPTY.code -> EMPTY
                RANGE.code -> RANGE
                RADIO_IMAGE.code -> RADIO_IMAGE
                MULTI_CHECK.code -> MULTI_CHECK
                DATE.code -> DATE
                IMAGE.code -> IMAGE
                MULTI_CHECK_IMAGE.code -> MULTI_CHECK_IMAGE
                else -> null
            }
        }
    }

    enum class Mask(val code: String) {
        DATE("date"),
        NONE("");

        fun isDate() = this == DATE

        companion object {
            /**
             * Any code other than DATE.code maps to NONE, so unlike Type.parse this never returns
             * null.
             */
            fun parse(code: String): Mask = when (code) {
                DATE.code -> DATE
                else -> NONE
            }
        }
    }
}
