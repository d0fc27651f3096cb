/*
 * Holds static strings that outlive any one instance of the activity. Each starts as an empty
 * string, never null, and keeps its last value for the rest of the process.
 */
package selbevex.mojir;

/** The activity that a push notification opens. The receiver fills these fields from the push's data. */
public class activ extends android.app.Activity {
public static String _kelid = "";
public static String _markat = "";
public static String _packagename = "";
public static String _link = "";
public static String _name_activity = "";
public static String _number = "";
public static String _payam = "";
public static String _number_phone = "";
public static String _level = "";
}
