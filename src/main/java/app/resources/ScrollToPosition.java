/*
 * A Runnable that picks one of two actions on target by kind and uses index as the input. Kind 1
 * treats target as a DocsListFragment and, while the fragment is added, passes half of index to
 * f1_2.R for both the empty-data text and the progress bar. Any other kind treats target as an
 * InputPinMaskView and masks and re-renders the key state at index if that key is filled.
 */
package app.resources;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.f1_2;

import app.docs.DocsListFragment;
import pinpad.KeyState;
import kotlin.jvm.internal.Intrinsics;

import ru.selratra.sdk.uikit.pinpad.view.InputPinMaskView;

public final class ScrollToPosition implements Runnable
{
	public final int kind;
	public final Object target;
	public final int index;

	/**
	 * The constructor takes index first, which differs from the field order.
	 */
	public ScrollToPosition(int index, int kind, Object target)
	{
		this.kind = kind;
		this.target = target;
		this.index = index;
	}

	@Override
	public final void run()
	{
		final int position = index;

		switch (kind)
		{
   /* Left out of the build: kind 0 is a ResourcesCompat font callback's failure delivery (library internal; host.ServicesHost exists nowhere); nothing in the app builds it.
			case 0:
				{
					((ServicesHost) target).onTypefaceFailed(position);
					return;
				}
   */

			case 1:
				{
					DocsListFragment this$0 = (DocsListFragment) target;

					// Any exception from the view lookups or calls is discarded, and the runnable
					// just returns.
					try
					{
						if (this$0.isAdded())
						{
							// Example: index 75 gives 37.5, which the cast truncates to 37.
							int verticalSpace = (int) (0.5f * position);
							TextView emptyData = (TextView) this$0.findView(2131296710);
							Intrinsics.checkNotNullExpressionValue(emptyData, "emptyData");
							f1_2.R(emptyData, null, null, null, verticalSpace, 23);

							ProgressBar progressBar = (ProgressBar) this$0.findView(2131297195);
							Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
							f1_2.R(progressBar, null, null, null, verticalSpace, 23);
						}
					}
					catch (java.lang.Exception e)
					{
					}
					return;
				}

			default:
				{
					InputPinMaskView this$0 = (InputPinMaskView) target;

					int buttonId = InputPinMaskView.zeroIndex;

					// A missing entry or an unfilled key leaves the mask unchanged.
					KeyState keyState = this$0.keyStates.get(position);
					if (keyState != null && keyState.isFilled())
					{
						keyState.setMasked(true);
						keyState.render();
					}
					return;
				}
		}
	}
}
