/*
 * The four kinds are declared in this order, so ordinal runs from DIGIT 0 to EMPTY 3.
 */
package keys

/**
 * Kind of a pin-pad key: a digit, a text key, an icon key (delete) or the blank cell.
 */
enum class KeyType {
    DIGIT,
    TEXT,
    ICON,
    EMPTY
}
