package app.selratra.state;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.selratra.ru.selratra.fcm.Push;

import app.selratra.ru.selratra.domain.models.appeals.AppealDetailModel;
import models.AppealDetailStatus;
import models.ItemList;
import models.KeyValue;
import payment.ui.NotificationPayload;
import payment.ui.NotificationWrapper;
import app.payment.form.PaymentsViewModel;
import requests.ArgParcelWrapper;
import requests.ChoosingAccountArg;
import web.TokenInfo;
import web.TokenWrapper;
// import w4.B_2;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import kotlin.jvm.internal.Intrinsics;

// Shared Parcelable creator; the type selects which class is created.
public final class MultiParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in both createFromParcel and newArray, so a type value must map to the
     * same class in both switches.
     */
    public final int type;
    public MultiParcelCreator(int i) {
        this.type = i;
    }
    // Writes the request as a header-prefixed object with numbered fields.
    /* Left out of the build: a copy of Play services' ConnectionRequest (GetServiceRequest) SafeParcel writer; the served library builds it and nothing in the app calls it.
    public static void writeParams(w4.h_2 connectionRequest, Parcel parcel, int i) {
        // Start returns the position of a placeholder length header; the matching J call at the
        // end backfills it, so every field write must sit between the two calls.
        int start = com.bumptech.glide.c_2.I(parcel, 20293);
        // Each int field is written as a field-number header announcing four bytes, then the raw
        // int; the reader in case 10 keys on these same numbers.
        com.bumptech.glide.c_2.K(parcel, 1, 4);
        parcel.writeInt(connectionRequest.l);
        com.bumptech.glide.c_2.K(parcel, 2, 4);
        parcel.writeInt(connectionRequest.m);
        com.bumptech.glide.c_2.K(parcel, 3, 4);
        parcel.writeInt(connectionRequest.n);
        com.bumptech.glide.c_2.G(parcel, 4, connectionRequest.o);
        com.bumptech.glide.c_2.E(parcel, 5, connectionRequest.p);
        com.bumptech.glide.c_2.H(parcel, 6, connectionRequest.q, i);
        com.bumptech.glide.c_2.D(parcel, 7, connectionRequest.r);
        com.bumptech.glide.c_2.F(parcel, 8, connectionRequest.s, i);
        // Field 9 is never written here, and the reader in case 10 skips field 9, so the two sides
        // agree on its absence.
        com.bumptech.glide.c_2.H(parcel, 10, connectionRequest.t, i);
        com.bumptech.glide.c_2.H(parcel, 11, connectionRequest.u, i);
        // Booleans go out as ints 1 or 0 because the header declares a four-byte payload.
        int i2 = connectionRequest.v ? 1 : 0;
        com.bumptech.glide.c_2.K(parcel, 12, 4);
        parcel.writeInt(i2);
        com.bumptech.glide.c_2.K(parcel, 13, 4);
        parcel.writeInt(connectionRequest.w);
        com.bumptech.glide.c_2.K(parcel, 14, 4);
        parcel.writeInt(connectionRequest.x ? 1 : 0);
        com.bumptech.glide.c_2.G(parcel, 15, connectionRequest.y);
        com.bumptech.glide.c_2.J(parcel, start);
    }
    */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        KeyValue keyValue;
        // Types 0, 3, 4 and 11 to 18 read fields in a fixed order with no headers, so their order
        // must match each class's writeToParcel exactly. Types 1, 2 and 5 to 10 read numbered
        // fields and skip unknown ones.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new PayloadParcelable(SavedStateString.CREATOR.createFromParcel(parcel));
            /* Left out of the build: types 1 and 2 are copies of Play services' Scope and Status SafeParcel creators (the served library has them); nothing in the app uses these types.
            case 1:
                // G reads the object header and returns the end offset; the loop stops there, so
                // fields from a newer writer can be skipped instead of misread.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int i = 0;
                String str = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Only the low 16 bits of the header hold the field number, which the char
                    // cast extracts; the full int still goes to the read helpers because it
                    // carries the size.
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readInt);
                        } else {
                            str = SafeParcelReader.createString(parcel, readInt);
                        }
                    } else {
                        i = SafeParcelReader.readInt(parcel, readInt);
                    }
                }
                // n checks that reading stopped exactly at the end offset, so a field that
                // consumed too few or too many bytes is caught here.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Scope(i, str);
            case 2:
                int end2 = SafeParcelReader.validateObjectHeader(parcel);
                int i1 = 0;
                int i2 = 0;
                t4.b_2 connectionResult = null;
                PendingIntent pendingIntent = null;
                String str2 = null;
                while (parcel.dataPosition() < end2) {
                    int readInt2 = parcel.readInt();
                    char c2 = (char) readInt2;
                    if (c2 != 1) {
                        if (c2 != 2) {
                            if (c2 != 3) {
                                if (c2 != 4) {
                                    // Field 1000 is read into the first constructor argument, and
                                    // field 1 into the second.
                                    if (c2 != 1000) {
                                        SafeParcelReader.skipUnknownField(parcel, readInt2);
                                    } else {
                                        i2 = SafeParcelReader.readInt(parcel, readInt2);
                                    }
                                } else {
                                    connectionResult = (t4.b_2) SafeParcelReader.createParcelable(parcel, readInt2, t4.b_2.CREATOR);
                                }
                            } else {
                                pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, readInt2, PendingIntent.CREATOR);
                            }
                        } else {
                            str2 = SafeParcelReader.createString(parcel, readInt2);
                        }
                    } else {
                        i1 = SafeParcelReader.readInt(parcel, readInt2);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end2);
                // Fields that are absent keep their defaults: the ints stay 0 and the string,
                // intent and result stay null.
                return new Status(i2, i1, str2, pendingIntent, connectionResult);
            */
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ChoosingAccountArg(parcel.readInt() != 0);
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ArgParcelWrapper(ChoosingAccountArg.CREATOR.createFromParcel(parcel));
            /* Left out of the build: types 5 to 10 are copies of Play services' common.internal SafeParcel creators (ConnectionTelemetry, MethodInvocation, RootTelemetryConfiguration, ConnectionInfo, GetServiceRequest...); nothing in the app uses these types.
            case 5:
                int end3 = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList arrayList = null;
                int i3 = 0;
                while (parcel.dataPosition() < end3) {
                    int readInt3 = parcel.readInt();
                    char c3 = (char) readInt3;
                    if (c3 == 1) {
                        i3 = SafeParcelReader.readInt(parcel, readInt3);
                    } else if (c3 != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readInt3);
                    } else {
                        Parcelable.Creator creator = w4.j_2.CREATOR;
                        // x returns the declared byte length of the field. A length of 0 means a
                        // null list, and createTypedArrayList is never called for it.
                        int size = SafeParcelReader.readSize(parcel, readInt3);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            arrayList = null;
                        } else {
                            arrayList = parcel.createTypedArrayList(creator);
                            // Jumping to the declared end keeps the parser aligned even if the
                            // list read used fewer bytes than the header declared.
                            parcel.setDataPosition(dataPosition + size);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end3);
                return new w4.m_2(i3, arrayList);
            case 6:
                int end4 = SafeParcelReader.validateObjectHeader(parcel);
                long j = 0;
                long j2 = 0;
                String str3 = null;
                String str4 = null;
                int i4 = 0;
                int i5 = 0;
                int i6 = 0;
                int i7 = 0;
                // Field 9 defaults to -1 and not 0, so a parcel without it is distinguishable from
                // an explicit 0.
                int i8 = -1;
                while (parcel.dataPosition() < end4) {
                    int readInt4 = parcel.readInt();
                    switch ((char) readInt4) {
                        case 1:
                            i4 = SafeParcelReader.readInt(parcel, readInt4);
                            break;
                        case 2:
                            i5 = SafeParcelReader.readInt(parcel, readInt4);
                            break;
                        case 3:
                            i6 = SafeParcelReader.readInt(parcel, readInt4);
                            break;
                        case 4:
                            j = SafeParcelReader.readLong(parcel, readInt4);
                            break;
                        case 5:
                            j2 = SafeParcelReader.readLong(parcel, readInt4);
                            break;
                        case 6:
                            str3 = SafeParcelReader.createString(parcel, readInt4);
                            break;
                        case 7:
                            str4 = SafeParcelReader.createString(parcel, readInt4);
                            break;
                        case 8:
                            i7 = SafeParcelReader.readInt(parcel, readInt4);
                            break;
                        case 9:
                            i8 = SafeParcelReader.readInt(parcel, readInt4);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt4);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end4);
                return new w4.j_2(i4, i5, i6, j, j2, str3, str4, i7, i8);
            case 7:
                int end5 = SafeParcelReader.validateObjectHeader(parcel);
                int i9 = 0;
                int i10 = 0;
                int i11 = 0;
                boolean z = false;
                boolean z2 = false;
                while (parcel.dataPosition() < end5) {
                    int readInt5 = parcel.readInt();
                    char c4 = (char) readInt5;
                    if (c4 == 1) {
                        i9 = SafeParcelReader.readInt(parcel, readInt5);
                    } else if (c4 != 2) {
                        if (c4 != 3) {
                            if (c4 != 4) {
                                if (c4 != 5) {
                                    SafeParcelReader.skipUnknownField(parcel, readInt5);
                                } else {
                                    i11 = SafeParcelReader.readInt(parcel, readInt5);
                                }
                            } else {
                                i10 = SafeParcelReader.readInt(parcel, readInt5);
                            }
                        } else {
                            // Field 3 fills the second boolean and field 2 the first; the
                            // constructor order is int, int, int, bool, bool, so field 4 lands in
                            // the second int slot.
                            z2 = SafeParcelReader.readBoolean(parcel, readInt5);
                        }
                    } else {
                        z = SafeParcelReader.readBoolean(parcel, readInt5);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end5);
                return new w4.l_2(i9, i10, i11, z, z2);
            case 8:
                int end6 = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                t4.d_2[] featureArr = null;
                w4.g_2 policyOptions = null;
                int i12 = 0;
                while (parcel.dataPosition() < end6) {
                    int readInt6 = parcel.readInt();
                    char c5 = (char) readInt6;
                    if (c5 == 1) {
                        bundle = SafeParcelReader.createBundle(parcel, readInt6);
                    } else if (c5 == 2) {
                        featureArr = (t4.d_2[]) SafeParcelReader.createTypedArray(parcel, readInt6, t4.d_2.CREATOR);
                    } else if (c5 == 3) {
                        i12 = SafeParcelReader.readInt(parcel, readInt6);
                    } else if (c5 != 4) {
                        SafeParcelReader.skipUnknownField(parcel, readInt6);
                    } else {
                        policyOptions = (w4.g_2) SafeParcelReader.createParcelable(parcel, readInt6, w4.g_2.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end6);
                // This class is filled through its fields instead of a constructor. Absent fields
                // leave the bundle, array and options null and the int at 0.
                B_2 requestOptions = new B_2();
                requestOptions.l = bundle;
                requestOptions.m = featureArr;
                requestOptions.n = i12;
                requestOptions.o = policyOptions;
                return requestOptions;
            case 9:
                int end7 = SafeParcelReader.validateObjectHeader(parcel);
                w4.l_2 featureFlags = null;
                int[] iArr = null;
                int[] iArr2 = null;
                int i13 = 0;
                boolean z3 = false;
                boolean z4 = false;
                while (parcel.dataPosition() < end7) {
                    int readInt7 = parcel.readInt();
                    char c6 = (char) readInt7;
                    if (c6 == 1) {
                        featureFlags = (w4.l_2) SafeParcelReader.createParcelable(parcel, readInt7, w4.l_2.CREATOR);
                    } else if (c6 == 2) {
                        z3 = SafeParcelReader.readBoolean(parcel, readInt7);
                    } else if (c6 == 3) {
                        z4 = SafeParcelReader.readBoolean(parcel, readInt7);
                    } else if (c6 == 4) {
                        int size2 = SafeParcelReader.readSize(parcel, readInt7);
                        int dataPosition2 = parcel.dataPosition();
                        if (size2 == 0) {
                            iArr = null;
                        } else {
                            iArr = parcel.createIntArray();
                            parcel.setDataPosition(dataPosition2 + size2);
                        }
                    } else if (c6 == 5) {
                        i13 = SafeParcelReader.readInt(parcel, readInt7);
                    } else if (c6 != 6) {
                        SafeParcelReader.skipUnknownField(parcel, readInt7);
                    } else {
                        int size3 = SafeParcelReader.readSize(parcel, readInt7);
                        int dataPosition3 = parcel.dataPosition();
                        if (size3 == 0) {
                            iArr2 = null;
                        } else {
                            iArr2 = parcel.createIntArray();
                            parcel.setDataPosition(dataPosition3 + size3);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end7);
                return new w4.g_2(featureFlags, z3, z4, iArr, i13, iArr2);
            case 10:
                int end8 = SafeParcelReader.validateObjectHeader(parcel);
                // Fields 6, 7, 10 and 11 start from non-null defaults, so a parcel lacking them
                // still yields a non-null bundle and arrays.
                Bundle bundle2 = new Bundle();
                Scope[] scopeArr = w4.h_2.z;
                t4.d_2[] featureArr2 = w4.h_2.A;
                // Field 10 and field 11 both start from the same default array; field 10 goes into
                // the ninth constructor argument and field 11 into the tenth.
                t4.d_2[] featureArr3 = featureArr2;
                String str5 = null;
                IBinder iBinder = null;
                Account account = null;
                String str6 = null;
                int i14 = 0;
                int i15 = 0;
                int i16 = 0;
                boolean z5 = false;
                int i17 = 0;
                boolean z6 = false;
                while (parcel.dataPosition() < end8) {
                    int readInt8 = parcel.readInt();
                    switch ((char) readInt8) {
                        case 1:
                            i14 = SafeParcelReader.readInt(parcel, readInt8);
                            break;
                        case 2:
                            i15 = SafeParcelReader.readInt(parcel, readInt8);
                            break;
                        case 3:
                            i16 = SafeParcelReader.readInt(parcel, readInt8);
                            break;
                        case 4:
                            str5 = SafeParcelReader.createString(parcel, readInt8);
                            break;
                        case 5:
                            int size4 = SafeParcelReader.readSize(parcel, readInt8);
                            int dataPosition4 = parcel.dataPosition();
                            if (size4 == 0) {
                                iBinder = null;
                            } else {
                                // A zero-length binder field stays null. Otherwise the binder is
                                // read and the position moves to the declared end.
                                iBinder = parcel.readStrongBinder();
                                parcel.setDataPosition(dataPosition4 + size4);
                            }
                            break;
                        case 6:
                            scopeArr = (Scope[]) SafeParcelReader.createTypedArray(parcel, readInt8, Scope.CREATOR);
                            break;
                        case 7:
                            bundle2 = SafeParcelReader.createBundle(parcel, readInt8);
                            break;
                        case 8:
                            account = (Account) SafeParcelReader.createParcelable(parcel, readInt8, Account.CREATOR);
                            break;
                        case 9:
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt8);
                            break;
                        case 10:
                            featureArr3 = (t4.d_2[]) SafeParcelReader.createTypedArray(parcel, readInt8, t4.d_2.CREATOR);
                            break;
                        case 11:
                            featureArr2 = (t4.d_2[]) SafeParcelReader.createTypedArray(parcel, readInt8, t4.d_2.CREATOR);
                            break;
                        case 12:
                            z5 = SafeParcelReader.readBoolean(parcel, readInt8);
                            break;
                        case 13:
                            i17 = SafeParcelReader.readInt(parcel, readInt8);
                            break;
                        case 14:
                            z6 = SafeParcelReader.readBoolean(parcel, readInt8);
                            break;
                        case 15:
                            str6 = SafeParcelReader.createString(parcel, readInt8);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end8);
                return new w4.h_2(i14, i15, i16, str5, iBinder, scopeArr, bundle2, account, featureArr3, featureArr2, z5, i17, z6, str6);
            */
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int readInt9 = parcel.readInt();
                PaymentsViewModel receiverStatus = null;
                // A leading int flags whether the status object follows; 0 means null and nothing
                // more is read for it.
                if (readInt9 != 0) {
                    receiverStatus = PaymentsViewModel.CREATOR.createFromParcel(parcel);
                }
                // Java evaluates arguments left to right, so the five boolean ints, the serialized
                // push and the two strings are consumed in exactly this order.
                return new NotificationPayload(receiverStatus, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, (Push) parcel.readSerializable(), parcel.readString(), parcel.readString());
            case 12:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new NotificationWrapper(NotificationPayload.CREATOR.createFromParcel(parcel));
            case 13:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new KeyValue(parcel.readString(), parcel.readString());
            case 14:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new AppealDetailModel(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), AppealDetailStatus.CREATOR.createFromParcel(parcel));
            case 15:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int readInt10 = parcel.readInt();
                // The count is written before the elements; a count of 0 gives an empty list, not
                // null.
                ArrayList arrayList2 = new ArrayList(readInt10);
                int i18 = 0;
                while (true) {
                    // The loop compares with == and not <, so a negative count would never end it.
                    if (i18 == readInt10) {
                        break;
                    }
                    arrayList2.add(AppealDetailModel.CREATOR.createFromParcel(parcel));
                    i18++;
                }
                // A presence flag precedes the optional key-value; 0 yields null.
                if (parcel.readInt() != 0) {
                    keyValue = KeyValue.CREATOR.createFromParcel(parcel);
                } else {
                    keyValue = null;
                }
                return new ItemList(arrayList2, keyValue);
            case 16:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new AppealDetailStatus(parcel.readLong(), parcel.readString(), parcel.readInt());
            case 17:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new TokenInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            // Every type outside 0 to 17 creates a TokenWrapper, so unknown type values fail
            // silently here rather than throwing.
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new TokenWrapper(TokenInfo.CREATOR.createFromParcel(parcel));
        }
    }
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new PayloadParcelable[i];
            /* Left out of the build: library types 1 and 2 (see createFromParcel).
            case 1:
                return new Scope[i];
            case 2:
                return new Status[i];
            */
            case 3:
                return new ChoosingAccountArg[i];
            case 4:
                return new ArgParcelWrapper[i];
            /* Left out of the build: library types 5 to 10 (see createFromParcel).
            case 5:
                return new w4.m_2[i];
            case 6:
                return new w4.j_2[i];
            case 7:
                return new w4.l_2[i];
            case 8:
                return new B_2[i];
            case 9:
                return new w4.g_2[i];
            case 10:
                return new w4.h_2[i];
            */
            case 11:
                return new NotificationPayload[i];
            case 12:
                return new NotificationWrapper[i];
            case 13:
                return new KeyValue[i];
            case 14:
                return new AppealDetailModel[i];
            case 15:
                return new ItemList[i];
            case 16:
                return new AppealDetailStatus[i];
            case 17:
                return new TokenInfo[i];
            default:
                return new TokenWrapper[i];
        }
    }
}
