/*
 * Supplies the query for the bound-service id fetch. It sends the app's package name, a SHA-1 hex
 * hash of its first signing certificate and a decoded extra string to the remote binder. It then
 * returns the string from the reply. The context comes from AppContextHolder.
 */
package app.deviceid;

import android.content.Context;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.security.MessageDigest;

public class SignatureHashIdFetcher extends ServiceIdFetcher {
    /**
     * Decoded once, when the class loads.
     */
    public static final String INTERFACE_TOKEN = StringCodec.decode(StringCodec.interfaceKey);

    @Override
    public String queryId(IBinder binder) throws RemoteException {
        Context context;
        // Reads the shared context under the holder class's lock.
        synchronized (AppContextHolder.class) {
            context = AppContextHolder.context;
        }
        String packageName = context.getPackageName();
        Signature[] signatures = SignatureUtil.getSignatures(context, packageName);
        String signatureHash = null;
        // With no signatures, signatureHash stays null and null is sent in its place.
        if (signatures != null && signatures.length > 0) {
            byte[] byteArray = signatures[0].toByteArray();
            try {
                MessageDigest instance = MessageDigest.getInstance("SHA1");
                if (instance != null) {
                    byte[] digest = instance.digest(byteArray);
                    StringBuilder sb = new StringBuilder();
                    for (byte b : digest) {
                        // OR with 256 forces three hex digits and substring(1, 3) keeps the last
                        // two; for example, byte 0x0a gives 0x10a, then "10a", then "0a". The
                        // 20-byte SHA-1 digest becomes 40 characters.
                        sb.append(Integer.toHexString((b & 255) | 256).substring(1, 3));
                    }
                    signatureHash = sb.toString();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        String extra = StringCodec.decode(StringCodec.extraKey);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(INTERFACE_TOKEN);
            data.writeString(packageName);
            data.writeString(signatureHash);
            data.writeString(extra);
            // Transaction code 1 with flags 0 is a blocking call that fills reply.
            binder.transact(1, data, reply, 0);
            // Rethrows any exception the remote side wrote, before the result string is read.
            reply.readException();
            return reply.readString();
        } finally {
            // Both parcels are recycled whether the call returns or throws.
            reply.recycle();
            data.recycle();
        }
    }
}
