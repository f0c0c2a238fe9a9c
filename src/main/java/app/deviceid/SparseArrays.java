/*
 * Reads typed values from a SparseArray and returns null or a default instead of throwing when the
 * key is missing or the type is wrong.
 */
package app.deviceid;

import android.util.SparseArray;

public abstract class SparseArrays {
    public static Object getValue(SparseArray params, int i, Class<?> cls) {
        if (params == null) {
            return null;
        }
        Object obj = params.get(i);
        if (!cls.isInstance(obj)) {
            return null;
        }
        return cls.cast(obj);
    }

    public static byte[] getBytes(SparseArray params) {
        // Key 1 holds the bytes; a missing or non-byte[] value gives an empty array.
        byte[] bArr = (byte[]) getValue(params, 1, byte[].class);
        return bArr == null ? new byte[0] : bArr;
    }

    public static int getInt(SparseArray params) {
        // Key 0 holds the int; -1 stands for a value that is missing or not an Integer.
        Integer number = (Integer) getValue(params, 0, Integer.class);
        return number == null ? -1 : number;
    }
}
