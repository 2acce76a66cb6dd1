/*
 * Static bridge that lets Java callers reach ValuesPresenter.refresh, which reloads the list.
 */
package values.fragment;

/**
 * Pull-to-refresh of the settings values screen (RefreshCallback 27).
 */
public final class ValuesHelper {
    private ValuesHelper() {
    }

    public static void refresh(ValuesPresenter presenter) {
        presenter.refresh();
    }
}
