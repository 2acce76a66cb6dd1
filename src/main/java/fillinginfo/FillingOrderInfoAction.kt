package fillinginfo

import java.io.Serializable

/** The "action_service_create_order" broadcast's value: a marketplace order was sent. */
class FillingOrderInfoAction : Serializable
