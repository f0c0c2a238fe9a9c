/*
 * Reads, writes and deletes files, and can coordinate access to a path both inside the process and
 * across processes. Inside the process, locks maps each path to a LockEntry whose read-write lock
 * orders readers and writers. The entry's refCount lets the last user remove it from the map.
 * Across processes, writeFile takes an exclusive FileLock and readFileLocked a shared one. Apart
 * from readFile, the methods report failure through false or null instead of throwing.
 */
package app.deviceid;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class FileUtils {

    /**
     * Guarded by its own monitor; an entry exists only while some locked call on that path is
     * running or waiting.
     */
    public final static HashMap locks = new HashMap();
    public static final class LockEntry {
        public final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
        /**
         * Counts the calls that fetched this entry and have not yet released it; when it reaches
         * zero the entry is removed.
         */
        public final AtomicInteger refCount = new AtomicInteger(0);
    }

    /**
     * Deletes children depth-first and then the entry itself, ignoring each child's result. Only
     * the final delete decides the result, and a missing file counts as success.
     */
    public static boolean deleteRecursively(File file) {
        File[] children;
        int i = 0;
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            // listFiles returns null when the directory cannot be listed; then only the delete of
            // the directory itself is tried.
            children = file.listFiles();
            if (children != null) {
                int length = children.length;
                while (i < length) {
                    deleteRecursively(children[i]);
                    i++;
                }
            }
        }
        try {
            return file.delete();
        } catch (Throwable th) {
            return false;
        }
    }

    public static boolean writeFile(String path, byte[] data, boolean enableLock) {
        final LockEntry lockEntry;
        if (enableLock) {
            synchronized (locks) {
                LockEntry entry = (LockEntry)locks.get(path);
                if (entry == null) {
                    entry = new LockEntry();
                    locks.put(path, entry);
                }
                // The count is raised inside the map's monitor, so a concurrent releaser cannot
                // remove the entry between lookup and use.
                entry.refCount.incrementAndGet();
                lockEntry = entry;
            }
            // The write lock is taken outside the map's monitor, so waiting for it does not block
            // calls on other paths.
            lockEntry.rwLock.writeLock().lock();
        } else {
            lockEntry = null;
        }

        RandomAccessFile f = null;
        FileChannel channel = null;
        FileLock fileLock = null;
        try {
            f = new RandomAccessFile(path, "rw");
            channel = f.getChannel();
            // A FileLock only excludes other processes; the JVM rejects overlapping locks from
            // within one process, and the write lock above keeps threads here from overlapping.
            if (enableLock) {
                // 写操作上排他锁
                fileLock = channel.lock();
            }
            // 写入文件
            f.seek(0);
            f.write(data);
            // Truncating to the new length drops leftover bytes: writing 4 bytes over a 10-byte
            // file leaves exactly 4.
            f.setLength(data.length);
            // 随机读写每次写完都关闭释放
            return true;
        } catch (Throwable ignored) {
        } finally {
            // The file lock is released and the file closed before the in-process lock is dropped,
            // so the next thread never asks for the file lock while this one still holds it.
            if (fileLock != null && fileLock.isValid()) {
                try {
                    fileLock.release();
                } catch (IOException ignored) {
                }
            }
            StreamUtils.closeQuietly(channel);
            StreamUtils.closeQuietly(f);
            if (lockEntry != null) {
                synchronized (locks) {
                    lockEntry.rwLock.writeLock().unlock();
                    // Unlock and decrement share the map's monitor with acquisition, so an entry
                    // is never removed right after another caller has incremented it.
                    if (lockEntry.refCount.decrementAndGet() == 0) {
                        locks.remove(path);
                    }
                }
            }
        }
        // Reached only when the write threw, for example because the file could not be opened.
        return false;
    }

    /**
     * Unlike the other readers, this one lets IOException through, for example when the path does
     * not exist.
     */
    public static byte[] readFile(String filePath) throws IOException {
        byte[] result;
        FileInputStream bai = null;
        ByteArrayOutputStream baos = null;

        try {
            bai = new FileInputStream(filePath);
            // available() only presizes the buffer; the final length comes from what copy writes.
            baos = new ByteArrayOutputStream(bai.available());
            StreamUtils.copy(bai, baos);
            result = baos.toByteArray();
            if (result == null) {
                result = "".getBytes();
            }
        } finally {
            StreamUtils.closeQuietly(bai);
            StreamUtils.closeQuietly(baos);
        }
        return result;
    }

    /**
     * Returns at most limitCount bytes from the start of the file. It returns null if the file is
     * missing, empty or unreadable, or if limitCount is 0 or negative.
     */
    public static byte[] readFilePrefix(String filePath, int limitCount) {
        byte[] resultByte = null;
        File file = new File(filePath);
        boolean isFileExist = file.exists();
        if (!isFileExist) {
            return resultByte;
        }
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            byte[] buffer = new byte[limitCount];
            int read;
            int count = 0;

            do {
                // Loops because one read may return fewer bytes than requested. Example: a limit
                // of 8 on a 5-byte file reads 5, then gets -1 and stops.
                read = fileInputStream.read(buffer, count, limitCount - count);
                if (read == -1) {
                    // EOF
                    break;
                }
                count += read;
            } while (count < limitCount);

            if (count == 0) {
                // 空文件
                return null;
            }

            // Trimming makes the array length equal the bytes read, so the 5-byte example returns
            // 5 elements.
            if (count < limitCount) {
                byte[] temp = new byte[count];
                // copy
                System.arraycopy(buffer, 0, temp, 0, count);
                buffer = temp;
            }
            resultByte = buffer;
        } catch (Throwable ignored) {

        } finally {
            StreamUtils.closeQuietly(fileInputStream);
        }
        return resultByte;
    }

    /**
     * Reads the whole file. When lock is true it takes the in-process read lock and a shared file
     * lock, so readers run together while writeFile waits. Returns null on any failure.
     */
    public static byte[] readFileLocked(String path, boolean lock) {
        final LockEntry lockEntry;
        if (lock) {
            synchronized (locks) {
                LockEntry entry = (LockEntry)locks.get(path);
                if (entry == null) {
                    entry = new LockEntry();
                    locks.put(path, entry);
                }
                entry.refCount.incrementAndGet();
                lockEntry = entry;
            }
            lockEntry.rwLock.readLock().lock();
        } else {
            lockEntry = null;
        }

        RandomAccessFile f = null;
        FileChannel channel = null;
        FileLock fileLock = null;
        try {
            f = new RandomAccessFile(path, "r");
            channel = f.getChannel();
            if (lock) {
                // A shared lock needs a readable channel, which the "r" mode provides.
                fileLock = channel.lock(0, Long.MAX_VALUE, true);
            }
            long len = f.length();
            // A length above Integer.MAX_VALUE fails this round-trip cast check, and the throw
            // below turns it into a null result.
            int fileLen = (int) len;
            // 如果读目标文件大小大于Integer.MAX_VALUE
            if (fileLen != len) {
                throw new IOException("");
            }
            byte[] buff = new byte[fileLen];
            // readFully throws if the file shrank after length() was taken, which again gives
            // null.
            f.readFully(buff);

            return buff;
        } catch (Throwable ignored) {
        } finally {
            if (fileLock != null && fileLock.isValid()) {
                try {
                    fileLock.release();
                } catch (IOException ignored) {

                }
            }
            StreamUtils.closeQuietly(channel);
            StreamUtils.closeQuietly(f);
            if (lockEntry != null) {
                synchronized (locks) {
                    lockEntry.rwLock.readLock().unlock();
                    if (lockEntry.refCount.decrementAndGet() == 0) {
                        locks.remove(path);
                    }
                }
            }
        }
        return null;
    }
}
