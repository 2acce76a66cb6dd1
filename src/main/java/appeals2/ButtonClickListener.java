package appeals2;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    // Selects which appeal action the click performs
    public final int action;
    public final GarviRelFragment fragment;

    public ButtonClickListener(GarviRelFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                GarviRelFragment garviRelFragment = this.fragment;
                // Action 0 opens the delete confirmation for the current appeal; withAppealState
                // runs the handler only with the appeal it holds.
                garviRelFragment.withAppealState(new AppealActionHandler(garviRelFragment, 2));
                return;
            default:
                GarviRelFragment garviRelFragment2 = this.fragment;
                // Every action other than 0 opens the appeal edit screen.
                garviRelFragment2.withAppealState(new AppealActionHandler(garviRelFragment2, 3));
                return;
        }
    }
}
