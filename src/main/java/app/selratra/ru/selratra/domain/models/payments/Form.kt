/*
 * Describes a payment form as Gson reads it from JSON: payer, account, period, amounts, cards, a
 * pay-button flag, and optional insurance and offer blocks. Form fields come as key/value entries
 * that carry a label, a value and input hints, and getKeyValue finds one entry in a list by its
 * key.
 */
package app.selratra.ru.selratra.domain.models.payments

import com.google.gson.annotations.SerializedName

data class Form(
    @SerializedName("payer")
    val payer: Payer,
    @SerializedName("account")
    val account: Account,
    @SerializedName("period")
    val period: Period,
    @SerializedName("unit")
    val unit: Unit,
    @SerializedName("sum")
    val sum: Sum,
    @SerializedName("surcharge")
    val surcharge: Surcharge,
    @SerializedName("commission")
    val commission: Commission,
    @SerializedName("cards")
    val cards: List<String>,
    @SerializedName("show_pay_btn")
    val show_pay_btn: Int,
    @SerializedName("message")
    val message: Message,
    @SerializedName("insurance")
    val insurance: FormInsurance?,
    @SerializedName("offers")
    val offers: List<PaymentOffer>?
) {

    /**
     * Declared outside the constructor and mutable, so it starts empty and can be set after the
     * form is built.
     */
    var insuranceServiceId = ""

    // Returns the first entry with the given key, or null if none matches
    fun getKeyValue(list: List<PaymentFormKeyValue>, key: String): PaymentFormKeyValue? {
        var item: PaymentFormKeyValue? = null
        // forEach is inline, so return it exits getKeyValue at the first match; an entry whose key
        // is null never matches, and an empty list gives null.
        list.forEach {
            if (it.key == key) {
                return it
            }
        }
        return item
    }


    /**
     * Offer text with optional links; the insurance block holds its own list of the same type.
     */
    data class PaymentOffer(
        @SerializedName("text")
        val text: String,
        @SerializedName("links")
        val links: List<Link>?
    ) {
        /**
         * Every field is nullable, so a link may lack its URL, title or file name.
         */
        data class Link(
            @SerializedName("link")
            val link: String?,
            @SerializedName("link_title")
            val linkTitle: String?,
            @SerializedName("file_name")
            val fileName: String?
        )
    }

    /**
     * Each part is a full key/value entry, so each carries its own label and input hints.
     */
    data class FormInsurance(
        @SerializedName("organization")
        val orgId: PaymentFormKeyValue,
        @SerializedName("service_id")
        val serviceId: PaymentFormKeyValue,
        @SerializedName("title")
        val title: PaymentFormKeyValue,
        @SerializedName("description")
        val description: PaymentFormKeyValue,
        @SerializedName("sum")
        val sum: PaymentFormKeyValue,
        @SerializedName("offers")
        val offers: List<PaymentOffer>?
    )

    data class PaymentFormKeyValue(
        @SerializedName("key")
        val key: String?,
        @SerializedName("required")
        val required: Boolean,
        @SerializedName("label")
        val label: String,
        @SerializedName("value")
        val value: String,
        @SerializedName("disabled")
        val disabled: Boolean,
        @SerializedName("placeholder")
        val placeholder: String,
        @SerializedName("subtext")
        val subtext: String,
        @SerializedName("type")
        val type: String
    ) {
        /**
         * Key strings for lookups; orgId and id are both "id", so either finds the same entry.
         */
        companion object {
            val orgId = "id"
            val id = "id"
            val title = "title"
            val text = "text"
            val payAmount = "payAmount"
        }
    }

}
