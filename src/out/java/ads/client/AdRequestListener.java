package ads.client;

import android.os.IInterface;

/**
 * Binder interface delivering the result of an ad request.
 */
public interface AdRequestListener extends IInterface {
    void onRequestResult(RequestResult requestResult);
}
