package app.resources;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.ImageView;

import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity;
import app.selratra.ru.selratra.presentation.ui.fragments.ContainerTabsFragment;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.CountDownLatch;

// import components.LazyValueSet;
// import components.SingleProvider;
import androidx.core.content.ContextCompat;
import com.google.android.datatransport.Priority;
// import inject.ProviderHandler;
// import inject.ValueProvider;
// import lazy.LazyValue;
import presentation.settings.ThemeSettingsFragment;
import receipts3.PaidReceiptDetailsFragment;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.TaskCompletionSource;
import ru.selratra.sdk.uikit.thememanager.DarkTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;
// import transport.UploadContext;
// import transport.UploadRuntime;
// import uploads.UploadTrigger;
// import wiring.ContextHolder;

import ru.selratra.sdk.uikit.view.AppThemeSettingView;
import ru.selratra.sdk.uikit.view.AppTopBarView;
import ru.selratra.sdk.uikit.view.OrganizationFilterView;

/**
 * Runs one of several actions chosen by kind. The types of target and payload depend on kind, and
 * a mismatched pair throws ClassCastException. Any kind other than 0–10 takes the default branch.
 */
public final class TaskRunnable implements Runnable
{
	public final int kind;
	public final Object target;
	public final Object payload;

	public TaskRunnable(int kind, Object target, Object payload)
	{
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final void run()
	{
		switch (kind)
		{
   /* Left out of the build: kind 0 is a font-load callback (host.ServicesHost, exists nowhere; a ResourcesCompat.FontCallback copy); nothing in the app builds it.
			case 0:
				{
					((ServicesHost) target).onTypefaceLoaded((Typeface) payload);
					return;
				}
   */

   /* Left out of the build: kinds 1 and 2 are Firebase components' OptionalProvider and LazySet internals (the served library has them); nothing in the app builds them.
			case 1:
				{
					SingleProvider holder = (SingleProvider) target;
					ValueProvider future = (ValueProvider) payload;

					ProviderHandler deliver;

					// provide() may be called only once, and a second call throws. The handler is
					// swapped under the holder's lock but invoked outside it.
					if (holder.delegate != SingleProvider.EMPTY)
					{
						throw new IllegalStateException("provide() can be called only once.");
					}
					synchronized (holder)
					{
						deliver = holder.handler;
						holder.handler = null;
						holder.delegate = future;
					}

					deliver.handle(future);
					return;
				}

			case 2:
				{
					addResult();
					return;
				}
   */

			case 3:
				{
					PaidReceiptDetailsFragment this$0 = (PaidReceiptDetailsFragment) target;
					Theme theme = (Theme) payload;

					Intrinsics.checkNotNullParameter(this$0, "this$0");
					Intrinsics.checkNotNullParameter(theme, "$theme");

					// Applies the theme only while the fragment is added. Exceptions are ignored,
					// so a late call does nothing.
					try
					{
						if (this$0.isAdded())
						{
							((AppTopBarView) this$0.findCachedView(2131296378))
									.applyTheme(theme);
						}
					}
					catch (java.lang.Exception e)
					{
					}
					return;
				}

   /* Left out of the build: kind 4 is datatransport's upload trigger (library internal); nothing in the app builds it.
			case 4:
				{
					UploadTrigger this$0 = (UploadTrigger) target;
					CountDownLatch countDownLatch = (CountDownLatch) payload;

					ContextHolder contextHolder = this$0.contextHolder;
					Priority priority = Priority.HIGHEST;
					UploadContext uploadContext = ((UploadContext) contextHolder.context).withPriority(priority);
					// The latch is counted down only after upload returns. If upload throws,
					// waiters are never released.
					UploadRuntime.getInstance().uploader.upload(uploadContext, 1);

					countDownLatch.countDown();
					return;
				}
   */

			case 5:
				{
					BaseBundle bundle = (Bundle) target;
					MainActivity this$0 = (MainActivity) payload;

					int initialTab = MainActivity.INITIAL_TAB;
					Intrinsics.checkNotNullParameter(this$0, "this$0");

					try
					{
						// A missing "current_item" key yields 0. Any exception is ignored.
						this$0.selectFragment(bundle.getInt("current_item"));
					}
					catch (java.lang.Exception e)
					{
					}
					return;
				}

			case 6:
				{
					ThemeSettingsFragment this$0 = (ThemeSettingsFragment) target;
					Theme theme = (Theme) payload;

					Intrinsics.checkNotNullParameter(this$0, "this$0");
					Intrinsics.checkNotNullParameter(theme, "$theme");

					((AppThemeSettingView) this$0.getCachedView(2131296612))
							.applyTheme(theme);

					return;
				}

			case 7:
				{
					ContainerTabsFragment this$0 = (ContainerTabsFragment) target;
					ImageView smsIcon = (ImageView) payload;

					Intrinsics.checkNotNullParameter(this$0, "this$0");

					try
					{
						if (this$0.isAdded())
						{
							int color_id;
							// Dark themes use the first color resource, and every other theme uses
							// the second.
							if (this$0.getTheme() instanceof DarkTheme)
							{
								color_id = 2131100160;
							}
							else
							{
								color_id = 2131100159;
							}

							smsIcon.setColorFilter(ContextCompat.getColor(smsIcon.getContext(), color_id));
						}
					}
					catch (java.lang.Exception e)
					{
					}
					return;
				}

   /* Left out of the build: kinds 8 and 9 are Firebase messaging's token-task internals; nothing in the app builds them.
			case 8:
				{
					FirebaseMessaging this$0 = (FirebaseMessaging) target;
					TaskCompletionSource taskCompletionSource = (TaskCompletionSource) payload;

					LazyValue lazyValue = FirebaseMessaging.l;

					// The source always ends completed, either with the result or with the thrown
					// exception.
					try
					{
						taskCompletionSource.setResult(this$0.a());
					}
					catch (java.lang.Exception e)
					{

						taskCompletionSource.setException(e);

					}
					return;
				}

			case 9:
				{
					com.google.firebase.messaging.l_2 this$0 = (com.google.firebase.messaging.l_2) target;
					TaskCompletionSource taskCompletionSource = (TaskCompletionSource) payload;

					try
					{
						taskCompletionSource.setResult(this$0.s());
					}
					catch (java.lang.Exception e)
					{

						taskCompletionSource.setException(e);

					}
					return;
				}
   */

			case 10:
				{
					OrganizationFilterView this$0 = (OrganizationFilterView) target;
					Theme theme = (Theme) payload;

// 					int defaultFlags = OrganizationFilterView.defaultFlags;

					ImageView indicator = this$0.getIndicator();
					Context context = this$0.getContext();
					Intrinsics.checkNotNullExpressionValue(context, "context");
					indicator.setColorFilter(theme.getTintColor(context));

					return;
				}

			default:
				{
     /* Left out of the build: datatransport's JobInfoSchedulerService finishing its job (library internal); nothing in the app builds this kind.
					JobService jobService = (JobInfoSchedulerService) target;
					JobParameters jobParameters = (JobParameters) payload;

					int retryCode = JobInfoSchedulerService.l;

					// false means the job is not rescheduled.
					jobService.jobFinished(jobParameters, false);
					return;
     */
				}
		}
	}

	/**
	 * Until values exists, the provider is queued. After that it is resolved at once. Both paths
	 * run under the holder's lock.
	 */
 /* Left out of the build: Firebase components' LazySet add (library internal); only kind 2, also left out, called it.
	private void addResult()
	{
		LazyValueSet holder = (LazyValueSet) target;
		ValueProvider future = (ValueProvider) payload;

		synchronized (holder)
		{
			if (holder.values == null)
			{
				holder.pendingProviders.add(future);
			}
			else
			{
				holder.values.add(future.get());
			}
		}
	}
 */

}
