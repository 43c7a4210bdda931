/*
 * Binder base that hands each incoming transaction to N0 after a check chosen by its code.
 */
package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zab extends Binder implements IInterface {
    public zab(String descriptor) {
        // Lets queryLocalInterface return this object to callers in the same process.
        this.attachInterface(this, descriptor);
    }

    public boolean N0(int code, Parcel data, Parcel reply, int flags) {
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF are system transactions: Binder tries them first and N0 gets any it
        // declines. Lower codes must carry this descriptor as their token, or enforceInterface
        // throws SecurityException.
        if (code > 0xFFFFFF) {
            if(super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.N0(code, data, reply, flags);
    }

    @Override  // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }
}
