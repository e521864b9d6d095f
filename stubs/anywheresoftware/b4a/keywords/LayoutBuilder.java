// Stands in for B4A's runtime: loads a layout and runs its designer script.
// A layout NAME is the asset "name.layout" (lower case), a plain text file of this runtime's own:
// one view a line, '#' starts a comment, fields parted by single spaces:
//   kind name parent left top width height visible colour textsize tag event text
// kind: Panel, Button, Label or ImageView; parent: the name of a Panel above, or - for the activity;
// left top width height: dips on a 320 x 480 design; visible: 1 or 0; colour: #RRGGBB or -;
// textsize: in sp, - for a Panel or ImageView; tag: - for none; event: a tap raises <event>_click, - for none;
// text: the rest of the line, maybe empty.
// Each view gets the next id (ViewWrapper.lastId) and is bound to the activity's field _<name>, if any.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
	/** The screen's diagonal against the design's, both in dips. */
	private static double screenRatio = 1;
	/** What scaleAll multiplies places, sizes and texts by. */
	private static double scaleFactor = 1;

	public static class ViewWrapperAndAnchor {
		public final View view;

		ViewWrapperAndAnchor(View view) {
			this.view = view;
		}
	}

	public static void loadLayout(String name, final BA ba, ViewGroup parent) throws Exception {
		name = name.toLowerCase(BA.cul);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(ba.context.getAssets().open(name + ".layout"), "UTF8"));
		for (String line; (line = reader.readLine()) != null;) {
			if (line.startsWith("#"))
				continue;
			String[] f = line.split(" ", 13);
			View view = f[0].equals("Panel") ? new BALayout(ba.context) : f[0].equals("Button") ? new Button(ba.context)
					: f[0].equals("Label") ? new TextView(ba.context) : new ImageView(ba.context);
			view.setId(++ViewWrapper.lastId);
			view.setLayoutParams(new AbsoluteLayout.LayoutParams(dips(f[5]), dips(f[6]), dips(f[3]), dips(f[4])));
			(f[2].equals("-") ? parent : (ViewGroup) views.get(f[2]).view).addView(view);
			view.setVisibility(f[7].equals("1") ? View.VISIBLE : View.GONE);
			if (!f[8].equals("-"))
				view.setBackgroundColor(Color.parseColor(f[8]));
			if (view instanceof TextView) {
				view.setPadding(0, 0, 0, 0);
				((TextView) view).setTextSize(Float.parseFloat(f[9]));
				((TextView) view).setText(f.length > 12 ? f[12] : "");
			}
			if (!f[10].equals("-"))
				view.setTag(f[10]);
			if (!f[11].equals("-")) {
				final String event = f[11] + "_click";
				view.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						ba.raiseEvent(v, event);
					}
				});
			}
			views.put(f[1], new ViewWrapperAndAnchor(view));
			bind(ba.activity, f[1], view);
		}
		reader.close();
		screenRatio = Math.hypot(parent.getWidth(), parent.getHeight()) / BALayout.scale / Math.hypot(320, 480);
		Class.forName(BA.packageName + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, parent.getWidth(), parent.getHeight(), BALayout.scale);
	}
	private static int dips(String value) {
		return Math.round(Integer.parseInt(value) * BALayout.scale);
	}
	@SuppressWarnings("unchecked")
	private static void bind(Object activity, String name, View view) throws Exception {
		Field field;
		try {
			field = activity.getClass().getField("_" + name.toLowerCase(BA.cul));
		} catch (NoSuchFieldException e) {
			return; // the code handles this view's events only
		}
		AbsObjectWrapper<View> wrapper = (AbsObjectWrapper<View>) field.getType().newInstance();
		wrapper.setObject(view);
		field.set(activity, wrapper);
	}
	/** The scale grows with the screen's size against the design's, by this rate. */
	public static void setScaleRate(double rate) {
		scaleFactor = 1 + rate * (screenRatio - 1);
	}
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		for (ViewWrapperAndAnchor v : views.values()) {
			AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) v.view.getLayoutParams();
			lp.x = (int) Math.round(lp.x * scaleFactor);
			lp.y = (int) Math.round(lp.y * scaleFactor);
			lp.width = (int) Math.round(lp.width * scaleFactor);
			lp.height = (int) Math.round(lp.height * scaleFactor);
			v.view.setLayoutParams(lp);
			if (v.view instanceof TextView)
				((TextView) v.view).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (((TextView) v.view).getTextSize() * scaleFactor));
		}
	}
}
