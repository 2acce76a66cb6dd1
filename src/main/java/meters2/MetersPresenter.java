package meters2;

import io.reactivex.Single;

import createrequest.ActionDispatcher;
import form.ActionHandler;

import P1.Arg;
import P1.ArgHolder;

import presentation.model.MeterItemPresentationModel;

import app.meters.mapping.MetersMapper;
import app.requests.details.MappingLambda;

import Y0.BaseMainFragment;
import Y0.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import app.selratra.menu.MenuStorage;

import presentation.model.MetersPresentationModel;

import services.SettingsPresenter;

import settings.TaskDispatcher;

/**
 * Keeps the current screen state and the last loaded details for the meters fragment.
 */
public final class MetersPresenter extends BasePresenter {
    /**
     * State codes are passed to the fragment unchanged; the callbacks here set 1, 2, 4, 6 and 9.
     */
    public int state;
    /**
     * Null until a load succeeds; it is replaced only when the new result is shown.
     */
    public MetersPresentationModel details;
    public final SettingsPresenter metersUseCase;
    public final MenuStorage menuStorage;
    public final MetersMapper mapper;

    public MetersPresenter(SettingsPresenter usecase, MenuStorage menuStorage, MetersMapper mapper) {
        super();
        Intrinsics.checkNotNullParameter(usecase, "metersUseCase");
        Intrinsics.checkNotNullParameter(menuStorage, "menuStorage");
        metersUseCase = usecase;
        this.menuStorage = menuStorage;
        this.mapper = mapper;
    }

    // Loads reduced or full meters depending on the menu settings and maps them for the view
    public final Single buildRequest() {
        // Read on every call, so a change in the menu setting takes effect on the next request.
        boolean reduced = menuStorage.hasReducedMeters();
        SettingsPresenter useCase = metersUseCase;
        MappingLambda mapping;
        TaskDispatcher transformer;
        Single request;
        if (reduced) {
            request = useCase.applySchedulers(useCase.applyErrorHandling(useCase.counterMapper.api.getReducedMeters()));
            mapping = new MappingLambda(1, mapper, MetersMapper.class, "mapReducedMetersToPresentationModels", "mapReducedMetersToPresentationModels(Lapp/selratra/ru/selratra/domain/models/meters/reduced/ReducedMeters$Response;)Lapp/selratra/ru/selratra/presentation/ui/fragments/meters/counters/models/MetersPresentationModel;", 18);
            transformer = new TaskDispatcher(15, mapping);
            // Both branches wrap the request the same way and differ only in the endpoint and the
            // mapper method.
            return request.map(transformer);
        } else {
            request = useCase.applySchedulers(useCase.applyErrorHandling(useCase.counterMapper.api.getMeters()));
            mapping = new MappingLambda(1, mapper, MetersMapper.class, "mapMetersToPresentationModels", "mapMetersToPresentationModels(Lapp/selratra/ru/selratra/domain/models/meters/common/Meters$Response;)Lapp/selratra/ru/selratra/presentation/ui/fragments/meters/counters/models/MetersPresentationModel;", 19);
            transformer = new TaskDispatcher(16, mapping);
            return request.map(transformer);
        }
    }

    public final void setState(int value) {
        state = value;
        // State 0 is stored but not passed to the view
        if (state != 0) {
            MetersFragment fragment = (MetersFragment)getView();
            if (fragment != null) {
                fragment.setState(state);
            }
        }

    }

    /**
     * First load results: the same handling as MetersCallback kinds 0 and 1.
     */
    public final void onMetersLoaded(MetersPresentationModel model) {
        new MetersCallback(this, 0).invoke(model);
    }

    public final void onMetersError(Throwable error) {
        new MetersCallback(this, 1).invoke(error);
    }

    /**
     * Reloads only from a settled state (error, list or empty), moving to its refreshing form
     * first; MetersCallback kinds 2 and 3 settle it again.
     */
    public final void refresh() {
        if (state != 2 && state != 4 && state != 6) {
            return;
        }
        setState(state + 1);
        safeSubscribe(buildRequest(), new MetersCallback(this, 2), new MetersCallback(this, 3));
    }

    /**
     * Sends the readings typed into the loaded meters, to the reduced or the full meters route as
     * the menu says; the answer reloads the list (MetersCallback kinds 6 and 7).
     */
    public final void sendMeters() {
        if (details == null) {
            return;
        }
        setState(8);
        SettingsPresenter useCase = metersUseCase;
        Single result;
        // A reading that is not a number fails the request before it is sent.
        try {
            if (menuStorage.hasReducedMeters()) {
                result = useCase.applySchedulers(useCase.applyErrorHandling(useCase.counterMapper.api.submitReducedMeters(MetersMapper.toReducedMetersRequest(details.meters))));
            } else {
                // A saved reading marks the history and consumption screens for a reload.
                Single answer = useCase.counterMapper.api.submitMeters(MetersMapper.toMetersRequest(details.meters));
                result = useCase.applySchedulers(useCase.applyErrorHandling(answer.doOnSuccess(new ActionDispatcher(16, new ActionHandler(28, useCase)))));
            }
        } catch (NumberFormatException e) {
            result = Single.error(e);
        }
        safeSubscribe(result, new MetersCallback(this, 6), new MetersCallback(this, 7));
    }

    /**
     * Opens the appeal form with the appeal data of the loaded meters.
     */
    public final void onMeterClick(MeterItemPresentationModel meter) {
        MetersFragment fragment = (MetersFragment) getView();
        if (fragment != null && details != null) {
            new MetersActionHandler(fragment, 1).invoke();
        }
    }

    /**
     * Opens the request form with the tapped message as its description.
     */
    public final void onMessageClick(String message) {
        MetersFragment fragment = (MetersFragment) getView();
        if (fragment != null) {
            BaseMainFragment.openScreen(fragment, new ArgHolder(new Arg("contacts_with_description", null, null, message, 6)));
        }
    }
}
