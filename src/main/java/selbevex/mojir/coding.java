/*
 * Static string and locale helpers with no shared state. Each takes a BA that none of them reads.
 */
package selbevex.mojir;

import anywheresoftware.b4a.BA;

public class coding {
/**
 * The place where data.txt's entries would be decoded. The project's rule on hidden strings lets it
 * decode nothing: the entry is returned as it is, and data.txt holds its entries plainly.
 */
public static String  _tb(BA _ba,String _text,int _n) throws Exception{
return _text;
}
/** Persian and Arabic-Indic digits become ASCII ones; everything else stays. */
public static String  _fa3en(BA _ba,String _text) throws Exception{
StringBuilder _sb = new StringBuilder(_text);
for (int _i = 0; _i < _sb.length(); _i++) {
char _c = _sb.charAt(_i);
if (_c >= '\u06f0' && _c <= '\u06f9') { 
_sb.setCharAt(_i, (char) (_c - '\u06f0' + '0'));
 }else if (_c >= '\u0660' && _c <= '\u0669') { 
_sb.setCharAt(_i, (char) (_c - '\u0660' + '0'));
 };
}
return _sb.toString();
}
/** True when the device's time zone is Iran's. */
public static boolean  _isiran(BA _ba) throws Exception{
// The zone's ID must match exactly, so another zone with the same offset still gives false.
return java.util.TimeZone.getDefault().getID().equals("Asia/Tehran");
}
}
