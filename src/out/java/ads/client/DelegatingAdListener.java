package ads.client;

import android.os.RemoteException;

import adevents.AdEventCallbacks;
import adevents.LoadFailure;
import adutil.AdLog;
import callbacks.ResponseCallback;

/**
 * Forwards ad events to a replaceable delegate; the lock keeps delegate swaps from racing with
 * event delivery.
 */
public final class DelegatingAdListener extends AdEventCallbacks {
    public final AdHost holder;
    public final Object lock;
    public AdEventCallbacks delegate;

    public DelegatingAdListener(AdHost holder) {
        this.holder = holder;
        this.lock = new Object();
    }

    @Override
    public final void onClicked() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onClicked();
            }
        }
    }

    @Override
    public final void onClosed() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onClosed();
            }
        }
    }

    @Override
    public final void onFailed(LoadFailure adError) {
        // Before a load or failure is forwarded, the host's callback receives the latest response
        // data. That value is null when there is no ad manager or the remote call fails.
        AdHost host = this.holder;
        ResponseCallback callback = host.callback;
        RemoteAdManager adManager = host.adManager;
        ResponseData responseData = null;
        if (adManager != null) {
            try {
                responseData = adManager.getResponseData();
            } catch (RemoteException e) {
                AdLog.warn("#007 Could not call remote method.", e);
            }
        }
        // This runs outside the lock, so a slow remote call cannot block other events.
        callback.update(responseData);
        synchronized (this.lock) {
            // Events that arrive while no delegate is set are dropped.
            if (this.delegate != null) {
                this.delegate.onFailed(adError);
            }
        }
    }

    @Override
    public final void onImpression() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onImpression();
            }
        }
    }

    @Override
    public final void onLoaded() {
        AdHost host = this.holder;
        ResponseCallback callback = host.callback;
        RemoteAdManager adManager = host.adManager;
        ResponseData responseData = null;
        if (adManager != null) {
            try {
                responseData = adManager.getResponseData();
            } catch (RemoteException e) {
                AdLog.warn("#007 Could not call remote method.", e);
            }
        }
        callback.update(responseData);
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onLoaded();
            }
        }
    }

    @Override
    public final void onOpened() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onOpened();
            }
        }
    }
}
