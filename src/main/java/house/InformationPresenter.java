/*
 * Tracks a numeric loading state for a house-information screen and maps each state to a code
 * passed to HouseInfoFragment.updateLoadingState. LoadCallback drives it, setting states when
 * lists load or requests fail and reading the stored state to roll it back after errors.
 */
package house;

import Y0.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import services.ConfigPresenter;

public final class InformationPresenter extends BasePresenter {
    public final ConfigPresenter informationUseCase;
    /**
     * Last value given to setState, kept even when no view is attached.
     */
    public int state;

    public InformationPresenter(ConfigPresenter configPresenter) {
        Intrinsics.checkNotNullParameter(configPresenter, "informationUseCase");
        this.informationUseCase = configPresenter;
    }

    public final void setState(int i) {
        // The state is stored before any check, so 0, unknown values and a missing view still
        // update it without touching the view.
        this.state = i;
        if (i != 0) {
            HouseInfoFragment informationFragment = (HouseInfoFragment) getView();
            if (informationFragment == null) {
                return;
            }
            // Mapping of state to update code: 1 gives 6, 2 gives 15, 3 gives 13, 4 gives 11, 5
            // gives 9; any other nonzero value only stores the state.
            if (i != 1) {
                if (i == 2) {
                    HouseInfoFragment.updateLoadingState(informationFragment, 15);
                } else if (i == 3) {
                    HouseInfoFragment.updateLoadingState(informationFragment, 13);
                } else if (i == 4) {
                    HouseInfoFragment.updateLoadingState(informationFragment, 11);
                } else if (i == 5) {
                    HouseInfoFragment.updateLoadingState(informationFragment, 9);
                }
            } else {
                HouseInfoFragment.updateLoadingState(informationFragment, 6);
            }
        }
    }
}
