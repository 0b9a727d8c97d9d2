package app.stream;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BinderProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    /**
     * Writes the descriptor as the interface token first, so every parcel starts with it.
     */
    public final Parcel newParcel() {
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(descriptor);
        return p;
    }

    /**
     * One-way call: returns without waiting and gets no reply. p is recycled even on failure, so
     * callers must not use it afterwards.
     */
    public final void transact(int code, Parcel p) throws RemoteException {
        try {
            binder.transact(code, p, null, IBinder.FLAG_ONEWAY);
        } finally {
            p.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
