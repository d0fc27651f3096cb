/*
 * Places and shows ads from AdMob and Adivery on one activity. It also builds the exit dialog and
 * checks whether a newer version exists. _initialize must run first. It creates ba, keeps the
 * activity, makes sure data.txt is in internal storage, reads ad tokens from that file and sets up
 * Adivery, the exit-ad panel and the dialog. The lod_ and show_ methods read data.txt again on
 * each call and switch on one of its entries to choose AdMob, Adivery or both. The ad libraries
 * raise events by name. The handlers for those events set _iad_boolean, _iad_boolean_yekta and
 * _exit_boolean, and show_full and show_exit2 read those flags. Closing an interstitial raises
 * main_2._nb_full and calls lod_full, which loads the next ad.
 */
package selbevex.mojir;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Events reach the handlers below by their lowercase method name, which is looked up in htSubs,
 * because callSub resolves nothing itself.
 */
public class tabighat extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so every instance shares it. It is filled once, from this class's methods, by the
     * first instance that initializes.
     */
    private static HashMap<String, Method> htSubs;

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * AdMob interstitial. lod_admob_full initializes it again before each load.
 */
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
/**
 * True once the AdMob interstitial has loaded. lod_admob_full clears it at the start of each new
 * load.
 */
public boolean _iad_boolean = false;
/**
 * True once Adivery reports an interstitial loaded. show_full clears it after showing.
 */
public boolean _iad_boolean_yekta = false;
/**
 * Holds the lines of data.txt. Each lod_ and show_ method overwrites it with a fresh read.
 */
public anywheresoftware.b4a.objects.collections.List _list_updet = null;
/**
 * A 300x250 dip container for the exit ad. The exit dialog's custom view hosts it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel_lod_native_exit = null;
/**
 * Decides whether show_exit2 opens the exit dialog or calls main_2's exit_app directly. Only the
 * exit-ad handlers and the dialog's positive button change it.
 */
public boolean _exit_boolean = false;
public anywheresoftware.b4a.objects.ActivityWrapper _act = null;
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mt_exit_dialog = null;
public com.adivery.b4a.Adivery _adivery = null;
public com.adivery.b4a.AdiveryBannerAd _banner = null;
public com.adivery.b4a.AdiveryBannerAd _banner_exit = null;
public com.adivery.b4a.AdiveryBannerAd _banner_big = null;
public String _key_yekta = "";
public String _token_full = "";
public String _token_exit = "";
public String _token_falagsi = "";
public anywheresoftware.b4a.objects.Timer _timer_animation = null;
public String _tk_full = "";
public String _tk_baner = "";
/**
 * Supplies the adaptive banner size map with "native" and "height" keys, which both admob banner
 * methods use.
 */
public selbevex.mojir.adshelper _ads = null;
public selbevex.mojir.main_2 _main = null;
public selbevex.mojir.activ _activ = null;
public selbevex.mojir.doa _doa = null;
public selbevex.mojir.starter _starter = null;
public selbevex.mojir.coding _coding = null;
public selbevex.mojir.zekrshomar _zekrshomar = null;
public selbevex.mojir.liveharem _liveharem = null;
public selbevex.mojir.policy _policy = null;
public selbevex.mojir.firebasemessaging _firebasemessaging = null;

/**
 * The BA is created only when ba is still null. The first instance also builds htSubs, and later
 * instances reuse it. _class_globals then runs, by reflection in shell mode and by raising the
 * class_globals event otherwise.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
		ba = new BA(_ba, this, htSubs, "selbevex.mojir.tabighat");
		if (htSubs == null) {
			ba.loadHtSubs(this.getClass());
			htSubs = ba.htSubs;
		}
		
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", tabighat.class).invoke(this, new Object[] {null});
		}
        else
			ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * Adds an AdMob adaptive banner for the given ad unit to the activity. Its events use the BannerAd
 * prefix, which reaches the bannerad_ handlers. Example: a screen height of 1920 px and a map
 * height of 150 put the banner's top at 1770. A failure is only recorded as the last exception,
 * and the result is always "".
 */
public String  _admob_baner(String _baner) throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _baner_ad = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
anywheresoftware.b4a.keywords.Common.LogImpl("012582916","show_admob_baner : ",__c.Colors.Green);
try {
_map = new anywheresoftware.b4a.objects.collections.Map();
// The map from adshelper replaces the empty Map created on the line above.
_map = _ads._getadaptiveadsize /*anywheresoftware.b4a.objects.collections.Map*/ ();
_baner_ad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_baner_ad.Initialize2(ba,"BannerAd",_baner,_map.Get((Object)("native")));
// place the adaptive banner at the bottom of the activity
_act.AddView((android.view.View)(_baner_ad.getObject()),(int) (0),(int) (__c.PerYToCurrent((float) (100),ba)-BA.ObjectToNumber(_map.Get((Object)("height")))),__c.PerXToCurrent((float) (100),ba),(int) (BA.ObjectToNumber(_map.Get((Object)("height")))));
_baner_ad.LoadAd();
 } 
       catch (Exception e12) {
			ba.setLastException(e12);};
return "";
}
/**
 * Same layout as _admob_baner, but it always uses _tk_baner and the BannerMain event prefix. The
 * banner goes on the activity, not on the panel _p passed in.
 */
public String  _admob_baner_main(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _baner_ad = null;
anywheresoftware.b4a.objects.collections.Map _map = null;
try {
anywheresoftware.b4a.keywords.Common.LogImpl("012976130","show_admob_baner_main : ",__c.Colors.Green);
_map = new anywheresoftware.b4a.objects.collections.Map();
_map = _ads._getadaptiveadsize /*anywheresoftware.b4a.objects.collections.Map*/ ();
_baner_ad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_baner_ad.Initialize2(ba,"BannerMain",_tk_baner,_map.Get((Object)("native")));
_act.AddView((android.view.View)(_baner_ad.getObject()),(int) (0),(int) (__c.PerYToCurrent((float) (100),ba)-BA.ObjectToNumber(_map.Get((Object)("height")))),__c.PerXToCurrent((float) (100),ba),(int) (BA.ObjectToNumber(_map.Get((Object)("height")))));
_baner_ad.LoadAd();
 } 
       catch (Exception e11) {
			ba.setLastException(e11);};
return "";
}
public String  _admob_baner_onadclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("012910596","AdView_onAdClosed",0);
return "";
}
public String  _admob_baner_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("012713985","admob_baner_ErrorCode"+BA.NumberToString(_errorcode),__c.Colors.Red);
return "";
}
public String  _admob_baner_onadleftapplication() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("012845059","AdView_onAdLeftApplication",0);
return "";
}
/**
 * When an AdMob banner loads, the Adivery _banner is hidden if it was initialized. The bannerad
 * and bannermain receive handlers do the same, so in the combined modes only the AdMob banner
 * stays visible.
 */
public String  _admob_baner_onadloaded() throws Exception{
if (_banner.IsInitialized()) { 
_banner.setVisible(__c.False);};
return "";
}
public String  _admob_baner_onadopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("012779521","admob_baner_presentscreen",__c.Colors.Green);
return "";
}
public String  _admob_baner250_exit_failedtoreceivead(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("024510465","Failed: "+_error,0);
return "";
}
/**
 * The AdMob exit rectangle loaded, so the exit dialog may be shown. Hiding the Adivery exit banner
 * also stops a later Adivery error from clearing _exit_boolean, because exitbanner_ad_error checks
 * visibility first.
 */
public String  _admob_baner250_exit_receivead() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.LogImpl("024444930","admob_baner250_exit_ReceiveAd",__c.Colors.Blue);
_exit_boolean = __c.True;
if (_banner_exit.IsInitialized()) { 
_banner_exit.setVisible(__c.False);};
 } 
       catch (Exception e11) {
			ba.setLastException(e11);};
return "";
}
/**
 * Closing an AdMob interstitial adds 2 to main_2._nb_full, for example 3 becomes 5, and then loads
 * the next ad. The Adivery close handler adds only 1.
 */
public String  _admob_full_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("024707073","Closed",0);
selbevex.mojir.main_2._nb_full = (int) (selbevex.mojir.main_2._nb_full+2);
_lod_full();
return "";
}
public String  _admob_full_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("024772609","Opened",0);
return "";
}
public String  _admob_full_failedtoreceivead(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("024641537","Failed: "+_error,0);
return "";
}
/**
 * Only this handler sets _iad_boolean, which show_full checks before calling _iad.Show.
 */
public String  _admob_full_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("024576001","IAd received. Now wait for the right moment to show the ad.",0);
_iad_boolean = __c.True;
return "";
}
public String  _banner_big_ad_error(String _error) throws Exception{
return "";
}
public String  _bannerad_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("024051713","Closed",0);
return "";
}
public String  _bannerad_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("024117249","Opened",0);
return "";
}
public String  _bannerad_failedtoreceivead(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("023986177","Failed: "+_error,0);
return "";
}
public String  _bannerad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("023920641","Adview received",0);
if (_banner.IsInitialized()) { 
_banner.setVisible(__c.False);};
return "";
}
public String  _bannermain_adclosed() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("024313857","Closed",0);
return "";
}
public String  _bannermain_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("024379393","Opened",0);
return "";
}
public String  _bannermain_failedtoreceivead(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("024248321","Failed: "+_error,0);
return "";
}
public String  _bannermain_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("024182785","Adview received",0);
if (_banner.IsInitialized()) { 
_banner.setVisible(__c.False);};
return "";
}
/**
 * Reads entry 4 of data.txt through coding._tb with argument 1 and then coding._fa3en, and parses
 * the result as a double. If the value exceeds the app's version code, main_2's updet runs.
 * Example: 27.0 against version code 25 calls updet. A parse error or a list with fewer than five
 * entries is caught, and updet is not called.
 */
public String  _chk_updet() throws Exception{
try {
_list_updet = new anywheresoftware.b4a.objects.collections.List();
_list_updet = __c.File.ReadList(__c.File.getDirInternal(),"data.txt");
// entry 4 of data.txt holds the newest version code
double _latest = Double.parseDouble(selbevex.mojir.coding._fa3en(ba,selbevex.mojir.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (4))),(int) (1))));
if (_latest>__c.Application.getVersionCode()) { 
__c.CallSubNew(ba,(Object)(selbevex.mojir.main_2.getObject()),"updet");};
 } 
       catch (Exception e5) {
			ba.setLastException(e5);};
return "";
}
/**
 * Gives every field a fresh object or value. The other module references, such as _main and
 * _starter, are not assigned here and stay null.
 */
public String  _class_globals() throws Exception{
_iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
_iad_boolean = __c.False;
_iad_boolean_yekta = __c.False;
_list_updet = new anywheresoftware.b4a.objects.collections.List();
_panel_lod_native_exit = new anywheresoftware.b4a.objects.PanelWrapper();
_exit_boolean = __c.False;
_act = new anywheresoftware.b4a.objects.ActivityWrapper();
_mt_exit_dialog = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_adivery = new com.adivery.b4a.Adivery();
_banner = new com.adivery.b4a.AdiveryBannerAd();
_banner_exit = new com.adivery.b4a.AdiveryBannerAd();
_banner_big = new com.adivery.b4a.AdiveryBannerAd();
_key_yekta = "";
_token_full = "";
_token_exit = "";
_token_falagsi = "";
_timer_animation = new anywheresoftware.b4a.objects.Timer();
_tk_full = "";
_tk_baner = "";
_ads = new selbevex.mojir.adshelper();
return "";
}
public String  _exitbanner_ad_error(String _error) throws Exception{
// A failed Adivery exit banner makes show_exit2 skip the dialog, unless a loaded AdMob exit banner
// has hidden it.
if (_banner_exit.getVisible()) { 
_exit_boolean = __c.False;};
return "";
}
/**
 * An Adivery exit banner loaded, so show_exit2 will open the dialog.
 */
public String  _exitbanner_ad_loaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("016121857","banner ad loaded",0);
_exit_boolean = __c.True;
return "";
}
/**
 * innerInitialize must come first, because every later call needs ba. The activity has to be
 * stored before any banner is added to it.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _act1) throws Exception{
innerInitialize(_ba);
_act = _act1;
_ads._initialize /*String*/ (ba);
// The asset copy runs only when data.txt is missing, so a data.txt already in internal storage is
// kept and read instead.
if (__c.File.Exists(__c.File.getDirInternal(),"data.txt")==__c.False) { 
__c.File.Copy(__c.File.getDirAssets(),"data.txt",__c.File.getDirInternal(),"data.txt");};
_list_updet = __c.File.ReadList(__c.File.getDirInternal(),"data.txt");
try {
// Entry 6 supplies the interstitial ad unit and entry 5 the banner ad unit, each passed through
// coding._tb with argument 2. If either read fails, the error is logged and the tokens keep their
// earlier values.
_tk_full = selbevex.mojir.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (6))),(int) (2));
_tk_baner = selbevex.mojir.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (5))),(int) (2));
 } 
       catch (Exception e9) {
			ba.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("011141131",__c.LastException(ba).getMessage(),0);
 };
_key_yekta = "YOUR_ADIVERY_APP_ID";
_token_falagsi = "YOUR_ADIVERY_BANNER_PLACEMENT_ID";
_token_full = "YOUR_ADIVERY_INTERSTITIAL_PLACEMENT_ID";
_token_exit = "YOUR_ADIVERY_BANNER_PLACEMENT_ID";
_adivery.Initialize(ba,_key_yekta);
_adivery.SetLoggingEnabled(ba,__c.True);
// Sets a 4000 ms interval with the timer_Animation event prefix. Nothing in this class enables the
// timer.
_timer_animation.Initialize(ba,"timer_Animation",(long) (4000));
_panel_lod_native_exit.Initialize(ba,"");
// 300x250 dip matches the AdMob SIZE_IAB_MRECT and Adivery MEDIUM_RECTANGLE ads placed in this
// panel.
_panel_lod_native_exit.setHeight(__c.DipToCurrent((int) (250)));
_panel_lod_native_exit.setWidth(__c.DipToCurrent((int) (300)));
_lod_dialog();
return "";
}
/**
 * Loads an AdMob medium rectangle with the banner ad unit into the exit panel. Its events go to
 * the admob_baner250_exit handlers.
 */
public String  _lod_admob_exit() throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _ad = null;
_ad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_ad.Initialize2(ba,"admob_baner250_exit",_tk_baner,anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_IAB_MRECT);
_panel_lod_native_exit.AddView((android.view.View)(_ad.getObject()),(int) (0),(int) (0),__c.DipToCurrent((int) (300)),__c.DipToCurrent((int) (250)));
_ad.LoadAd();
return "";
}
public String  _lod_admob_full() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("016252929","admob_full",__c.Colors.Yellow);
// The interstitial wrapper is re-initialized with _tk_full on every load request, which drops any
// loaded ad, so the ready flag waits for the next admob_full_ReceiveAd.
_iad_boolean = __c.False;
_iad.Initialize(ba,"admob_full",_tk_full);
_iad.LoadAd(ba);
return "";
}
/**
 * The two branches differ only in the positive button text. The choice depends on coding._isiran.
 * Either way the dialog gets a custom view, which triggers mt_exit_dialog_customviewready.
 */
public String  _lod_dialog() throws Exception{
try {
if (selbevex.mojir.coding._isiran(ba)) { 
_mt_exit_dialog.Initialize(ba,"MT_Exit_Dialog");
_mt_exit_dialog.PositiveText(BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647"));
_mt_exit_dialog.PositiveColor(__c.Colors.Red);
_mt_exit_dialog.Typeface((android.graphics.Typeface)(_starter._font_iranbold.getObject()),(android.graphics.Typeface)(_starter._font_iran.getObject()));
 }else {
_mt_exit_dialog.Initialize(ba,"MT_Exit_Dialog");
_mt_exit_dialog.PositiveText(BA.ObjectToCharSequence("Exit"));
_mt_exit_dialog.PositiveColor(__c.Colors.Red);
_mt_exit_dialog.Typeface((android.graphics.Typeface)(_starter._font_iranbold.getObject()),(android.graphics.Typeface)(_starter._font_iran.getObject()));
 };
// The 250 dip custom view height equals the exit panel's height, so the ad fits without clipping
// vertically.
_mt_exit_dialog.CustomView(__c.False,__c.DipToCurrent((int) (250))).BackgroundColor(__c.Colors.Transparent);
 } 
       catch (Exception e11) {
			ba.setLastException(e11);};
return "";
}
/**
 * "yektanet" loads only the Adivery exit banner, and only when coding._isiran is true.
 * "admob_baner" and "admob_tapsel" load only the AdMob rectangle. "admob_yektanet" loads both. Any
 * other value loads nothing, so _exit_boolean stays false unless something else set it.
 */
public String  _lod_exit() throws Exception{
try {
_list_updet = __c.File.ReadList(__c.File.getDirInternal(),"data.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("011468805","lod_exit : "+selbevex.mojir.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (2))),(int) (2)),__c.Colors.Blue);
// entry 2 of data.txt selects the ad network for the exit dialog
switch (BA.switchObjectToInt(selbevex.mojir.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (2))),(int) (2)),"yektanet","admob_baner","admob_tapsel","admob_yektanet")) {
case 0:
if (selbevex.mojir.coding._isiran(ba)) { 
_yekta_exit();
 };
 break;
case 1:
case 2:
_lod_admob_exit();
 break;
case 3:
_lod_admob_exit();
if (selbevex.mojir.coding._isiran(ba)) { 
_yekta_exit();
 };
 break;
}
;
 } 
       catch (Exception e21) {
			ba.setLastException(e21);};
return "";
}
/**
 * Maps entry 1 to a loader the same way lod_exit does, with "admob_Native" added as a third
 * AdMob-only value. Both close handlers call it again, so the next interstitial starts loading as
 * soon as one is dismissed.
 */
public String  _lod_full() throws Exception{
try {
_list_updet = __c.File.ReadList(__c.File.getDirInternal(),"data.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("011337733","lod_full : "+selbevex.mojir.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (1))),(int) (2)),__c.Colors.ARGB(255,112,0,112));
// entry 1 of data.txt selects the ad network for interstitials
switch (BA.switchObjectToInt(selbevex.mojir.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (1))),(int) (2)),"yektanet","admob_baner","admob_Native","admob_tapsel","admob_yektanet")) {
case 0:
if (selbevex.mojir.coding._isiran(ba)) { 
_yekta_lodfull();
 };
 break;
case 1:
case 2:
case 3:
_lod_admob_full();
 break;
case 4:
_lod_admob_full();
if (selbevex.mojir.coding._isiran(ba)) { 
_yekta_lodfull();
 };
 break;
}
;
 } 
       catch (Exception e18) {
			ba.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("011337758",__c.LastException(ba).getMessage(),0);
 };
return "";
}
/**
 * Only the positive action has a case, which clears the exit flag and ends the application. The
 * neutral action and any other action fall through and do nothing.
 */
public String  _mt_exit_dialog_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_NEUTRAL)) {
case 0:
_exit_boolean = __c.False;
__c.ExitApplication();
 break;
}
;
return "";
}
public String  _mt_exit_dialog_customviewready(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,anywheresoftware.b4a.objects.PanelWrapper _customview,int _id) throws Exception{
// center the 300dip ad panel horizontally
_customview.AddView((android.view.View)(_panel_lod_native_exit.getObject()),(int) ((_customview.getWidth()-__c.DipToCurrent((int) (300)))/(double)2),0,_customview.getWidth(),_customview.getHeight());
return "";
}
public String  _normalbanner_ad_error(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("015335425",_error,0);
return "";
}
public String  _normalbanner_ad_loaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("015269889","baner Main: Loaded",0);
return "";
}
public String  _normalbanner2_ad_error(String _error) throws Exception{
return "";
}
/**
 * Adivery's generic error callback. Only the message is logged, and no ready flag changes.
 */
public String  _on_error(String _adloctaionid,String _message) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("015859713",_message+"error_yekta_full",0);
return "";
}
public String  _on_interstitial_ad_clicked(String _adloctaionid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("015794177","Interstitial clicked",0);
return "";
}
/**
 * Adivery interstitial closed: adds 1 to main_2._nb_full and loads the next interstitial through
 * lod_full.
 */
public String  _on_interstitial_ad_closed(String _adloctaionid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("015925249","Interstitial closed",0);
selbevex.mojir.main_2._nb_full = (int) (selbevex.mojir.main_2._nb_full+1);
_lod_full();
return "";
}
/**
 * Sets the Adivery ready flag that show_full checks before calling IsLoaded and Show.
 */
public String  _on_interstitial_ad_loaded(String _adloctaionid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("015728641","Interstitial loaded",0);
_iad_boolean_yekta = __c.True;
return "";
}
public String  _on_interstitial_ad_shown(String _adloctaionid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("015990785","Interstitial shown",0);
return "";
}
/**
 * Entry 0 selects the main banner in the same way lod_exit does. In the combined mode the AdMob
 * banner goes on the activity and the Adivery banner goes into _p.
 */
public String  _show_baner(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
try {
_list_updet = __c.File.ReadList(__c.File.getDirInternal(),"data.txt");
// entry 0 of data.txt selects the ad network for the main banner
switch (BA.switchObjectToInt(selbevex.mojir.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (0))),(int) (2)),"yektanet","admob_baner","admob_tapsel","admob_yektanet")) {
case 0:
if (selbevex.mojir.coding._isiran(ba)) { 
_yekta_baner(_p);
 };
 break;
case 1:
case 2:
_admob_baner_main(_p);
 break;
case 3:
_admob_baner_main(_p);
if (selbevex.mojir.coding._isiran(ba)) { 
_yekta_baner(_p);
 };
 break;
}
;
 } 
       catch (Exception e17) {
			ba.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("011206683","114 : "+__c.LastException(ba).getMessage(),__c.Colors.Red);
 };
return "";
}
/**
 * Entry 3 selects among three values. For "admob_yektanet" the Adivery banner is added first and
 * the AdMob one second. When the AdMob banner's receive event arrives, it hides the Adivery
 * banner.
 */
public String  _show_baner2() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.LogImpl("011272195","show_baner2",0);
_list_updet = __c.File.ReadList(__c.File.getDirInternal(),"data.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("011272198",selbevex.mojir.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (3))),(int) (2)),0);
switch (BA.switchObjectToInt(selbevex.mojir.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (3))),(int) (2)),"yektanet","admob_baner","admob_yektanet")) {
case 0:
if (selbevex.mojir.coding._isiran(ba)) { 
_yekta_baner2();
 };
 break;
case 1:
_admob_baner(_tk_baner);
 break;
case 2:
if (selbevex.mojir.coding._isiran(ba)) { 
_yekta_baner2();
 };
_admob_baner(_tk_baner);
 break;
}
;
 } 
       catch (Exception e21) {
			ba.setLastException(e21);
anywheresoftware.b4a.keywords.Common.LogImpl("011272216","114 : "+__c.LastException(ba).getMessage(),__c.Colors.Red);
 };
return "";
}
/**
 * If showing the dialog or calling exit_app throws, the application exits directly, so the back
 * path always ends somewhere.
 */
public String  _show_exit2() throws Exception{
try {
if (_exit_boolean) { 
_mt_exit_dialog.Show();
 }else {
__c.CallSubNew(ba,(Object)(selbevex.mojir.main_2.getObject()),"exit_app");
 };
 } 
       catch (Exception e7) {
			ba.setLastException(e7);
__c.ExitApplication();
 };
return "";
}
/**
 * main_2._show_full is set true first. It is cleared only in a branch that showed an ad or found
 * the Adivery flag set. If nothing was ready, or entry 1 matched no value, it stays true.
 */
public String  _show_full() throws Exception{
try {
_list_updet = __c.File.ReadList(__c.File.getDirInternal(),"data.txt");
selbevex.mojir.main_2._show_full = __c.True;
switch (BA.switchObjectToInt(selbevex.mojir.coding._tb(ba,BA.ObjectToString(_list_updet.Get((int) (1))),(int) (2)),"yektanet","admob_baner","admob_Native","admob_tapsel","admob_yektanet")) {
case 0:
// If the flag is set but IsLoaded returns false, the flag stays set while _show_full is still
// cleared.
if (_iad_boolean_yekta) { 
if (_adivery.IsLoaded(ba,_token_full)) { 
_adivery.Show(ba,_token_full);
_iad_boolean_yekta = __c.False;
 };
selbevex.mojir.main_2._show_full = __c.False;
 };
 break;
case 1:
case 2:
case 3:
if (_iad_boolean) { 
// _iad_boolean is not cleared here. lod_admob_full resets it when admob_full_adclosed calls
// lod_full.
_iad.Show(ba);
selbevex.mojir.main_2._show_full = __c.False;
 };
 break;
case 4:
// prefer the AdMob interstitial, fall back to Adivery
if (_iad_boolean) { 
_iad.Show(ba);
selbevex.mojir.main_2._show_full = __c.False;
 }else if (_iad_boolean_yekta) { 
if (_adivery.IsLoaded(ba,_token_full)) { 
_adivery.Show(ba,_token_full);
_iad_boolean_yekta = __c.False;
 };
selbevex.mojir.main_2._show_full = __c.False;
 };
 break;
}
;
 } 
       catch (Exception e18) {
			ba.setLastException(e18);
anywheresoftware.b4a.keywords.Common.LogImpl("011403326",__c.LastException(ba).getMessage(),0);
 };
return "";
}
/**
 * Clears _p, then places an Adivery smart banner at the bottom, sized by main._admobheight. Its
 * events use the normalbanner prefix.
 */
public String  _yekta_baner(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("015204353","yekta_baner Main",0);
_p.RemoveAllViews();
_banner.Initialize2(ba,"normalbanner",_token_falagsi,com.adivery.b4a.AdiveryBannerAd.SMART_BANNER);
_p.AddView((android.view.View)(_banner.getObject()),(int) (0),(int) (__c.PerYToCurrent((float) (100),ba)-_main._admobheight /*int*/ ),__c.PerXToCurrent((float) (100),ba),_main._admobheight /*int*/ );
return "";
}
/**
 * The panel grows by 11 dip above and below and the banner is 5 dip narrower than the panel.
 * Example at density 1: top 100 and height 200 become top 89 and height 222.
 */
public String  _yekta_baner_big(anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
_banner_big.Initialize2(ba,"banner_big","YOUR_ADIVERY_LARGE_BANNER_PLACEMENT_ID",com.adivery.b4a.AdiveryBannerAd.LARGE_BANNER);
_p.setTop((int) (_p.getTop()-__c.DipToCurrent((int) (11))));
_p.setHeight((int) (_p.getHeight()+__c.DipToCurrent((int) (22))));
_p.AddView((android.view.View)(_banner_big.getObject()),(int) (0),(int) (0),(int) (_p.getWidth()-__c.DipToCurrent((int) (5))),_p.getHeight());
return "";
}
public String  _yekta_baner2() throws Exception{
_banner.Initialize2(ba,"normalbanner2",_token_falagsi,com.adivery.b4a.AdiveryBannerAd.SMART_BANNER);
_act.AddView((android.view.View)(_banner.getObject()),(int) (0),(int) (__c.PerYToCurrent((float) (100),ba)-_main._admobheight /*int*/ ),__c.PerXToCurrent((float) (100),ba),_main._admobheight /*int*/ );
return "";
}
/**
 * Initializes Adivery with the app key again, then fills the whole 300x250 exit panel with an
 * Adivery medium rectangle. Its events use the exitbanner prefix.
 */
public String  _yekta_exit() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("016056323","yekta_exit",0);
_adivery.Initialize(ba,_key_yekta);
_adivery.SetLoggingEnabled(ba,__c.True);
_banner_exit.Initialize2(ba,"exitbanner",_token_exit,com.adivery.b4a.AdiveryBannerAd.MEDIUM_RECTANGLE);
_panel_lod_native_exit.AddView((android.view.View)(_banner_exit.getObject()),(int) (0),(int) (0),_panel_lod_native_exit.getWidth(),_panel_lod_native_exit.getHeight());
return "";
}
/**
 * Only requests the interstitial. Readiness arrives later through on_interstitial_ad_loaded, which
 * sets _iad_boolean_yekta.
 */
public String  _yekta_lodfull() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("015663106","yekta_lodfull",0);
_adivery.PrepareInterstitialAd(ba,_token_full);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    BA.senderHolder.set(sender);
    return BA.SubDelegator.SubNotFound;
}
}
