package form;

/**
 * An item of a form's list as EmptyListener.ROWS_ACTION receives it; that callback only checks it
 * is not null.
 */
public final class FormItem {
}
