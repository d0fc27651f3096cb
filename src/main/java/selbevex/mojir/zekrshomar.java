package selbevex.mojir;

/** A module of the app that the modules here only name as a field type. */
public class zekrshomar {
}
