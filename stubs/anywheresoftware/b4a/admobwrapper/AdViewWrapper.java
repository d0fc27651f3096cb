// Stand-in for the B4A AdMob wrapper (an ad service: not rebuilt, no network). A banner is an empty view; loading
// raises <prefix>_receivead, showing an interstitial raises <prefix>_adopened then <prefix>_adclosed. An interstitial
// set to noFill fails each load with <prefix>_failedtoreceivead, as when no ad is served.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
    /** A size is its width and height in dip. */
    public static final Object SIZE_IAB_MRECT = new int[] {300, 250};
    private BA ba;
    private String eventName;

    /**
     * adUnitId and adSize are ignored in this stub, while the AdMob AdView requests an ad of that
     * size for that unit.
     */
    public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
        this.ba = ba;
        this.eventName = eventName;
        setObject(new View(ba.context));
    }

    public void LoadAd() {
        ba.raiseEventFromUI(this, eventName + "_receivead");
    }

    public static class InterstitialAdWrapper {
        private String eventName;
        private boolean ready;
        public boolean noFill;

        public void Initialize(BA ba, String eventName, String adUnitId) {
            this.eventName = eventName;
            ready = false;
        }

        public void LoadAd(BA ba) {
            ready = !noFill;
            if (noFill) ba.raiseEventFromUI(this, eventName + "_failedtoreceivead", "No fill");
            else ba.raiseEventFromUI(this, eventName + "_receivead");
        }

        public void Show(BA ba) {
            if (!ready) return;
            ready = false;
            ba.raiseEventFromUI(this, eventName + "_adopened");
            ba.raiseEventFromUI(this, eventName + "_adclosed");
        }
    }
}
