/*
 * Client-side Binder proxy with four calls, each following the same steps. Each writes its
 * arguments into a parcel from obtainParcel, sends it through transact with its own code (2, 4, 7
 * or 8), reads one strong binder from the reply, wraps it via ObjectWrapper.asInterface and
 * recycles the reply. The order and types of the writes for each code must match what the
 * receiving side reads.
 */
package app.resolve;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.ParcelUtil;
import app.binder.RemoteProxy;
import app.wrapper.ModuleWrapper;
import app.wrapper.ObjectWrapper;

public final class RemoteLoaderProxyV2 extends RemoteProxy {
    public final ModuleWrapper loadModuleWithTimestamp(ObjectWrapper objectWrapper, String name, boolean flag, long timestamp) throws RemoteException {
        Parcel readParcel = obtainParcel();
        ParcelUtil.writeStrongInterface(readParcel, objectWrapper);
        readParcel.writeString(name);
        // The boolean goes out as an int 1 or 0, so the receiver must read an int in this
        // position.
        readParcel.writeInt(flag ? 1 : 0);
        // The timestamp follows the flag as a 64-bit long; reordering these writes would shift
        // every later read on the remote side.
        readParcel.writeLong(timestamp);
        Parcel readResult = transact(readParcel, 7);
        ModuleWrapper asInterface = ObjectWrapper.asInterface(readResult.readStrongBinder());
        readResult.recycle();
        return asInterface;
    }

    /**
     * Takes the same argument list as RemoteLoaderProxyV1's calls but sends it with code 8.
     */
    public final ModuleWrapper loadModuleWithFallback(ObjectWrapper objectWrapper, String name, int value, ObjectWrapper fallbackWrapper) throws RemoteException {
        Parcel readParcel = obtainParcel();
        ParcelUtil.writeStrongInterface(readParcel, objectWrapper);
        readParcel.writeString(name);
        readParcel.writeInt(value);
        ParcelUtil.writeStrongInterface(readParcel, fallbackWrapper);
        Parcel readResult = transact(readParcel, 8);
        ModuleWrapper asInterface = ObjectWrapper.asInterface(readResult.readStrongBinder());
        readResult.recycle();
        return asInterface;
    }

    /**
     * Writes the same three values as loadModule but sends code 4 instead of 2, so the code alone
     * picks the remote operation.
     */
    public final ModuleWrapper createModuleContext(ObjectWrapper objectWrapper, String name, int value) throws RemoteException {
        Parcel readParcel = obtainParcel();
        ParcelUtil.writeStrongInterface(readParcel, objectWrapper);
        readParcel.writeString(name);
        readParcel.writeInt(value);
        Parcel readResult = transact(readParcel, 4);
        ModuleWrapper asInterface = ObjectWrapper.asInterface(readResult.readStrongBinder());
        readResult.recycle();
        return asInterface;
    }

    public RemoteLoaderProxyV2(IBinder binder, String name, int value) {
        super(binder, name, value);
    }

    public final ModuleWrapper loadModule(ObjectWrapper objectWrapper, String name, int value) throws RemoteException {
        Parcel readParcel = obtainParcel();
        ParcelUtil.writeStrongInterface(readParcel, objectWrapper);
        readParcel.writeString(name);
        readParcel.writeInt(value);
        Parcel readResult = transact(readParcel, 2);
        ModuleWrapper asInterface = ObjectWrapper.asInterface(readResult.readStrongBinder());
        readResult.recycle();
        return asInterface;
    }
}
