/*
 * Compresses and decompresses byte arrays in the zlib Deflate format. Each method returns null
 * instead of throwing when a stream operation fails inside its try block.
 */
package app.deviceid;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * java内置提供的 Deflate 压缩
 * 使用DeflaterOutputStream/InflaterInputStream进行压缩和解压缩，JDK的API
 */
public abstract class Compression {

    /**
     * 压缩
     * @param data 待压缩数据
     * @return byte[] 被压缩后的数据
     */
    public static byte[] compress(byte[] data) {
        byte[] output = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // A null data array makes write throw inside the try block, so compress returns null.
        DeflaterOutputStream dos = new DeflaterOutputStream(bos);
        try {
            dos.write(data);
            // finish writes the remaining deflated bytes and the trailer into bos; reading bos
            // before this would give a truncated stream.
            dos.finish();
            output = bos.toByteArray();
        } catch (Exception e) {
        } finally {
            try {
                // Closing a ByteArrayOutputStream has no effect, so only the close of dos, which
                // also ends its Deflater, does real work here.
                bos.close();
                dos.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        return output;
    }

    /**
     * 解压缩
     *
     * @param data 被压缩的数据
     * @return byte[] 解压缩后的数据
     */
    public static byte[] decompress(byte[] data) {
        byte[] output = null;

        // A null data array throws NullPointerException here, outside the try, so it reaches the
        // caller.
        ByteArrayInputStream bis = new ByteArrayInputStream(data);
        InflaterInputStream iis = new InflaterInputStream(bis);
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        try {
            int i;
            // Reads one byte at a time until the inflater reports end of stream; corrupt input
            // throws inside the try and yields null.
            while ((i = iis.read()) != -1) {
                out.write(i);
            }
            output = out.toByteArray();
        } catch (Exception e) {
        } finally {
            try {
                bis.close();
                iis.close();
                out.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        return output;
    }
}
