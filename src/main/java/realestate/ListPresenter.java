/*
 * Presenter for the real-estate account list. loadAccounts first switches the view to the
 * requested state, then subscribes to the account stream from RealEstateService. The success
 * handler stores the result in accountList, which list item clicks later search by id, and the
 * error handler passes failures to the base error handling.
 */
package realestate;

import Y0.BasePresenter;

import app.selratra.ru.selratra.domain.models.realestate.RealEstateAccountList;

import kotlin.jvm.internal.Intrinsics;

import services.RealEstateService;

public final class ListPresenter extends BasePresenter {
    public RealEstateAccountList accountList;
    public final RealEstateService useCase;

    public ListPresenter(RealEstateService realEstateUseCase) {

        super();

        Intrinsics.checkNotNullParameter(realEstateUseCase, "realEstateUseCase");
        this.useCase = realEstateUseCase;
    }


    public final void loadAccounts(int mode) {

        this.showViewState(mode);
        RealEstateService useCase = this.useCase;
        // The request stream is the API call passed through createCachedStream and then
        // wrapStream. Success and failure go to RealEstateLoadHandler with index 0 and 1.
        this.safeSubscribe(useCase.wrapStream(useCase.createCachedStream(useCase.repository.api.getAccounts())), new RealEstateLoadHandler(this, 0), new RealEstateLoadHandler(this, 1));
    }


    /**
     * Modes outside 1 to 5, including 0, leave the view unchanged, as does a detached view. Modes
     * 2 and 3 apply the same visibility mask.
     */
    public final void showViewState(int mode) {
        if (mode != DEFAULT_MODE) {
            RealEstateListFragment fragment = (RealEstateListFragment) this.getView();
            if (fragment != null) {
                switch (mode) {
                    case 1:
                        RealEstateListFragment.updateVisibility(fragment, 15);
                        return;
                    case 2:
                        RealEstateListFragment.updateVisibility(fragment, 22);
                        return;
                    case 3:
                        RealEstateListFragment.updateVisibility(fragment, 22);
                        return;
                    case 4:
                        RealEstateListFragment.updateVisibility(fragment, 26);
                        return;
                    case 5:
                        RealEstateListFragment.updateVisibility(fragment, 28);
                        return;
                }
            }
        }
    }

    public static final int DEFAULT_MODE = 0;

}
