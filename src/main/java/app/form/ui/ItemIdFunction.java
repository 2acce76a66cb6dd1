/*
 * Maps an ItemValue to the text form of its id, through a shared stateless instance.
 */
package app.form.ui;

import form.ItemValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemIdFunction extends Lambda implements Function1 {
    public static final ItemIdFunction INSTANCE = new ItemIdFunction(1);

    public ItemIdFunction(int arity) {
        super(arity);
    }

    @Override
    /* Returns the item's value as a string */
    public final Object invoke(Object itemValue) {
        // Any argument that is not an ItemValue throws ClassCastException.
        ItemValue item = (ItemValue) itemValue;
        return String.valueOf(item.id);
    }
}
