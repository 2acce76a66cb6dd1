package passinfo

/** The alternate plate entry of the transport pass form: the switch's value and its label. */
class KeyValue(val value: String, val label: String)
