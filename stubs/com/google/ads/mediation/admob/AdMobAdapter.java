// Stands for Google Mobile Ads' AdMob mediation adapter (not served). The app names only its class,
// as the key under which the AdMob network extras are stored in an ad request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
