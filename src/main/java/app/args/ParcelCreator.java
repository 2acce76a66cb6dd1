package app.args;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import androidx.versionedparcelable.ParcelImpl;

import presentation.model.AppealDataPresentationModel;

import app.selratra.ru.selratra.domain.models.appeals.AppealDetailModel;

import appeals.AppealArgs;
import appeals.AppealStatus;
import appeals.ItemList;
import appeals.ItemPair;

import appeals2.AppealArg;
import appeals2.AppealArgScreen;

// import news.FlagHolder;
// import news.FlagWrapper;

// import i5.g_2;

import java.util.ArrayList;

// import k5.f;

import app.appeals.form.KeyHolder;
import app.appeals.form.KeyValue;

// import l.M_2;

import kotlin.jvm.internal.Intrinsics;

import pass.screens.PassArgs;
import pass.screens.PassModeParcelable;
import pass.screens.PassScreen;

import app.pass.form.PassArg;
import app.pass.form.PassSheetArgs;

import createrequest.RequestArg;
import createrequest.RequestArgHolder;

import app.selratra.state.SavedStateString;

// import t4.q_2;

/**
 * One creator class serves many Parcelable types, and the int passed at construction picks which
 * one. Each type keeps its own CREATOR built with a fixed number, so renumbering a case breaks
 * every object already written under the old number.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int type;

    public ParcelCreator(int n) {
        this.type = n;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Any number without its own case falls through to SavedStateString, so a wrong type id
        // gives a wrong object instead of an error.
        switch (this.type) {
            default: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String value = parcel.readString();
                return new SavedStateString(value);
            }
            case 28: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                RequestArg requestArg = RequestArg.CREATOR.createFromParcel(parcel);
                return new RequestArgHolder(requestArg);
            }
            case 27: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A leading int of 0 marks an absent nested model. It has to match the writer's
                // null flag, or every later read shifts.
                AppealDetailModel detailModel = (AppealDetailModel) (parcel.readInt() == 0 ? null : AppealDetailModel.CREATOR.createFromParcel(parcel));
                String text = parcel.readString();
                // Each optional id is a presence int followed by a long only when that int is
                // nonzero. For example, 1 then 42 gives 42, and 0 alone gives null.
                Long firstId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                Long secondId = parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null;
                // The read order (model, text, first id, second id) differs from the constructor's
                // argument order. Only the read order has to match the writer.
                return new RequestArg(firstId, secondId, text, detailModel);
            }
            /* Left out of the build: types 24 to 26 are copies of Play services' SafeParcel creators (ConnectionResult, Feature and a client-settings object; the served library has them); nothing in the app uses these types.
            case 26: {
                // Fields are read by their ids until the end of the object header
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Fields missing from the parcel keep these defaults, so older or shorter payloads
                // still build an object.
                boolean flag = false;
                String text = null;
                int firstValue = 0;
                int secondValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The low 16 bits of each header hold the field id. Unknown ids are skipped by
                    // length, so new fields don't break older readers.
                    switch ((char) header) {
                        case 1: {
                            flag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case 2: {
                            text = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case 3: {
                            firstValue = SafeParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 4: {
                            secondValue = SafeParcelReader.readInt(parcel, header);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                // This check runs after the loop so a payload that ends past its declared end is
                // not accepted quietly.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new q_2(firstValue, secondValue, text, flag);
            }
            case 25: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String name = null;
                int intValue = 0;
                // A long field that never arrives stays -1, not 0.
                long longValue = -1L;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            name = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case 2: {
                            intValue = SafeParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 3: {
                            longValue = SafeParcelReader.readLong(parcel, header);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new t4.d_2(intValue, longValue, name);
            }
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int firstValue = 0;
                PendingIntent pendingIntent = null;
                String text = null;
                int secondValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1: {
                            firstValue = SafeParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 2: {
                            secondValue = SafeParcelReader.readInt(parcel, header);
                            break;
                        }
                        case 3: {
                            // The nested PendingIntent is rebuilt through its own creator and
                            // stays null if field 3 is absent.
                            pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        }
                        case 4: {
                            text = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new t4.b_2(firstValue, secondValue, pendingIntent, text);
            }
            */
            case 23: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                PassArg passArg = PassArg.CREATOR.createFromParcel(parcel);
                return new PassSheetArgs(passArg);
            }
            case 22: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String value = parcel.readString();
                return new PassArg(value);
            }
            case 21: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String name = parcel.readString();
                // A null name can't map to a mode and fails here before the lookup.
                if (name == null) {
                    throw new NullPointerException("Name is null");
                }
                // The mode name is mapped to its numeric value
                int mode;
                if (name.equals("ACTIVE")) {
                    mode = 1;
                } else {
                    if (!name.equals("PASS")) {
                        throw new IllegalArgumentException("No enum constant app.selratra.ru.selratra.presentation.ui.fragments.pass.PassListFragment.Mode.".concat(name));
                    }
                    mode = 2;
                }
                return new PassModeParcelable(mode);
            }
            case 20: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                PassArgs passArgs = PassArgs.CREATOR.createFromParcel(parcel);
                return new PassScreen(passArgs);
            }
            case 19: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Booleans travel as ints, and any nonzero value reads as true.
                boolean flag = parcel.readInt() != 0;
                return new PassArgs(flag);
            }
            /* Left out of the build: types 17 and 18 copy a library view's saved state and layout params (not app code); nothing in the app uses these types.
            case 18: {
                q4.f state = new q4.f();
                state.l = parcel.readInt();
                state.m = parcel.readInt();
                return state;
            }
            case 17: {
                // The defaults set here are all overwritten by the reads below. Only the order of
                // the reads has to match the writer.
                q4.d_2 layoutParams = new q4.d_2(-2, -2);
                layoutParams.p = 0.0f;
                layoutParams.q = 1.0f;
                layoutParams.r = -1;
                layoutParams.s = -1.0f;
                layoutParams.v = 0xFFFFFF;
                layoutParams.w = 0xFFFFFF;
                layoutParams.p = parcel.readFloat();
                layoutParams.q = parcel.readFloat();
                layoutParams.r = parcel.readInt();
                layoutParams.s = parcel.readFloat();
                layoutParams.t = parcel.readInt();
                layoutParams.u = parcel.readInt();
                layoutParams.v = parcel.readInt();
                layoutParams.w = parcel.readInt();
                // This one flag is stored as a single byte rather than an int, unlike the other
                // booleans in this creator.
                layoutParams.x = parcel.readByte() != 0;
                // The inherited margins and size come after the custom fields, in this fixed
                // order: bottom, left, right, top, height, width.
                layoutParams.bottomMargin = parcel.readInt();
                layoutParams.leftMargin = parcel.readInt();
                layoutParams.rightMargin = parcel.readInt();
                layoutParams.topMargin = parcel.readInt();
                layoutParams.height = parcel.readInt();
                layoutParams.width = parcel.readInt();
                return layoutParams;
            }
            */
            case 16: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                AppealArg appealArg = AppealArg.CREATOR.createFromParcel(parcel);
                return new AppealArgScreen(appealArg);
            }
            case 15: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                AppealArgs appealArgs = AppealArgs.CREATOR.createFromParcel(parcel);
                return new AppealArg(appealArgs);
            }
            case 14: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String text = parcel.readString();
                int value = parcel.readInt();
                return new AppealStatus(text, value);
            }
            case 13: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The element count comes first. A negative count would make the ArrayList
                // constructor throw before any element is read.
                int size = parcel.readInt();
                ArrayList arrayList = new ArrayList(size);
                // The loop tests != rather than <, so it relies on a count that is not negative.
                for (int index = 0; index != size; ++index) {
                    arrayList.add(AppealArgs.CREATOR.createFromParcel(parcel));
                }
                // This optional trailer is read only after all the list elements.
                ItemPair itemPair = (ItemPair) (parcel.readInt() == 0 ? null : ItemPair.CREATOR.createFromParcel(parcel));
                return new ItemList(arrayList, itemPair);
            }
            case 12: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                long firstId = parcel.readLong();
                long secondId = parcel.readLong();
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                String fourth = parcel.readString();
                String fifth = parcel.readString();
                // The status is always present and is read without a null flag, so the writer must
                // always emit it.
                AppealStatus status = AppealStatus.CREATOR.createFromParcel(parcel);
                boolean flag = parcel.readInt() != 0;
                return new AppealArgs(firstId, secondId, first, second, third, fourth, fifth, status, flag);
            }
            case 11: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String first = parcel.readString();
                String second = parcel.readString();
                return new ItemPair(first, second);
            }
            /* Left out of the build: types 5 to 10 copy library saved states (androidx VersionedParcelable's ParcelImpl, view SavedStates) or hold news.FlagHolder/FlagWrapper, which exist nowhere; nothing in the app uses these types.
            case 10: {
                return new ParcelImpl(parcel);
            }
            case 9: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                FlagHolder flagHolder = FlagHolder.CREATOR.createFromParcel(parcel);
                return new FlagWrapper(flagHolder);
            }
            case 8: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                boolean flag = parcel.readInt() != 0;
                return new FlagHolder(flag);
            }
            case 7: {
                // The superclass state is restored from the parcel before the single flag byte
                // that follows it.
                M_2 state = new M_2(parcel);
                state.l = parcel.readByte() != 0;
                return state;
            }
            case 6: {
                l.i_2 state = new l.i_2();
                state.l = parcel.readInt();
                return state;
            }
            case 5: {
                f state = new f();
                state.l = parcel.readInt();
                // The nested parcelable is loaded with the class loader of f, so its class has to
                // be visible to that loader.
                state.m = (g_2) parcel.readParcelable(f.class.getClassLoader());
                return state;
            }
            */
            case 4: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                KeyValue keyValue = KeyValue.CREATOR.createFromParcel(parcel);
                return new KeyHolder(keyValue);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                AppealArgs appealArgs = (AppealArgs) (parcel.readInt() == 0 ? null : AppealArgs.CREATOR.createFromParcel(parcel));
                // The two optional parts use opposite-looking tests, but both treat 0 as absent.
                AppealDataPresentationModel appealDataPresentationModel = (AppealDataPresentationModel) (parcel.readInt() != 0 ? AppealDataPresentationModel.CREATOR.createFromParcel(parcel) : null);
                String text = parcel.readString();
                return new KeyValue(appealArgs, appealDataPresentationModel, text);
            }
            /* Left out of the build: type 2 copies a calendar library's saved state (j9, not served); nothing in the app uses it.
            case 2: {
                return new j9.c_2(parcel);
            }
            */
            case 1: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                Arg arg = Arg.CREATOR.createFromParcel(parcel);
                return new ArgHolder(arg);
            }
            // The field is one int, where nonzero means true.
            case 0: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                boolean canChoosingAccount = parcel.readInt() != 0;
                return new Arg(canChoosingAccount);
            }
        }
    }

    @Override
    public final Object[] newArray(int n2) {
        // The array type follows the same type id as createFromParcel, and unmatched ids again
        // give SavedStateString.
        switch (this.type) {
            default: {
                return new SavedStateString[n2];
            }
            case 28: {
                return new RequestArgHolder[n2];
            }
            case 27: {
                return new RequestArg[n2];
            }
            /* Left out of the build: library types 24 to 26 (see createFromParcel).
            case 26: {
                return new q_2[n2];
            }
            case 25: {
                return new t4.d_2[n2];
            }
            case 24: {
                return new t4.b_2[n2];
            }
            */
            case 23: {
                return new PassSheetArgs[n2];
            }
            case 22: {
                return new PassArg[n2];
            }
            case 21: {
                return new PassModeParcelable[n2];
            }
            case 20: {
                return new PassScreen[n2];
            }
            case 19: {
                return new PassArgs[n2];
            }
            /* Left out of the build: library types 17 and 18 (see createFromParcel).
            case 18: {
                return new q4.f[n2];
            }
            case 17: {
                return new q4.d_2[n2];
            }
            */
            case 16: {
                return new AppealArgScreen[n2];
            }
            case 15: {
                return new AppealArg[n2];
            }
            case 14: {
                return new AppealStatus[n2];
            }
            case 13: {
                return new ItemList[n2];
            }
            case 12: {
                return new AppealArgs[n2];
            }
            case 11: {
                return new ItemPair[n2];
            }
            /* Left out of the build: library types 5 to 10 (see createFromParcel).
            case 10: {
                return new ParcelImpl[n2];
            }
            case 9: {
                return new FlagWrapper[n2];
            }
            case 8: {
                return new FlagHolder[n2];
            }
            case 7: {
                return new M_2[n2];
            }
            case 6: {
                return new l.i_2[n2];
            }
            case 5: {
                return new f[n2];
            }
            */
            case 4: {
                return new KeyHolder[n2];
            }
            case 3: {
                return new KeyValue[n2];
            }
            /* Left out of the build: library type 2 (see createFromParcel).
            case 2: {
                return new j9.c_2[n2];
            }
            */
            case 1: {
                return new ArgHolder[n2];
            }
            // Type 0 has an empty case and falls out of the switch to the Arg array below.
            case 0: 
        }
        return new Arg[n2];
    }
}
