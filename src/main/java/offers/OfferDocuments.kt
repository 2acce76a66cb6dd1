package offers

import java.io.Serializable

/** An offer document of a paid receipt: its title and the address of its file. */
data class OfferDocument(val section: String?, val url: String?) : Serializable

/** The offer documents the user accepts by paying; the public offer is the receipt's offer file. */
data class OfferDocuments(val publicOffer: OfferDocument?) : Serializable
