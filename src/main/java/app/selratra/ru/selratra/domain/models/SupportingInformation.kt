package app.selratra.ru.selratra.domain.models

/**
 * What a letter to the organization (payment help, technical support) tells about the user: the
 * device, the app version, the personal account and login, and the organization's name and
 * e-mail address.
 */
data class SupportingInformation(
    val androidVersion: Int,
    val modelPhone: String,
    val applicationVersion: String,
    val numberPersonalAccount: String,
    val userEmail: String,
    val nameOrganization: String,
    val emailOrganization: String
)
