/*
 * Marker view type for the accounts tabs container; it adds nothing to AppealView.
 */
package accounts;

import Y0.AppealView;

public interface AccountsTabsView extends AppealView {
}
