package payment;

/* Left out of the build: no Parcelable class of the app uses this kind and the classes it builds are not in the app (kind 4):
import widget.IntHolder;
*/

import app.payment.form.FormInsurance;
import app.payment.form.FormLink;
import app.payment.form.FormOffer;
import app.payment.form.FormViewModel;
import app.payment.form.MessageViewModel;
import app.payment.form.PaymentsViewModel;
import app.payment.form.PeriodViewModel;
import app.payment.form.RequestViewModel;
import app.payment.form.ValueViewModel;

import android.os.Parcel;
import android.os.Parcelable;

import app.selratra.ru.selratra.domain.models.settings.SettingsItem;
import app.selratra.ru.selratra.domain.models.settings.SettingsNotificationCategory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/* Left out of the build: no Parcelable class of the app uses this kind and the classes it builds are not in the app (kinds 14-18):
import marketplace.MarketplaceModel;
import receipts3.ReceiptsFilter;
import receipts3.ReceiptsRange;
*/
import settings.SettingsItemParcel;
import settings.SettingsItemWrapper;
/*
import settings.details.SettingsDetailsHolder;
import settings.details.SettingsDetailsModel;
*/
import presentation.videocamera.AccountArgHolder;
import presentation.videocamera.EmptyStateModel;
import values.fragment.ValuesArg;
import values.fragment.ValuesScreen;

/* Left out of the build: no Parcelable class of the app uses this kind and the classes it builds are not in the app (kind 15):
import sorting.ReceiptSort;
*/
import marketplace.models.ServiceModel;
import P1.Arg;
import P1.ArgHolder;
/* Left out of the build: no Parcelable class of the app uses this kind and the classes it builds are not in the app (kind 19):
import state.PointState;
*/
import app.selratra.ru.selratra.domain.models.marketplace.services.IconTextModel;
/* Left out of the build: no Parcelable class of the app uses this kind and the classes it builds are not in the app (kind 25):
import badge.BadgeState;
*/
import kotlin.Pair;
/* Left out of the build: no Parcelable class of the app uses this kind and the classes it builds are not in the app (kind 28 and above):
import flags.FlagHolder;
import flags.FlagModel;
*/

/**
 * One creator class serves many Parcelable types; kind picks the type and must match in
 * createFromParcel and newArray, or arrays and instances disagree.
 */
public final class PaymentParcelCreator implements Parcelable.Creator {
    // Selects which Parcelable type this creator reads and allocates.
    public final int kind;

    public PaymentParcelCreator(int i) {
        kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each branch must read fields in exactly the order the matching writeToParcel writes
        // them; a reordered or skipped read shifts every later value.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new PaymentMessageViewModel(parcel.readString(), parcel.readString(), parcel.readString());
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The nested message is read inline, with no presence flag, because TabViewModel
                // writes it directly and it is never null.
                return new TabViewModel(parcel.readString(), parcel.readString(), parcel.readInt(), PaymentMessageViewModel.CREATOR.createFromParcel(parcel));
            case 2: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String name = parcel.readString();
                // A leading int acts as a presence flag: 0 means null and nothing more follows;
                // any other value means the object comes next.
                IconTextModel iconText = (IconTextModel) (parcel.readInt() == 0 ? null : IconTextModel.CREATOR.createFromParcel(parcel));
                ArrayList services = null;
                // Presence flag, then a count, then that many elements; a flag of 0 yields a null
                // list, not an empty one.
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    services = new ArrayList(size);
                    // The loop uses != instead of <, so a negative size from a malformed parcel
                    // fails earlier, in the ArrayList constructor.
                    for (int i = 0; i != size; i++) {
                        services.add(ServiceModel.CREATOR.createFromParcel(parcel));
                    }
                }
                return new Arg(name, iconText, services, parcel.readString());
            }
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ArgHolder((Arg) Arg.CREATOR.createFromParcel(parcel));
            /* Left out of the build: no Parcelable class of the app uses this kind and the classes it builds are not in the app.
            case 4: {
                // This branch reads without a null check; the holder's constructor consumes the
                // parcel before the value is read.
                IntHolder intHolder = new IntHolder(parcel);
                intHolder.value = parcel.readInt();
                return intHolder;
            }
            */
            case 5: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String title = parcel.readString();
                Pair tabItem = (Pair) parcel.readSerializable();
                // Period, message and the tab items have no presence flag, so the writer must
                // always emit them.
                PeriodViewModel periodViewModel = (PeriodViewModel) PeriodViewModel.CREATOR.createFromParcel(parcel);
                Pair tabItem2 = (Pair) parcel.readSerializable();
                Pair tabItem3 = (Pair) parcel.readSerializable();
                double amount = parcel.readDouble();
                boolean enabled = parcel.readInt() != 0;
                MessageViewModel messageViewModel = (MessageViewModel) MessageViewModel.CREATOR.createFromParcel(parcel);
                String note = parcel.readString();
                // A null list is written as a -1 length and comes back as null.
                ArrayList<String> values = parcel.createStringArrayList();
                FormInsurance insurance = (FormInsurance) (parcel.readInt() == 0 ? null : FormInsurance.CREATOR.createFromParcel(parcel));
                ArrayList offers = null;
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    offers = new ArrayList(size);
                    for (int i = 0; i != size; i++) {
                        offers.add(FormOffer.CREATOR.createFromParcel(parcel));
                    }
                }
                return new FormViewModel(title, tabItem, periodViewModel, tabItem2, tabItem3, amount, enabled, messageViewModel, note, values, insurance, offers);
            }
            case 6: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                long id = parcel.readLong();
                long timestamp = parcel.readLong();
                return new FormInsurance(id, parcel.readString(), parcel.readString(), parcel.readString(), timestamp);
            }
            case 7: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String title = parcel.readString();
                // A 0 flag returns early with null links and reads nothing further for this offer.
                if (parcel.readInt() == 0) {
                    return new FormOffer(title, null);
                }
                int size = parcel.readInt();
                ArrayList links = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    links.add(FormLink.CREATOR.createFromParcel(parcel));
                }
                return new FormOffer(title, links);
            }
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new FormLink(parcel.readString(), parcel.readString(), parcel.readString());
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new MessageViewModel(parcel.readString(), parcel.readString(), parcel.readString());
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new PaymentsViewModel((FormViewModel) FormViewModel.CREATOR.createFromParcel(parcel), (RequestViewModel) RequestViewModel.CREATOR.createFromParcel(parcel));
            case 11: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String title = parcel.readString();
                // This list has no presence flag: the count follows the title directly, and 0
                // gives an empty list.
                int size = parcel.readInt();
                ArrayList values = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    values.add(ValueViewModel.CREATOR.createFromParcel(parcel));
                }
                return new PeriodViewModel(title, values);
            }
            case 12: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String title = parcel.readString();
                int size = parcel.readInt();
                ArrayList items = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    items.add(parcel.readSerializable());
                }
                // Map entries come in key/value pairs; LinkedHashMap keeps the written order.
                int mapSize = parcel.readInt();
                LinkedHashMap params = new LinkedHashMap(mapSize);
                for (int i = 0; i != mapSize; i++) {
                    params.put(parcel.readString(), parcel.readString());
                }
                return new RequestViewModel(title, items, params);
            }
            case 13: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String title = parcel.readString();
                int size = parcel.readInt();
                ArrayList items = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    items.add(parcel.readSerializable());
                }
                return new ValueViewModel(title, items);
            }
            /* Left out of the build: no Parcelable class of the app uses this kind and the classes it builds are not in the app.
            case 14:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new MarketplaceModel(parcel.readInt() != 0);
            case 15: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                ReceiptSort receiptSort = (ReceiptSort) ReceiptSort.CREATOR.createFromParcel(parcel);
                // Each optional Long carries its own flag; note the second test is inverted (!= 0)
                // yet has the same meaning: nonzero means a value follows.
                return new ReceiptsFilter(receiptSort, parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null);
            }
            case 16: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // from is read into a local so it is taken before the second long, keeping
                // evaluation order explicit.
                long from = parcel.readLong();
                return new ReceiptsRange(from, parcel.readLong(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null);
            }
            case 17:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SettingsDetailsModel(parcel.readInt() == 0 ? null : SettingsItem.CREATOR.createFromParcel(parcel), parcel.readInt() != 0 ? SettingsNotificationCategory.CREATOR.createFromParcel(parcel) : null);
            case 18:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SettingsDetailsHolder((SettingsDetailsModel) SettingsDetailsModel.CREATOR.createFromParcel(parcel));
            // Defaults are set first, then overwritten; superState stays null unless the flag is
            // exactly 1, not merely nonzero.
            case 19: {
                PointState pointState = new PointState();
                pointState.y = 0.0F;
                pointState.superState = null;
                pointState.x = 0.0F;
                pointState.x = parcel.readFloat();
                pointState.y = parcel.readFloat();
                // the nested state is only written when present
                if (parcel.readInt() == 1) {
                    pointState.superState = parcel.readParcelable(Object.class.getClassLoader());
                }
                return pointState;
            }
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new IconTextModel(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString());
            */
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The int is read and discarded only to keep the parcel position aligned with what
                // was written.
                parcel.readInt();
                return new ValuesArg();
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ValuesScreen((ValuesArg) ValuesArg.CREATOR.createFromParcel(parcel));
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SettingsItemParcel(parcel.readInt() == 0 ? null : SettingsItem.CREATOR.createFromParcel(parcel));
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new SettingsItemWrapper((SettingsItemParcel) SettingsItemParcel.CREATOR.createFromParcel(parcel));
            /* Left out of the build: a copy of Material's badge state (library internals); no Parcelable class
               of the app uses this kind.
            case 25: {
                // Defaults (alpha 255, width and height -2, visible true) are replaced by parcel
                // values; boxed fields use readSerializable, so null survives the round trip.
                BadgeState badgeState = new BadgeState(0);
                badgeState.alpha = 255;
                badgeState.width = -2;
                badgeState.height = -2;
                badgeState.visible = Boolean.TRUE;
                badgeState.number = parcel.readInt();
                badgeState.backgroundColor = (Integer) parcel.readSerializable();
                badgeState.badgeTextColor = (Integer) parcel.readSerializable();
                badgeState.alpha = parcel.readInt();
                badgeState.width = parcel.readInt();
                badgeState.height = parcel.readInt();
                badgeState.text = parcel.readString();
                badgeState.offset = parcel.readInt();
                badgeState.borderColor = (Integer) parcel.readSerializable();
                badgeState.maxCharacterCount = (Integer) parcel.readSerializable();
                badgeState.horizontalPadding = (Integer) parcel.readSerializable();
                badgeState.verticalPadding = (Integer) parcel.readSerializable();
                badgeState.additionalOffset = (Integer) parcel.readSerializable();
                badgeState.cornerRadius = (Integer) parcel.readSerializable();
                badgeState.badgeGravity = (Integer) parcel.readSerializable();
                badgeState.visible = (Boolean) parcel.readSerializable();
                badgeState.locale = (Locale) parcel.readSerializable();
                return badgeState;
            }
            */
            case 26: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // enabled is read before the list flag; a 0 flag gives a null item list.
                boolean enabled = parcel.readInt() != 0;
                if (parcel.readInt() == 0) {
                    return new EmptyStateModel(enabled, null);
                }
                int size = parcel.readInt();
                ArrayList items = new ArrayList(size);
                for (int i = 0; i != size; i++) {
                    items.add(parcel.readSerializable());
                }
                return new EmptyStateModel(enabled, items);
            }
            case 27:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new AccountArgHolder((EmptyStateModel) EmptyStateModel.CREATOR.createFromParcel(parcel));
            /* Left out of the build: no Parcelable class of the app uses this kind and the classes it builds are not in the app.
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new FlagModel(parcel.readInt() != 0);
            // Every kind above 28 falls through to FlagHolder, in both this method and newArray.
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new FlagHolder((FlagModel) FlagModel.CREATOR.createFromParcel(parcel));
            */
            default:
                throw new IllegalStateException("PaymentParcelCreator kind " + kind + " builds no class of the app");
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (kind) {
            case 0:
                return new PaymentMessageViewModel[i];
            case 1:
                return new TabViewModel[i];
            case 2:
                return new Arg[i];
            case 3:
                return new ArgHolder[i];
            /*
            case 4:
                return new IntHolder[i];
            */
            case 5:
                return new FormViewModel[i];
            case 6:
                return new FormInsurance[i];
            case 7:
                return new FormOffer[i];
            case 8:
                return new FormLink[i];
            case 9:
                return new MessageViewModel[i];
            case 10:
                return new PaymentsViewModel[i];
            case 11:
                return new PeriodViewModel[i];
            case 12:
                return new RequestViewModel[i];
            case 13:
                return new ValueViewModel[i];
            /*
            case 14:
                return new MarketplaceModel[i];
            case 15:
                return new ReceiptsFilter[i];
            case 16:
                return new ReceiptsRange[i];
            case 17:
                return new SettingsDetailsModel[i];
            case 18:
                return new SettingsDetailsHolder[i];
            case 19:
                return new PointState[i];
            */
            case 20:
                return new IconTextModel[i];
            case 21:
                return new ValuesArg[i];
            case 22:
                return new ValuesScreen[i];
            case 23:
                return new SettingsItemParcel[i];
            case 24:
                return new SettingsItemWrapper[i];
            /*
            case 25:
                return new BadgeState[i];
            */
            case 26:
                return new EmptyStateModel[i];
            case 27:
                return new AccountArgHolder[i];
            /*
            case 28:
                return new FlagModel[i];
            default:
                return new FlagHolder[i];
            */
            default:
                throw new IllegalStateException("PaymentParcelCreator kind " + kind + " builds no class of the app");
        }
    }
}
