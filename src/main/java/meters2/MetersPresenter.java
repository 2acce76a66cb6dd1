package meters2;

import io.reactivex.Single;

import app.meters.mapping.MetersMapper;
import app.requests.details.MappingLambda;

import Y0.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import app.selratra.menu.MenuStorage;

import presentation.model.MetersPresentationModel;

import services.MetersUseCase;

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
    public final MetersUseCase metersUseCase;
    public final MenuStorage menuStorage;
    public final MetersMapper mapper;

    public MetersPresenter(MetersUseCase usecase, MenuStorage menuStorage, MetersMapper mapper) {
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
        boolean reduced = menuStorage.useReducedMeters();
        MetersUseCase useCase = metersUseCase;
        MappingLambda mapping;
        TaskDispatcher transformer;
        Single request;
        if (reduced) {
            request = useCase.applySchedulers(useCase.applyErrorHandling(useCase.repository.api.getReducedMeters()));
            mapping = new MappingLambda(1, mapper, MetersMapper.class, "mapReducedMetersToPresentationModels", "mapReducedMetersToPresentationModels(Lapp/selratra/ru/selratra/domain/models/meters/reduced/ReducedMeters$Response;)Lapp/selratra/ru/selratra/presentation/ui/fragments/meters/counters/models/MetersPresentationModel;", 18);
            transformer = new TaskDispatcher(15, mapping);
            // Both branches wrap the request the same way and differ only in the endpoint and the
            // mapper method.
            return request.map(transformer);
        } else {
            request = useCase.applySchedulers(useCase.applyErrorHandling(useCase.repository.api.getMeters()));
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
}
