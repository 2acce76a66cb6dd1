/*
 * Holds one checkable row. Only selected is mutable, so checking a row changes this object in
 * place while title, description and detail keep their constructed values.
 */
package models;

/**
 * A row of a block list with a checkbox (M1/BlockOpenDetailsAdapter): its title, description, the
 * detail that a chevron opens (none when null or empty) and whether it is checked.
 */
public final class ItemModel {
    public final String title;
    public final String description;
    public final String detail;
    public boolean selected;

    public ItemModel(String title, String description, String detail, boolean selected) {
        this.title = title;
        this.description = description;
        this.detail = detail;
        this.selected = selected;
    }
}
