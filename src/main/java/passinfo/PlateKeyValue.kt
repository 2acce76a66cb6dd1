package passinfo

/** A plate field of the transport pass form: its label, the number entered and whether it is required. */
class PlateKeyValue(val key: String, val value: String, val isRequired: Boolean)
