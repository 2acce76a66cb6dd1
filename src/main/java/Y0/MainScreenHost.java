/*
 * Contract for a host that implements a no-argument setupToolbar method.
 */
package Y0;

public interface MainScreenHost {

    public void setupToolbar();
}
