/*
 * Implements by hand the receiving side of a Binder callback interface. It answers descriptor
 * queries and two transaction codes. Code 2 carries a status int and an optional Bundle; the
 * identifier read from them is stored in the holder's result, and threads waiting on that object
 * are woken. Code 2 casts this to OaidHolder, so a subclass that is not an OaidHolder throws
 * ClassCastException there.
 */
package app.deviceid;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OaidCallbackBinder extends Binder implements IInterface {

    public OaidCallbackBinder() {
        attachInterface(this, "com.hihonor.cloudservice.oaid.IOAIDCallBack");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // 1598968902 is the Binder INTERFACE_TRANSACTION code; replying with the descriptor lets a
        // caller check which interface this object implements.
        if (code == 1598968902) {
            reply.writeString("com.hihonor.cloudservice.oaid.IOAIDCallBack");
            return true;
        }
        Bundle bundle = null;
        switch (code) {
            case 1:
                data.enforceInterface("com.hihonor.cloudservice.oaid.IOAIDCallBack");
                reply.writeNoException();
                return true;
            case 2:
                data.enforceInterface("com.hihonor.cloudservice.oaid.IOAIDCallBack");
                int i = data.readInt();
                // A non-zero int marks that a Bundle follows in the parcel.
                if (data.readInt() != 0) {
                    bundle = Bundle.CREATOR.createFromParcel(data);
                }
                OaidHolder holder = (OaidHolder) this;
                // Once the holder reports done, later callbacks are acknowledged but do not
                // overwrite the result.
                if (!holder.done) {
                    String oaid = "";
                    // A non-zero status or a missing Bundle stores an empty string; a Bundle
                    // without the key stores null.
                    if (i == 0 && bundle != null) {
                        oaid = bundle.getString("oa_id_flag");
                    }
                    // Setting and notifying under the result's monitor lets a thread that waits on
                    // that object see the value once it wakes.
                    synchronized (holder.result) {
                        holder.result.set(oaid);
                        holder.result.notifyAll();
                    }
                }
                reply.writeNoException();
                return true;
            default:
                try {
                    return super.onTransact(code, data, reply, flags);
                } catch (RemoteException e) {
                    return false;
                }
        }
    }
}
