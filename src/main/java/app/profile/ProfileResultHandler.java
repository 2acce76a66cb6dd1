/*
 * One-argument Kotlin callbacks for ProfilePresenter subscriptions, with the behavior chosen by
 * kind. Kinds 0 and 3 take a list of profile elements, set state 4 and pass the list to the view
 * if one is attached. Kind 1 sets state 2 and reports the error. Kind 2 only reports the error.
 */
package app.profile;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

public final class ProfileResultHandler extends Lambda implements Function1 {
   public final int kind;
   public final ProfilePresenter presenter;

   public ProfileResultHandler(ProfilePresenter presenter, int kind) {
      super(1);
      this.kind = kind;
      this.presenter = presenter;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            List elements = (List)value;
            Intrinsics.checkNotNullParameter(elements, "it");
            ProfilePresenter loadedPresenter = this.presenter;
            // setState runs before the view lookup, so the state is stored even when no view is
            // attached; in that case the list is dropped.
            loadedPresenter.setState(4);
            ProfileFragment loadedView = (ProfileFragment)loadedPresenter.getView();
            if (loadedView != null) {
               loadedView.showProfileElements(elements);
            }

            return Unit.INSTANCE;
         case 1:
            Throwable loadError = (Throwable)value;
            Intrinsics.checkNotNullParameter(loadError, "it");
            ProfilePresenter failedPresenter = this.presenter;
            failedPresenter.setState(2);
            failedPresenter.onBaseError(loadError);
            return Unit.INSTANCE;
         case 2:
            Throwable error = (Throwable)value;
            Intrinsics.checkNotNullParameter(error, "it");
            this.presenter.onBaseError(error);
            return Unit.INSTANCE;
         case 3:
            List refreshed = (List)value;
            Intrinsics.checkNotNullParameter(refreshed, "it");
            ProfilePresenter refreshedPresenter = this.presenter;
            refreshedPresenter.setState(4);
            ProfileFragment refreshedView = (ProfileFragment)refreshedPresenter.getView();
            if (refreshedView != null) {
               refreshedView.showProfileElements(refreshed);
            }

            return Unit.INSTANCE;
         // Any kind other than 0 to 3 steps the state back before reporting the error: 3 becomes
         // 2, and 5 becomes 4. Traced through setState, 5 to 4 keeps the same flags (true, false,
         // true, false), so the view does not change. Any other state is left as it is, and
         // onBaseError still runs.
         default:
            Throwable refreshError = (Throwable)value;
            Intrinsics.checkNotNullParameter(refreshError, "it");
            ProfilePresenter currentPresenter = this.presenter;
            int state = currentPresenter.state;
            if (state == 3) {
               currentPresenter.setState(2);
            } else if (state == 5) {
               currentPresenter.setState(4);
            }

            currentPresenter.onBaseError(refreshError);
            return Unit.INSTANCE;
      }
   }
}
