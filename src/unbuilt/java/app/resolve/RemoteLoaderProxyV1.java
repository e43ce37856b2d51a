/*
 * Client-side Binder proxy whose two calls share one shape. Each writes its arguments into a
 * parcel from obtainParcel, sends it through transact with a fixed code (2 or 3), reads one strong
 * binder from the reply, wraps it with ObjectWrapper.asInterface and recycles the reply. The order
 * and types of the writes must match what the remote side reads for that code.
 */
package app.resolve;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.ParcelUtil;
import app.binder.RemoteProxy;
import app.wrapper.ModuleWrapper;
import app.wrapper.ObjectWrapper;

public final class RemoteLoaderProxyV1 extends RemoteProxy {
    /**
     * Sends exactly the same arguments as loadModuleV1; only the transaction code differs.
     */
    public final ModuleWrapper createModuleContextWithFallback(ObjectWrapper objectWrapper, String name, int value, ObjectWrapper fallbackWrapper) throws RemoteException {
        Parcel readParcel = obtainParcel();
        ParcelUtil.writeStrongInterface(readParcel, objectWrapper);
        readParcel.writeString(name);
        readParcel.writeInt(value);
        ParcelUtil.writeStrongInterface(readParcel, fallbackWrapper);
        Parcel readResult = transact(readParcel, 2);
        ModuleWrapper asInterface = ObjectWrapper.asInterface(readResult.readStrongBinder());
        // The binder is read before the reply is recycled; reading after recycle would use a
        // parcel that has been given back.
        readResult.recycle();
        return asInterface;
    }

    public final ModuleWrapper loadModuleV1(ObjectWrapper objectWrapper, String name, int value, ObjectWrapper fallbackWrapper) throws RemoteException {
        Parcel readParcel = obtainParcel();
        ParcelUtil.writeStrongInterface(readParcel, objectWrapper);
        readParcel.writeString(name);
        readParcel.writeInt(value);
        ParcelUtil.writeStrongInterface(readParcel, fallbackWrapper);
        Parcel readResult = transact(readParcel, 3);
        ModuleWrapper asInterface = ObjectWrapper.asInterface(readResult.readStrongBinder());
        readResult.recycle();
        return asInterface;
    }

    public RemoteLoaderProxyV1(IBinder binder, String name, int value) {
        super(binder, name, value);
    }
}
