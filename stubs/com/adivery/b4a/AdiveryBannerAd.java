// Stand-in for the Adivery B4A banner (an ad service: not rebuilt, no network): an empty view that raises
// <prefix>_ad_loaded.
package com.adivery.b4a;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdiveryBannerAd extends ViewWrapper<View> {
    public static final int SMART_BANNER = 0;
    public static final int LARGE_BANNER = 1;
    public static final int MEDIUM_RECTANGLE = 2;

    public void Initialize2(BA ba, String eventName, String placementId, int size) {
        setObject(new View(ba.context));
        ba.raiseEventFromUI(this, eventName + "_ad_loaded");
    }
}
