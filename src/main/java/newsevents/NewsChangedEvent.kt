package newsevents

/**
 * Posted on the app event bus when news items were changed (read or deleted); ids names them,
 * null means the whole list.
 */
class NewsChangedEvent(@JvmField val ids: List<Long>?)
