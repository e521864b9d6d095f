/*
 * Its _process_globals sets no state and always returns an empty string.
 */
package b4a.JeuDeLaFrance;

// The Starter module: main runs its process globals with its own; it declares none.
public class starter {
public static String  _process_globals() throws Exception{
return "";
}
}
