/*
 * Built by PassCreatePresenter.loadPage from each saved-transport note, with a null label stored
 * as an empty title. As a data class it compares all four fields.
 */
package app.selratra.state

/**
 * A transport saved for the user (GET /3.0/transports): its type title, plate number and brand,
 * which may be missing. The transport pass form offers these for choice and fills its plate and
 * brand rows from the chosen one.
 */
data class SuggestItemSource(
    @JvmField val id: String,
    val title: String,
    @JvmField val brand: String?,
    @JvmField val plateNumber: String
) {
    fun displayName(): String = title
}
