/*
 * A no-argument Kotlin function for ProfileFragment whose action depends on kind. Kind 0 sends a
 * back press to the host activity. Any other kind starts a profile load: it maps the API's profile
 * Single with a HouseMapper, passes it through the use case's cached and wrapping streams, and
 * subscribes with ProfileResultHandler kinds 0 and 1.
 */
package app.profile;

import app.selratra.ru.selratra.domain.models.profile.ProfileInformation;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import mappers.HouseMapper;
import kotlin.Unit;
import io.reactivex.Single;
import services.ConfigPresenter;

public final class ProfileActions extends Lambda implements Function0 {
   public final int kind;
   public final ProfileFragment fragment;

   public ProfileActions(ProfileFragment fragment, int kind) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      ProfileFragment fragment = this.fragment;
      switch (this.kind) {
         case 0:
            fragment.requireActivity().onBackPressed();
            return Unit.INSTANCE;
         default:
            ProfilePresenter presenter = fragment.getPresenter();
            // State 1 makes the view show only its fourth visibility flag until a result handler
            // moves the state on.
            presenter.setState(1);
            ConfigPresenter useCase = presenter.informationUseCase;
            Single<ProfileInformation> source = useCase.personalAccountSelector.api.getProfile();
            HouseMapper mapper = new HouseMapper(14);
            ProfileResultHandler onSuccess = new ProfileResultHandler(presenter, 0);
            ProfileResultHandler onError = new ProfileResultHandler(presenter, 1);
            presenter.safeSubscribe(useCase.wrapStream(useCase.createCachedStream(source.map(mapper))), onSuccess, onError);
            return Unit.INSTANCE;
      }
   }
}
