package requestcreate

import java.io.Serializable

/** The "action_request_create_or_update" broadcast's value: a request was created or edited. */
class RequestCreateEditAction : Serializable
