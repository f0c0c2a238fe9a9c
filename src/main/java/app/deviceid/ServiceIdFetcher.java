/*
 * Gets an id from a remote bound service in two timed stages. bindService binds and waits for the
 * binder. queryAndUnbind then runs the subclass's queryId on a worker thread and unbinds. create
 * chains the stages and turns them into an IdResult. The three AtomicReferences carry the binder,
 * the connection and the id between the callback thread, the worker and the caller, and every wait
 * is capped at one second.
 */
package app.deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ServiceIdFetcher implements ProviderFactory {
    public abstract String queryId(IBinder binder) throws RemoteException;

    /**
     * Binds to the remote id service and waits up to one second for the connection.
     * Returns 0 on success, -100 if binding failed and -105 if no binder arrived in time.
     */
    public final int bindService(Context context, AtomicReference binderRef, AtomicReference connectionRef) {
        // Lock is local to this call, so each bind has its own wait and notify pair.
        Object lock = new Object();
        Intent intent = new Intent(StringCodec.decode(StringCodec.actionKey));
        intent.setComponent(new ComponentName(StringCodec.decode(StringCodec.packageKey), StringCodec.decode(StringCodec.classKey)));
        // Flag 1 is Context.BIND_AUTO_CREATE, which starts the service if it is not already
        // running.
        if (!context.bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                binderRef.set(binder);
                // The connection is stored so queryAndUnbind can later pass this same object to
                // unbindService.
                connectionRef.set(this);
                synchronized (lock) {
                    try {
                        lock.notifyAll();
                    } catch (Throwable ignored) {
                    }
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, 1)) {
            return -100;
        }
        // Skips the wait when the callback has already delivered the binder.
        if (binderRef.get() == null) {
            synchronized (lock) {
                try {
                    lock.wait(1000L);
                } catch (Throwable ignored) {
                }
            }
        }
        // The binder is checked again after the wait, because wait(1000) returns on timeout as
        // well as on notify.
        return binderRef.get() == null ? -105 : 0;
    }

    @Override
    public IdResult create(Context context) {
        AtomicReference resultRef = new AtomicReference();
        // The id starts as an empty string, so the result never holds null even when binding or
        // the query fails.
        resultRef.set("");
        // Stays -1 only when bindService throws before it returns a code.
        int errorCode = -1;
        try {
            AtomicReference binderRef = new AtomicReference();
            AtomicReference connectionRef = new AtomicReference();
            errorCode = bindService(context, binderRef, connectionRef);
            if (errorCode == 0) {
                // The query runs only after a successful bind, so queryId always receives a
                // non-null binder here.
                errorCode = queryAndUnbind(context, binderRef, connectionRef, resultRef);
            }
        } catch (Throwable ignored) {
        }
        return new IdResult((String) resultRef.get(), errorCode);
    }

    /**
     * Queries the id on a worker thread, then unbinds; waits up to one second.
     * Returns 0, -102 if the query failed or -103 if unbinding failed.
     */
    public final int queryAndUnbind(final Context context, final AtomicReference binderRef, final AtomicReference connectionRef, final AtomicReference resultRef) {
        final Object lock = new Object();
        // Status starts at 0 and is changed only by failures inside the worker.
        final AtomicReference statusRef = new AtomicReference(0);
        new Thread() {
            @Override
            public void run() {
                String id = "";
                try {
                    id = queryId((IBinder) binderRef.get());
                } catch (Throwable ignored) {
                    statusRef.set(Integer.valueOf(-102));
                }
                // On a query failure the id is still set to the empty string, and unbinding goes
                // ahead anyway.
                resultRef.set(id);
                try {
                    context.unbindService((ServiceConnection) connectionRef.get());
                } catch (Throwable ignored) {
                    // If both the query and the unbind fail, -103 replaces -102.
                    statusRef.set(-103);
                }
                synchronized (lock) {
                    try {
                        lock.notifyAll();
                    } catch (Throwable ignored) {
                    }
                }
            }
        }.start();
        synchronized (lock) {
            try {
                // If the worker takes longer than a second, the method returns whatever status it
                // has reached by then, usually 0, and the id may still be empty.
                lock.wait(1000L);
            } catch (Throwable ignored) {
            }
        }
        return ((Integer) statusRef.get()).intValue();
    }
}
