/*
 * Binder proxy typed as RemoteService that passes its binder, descriptor and code unchanged to
 * BinderProxy.
 */
package ipc;

import android.os.IBinder;

import app.ipc.BinderProxy;

public final class RemoteServiceProxy extends BinderProxy implements RemoteService {
    public RemoteServiceProxy(IBinder iBinder, String descriptor, int code) {
        super(iBinder, descriptor, code);
    }
}
