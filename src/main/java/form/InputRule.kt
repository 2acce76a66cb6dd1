package form

/** Line limits of a free-text input of the pass forms: it grows from [minLines] up to [maxLines]. */
class InputRule(val minLines: Int, val maxLines: Int)
