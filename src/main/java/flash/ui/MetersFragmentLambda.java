/*
 * Holds two fragment callbacks, chosen by kind. Kind 0 returns the send-values button, and any
 * other value runs the flash path. When camera permission is granted, that path invokes the main
 * activity's action and refreshes the flash icon; otherwise it requests the permission.
 */
package flash.ui;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MetersFragmentLambda extends Lambda implements Function0 {
    public final int kind;
    public final FlashFragment this$0;

    public MetersFragmentLambda(FlashFragment flashFragment, int i) {
        super(0);
        this.kind = i;
        this.this$0 = flashFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AppCompatButton sendValuesButton = (AppCompatButton) this.this$0.findViewCached(R.id.sendValuesButton);
                // Fails fast if the cached lookup finds no button.
                Intrinsics.checkNotNullExpressionValue(sendValuesButton, "this@ContainerMetersFragment.sendValuesButton");
                return sendValuesButton;
            default:
                FlashFragment flashFragment = this.this$0;
                // 0 is PackageManager.PERMISSION_GRANTED.
                if (ContextCompat.checkSelfPermission(flashFragment.requireContext(), "android.permission.CAMERA") == 0) {
                    FragmentActivity activity = flashFragment.getActivity();
                    if (activity != null && (activity instanceof MainActivity)) {
                        ((MainActivity) activity).getActivityAction().invoke();
                    }
                    flashFragment.updateFlashIcon();
                } else {
                    // Request code 1. The answer arrives later in the activity's permission
                    // callback, so neither the action nor the icon update runs in this call.
                    ActivityCompat.requestPermissions(flashFragment.requireActivity(), new String[]{"android.permission.CAMERA"}, 1);
                }
                return Unit.INSTANCE;
        }
    }
}
