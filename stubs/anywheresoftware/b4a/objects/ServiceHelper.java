// Stands in for B4A's runtime: starts the Starter service before main's layout.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** The starter module is no Android service here: there is nothing to start, so main goes on by itself. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean unused) {
			return true;
		}
	}
}
