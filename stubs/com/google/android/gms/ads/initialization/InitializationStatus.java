// Stand-in for the Google Mobile Ads SDK: the state of the ad networks after initialisation.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
