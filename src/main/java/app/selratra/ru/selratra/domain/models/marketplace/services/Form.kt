package app.selratra.ru.selratra.domain.models.marketplace.services

/**
 * Form model with a description title, a mutable placeholder and value, and four FieldPhone inputs
 * named like SaveOrder.Request's phones.
 */
data class Form(
    val descriptionTitle: String,
    var descriptionPlaceholder: String = "",
    var descriptionValue: String = "",
    val contactsTitle: String,
    val cellPhone: FieldPhone,
    val mobilePhone: FieldPhone,
    val homePhone: FieldPhone,
    val workPhone: FieldPhone)
