package passviews

/**
 * What the person pass form sends for a visitor: the visit date, the name parts as typed and
 * whether the visitor is to be saved for later passes.
 */
class VisitorInput(
    @JvmField val saving: Boolean,
    @JvmField val date: String,
    @JvmField val firstName: String?,
    @JvmField val secondName: String?,
    @JvmField val lastName: String?
)
