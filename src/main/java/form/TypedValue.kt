package form

/** One name part of the person form (type "first", "second" or "last") and its place in the pass form's fields. */
class TypedValue(val type: String, val index: Int)
