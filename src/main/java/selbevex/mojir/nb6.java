/*
 * Wraps one Notification.Builder per instance. _initialize must come first, because every other
 * sub writes into _builder, which is null until then. Each setter returns this so that calls can
 * chain. The two style subs replace each other, so the last one called wins. _build then adds the
 * title, the text and the tap intent. The builder is kept, so a second _build from the same
 * instance carries over every earlier setting.
 */
package selbevex.mojir;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.Icon;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

/** The notification builder: each sub sets one part and returns the builder, so calls chain. */
public class nb6 extends B4AClass.ImplB4AClass {
public Notification.Builder _builder = null;
/** Creates the channel; its importance is MIN, LOW, DEFAULT or HIGH (anything else is DEFAULT). */
public nb6  _initialize(BA _ba,String _channelid,String _channelname,String _importancelevel) throws Exception{
ba = new BA(_ba, this, null, "selbevex.mojir.nb6");
// Gives MIN 0, LOW 1, DEFAULT 2 and HIGH 3. Any other string, including "high" in lower case,
// gives -1.
int _level = BA.switchObjectToInt(_importancelevel,"MIN","LOW","DEFAULT","HIGH");
// Android's importance constants run consecutively from IMPORTANCE_MIN (1) to IMPORTANCE_HIGH (4),
// so adding the index maps the four names. For example, HIGH gives 1 + 3 = 4.
ba.context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(_channelid,_channelname,_level < 0 ? NotificationManager.IMPORTANCE_DEFAULT : NotificationManager.IMPORTANCE_MIN + _level));
_builder = new Notification.Builder(ba.context,_channelid);
return this;
}
public nb6  _autocancel(boolean _value) throws Exception{
_builder.setAutoCancel(_value);
return this;
}
public nb6  _smallicon(BitmapWrapper _icon) throws Exception{
_builder.setSmallIcon(Icon.createWithBitmap(_icon.getObject()));
return this;
}
public nb6  _largeicon(BitmapWrapper _icon) throws Exception{
_builder.setLargeIcon(_icon.getObject());
return this;
}
public nb6  _bigtextstyle(String _title,String _summary,String _text) throws Exception{
_builder.setStyle(new Notification.BigTextStyle().setBigContentTitle(_title).setSummaryText(_summary).bigText(_text));
return this;
}
public nb6  _bigpicturestyle(BitmapWrapper _largeicon,BitmapWrapper _picture,String _title,String _summary) throws Exception{
_builder.setStyle(new Notification.BigPictureStyle().bigLargeIcon(_largeicon.getObject()).bigPicture(_picture.getObject()).setBigContentTitle(_title).setSummaryText(_summary));
return this;
}
/** A tap opens the named activity of this app, with the tag as the intent's Notification_Tag. */
public anywheresoftware.b4a.objects.NotificationWrapper  _build(String _title,String _content,String _tag,Object _activity) throws Exception{
// The activity is resolved by class name inside this package, so _activity's string must be an
// exact class name such as activ. Any other name throws ClassNotFoundException.
Intent _in = new Intent(ba.context,Class.forName("selbevex.mojir." + _activity)).putExtra("Notification_Tag",_tag).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
// The request code comes from System.nanoTime and varies from call to call. Each notification
// therefore tends to get its own PendingIntent, and FLAG_UPDATE_CURRENT does not rewrite an
// earlier notification's tag.
_builder.setContentTitle(_title).setContentText(_content).setContentIntent(PendingIntent.getActivity(ba.context,(int) System.nanoTime(),_in,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
anywheresoftware.b4a.objects.NotificationWrapper _n = new anywheresoftware.b4a.objects.NotificationWrapper();
_n.setObject(_builder.build());
return _n;
}
}
