/*
 * Adjusts the views of the general layout variant by setting a fixed scale rate on LayoutBuilder
 * and then scaling the view map.
 */
package b4a.JeuDeLaFrance.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_france{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) {
// Set before scaleAll so that the scaling call uses this rate.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
BA.NumberToString(1.0*width);
BA.NumberToString(1.0*height);
}
}
