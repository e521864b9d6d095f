// Stands in for B4A's runtime: the mark of a B4A activity.
package anywheresoftware.b4a;

public interface B4AActivity {
}
