/*
 * Runnable that checks, through the services object's m, whether the connection's context and key
 * pair are ready. If not, it calls prepare and schedules nothing on this run; if ready, it queues
 * a ConnectionTask on the executor. mode only picks the task code: 0 gives 4, any other value
 * gives 5.
 */
package app.ads;

import com.google.android.gms.internal.ads.jt;
import com.google.android.gms.internal.ads.l11;

public final class ConnectionRunnable implements Runnable {
    public final int mode;

    public final AdRequestTarget connection;
    /**
     * Stored as l11 but passed in as jt; run casts it back to jt before calling execute.
     */
    public final l11 executor;

    public ConnectionRunnable(AdRequestTarget connection, jt executor, int mode) {
        this.mode = mode;
        this.connection = connection;
        this.executor = executor;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        l11 executor = this.executor;
        AdRequestTarget connection = this.connection;
        switch (mode) {
            case 0:
                // getClass() throws NullPointerException if connection is null, before any of its
                // fields are read.
                connection.getClass();
                f7.l_2 services = f7.l_2.A;
                // When the pair is not ready, prepare is called instead of running a task; a later
                // run must check again.
                if (!services.m.isReady(connection.context, connection.primaryKey, connection.secondaryKey)) {
                    services.m.prepare(connection.context, connection.primaryKey, connection.secondaryKey);
                } else {
                    ConnectionTask connectionTask = new ConnectionTask(connection, 4);
                    jt pool = (jt) executor;
                    pool.execute(connectionTask);
                }
                break;
            // Any mode other than 0 lands here and queues task code 5.
            default:
                connection.getClass();
                f7.l_2 services2 = f7.l_2.A;
                if (!services2.m.isReady(connection.context, connection.primaryKey, connection.secondaryKey)) {
                    services2.m.prepare(connection.context, connection.primaryKey, connection.secondaryKey);
                } else {
                    ConnectionTask connectionTask2 = new ConnectionTask(connection, 5);
                    jt pool2 = (jt) executor;
                    pool2.execute(connectionTask2);
                }
                break;
        }
    }
}
