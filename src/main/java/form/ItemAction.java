/*
 * Two actions an item can carry: adding it or selecting it.
 */
package form;

public enum ItemAction {
    ADD,
    SELECT;

    ItemAction() {}
}
