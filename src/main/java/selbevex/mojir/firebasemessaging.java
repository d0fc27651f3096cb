/*
 * Receives broadcast intents, hands them to a Firebase messaging wrapper, and turns each arrived
 * data message into a local notification. The message data is re-serialized to JSON and parsed
 * into the shared static _root map, whose "img" value starts a download. On success the file is
 * copied into internal storage and, when "baner" is non-empty, a second download follows that ends
 * in a big-picture notification; otherwise a text notification is posted. The static _root,
 * _retrofit and _fm carry state between these asynchronous callbacks, and _process_globals must
 * create them before any handler runs.
 */
package selbevex.mojir;

import android.content.Context;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;

@SuppressWarnings("unused")
public class firebasemessaging extends  android.content.BroadcastReceiver {

    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Module references start as null, and only _activ is read in this file, always through
     * mostCurrent.
     */
    public main_2 _main = null;
    public activ _activ = null;
    public doa _doa = null;
    public starter _starter = null;
    public coding _coding = null;
    public zekrshomar _zekrshomar = null;
    public liveharem _liveharem = null;
    public policy _policy = null;
    /**
     * The static handlers below reach _activ through this field, so they see whichever receiver
     * instance handled the most recent broadcast.
     */
    static selbevex.mojir.firebasemessaging mostCurrent;
	public static BA processBA;
	private anywheresoftware.b4a.objects.ReceiverHelper _receiver;

    public static Class<?> getObject() {
		return firebasemessaging.class;
	}

    /**
     * Static, so it is true only for the first broadcast handled in this process, and this
     * triggers the one-time _fm.Initialize in _receiver_receive.
     */
    private static boolean firstTime = true;

    @Override
	public void onReceive(Context context, android.content.Intent intent) {
		mostCurrent = this;
        // The processBA is built once per process; later broadcasts reuse it and skip the
        // process-globals initialisation.
        if (processBA == null) {
            processBA = new BA(context, null, null, BA.SharedProcessBA.ModuleType.RECEIVER, "selbevex.mojir.firebasemessaging");
            if (BA.isShellModeRuntimeCheck(processBA)) {
			    processBA.raiseEvent2(null, true, "SHELL", false);
			}
			try {
			    // Runs initializeProcessGlobals on main_2 by reflection, and any failure is
			    // rethrown unchecked, which aborts this broadcast.
			    Class.forName(BA.applicationContext.getPackageName() + ".main_2").getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		// Registers this class's handler methods so the raiseEvent call below can find
		// _receiver_receive by name.
		processBA.loadHtSubs(this.getClass());
	      	}
        _receiver = new anywheresoftware.b4a.objects.ReceiverHelper(this);
        if (BA.isShellModeRuntimeCheck(processBA)) {
        processBA.raiseEvent2(null, true, "CREATE", true, "selbevex.mojir.firebasemessaging", processBA, _receiver, anywheresoftware.b4a.keywords.Common.Density);;
        }
        // The receiver is marked not paused before the event is raised.
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Receiver (firebasemessaging) Receive " + (firstTime ? "(first time)" : "") + " ***");
        anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
        iw.setObject(intent);
        // Hands the raw intent, wrapped, to _receiver_receive, passing the first-time flag before
        // it is cleared on the next line.
        processBA.raiseEvent(null, "receiver_receive", firstTime, iw);
        firstTime = false;
        
		
	}

public static anywheresoftware.b4a.objects.collections.Map _root = null;
public static aghajari.retrofit.Retrofit _retrofit = null;
public static FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
public static String  _baner_onerror(String _errormessage,int _code) throws Exception{
return "";
}
private static boolean isInsideInternal(String _name) throws java.io.IOException {
java.io.File base = new java.io.File(anywheresoftware.b4a.objects.streams.File.getDirInternal()).getCanonicalFile();
java.io.File target = new java.io.File(base, _name).getCanonicalFile();
// Canonical paths resolve any ".." parts, so for example "42.png" stays under the internal folder
// and returns true, while "../x.png" resolves to the parent and returns false. The separator is
// appended so that a sibling folder whose name merely begins with the base name does not match.
return target.getPath().startsWith(base.getPath() + java.io.File.separator);
}
/**
 * Runs after the "baner" download started in _img_onsucess. It stores the file as the _kelid value
 * followed by "baner.png", the same name _push_notification_baner later loads.
 */
public static String  _baner_onsucess(String _path,String _filedir,String _filename,long _persent) throws Exception{
// Unlike _img_onsucess, a rejected name is only logged here and no notification is posted.
if (!isInsideInternal(mostCurrent._activ._kelid+"baner.png")) {
anywheresoftware.b4a.keywords.Common.LogImpl("07208969","Invalid file name",0);
return "";
}
anywheresoftware.b4a.objects.streams.File.Copy(_filedir,_filename,anywheresoftware.b4a.objects.streams.File.getDirInternal(),mostCurrent._activ._kelid+"baner.png");
_notf_baner();
return "";
}
/**
 * Starts the first download, tagged "img", which is answered by the _img_onsucess or _img_onerror
 * handler. It needs _root to be already filled by _fm_messagearrived.
 */
public static String  _down() throws Exception{
try {
_retrofit.Initialize2(processBA,"http://base.example");
// Builds streaming download options before the Download call on the next line.
_retrofit.SetDownloadOptions().Streaming(anywheresoftware.b4a.keywords.Common.True).Build();
_retrofit.Download("img","http://files.example/push/firebase/"+BA.ObjectToString(_root.Get((Object)("img"))));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("07208968",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
/**
 * Called through the "fm" event prefix set in _receiver_receive. The data map is turned into JSON
 * text and parsed back, so _root becomes a plain Map of the message's string values.
 */
public static String  _fm_messagearrived(FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _generator = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.keywords.Common.LogImpl("06815745","Message arrived",0);
anywheresoftware.b4a.keywords.Common.LogImpl("06815746","Message data: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(_message.GetData().getObject())),0);
_generator = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_generator.Initialize(_message.GetData());
_parser.Initialize(_generator.ToString());
try {
_root = _parser.NextObject();
// _kelid is set before the download because both success handlers build their file names from it.
mostCurrent._activ._kelid = BA.ObjectToString(_root.Get((Object)("kelid")));
_down();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("06815760",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
public static String  _img_onerror(String _errormessage,int _code) throws Exception{
_notf();
anywheresoftware.b4a.keywords.Common.LogImpl("07405570",_errormessage,0);
return "";
}
/**
 * Copies the downloaded image into internal storage as the _kelid value followed by ".png", which
 * is where both notification builders look for the large icon.
 */
public static String  _img_onsucess(String _path,String _filedir,String _filename,long _persent) throws Exception{
try {
if (!isInsideInternal(mostCurrent._activ._kelid+".png")) {
throw new java.io.IOException("Invalid file name");
}
anywheresoftware.b4a.objects.streams.File.Copy(_filedir,_filename,anywheresoftware.b4a.objects.streams.File.getDirInternal(),mostCurrent._activ._kelid+".png");
// A non-empty "baner" value chains a second download whose handler posts the big-picture
// notification; an empty one posts the plain notification right away.
if ((_root.Get((Object)("baner"))).equals("") == false) { 
_retrofit.Download("baner","http://files.example/push/firebase/"+BA.ObjectToString(_root.Get((Object)("baner"))));
 }else {
_notf();
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("07340050",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
/**
 * Copies the notification fields from _root into _activ, then posts the text-style notification.
 * Any exception, including a non-numeric _kelid in _push_notification, is logged instead of
 * thrown.
 */
public static String  _notf() throws Exception{
try {
mostCurrent._activ._markat = BA.ObjectToString(_root.Get((Object)("market")));
mostCurrent._activ._packagename = BA.ObjectToString(_root.Get((Object)("PackageName")));
mostCurrent._activ._link = BA.ObjectToString(_root.Get((Object)("link")));
mostCurrent._activ._name_activity = BA.ObjectToString(_root.Get((Object)("Activity")));
mostCurrent._activ._number = BA.ObjectToString(_root.Get((Object)("number")));
mostCurrent._activ._payam = BA.ObjectToString(_root.Get((Object)("payamk")));
mostCurrent._activ._number_phone = BA.ObjectToString(_root.Get((Object)("phone")));
mostCurrent._activ._level = BA.ObjectToString(_root.Get((Object)("level_push")));
mostCurrent._activ._kelid = BA.ObjectToString(_root.Get((Object)("kelid")));
_push_notification(BA.ObjectToString(_root.Get((Object)("titr"))),BA.ObjectToString(_root.Get((Object)("matn"))),BA.ObjectToString(_root.Get((Object)("smal_icon"))),BA.ObjectToString(_root.Get((Object)("Actions"))));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("06946829",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
/**
 * Same field copy as _notf but without a try block, so failures propagate to _baner_onsucess.
 */
public static String  _notf_baner() throws Exception{
mostCurrent._activ._markat = BA.ObjectToString(_root.Get((Object)("market")));
mostCurrent._activ._packagename = BA.ObjectToString(_root.Get((Object)("PackageName")));
mostCurrent._activ._link = BA.ObjectToString(_root.Get((Object)("link")));
mostCurrent._activ._name_activity = BA.ObjectToString(_root.Get((Object)("Activity")));
mostCurrent._activ._number = BA.ObjectToString(_root.Get((Object)("number")));
mostCurrent._activ._payam = BA.ObjectToString(_root.Get((Object)("payamk")));
mostCurrent._activ._number_phone = BA.ObjectToString(_root.Get((Object)("phone")));
mostCurrent._activ._level = BA.ObjectToString(_root.Get((Object)("level_push")));
mostCurrent._activ._kelid = BA.ObjectToString(_root.Get((Object)("kelid")));
_push_notification_baner(BA.ObjectToString(_root.Get((Object)("titr"))),BA.ObjectToString(_root.Get((Object)("matn"))),BA.ObjectToString(_root.Get((Object)("smal_icon"))),BA.ObjectToString(_root.Get((Object)("Actions"))));
return "";
}
/**
 * Gives _fm, _root and _retrofit fresh instances; every handler in this file uses them as shared
 * process state.
 */
public static String  _process_globals() throws Exception{
_fm = new FirebaseNotificationsService.FirebaseMessageWrapper();
_root = new anywheresoftware.b4a.objects.collections.Map();
_retrofit = new aghajari.retrofit.Retrofit();
return "";
}
/**
 * The small icon is the asset named by _logo plus "icon.png" at 24 dip, not keeping aspect ratio.
 * The large icon is the downloaded image at 256 dip, keeping aspect ratio.
 */
public static String  _push_notification(String _t,String _m,String _logo,String _urlbutton) throws Exception{
selbevex.mojir.nb6 _n = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.NotificationWrapper _notification = null;
_n = new selbevex.mojir.nb6();
_n._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),mostCurrent._activ._level)._autocancel(anywheresoftware.b4a.keywords.Common.True);
_n._smallicon(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_logo+"icon.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.False))._autocancel(anywheresoftware.b4a.keywords.Common.True);
try {
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._activ._kelid+".png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"admob.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("07077895",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
_n._largeicon(_b);
_n._bigtextstyle(_t,"",_m);
_notification = _n._build(_t,_m,_urlbutton,"activ");
// The notification id comes from parsing _kelid as a double and truncating it, so "42" gives 42
// and "3.9" gives 3. A message with the same key replaces the earlier notification, and a
// non-numeric key throws here.
_notification.Notify((int)(Double.parseDouble(mostCurrent._activ._kelid)));
return "";
}
public static String  _push_notification_baner(String _t,String _m,String _logo,String _urlbutton) throws Exception{
selbevex.mojir.nb6 _n = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b1 = null;
anywheresoftware.b4a.objects.NotificationWrapper _notification = null;
_n = new selbevex.mojir.nb6();
_n._initialize(processBA,"default",anywheresoftware.b4a.keywords.Common.Application.getLabelName(),mostCurrent._activ._level)._autocancel(anywheresoftware.b4a.keywords.Common.True);
_n._smallicon(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_logo+"icon.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.False))._autocancel(anywheresoftware.b4a.keywords.Common.True);
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._activ._kelid+".png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True);
_n._largeicon(_b);
_b1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b1 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),mostCurrent._activ._kelid+"baner.png");
// The banner, resized to 256 dip, is the first picture argument, and the unscaled bitmap is passed
// as the second.
_n._bigpicturestyle(_b1.Resize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (256)),anywheresoftware.b4a.keywords.Common.True),_b1,_t,_m);
_notification = _n._build(_t,_m,_urlbutton,"activ");
_notification.Notify((int)(Double.parseDouble(mostCurrent._activ._kelid)));
return "";
}
/**
 * _fm is initialised once with the event prefix "fm", which routes arrived messages to
 * _fm_messagearrived. Topic subscription is repeated on every broadcast.
 */
public static String  _receiver_receive(boolean _firsttime,anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
if (_firsttime) { 
_fm.Initialize(processBA,"fm");};
_fm.HandleIntent((android.content.Intent)(_intent.getObject()));
_subscribetotopics();
return "";
}
public static String  _retrofit_onprogressupdate(long _bytesdownloaded,long _totalbytestodownload,boolean _finished) throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static void  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// The parent is passed as null; the resumable body only uses static members.
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
// Service_Start: handles the starting intent if any, subscribes to topics, then yields once with Sleep(0)
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(selbevex.mojir.firebasemessaging parent,anywheresoftware.b4a.objects.IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
selbevex.mojir.firebasemessaging parent;
anywheresoftware.b4a.objects.IntentWrapper _startingintent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (_startingintent.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
_fm.HandleIntent((android.content.Intent)(_startingintent.getObject()));
 if (true) break;

case 6:
this.state = -1;
_subscribetotopics();
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (0));
this.state = 7;
return;
case 7:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Subscribes to four topics, one of which is the app's own package name, so each build's package
 * gets its own topic.
 */
public static String  _subscribetotopics() throws Exception{
_fm.SubscribeToTopic("general");
_fm.SubscribeToTopic(anywheresoftware.b4a.keywords.Common.Application.getPackageName());
_fm.SubscribeToTopic("mojir");
_fm.SubscribeToTopic("generalt");
anywheresoftware.b4a.keywords.Common.LogImpl("06684677","SubscribeToTopics",0);
return "";
}
}
