// Stand-in for the Adivery B4A library (an ad service: not rebuilt, no network). A prepared interstitial is loaded
// at once (on_interstitial_ad_loaded); showing it raises on_interstitial_ad_shown then on_interstitial_ad_closed.
package com.adivery.b4a;

import anywheresoftware.b4a.BA;

import java.util.HashSet;

public class Adivery {
    private final HashSet<String> loaded = new HashSet<>();
    public String appId;
    public boolean logging;

    public void Initialize(BA ba, String appId) {
        this.appId = appId;
    }

    public void SetLoggingEnabled(BA ba, boolean enabled) {
        logging = enabled;
    }

    public void PrepareInterstitialAd(BA ba, String placementId) {
        loaded.add(placementId);
        ba.raiseEventFromUI(this, "on_interstitial_ad_loaded", placementId);
    }

    public boolean IsLoaded(BA ba, String placementId) {
        return loaded.contains(placementId);
    }

    public void Show(BA ba, String placementId) {
        if (!loaded.remove(placementId)) return;
        ba.raiseEventFromUI(this, "on_interstitial_ad_shown", placementId);
        ba.raiseEventFromUI(this, "on_interstitial_ad_closed", placementId);
    }
}
