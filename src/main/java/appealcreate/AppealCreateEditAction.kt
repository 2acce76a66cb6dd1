package appealcreate

import java.io.Serializable

/** The "action_appeal_create_or_update" broadcast's value: an appeal was created or edited. */
class AppealCreateEditAction : Serializable
