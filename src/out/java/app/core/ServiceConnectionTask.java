package app.core;

import android.content.ComponentName;

public final class ServiceConnectionTask implements Runnable {
    public final int taskType;
    public final MeasurementServiceConnection owner;

    public ServiceConnectionTask(MeasurementServiceConnection connection, int type) {
        this.taskType = type;
        this.owner = connection;
    }

    /**
     * Type 0 drops the service and restarts the client; any other type reconnects only if a
     * service was bound.
     */
    @Override
    public final void run() {
        int type = this.taskType;
        MeasurementServiceConnection connection = this.owner;
        switch (type) {
            case 0:
                ServiceClient client = connection.client;
                client.service = null;
                client.restart();
                return;
            default:
                ServiceClient client2 = connection.client;
                ComponentName componentName = new ComponentName(connection.client.getContext(), "com.google.android.gms.measurement.AppMeasurementService");
                client2.checkOnWorkerThread();
                // Acts only on a live binding, so a repeated disconnect does not reconnect twice.
                if (client2.service != null) {
                    client2.service = null;
                    client2.getLogger().verbose.logWithArg(componentName, "Disconnected from device MeasurementService");
                    client2.checkOnWorkerThread();
                    client2.connect();
                    return;
                }
                return;
        }
    }
}
