package util

import android.widget.EditText
import form.InputRule

/** Applies the line limits of [rule] to [input]. */
fun applyInputRule(input: EditText, rule: InputRule) {
    input.minLines = rule.minLines
    input.maxLines = rule.maxLines
}
