/*
 * Wraps an IBinder and an interface descriptor so a client can send Binder transactions. Callers
 * get a request from newRequestParcel, which already holds the descriptor's interface token, write
 * their arguments into it, then pass it to one of the transact methods. Those methods recycle the
 * request in every case, so it must not be reused afterward. The two methods that return a reply
 * hand it to the caller, who then owns it and must recycle it.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxy implements IInterface {
   public final int kind;
   public final IBinder asBinder;
   public final String descriptor;

   public BinderProxy(IBinder binder, String descriptor, int kind) {
      this.kind = kind;
      this.asBinder = binder;
      this.descriptor = descriptor;
   }

   /**
    * Sends synchronously with flags 0, then readException rethrows any exception the remote side
    * wrote into the reply; on a RuntimeException the reply is recycled before it propagates.
    */
   public Parcel transactForReply(Parcel request, int code) throws RemoteException {
      Parcel reply = Parcel.obtain();

      try {
         this.asBinder.transact(code, request, reply, 0);
         reply.readException();
      } catch (RuntimeException e) {
         reply.recycle();
         throw e;
      } finally {
         request.recycle();
      }

      return reply;
   }

   @Override
   public final IBinder asBinder() {
      // Both branches return the same binder, whatever kind holds.
      switch (this.kind) {
         case 0:
            return this.asBinder;
         default:
            return this.asBinder;
      }
   }

   public final Parcel newRequestParcel() {
      // Both branches build the same token-headed parcel.
      switch (this.kind) {
         case 0:
            Parcel first = Parcel.obtain();
            first.writeInterfaceToken(this.descriptor);
            return first;
         default:
            Parcel other = Parcel.obtain();
            other.writeInterfaceToken(this.descriptor);
            return other;
      }
   }

   public Parcel transactForResult(Parcel request, int code) throws RemoteException {
      Parcel reply = Parcel.obtain();

      try {
         this.asBinder.transact(code, request, reply, 0);
         reply.readException();
      } catch (RuntimeException e) {
         reply.recycle();
         throw e;
      } finally {
         request.recycle();
      }

      return reply;
   }

   /**
    * Sends the same way as transactForReply, but the reply is only checked for a remote exception
    * and then recycled along with the request, so nothing is returned.
    */
   public void transactOneWay(Parcel request, int code) throws RemoteException {
      Parcel reply = Parcel.obtain();

      try {
         this.asBinder.transact(code, request, reply, 0);
         reply.readException();
      } finally {
         request.recycle();
         reply.recycle();
      }

   }
}
