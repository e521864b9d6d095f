// Stands in for B4A's runtime: the wrapper of the activity and its layout.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	private final BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
	}
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layoutFile, ba, getObject());
	}
	public void Finish() {
		ba.activity.finish();
	}
	/** Only the debugger's shell calls this, and this runtime has none. */
	public void reinitializeForShell(BA ba, String eventName) {
	}
}
