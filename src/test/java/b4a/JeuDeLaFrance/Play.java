/*
 * Runs the game under Robolectric and works it as a player would. start clears main's process-wide
 * statics, gives every loaded sound a one-second length and builds the activity. tap then sends a
 * name to one of three places: the back key, a button of the open dialog, or the view of that
 * name. Afterwards it idles the looper so that posted events run. Views are found by id, taken as
 * their position in france.layout plus one, so every helper depends on the layout's views getting
 * ids 1, 2, … in file order.
 */
package b4a.JeuDeLaFrance;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the game under Robolectric, as the README says, with a stand-in sound device on which any loaded
 * sound plays, taps what -Dtaps names (a view of the layout, back, or an open dialog's button), and prints
 * after the start and after each tap what a player sees; -Dpng=FILE writes the screen at the end.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
	@Test
	public void play() throws Exception {
		main game = start();
		System.out.println("== start\n" + screen(game));
		// An unset or blank taps property splits into a single empty string, which the check below
		// skips, so only the start screen is printed.
		for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
			if (tap.isEmpty())
				continue;
			tap(game, tap);
			System.out.println("== " + tap + "\n" + screen(game));
		}
		String png = System.getProperty("png");
		if (png != null) {
			// The decor view is drawn into an ARGB bitmap; the NATIVE graphics mode on this class
			// makes Robolectric render real pixels, so the PNG shows the screen.
			View root = game.getWindow().getDecorView();
			Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(png));
		}
	}

	/** Starts main as a new process would. */
	static main start() throws Exception {
		// Clears main's process-wide statics so that the activity built below starts with none
		// left from an earlier start in the same test, as GameTest's sound test needs.
		main.processBA = null;
		main.isFirst = true;
		// processGlobalsRun is not public, so it is reset by reflection.
		Field processGlobalsRun = main.class.getDeclaredField("processGlobalsRun");
		processGlobalsRun.setAccessible(true);
		processGlobalsRun.set(null, false);
		// the sound device: any loaded sound plays for a second, and what a real one refuses fails
		System.setProperty("robolectric.shadowMediaPlayer.invalidStateBehavior", "EMULATE");
		// MediaInfo(1000, 0) gives each sound a duration of 1000 ms and no preparation delay, so a
		// sound plays until 1 s of looper time has passed.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Robolectric.buildActivity(main.class).setup();
		idle();
		return main.mostCurrent;
	}

	static void idle() {
		// 50 ms is enough for posted events to run and stays below the one-second sound length.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}

	static AlertDialog dialog() {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		// The latest dialog may already be dismissed, so a closed one reads as null, which lets
		// tests assert that no dialog is open.
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/** The layout's names, in the order of their ids. */
	static ArrayList<String> names(main game) throws Exception {
		ArrayList<String> names = new ArrayList<String>();
		// Comment lines are skipped exactly as LayoutBuilder skips them, and the second field is
		// the view's name, so list positions match the load order.
		BufferedReader reader = new BufferedReader(new InputStreamReader(game.getAssets().open("france.layout"), "UTF8"));
		for (String line; (line = reader.readLine()) != null;)
			if (!line.startsWith("#"))
				names.add(line.split(" ")[1]);
		return names;
	}

	static View view(main game, String name) throws Exception {
		// An unknown name gives index -1 and id 0, which no loaded view has, so the result is
		// null.
		return game.findViewById(names(game).indexOf(name) + 1);
	}

	static void tap(main game, String tap) throws Exception {
		AlertDialog dialog = dialog();
		// With a dialog open, back cancels it instead of reaching the activity, which raises
		// msgbox_result with DialogResponse.CANCEL.
		if (tap.equals("back") && dialog != null)
			dialog.onBackPressed();
		else if (tap.equals("back")) {
			// Both the down and the up event are sent, as a real key press would send them; main's
			// onKeyDown reacts to the down.
			game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		} else if (dialog != null) {
			// Buttons are matched by caption; a caption that matches none taps nothing.
			for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE})
				if (dialog.getButton(which).getText().toString().equals(tap))
					dialog.getButton(which).performClick();
		} else
			view(game, tap).performClick();
		// Idling after every tap lets posted work, such as events raised from the UI, finish
		// before the next check.
		idle();
	}

	static String screen(main game) throws Exception {
		StringBuilder texts = new StringBuilder(), shown = new StringBuilder("shows:");
		for (String name : names(game)) {
			View view = view(game, name);
			if (!view.isShown())
				continue;
			shown.append(' ').append(name);
			// TextViews placed directly on the france panel are listed as shown, but their texts
			// are left out.
			if (view instanceof TextView && view.getParent() != view(game, "france"))
				texts.append(name).append(": ").append(((TextView) view).getText().toString().replace("\n", " / ")).append('\n');
		}
		AlertDialog dialog = dialog();
		if (dialog != null) {
			texts.append("dialog: ").append(shadowOf(dialog).getTitle()).append(" | ").append(shadowOf(dialog).getMessage());
			// AlertDialog hides the buttons that were not set, so only the visible ones are
			// listed.
			for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE})
				if (dialog.getButton(which).getVisibility() == View.VISIBLE)
					texts.append(" [").append(dialog.getButton(which).getText()).append(']');
			texts.append('\n');
		}
		// The sound line reads main._player, so main must have created its player by now.
		return texts + shown.toString() + "\nsound: " + (main._player.IsPlaying() ? "playing" : "none")
				+ (game.isFinishing() ? "\nthe game has closed" : "");
	}
}
