/*
 * Holds a mutable ArrayList of items next to its AccountsView owner, and iterates by handing out
 * that list's own iterator.
 */
package app.base;

import java.util.ArrayList;
import java.util.Iterator;

import accounts.AccountsView;

public final class ItemIterable implements Iterable {
    public final ArrayList items = new ArrayList<>();
    public final AccountsView owner;

    public ItemIterable(AccountsView owner) {

        this.owner = owner;
    }

    @Override
    public final Iterator iterator() {

        return items.iterator();
    }
}
