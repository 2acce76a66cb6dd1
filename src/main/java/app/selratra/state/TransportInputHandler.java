/*
 * Function1 that handles input from the transport pass form; caseIndex picks the role. Case 0
 * searches transports once a query reaches two characters. Case 1 stores a typed date in the
 * presenter's form values. Case 2 builds a create-pass request, sets the presenter's state to 1
 * and subscribes PassCreateHandler 0 and 1 to the result. Case 3 looks up a chosen transport by
 * title, records its id and lists its plate and brand. The default case sets the transport type
 * text.
 */
package app.selratra.state;

import app.attach.sheets.SelectableItem;

import app.selratra.ru.selratra.domain.models.pass.PassVisitorTypeConverterKt;
import app.selratra.ru.selratra.domain.models.pass.api.PassApiModel;
import app.selratra.ru.selratra.presentation.ui.view.PassTransportVisitInfoV2View;

import repository.PassRepository;

import app.ui.ColumnValue;

import setters.ValueSetter;

import services.OrganizationPresenter;

import form.TransportInput;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selratra.sdk.uikit.view.KeyValueColumnListView;

import ru.selratra.sdk.uikit.thememanager.Theme;

public final class TransportInputHandler extends Lambda implements Function1 {
	public final int caseIndex;
	public final PassTransportCreateFragment presenter;

	public TransportInputHandler(PassTransportCreateFragment fragment, int caseIndex) {
		super(1);
		this.caseIndex = caseIndex;
		this.presenter = fragment;
	}

	@Override public final Object invoke(Object input) {
		int kind = caseIndex;
		Unit unit = Unit.INSTANCE;
		PassTransportCreateFragment fragment = presenter;
		switch (kind) {
			case 0: {
				String query = (String) input;
				Intrinsics.checkNotNullParameter(query, "input");
				fragment.getPresenter();
				// Shorter queries are ignored. For example, "A" does nothing and "AB" starts
				// loadTransports with "AB" as the search.
				if (query.length() >= 2) {
					PassCreatePresenter passPresenter = fragment.getPresenter();
					String search = null;
					// Because the length is at least two here, search is the query itself.
					if (query.length() != 0) search = query;
					PassCreatePresenter.loadTransports(passPresenter, search, null, 6);
				}
				return unit;
			}
			case 1: {
				String date = (String) input;
				Intrinsics.checkNotNullParameter(date, "it");
				// The typed date replaces the value of the "date" entry in the presenter's form
				// list, which PassCreateHandler filled.
				PassVisitorTypeConverterKt.withPassKeyValue(fragment.getPresenter().getFormValues(), "date", new ValueSetter(date, 24));
				return unit;
			}
			case 2: {
				TransportInput transportInput = (TransportInput) input;
				Intrinsics.checkNotNullParameter(transportInput, "transportInput");
				// The button is hidden while the request runs. PassCreateHandler case 1 shows it
				// again after an error if actions exist.
				fragment.setActionButtonVisible(false);
				String number = transportInput.number;
				String plateNumber = null;
				if (number != null) {
					// Removes every space. For example, "A 123 BC" becomes "A123BC", and a null
					// number stays null.
					plateNumber = kotlin.text.StringsKt.replace(number, " ", "", false);
				}
				String date = ((PassTransportVisitInfoV2View) fragment.findCachedViewById(2131297140)).getDate();
				Boolean alwaysTrue = Boolean.TRUE;
				Boolean rawFormatNumber = transportInput.isUsingRawFormatNumber;
				String brand = transportInput.brand;
				Boolean saving = transportInput.saving;
				// default-argument mask of the generated constructor call
				int mask = 0x108;
				// 0x108 has only bits 0x8 and 0x100 set, so none of the tested bits 0x4, 0x10,
				// 0x20, 0x40 and 0x80 match and every value read above is kept.
				if ((mask & 4) != 0) {
					alwaysTrue = null;
				}
				if ((mask & 0x10) != 0) {
					rawFormatNumber = null;
				}
				if ((mask & 0x20) != 0) {
					plateNumber = null;
				}
				if ((mask & 0x40) != 0) {
					brand = null;
				}
				if ((mask & 0x80) != 0) {
					saving = null;
				}
				// The date comes from the view and must not be null. A null date throws here,
				// before the state changes.
				Intrinsics.checkNotNullParameter(date, "date");
				PassCreatePresenter passPresenter = fragment.getPresenter();
				// State 1 is set before subscribing, so the presenter is already in this state
				// when the result callbacks run.
				passPresenter.setState(1);
				OrganizationPresenter repository = passPresenter.getRepository();
				PassApiModel.PassCreateRequestV2.Transport transport = new PassApiModel.PassCreateRequestV2.Transport(date, true, alwaysTrue, null, rawFormatNumber, plateNumber, brand, saving, null);
				PassApiModel.PassCreateRequestV2 request = new PassApiModel.PassCreateRequestV2(null, transport);
				PassRepository passApi = repository.repository;
				passApi.getClass();
				// The request passes through mapErrors and then applySchedulers before
				// safeSubscribe. Success goes to PassCreateHandler case 0 and errors go to case 1.
				passPresenter.safeSubscribe(repository.applySchedulers(repository.mapErrors(passApi.api.createPass(request))), new PassCreateHandler(passPresenter, 0), new PassCreateHandler(passPresenter, 1));
				return unit;
			}
			case 3: {
				SelectableItem item = (SelectableItem) input;
				Intrinsics.checkNotNullParameter(item, "value");
				Object found = null;
				for (Object candidate : fragment.getPresenter().getTransports()) {
					// Takes the first transport whose title equals the selected text exactly; the
					// comparison is case-sensitive. With no match nothing changes.
					if (((SuggestItemSource) candidate).getTitle().equals(item.text)) {
						found = candidate;
						break;
					}
				}
				SuggestItemSource transportItem = (SuggestItemSource) found;
				if (transportItem != null) {
					fragment.getPresenter().setSelectedTransportId(transportItem.id);
					String plateDefault = fragment.getString(2131821011);
					Intrinsics.checkNotNullExpressionValue(plateDefault, "getString(R.string.pass_key_plate_default)");
					String plateKey = PassTransportCreateFragment.getKeyLabel(fragment, "plate_number", plateDefault);
					String plate = transportItem.plateNumber;
					Theme theme = fragment.getTheme();
					// The plate row is added first and unconditionally, and a brand row follows
					// only when the transport has a brand.
					ArrayList list = CollectionsKt.arrayListOf(new ColumnValue[]{new ColumnValue(plateKey, plate, null, theme, null, 44)});
					String transportBrand = transportItem.brand;
					if (transportBrand != null) {
						String modelDefault = fragment.getString(2131821010);
						Intrinsics.checkNotNullExpressionValue(modelDefault, "getString(R.string.pass_key_model_default)");
						String brandKey = PassTransportCreateFragment.getKeyLabel(fragment, "brand", modelDefault);
						Theme brandTheme = fragment.getTheme();
						list.add(new ColumnValue(brandKey, transportBrand, null, brandTheme, null, 44));
					}
					PassTransportVisitInfoV2View visitInfoView = (PassTransportVisitInfoV2View) fragment.findCachedViewById(2131297140);
					visitInfoView.getClass();
					KeyValueColumnListView.setItems(visitInfoView.transportInfoList, list);
					return unit;
				} else {
					return unit;
				}
			}
			default: {
				SelectableItem item = (SelectableItem) input;
				Intrinsics.checkNotNullParameter(item, "value");
				((PassTransportVisitInfoV2View) fragment.findCachedViewById(2131297140)).setTransportType(item.text);
				return unit;
			}
		}
	}
}
