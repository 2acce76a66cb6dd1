/*
 * Declares four show methods, for content, empty, error and loading, on top of AppealView.
 */
package information.view;

import Y0.AppealView;

public interface InformationView extends AppealView {

    void showContent();

    void showEmpty();

    void showError();

    void showLoading();
}
