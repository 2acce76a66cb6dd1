/*
 * Presenter for the order contacts screen. It keeps the order Form in the shared MarketplaceStore
 * and drives the view through numbered states. The form is reused from the store or fetched from
 * the API, then bound by ResponseHandler, and edits go into that stored form. Checkout picks a
 * description order or a services order and sends the four phone values with it. Results come back
 * through ResponseHandler kinds 0 to 3.
 */
package P1;

import Y0.BasePresenter;

import kotlin.collections.EmptyList;

import app.selratra.ru.selratra.domain.models.marketplace.save.SaveOrder;
import app.selratra.ru.selratra.domain.models.marketplace.services.Form;

import kotlin.jvm.internal.Intrinsics;

import appeals2.CallbackDispatcher;

import repository.MarketplaceResponseMapper;
import repository.MarketplaceStore;

import services.ServicesSelector;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderPresenter extends BasePresenter {

    public final ServicesSelector marketplaceUseCase;

    public OrderPresenter(ServicesSelector marketplaceUseCase) {
        super();
        Intrinsics.checkNotNullParameter(marketplaceUseCase, "marketplaceUseCase");
        this.marketplaceUseCase = marketplaceUseCase;
    }

    // State 0 leaves the view untouched; the others are passed to the view as display flags
    public final void setState(int i) {
        // Mapping as coded: 1 shows 11, 2 shows 15, 3 shows 12 and 4 shows 4. Values above 4,
        // negatives and a detached view are all ignored.
        if (i != 0) {
            OrderContactsFragment view = (OrderContactsFragment) getView();
            if (view != null) {
                if (i != 1) {
                    if (i == 2) {
                        OrderContactsFragment.showState(view, 15);
                        return;
                    }
                    if (i == 3) {
                        OrderContactsFragment.showState(view, 12);
                        return;
                    }
                    if (i == 4) {
                        OrderContactsFragment.showState(view, 4);
                        return;
                    }
                } else {
                    OrderContactsFragment.showState(view, 11);
                }
            }
        }
    }

    public final void submitOrder(String str, boolean z) {
        try {
            setState(4);
            ServicesSelector useCase = marketplaceUseCase;
            MarketplaceStore store = useCase.store;
            Form cachedForm = store.form;
            if (cachedForm == null) {
                // This and any other Throwable in the block is rethrown unchanged by sneakyThrow.
                // It reaches the caller directly instead of going to ResponseHandler 3.
                throw new Exception("copeCachedForm not init");
            }
            String descriptionValue;
            List services;
            // With z set, only the stored description is sent with no services. Otherwise the
            // description is empty and the services are the ids stored under the key; doCheckout
            // passes the main category's subCategoryKey as that key.
            if (z) {
                descriptionValue = cachedForm.getDescriptionValue();
                services = EmptyList.INSTANCE;
            } else {
                services = store.storage.loadIds(str);
                descriptionValue = "";
            }
            Form cellPhoneForm = store.form;
            Intrinsics.checkNotNull(cellPhoneForm);
            String cellPhone = cellPhoneForm.getCellPhone().getValue();
            Form mobilePhoneForm = store.form;
            Intrinsics.checkNotNull(mobilePhoneForm);
            String mobilePhone = mobilePhoneForm.getMobilePhone().getValue();
            Form homePhoneForm = store.form;
            Intrinsics.checkNotNull(homePhoneForm);
            String homePhone = homePhoneForm.getHomePhone().getValue();
            Form workPhoneForm = store.form;
            Intrinsics.checkNotNull(workPhoneForm);
            String workPhone = workPhoneForm.getWorkPhone().getValue();
            SaveOrder.Request request = new SaveOrder.Request(descriptionValue, services, cellPhone, mobilePhone, homePhone, workPhone);
            io.reactivex.Single<SaveOrder.Response> single = store.api.saveMarketplaceOrder(request);
            MarketplaceResponseMapper mapper = new MarketplaceResponseMapper(store, 2);
            CallbackDispatcher dispatcher = new CallbackDispatcher(18, mapper);
            // ResponseHandler 2 takes a successful save and 3 takes a failure.
            safeSubscribe(useCase.wrapStream(useCase.createCachedStream(single.doOnSuccess(dispatcher))), new ResponseHandler(this, 2), new ResponseHandler(this, 3));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    /**
     * The order form for a main category: the one the categories screen left in the store, or,
     * when there is none, the marketplace form from the backend.
     */
    public final void catalog() {
        Form form = marketplaceUseCase.store.form;
        if (form == null) {
            marketplace();
            return;
        }
        // A cached form skips both the network call and the loading state. It is bound at once
        // through the same handler that marketplace uses on success.
        new ResponseHandler(this, 0).invoke(form);
    }

    /**
     * Loads GET /2.0/marketplace/form, keeps it in the store and hands it to the screen.
     */
    public final void marketplace() {
        setState(1);
        ServicesSelector useCase = marketplaceUseCase;
        MarketplaceStore store = useCase.store;
        // The response is mapped through MarketplaceResponseMapper kind 0 and cast to Form. It is
        // cached in the store before the success handler binds it, so later edits and checkout see
        // it.
        io.reactivex.Single<Form> form = store.api.getMarketplaceForm().map(new MarketplaceResponseMapper(store, 0)::invoke).map(it -> (Form) it);
        safeSubscribe(useCase.wrapStream(useCase.createCachedStream(form.doOnSuccess(it -> store.form = it))), new ResponseHandler(this, 0), new ResponseHandler(this, 1));
    }

    public final void updateDescription(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        Form form = marketplaceUseCase.store.form;
        if (form != null) {
            form.setDescriptionValue(text);
        }
    }

    public final void updateFormFields(Function1<? super Form, Unit> update) {
        Intrinsics.checkNotNullParameter(update, "update");
        Form form = marketplaceUseCase.store.form;
        if (form != null) {
            update.invoke(form);
        }
    }

    /**
     * Sends the order from the screen: its form (with the description it was opened with, while
     * none was typed) and, for a services order, the services selected under its main category.
     */
    public final void doCheckout(String description, Form form) {
        MarketplaceStore store = marketplaceUseCase.store;
        // A form passed in replaces the stored one, and null keeps the current form.
        if (form != null) {
            store.form = form;
        }
        // The given description fills the form only when the form's own description is empty, so
        // text already typed wins.
        if (description != null && store.form != null && store.form.getDescriptionValue().isEmpty()) {
            store.form.setDescriptionValue(description);
        }
        OrderContactsFragment view = (OrderContactsFragment) getView();
        // Without a view, the order is a description order with an empty key. With a view, type
        // "contacts_with_description" selects a description order. Any other type sends services
        // for the main category key, or for an empty key when there is no category.
        boolean withDescription = view == null || view.getType().equals("contacts_with_description");
        String key = view != null && view.getMainCategory() != null ? view.getMainCategory().subCategoryKey : "";
        submitOrder(key, withDescription);
    }

    /**
     * T is inferred as RuntimeException at the call site, so any Throwable passes the compiler
     * unchecked. The method never returns; its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
