/*
 * Both typefaces stay null until _process_globals runs. main_2.initializeProcessGlobals runs it
 * once per process, before the main screen is built.
 */
package selbevex.mojir;

/** The starter module: process globals shared by every module. No font file is named, so the fonts are the system's. */
public class starter {
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font_iran = null;
public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font_iranbold = null;
public static String  _process_globals() throws Exception{
_font_iran = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_font_iran.setObject(android.graphics.Typeface.DEFAULT);
_font_iranbold = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_font_iranbold.setObject(android.graphics.Typeface.DEFAULT_BOLD);
return "";
}
}
