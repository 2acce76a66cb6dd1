/*
 * Presenter for ProfileFragment that holds the use cases and an int state, and turns each state
 * into one updateVisibility call on the attached view. State 1 shows only the fourth flag, states
 * 2 and 3 only the first, and states 4 and 5 the first and third.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;
import Y0.BasePresenter;
import services.AuthorizationUseCase;
import services.ConfigPresenter;

public final class ProfilePresenter extends BasePresenter {
   public final ConfigPresenter informationUseCase;
   public final AuthorizationUseCase authorizationUseCase;
   // The information use case under the name ProfileFragment reads it by.
   public final ConfigPresenter profileUseCase;
   /**
    * Written before the view check, so it stays current even when no view is attached;
    * ProfileResultHandler reads it to choose the state to fall back to.
    */
   public int state;

   public ProfilePresenter(ConfigPresenter informationUseCase, AuthorizationUseCase authorizationUseCase) {
      super();
      Intrinsics.checkNotNullParameter(informationUseCase, "informationUseCase");
      Intrinsics.checkNotNullParameter(authorizationUseCase, "authorizationUseCase");
      this.informationUseCase = informationUseCase;
      this.profileUseCase = informationUseCase;
      this.authorizationUseCase = authorizationUseCase;
   }

   /**
    * setState under the name ProfileFragment calls it by.
    */
   public final void notifyView(int state) {
      setState(state);
   }

   public final void setState(int state) {
      this.state = state;
      // State 0, and any value outside 1 to 5, is stored but leaves the view unchanged.
      if (state != 0) {
         ProfileFragment view = (ProfileFragment)this.getView();
         if (view != null) {
            if (state != 1) {
               if (state == 2) {
                  view.updateVisibility(true, false, false, false);
                  return;
               }

               if (state == 3) {
                  view.updateVisibility(true, false, false, false);
                  return;
               }

               if (state == 4) {
                  view.updateVisibility(true, false, true, false);
                  return;
               }

               if (state == 5) {
                  view.updateVisibility(true, false, true, false);
                  return;
               }
            } else {
               view.updateVisibility(false, false, false, true);
            }
         }
      }

   }
}
