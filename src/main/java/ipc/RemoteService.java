/*
 * Binder interface that adds no methods to those of IInterface.
 */
package ipc;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
