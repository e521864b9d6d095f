// Stands in for B4A's runtime: the keywords that main calls (constants, Sender, File, message boxes, Wait For).
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static float Density = 1;

	public static class KeyCodes {
		public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
	}

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
		public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
		public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
	}

	/** The files of the assets, the only folder that this game reads. */
	public static class File {
		public static String getDirAssets() {
			return "AssetsDir";
		}
		public static List ReadList(String dir, String fileName) throws Exception {
			List lines = new List();
			lines.Initialize();
			// dir is ignored here, and the file is always read from the assets, unlike B4A, which
			// reads from the folder given.
			BufferedReader reader = new BufferedReader(new InputStreamReader(BA.applicationContext.getAssets().open(fileName), "UTF8"));
			for (String line; (line = reader.readLine()) != null;)
				lines.getObject().add(line);
			reader.close();
			return lines;
		}
	}

	/** The object whose event is running. */
	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}
	public static boolean IsNumber(String text) {
		try {
			Double.parseDouble(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
	/** Shows a dialog with a button for each non-empty text; its answer raises msgbox_result on ba. */
	public static void Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		DialogInterface.OnClickListener clicked = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				ba.raiseEvent(null, "msgbox_result", which);
			}
		};
		// icon is ignored here, unlike B4A, which draws it near the title.
		AlertDialog.Builder builder = new AlertDialog.Builder(ba.sharedProcessBA.activityBA.get().context)
				.setMessage(message).setTitle(title).setCancelable(cancelable)
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						ba.raiseEvent(null, "msgbox_result", DialogResponse.CANCEL);
					}
				});
		if (positive.length() > 0)
			builder.setPositiveButton(positive, clicked);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, clicked);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, clicked);
		Msgbox.visibleDialog = builder.show();
	}
	/** The next event of that name on ba resumes the sub with the event's arguments. */
	public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object senderFilter) {
		// senderFilter is ignored here, unlike B4A, where only events from that sender resume the
		// sub.
		ba.sharedProcessBA.waitingSubs.put(event.toLowerCase(BA.cul), sub);
	}
}
