// Stands in for B4A's runtime: keeps the open message box, closed when the activity pauses.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing;
	public static Dialog visibleDialog;

	public static void dismiss(boolean closeAll) {
		if (visibleDialog != null) {
			visibleDialog.dismiss();
			visibleDialog = null;
		}
	}
}
