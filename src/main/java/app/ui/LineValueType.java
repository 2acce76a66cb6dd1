/*
 * Kinds of LineValue; its constructor always picks TEXT.
 */
package app.ui;

public enum LineValueType {
    TEXT,
    SITE,
    PHONE,
    EMAIL
}
