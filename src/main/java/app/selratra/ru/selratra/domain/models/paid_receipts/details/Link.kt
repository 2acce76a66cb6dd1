/*
 * Gson-mapped action link whose integer method code is read through flag properties, with optional
 * form entries searched by key.
 */
package app.selratra.ru.selratra.domain.models.paid_receipts.details

import com.google.gson.annotations.SerializedName as b_2

data class Link(

    @b_2("title")
    val title: String,

    @b_2("url")
    val url: String,

    @b_2("form_data")
    val formData: List<Dictionary>?,

    @b_2("method")
    val method: Int,

    @b_2("is_disable")
    val isDisabled: Boolean

) {
    /**
     * Method codes checked by isEmpty, isGet and isPost; any other value makes all three false.
     */
    companion object {
        const val METHOD_CODE_EMPTY = 0
        const val METHOD_CODE_GET = 1
        const val METHOD_CODE_POST = 2

        /**
         * Key that returnUrl searches for in formData.
         */
        const val DICTIONARY_KEY_RETURN_URL = "return_url"
    }

    val isEmpty: Boolean
        get() = method == METHOD_CODE_EMPTY

    val isGet: Boolean
        get() = method == METHOD_CODE_GET

    val isPost: Boolean
        get() = method == METHOD_CODE_POST

    // Value of the "return_url" form entry, or an empty string if absent
    val returnUrl: String
        get() = formData?.find { it.key == DICTIONARY_KEY_RETURN_URL }?.value ?: ""

}
