/*
 * Empty final class whose only role is to be a DelegateItem.
 */
package app.shared;

import delegate.DelegateItem;

public final class SummaryItem implements DelegateItem {
}
