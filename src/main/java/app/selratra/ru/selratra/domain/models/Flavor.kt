package app.selratra.ru.selratra.domain.models

import app.selratra.ru.selratra.BuildConfig

/** The white-label builds of the app; SELRATRA is the base app under its own name. */
enum class Flavor(val code: String) {
    KVS("kvs"),
    PSK("psk"),
    INTERUYUT("interuyut"),
    DOMIUM("domium"),
    GREENPROSPECT("greenprospect"),
    PIONER("pioner"),
    RIVERA("rivera"),
    MUPDGB("mupdgb"),
    OURHOUSE("ourhouse"),
    SELRATRA("selratra");

    val isGreenProspect: Boolean
        get() = this == GREENPROSPECT

    companion object {
        /** An unknown code is the base app. */
        @JvmStatic
        fun parse(code: String): Flavor = values().firstOrNull { it.code == code } ?: SELRATRA
    }
}

/** The flavor this build was made for. */
val currentFlavor: Flavor
    get() = Flavor.parse(BuildConfig.FLAVOR)

/** Runs block with the flavor when this build is a white label. */
fun withWhiteLabels(block: (Flavor) -> Unit) {
    val flavor = currentFlavor
    if (flavor != Flavor.SELRATRA) block(flavor)
}

/** Runs block when this build is the base app. */
fun withBaseApp(block: () -> Unit) {
    if (currentFlavor == Flavor.SELRATRA) block()
}
