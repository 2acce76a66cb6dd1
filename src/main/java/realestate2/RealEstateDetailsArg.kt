package realestate2

import java.io.Serializable

/**
 * What RealEstateDetailsFragment reads from "arg_value": the account to show and the toolbar
 * title.
 */
data class RealEstateDetailsArg(
    val id: String,
    val title: String
) : Serializable
