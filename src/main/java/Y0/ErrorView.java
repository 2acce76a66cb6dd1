/*
 * View contract adding showProgress(int maxCount) to everything AppealView already requires.
 */
package Y0;

public interface ErrorView extends AppealView {

    public void showProgress(int maxCount);
}
