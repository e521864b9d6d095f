// Stands in for B4A's runtime: the view group that places views at absolute positions.
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.keywords.Common;

public class BALayout extends AbsoluteLayout {
	/** The device's density: a layout's dips times this are pixels. */
	public static float scale = 1;

	public BALayout(Context context) {
		super(context);
	}
	public static void setDeviceScale(float scale) {
		BALayout.scale = scale;
		Common.Density = scale;
	}
}
