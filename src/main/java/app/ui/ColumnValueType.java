/*
 * Kinds of ColumnValue content; TEXT is the constructor's bit-4 default.
 */
package app.ui;

public enum ColumnValueType {
    TEXT,
    SITE,
    PHONE,
    EMAIL
}
