/*
 * Base Binder object that registers itself as the local implementation of the interface descriptor
 * it is given. It sends each incoming transaction to onCustomTransact, which subclasses override
 * to read the request parcel and write the reply; the base version handles nothing.
 */
package app.support.dispatch;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub extends Binder implements IInterface {
    /**
     * The constructor always sets this to 1, so onTransact always takes its first branch.
     */
    public final int type;

    public RemoteStub(String str) {
        this.type = 1;
        // Registering this object lets in-process callers get it back from queryLocalInterface
        // without parceling.
        attachInterface(this, str);
    }

    public boolean onCustomTransact(int i, Parcel parcel, Parcel parcel2) {
        return false;
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (this.type) {
            case 1:
                // Codes above LAST_CALL_TRANSACTION are handled by Binder itself first
                if (i > 16777215) {
                    if (super.onTransact(i, parcel, parcel2, i2)) {
                        return true;
                    }
                } else {
                    // Throws SecurityException unless the caller wrote this descriptor, so
                    // onCustomTransact only reads parcels meant for this interface.
                    parcel.enforceInterface(getInterfaceDescriptor());
                }
                return onCustomTransact(i, parcel, parcel2);
            default:
                return super.onTransact(i, parcel, parcel2, i2);
        }
    }
}
