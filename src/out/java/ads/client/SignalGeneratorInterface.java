package ads.client;

import android.os.IInterface;

/**
 * Marker binder interface implemented by RemoteInterfaceProxy for the signal generator.
 */
public interface SignalGeneratorInterface extends IInterface {}
