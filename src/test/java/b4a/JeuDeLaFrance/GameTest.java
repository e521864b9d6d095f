/*
 * Drives the game through Play's helpers: each test starts a fresh main, taps views by their
 * layout names, and checks texts and visibility, the sound through main._player and the exit
 * dialog through Play.dialog. The tests rely on how the layout orders its answers: test n is
 * answered rightly by button btnn, so 54 tests run over five themes, the first covering tests 1 to
 * 7. Every tap is followed by a 50 ms idle of the main looper. That is well short of the one
 * second that Play.start gives each sound, so a sound started by a tap is still playing when it is
 * checked.
 */
package b4a.JeuDeLaFrance;

import static b4a.JeuDeLaFrance.Play.dialog;
import static b4a.JeuDeLaFrance.Play.start;
import static b4a.JeuDeLaFrance.Play.tap;
import static b4a.JeuDeLaFrance.Play.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	static String text(main game, String name) throws Exception {
		// The cast assumes that the named view is a Label or a Button, both TextViews in the
		// layout loader.
		return ((TextView) view(game, name)).getText().toString();
	}

	static boolean shows(main game, String name) throws Exception {
		// isShown is false when any ancestor panel is hidden, so a view inside a hidden panel
		// counts as not shown even if its own visibility is VISIBLE.
		return view(game, name).isShown();
	}

	/** Answers tests from..to rightly. */
	static void answer(main game, int from, int to) throws Exception {
		// The range is inclusive: answer(game, 1, 7) taps btn1 to btn7, the whole first theme.
		for (int test = from; test <= to; test++)
			tap(game, "btn" + test);
	}

	@Test
	public void startShowsTheFirstQuestion() throws Exception {
		main game = start();
		assertEquals("JEU DE LA FRANCE\npar Luc MOREAU", text(game, "titre"));
		assertEquals("Pays limitrophes", text(game, "theme"));
		assertEquals("Test n° 1", text(game, "notest"));
		assertEquals("Allemagne", text(game, "objectif"));
		assertTrue(shows(game, "btn1") && shows(game, "btn7"));
		// btn8 opens the second theme (see firstTests below), so it stays hidden until the first
		// seven tests are done.
		assertFalse(shows(game, "btn8") || shows(game, "errclick") || shows(game, "coupe") || shows(game, "informations"));
	}

	/**
	 * The qualifier gives a 640 x 960 dp screen at density 1. screenRatio is hypot(640, 960) /
	 * hypot(320, 480) = 2, and rate 0.3 makes scaleFactor 1 + 0.3 * (2 - 1) = 1.3. A 20-dip width
	 * is 20 px at mdpi, and round(20 * 1.3) = 26.
	 */
	@Test
	@Config(qualifiers = "w640dp-h960dp-mdpi")
	public void theDesignerScriptScalesViewsByItsRate() throws Exception {
		// a screen twice the 320 x 480 design, at the rate 0.3: 20 dips wide becomes 26
		assertEquals(26, view(start(), "btn1").getWidth());
	}

	@Test
	public void aRightAnswerRevealsItsPictureAndAsksTheNextTarget() throws Exception {
		main game = start();
		tap(game, "btn1");
		// A right answer hides its own button, so it cannot be answered twice.
		assertFalse(shows(game, "btn1"));
		assertTrue(shows(game, "allemagne"));
		assertEquals("Test n° 2", text(game, "notest"));
		assertEquals("Belgique", text(game, "objectif"));
	}

	@Test
	public void aWrongAnswerCountsAndSoundsTheError() throws Exception {
		main game = start();
		tap(game, "btn3");
		assertTrue(shows(game, "errclick") && shows(game, "btn3"));
		assertEquals("1", text(game, "echecs"));
		// The wrong tap starts the error sound, which lasts 1000 ms under Play.start, so it is
		// still playing after the 50 ms idle.
		assertTrue(main._player.IsPlaying());
		// Tapping the same wrong button again counts again: repeated errors are not merged.
		tap(game, "btn3");
		assertEquals("2", text(game, "echecs"));
		// The next right answer hides the error label again.
		tap(game, "btn1");
		assertFalse(shows(game, "errclick"));
	}

	@Test
	public void aPerfectRunGoesThroughEachThemeToTheTrophy() throws Exception {
		main game = start();
		String[] themes = {" MERS et Océans", "FLEUVES de FRANCE", "SOMMETS de FRANCE", "VILLES de FRANCE"};
		// Each entry is the first test of a theme, and 55 is one past the last test. Theme i
		// covers firstTests[i] to firstTests[i + 1] - 1; for example, themes[1] covers tests 12 to
		// 16.
		int[] firstTests = {8, 12, 17, 23, 55};
		answer(game, 1, 7);
		for (int theme = 0; theme < themes.length; theme++) {
			assertEquals(themes[theme], text(game, "theme"));
			// Only the first and last buttons of the theme are checked as shown.
			assertTrue(shows(game, "btn" + firstTests[theme]) && shows(game, "btn" + (firstTests[theme + 1] - 1)));
			// Entering a new theme starts a sound, even when no error was made.
			assertTrue(main._player.IsPlaying());
			answer(game, firstTests[theme], firstTests[theme + 1] - 1);
		}
		assertEquals("FIN des TESTS", text(game, "theme"));
		assertEquals("", text(game, "objectif"));
		// After a run with no error, errclick is reused to show the congratulation beside the
		// trophy.
		assertTrue(shows(game, "coupe") && shows(game, "errclick"));
		assertEquals("BRAVO !\nAucune erreur", text(game, "errclick"));
	}

	@Test
	public void aRunWithAnErrorEndsWithoutTheTrophy() throws Exception {
		main game = start();
		// One wrong tap before the run is enough to lose the trophy.
		tap(game, "btn2");
		// All 54 tests are then answered rightly; the earlier error still counts at the end.
		answer(game, 1, 54);
		assertEquals("FIN des TESTS", text(game, "theme"));
		assertFalse(shows(game, "coupe") || shows(game, "errclick"));
	}

	@Test
	public void soundOffStopsTheSoundAndSilencesErrorsAndThemes() throws Exception {
		main game = start();
		tap(game, "btn3");
		// Turning the sound off stops the error sound that is playing and hides the son button
		// itself.
		tap(game, "son");
		assertFalse(main._player.IsPlaying() || shows(game, "son"));
		// Errors are still counted while the sound is off, only without playing.
		tap(game, "btn3");
		assertEquals("2", text(game, "echecs"));
		assertFalse(main._player.IsPlaying());
		// Finishing the first theme would normally start a sound; with the sound off, none plays.
		answer(game, 1, 7);
		assertFalse(main._player.IsPlaying());
		// sound off once the error sound has ended: the next error doesn't play it again
		game = start();
		tap(game, "btn3");
		// Idling 1 s reaches the 1000 ms length set in Play.start, so the error sound has already
		// ended when son is tapped.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		tap(game, "son");
		tap(game, "btn3");
		assertFalse(main._player.IsPlaying());
	}

	@Test
	public void logoAndLabel2OpenTheInformationPanelAndInfosClosesIt() throws Exception {
		main game = start();
		tap(game, "logo");
		// The information panel and the sortie button are never shown together: opening one hides
		// the other.
		assertTrue(shows(game, "informations") && !shows(game, "sortie"));
		tap(game, "infos");
		assertTrue(!shows(game, "informations") && shows(game, "sortie"));
		tap(game, "Label2");
		assertTrue(shows(game, "informations") && !shows(game, "sortie"));
	}

	@Test
	public void sortieAnsweredOuiClosesTheGame() throws Exception {
		main game = start();
		tap(game, "sortie");
		assertEquals("Voulez-vous vraiment quitter le jeu de la FRANCE ?", shadowOf(dialog()).getMessage().toString());
		assertEquals("Quitter ?", shadowOf(dialog()).getTitle().toString());
		// Play.tap matches Oui against the dialog's button captions and clicks it; Common's
		// listener then raises msgbox_result, and main finishes the activity.
		tap(game, "Oui");
		assertTrue(game.isFinishing());
	}

	@Test
	public void backAnsweredNonOrCancelledKeepsTheGameAndOtherKeysGoToAndroid() throws Exception {
		main game = start();
		tap(game, "back");
		// Non closes the dialog without finishing the game.
		tap(game, "Non");
		assertNull(dialog());
		tap(game, "back");
		// With the dialog open, this back goes to the dialog's onBackPressed, which cancels it.
		// Common's cancel listener then raises msgbox_result with DialogResponse.CANCEL, which
		// also keeps the game.
		tap(game, "back");
		assertNull(dialog());
		assertFalse(game.isFinishing());
		tap(game, "btn1");
		assertEquals("Test n° 2", text(game, "notest"));
		// onKeyDown returns false for keys other than back, so Android handles them, and no dialog
		// opens.
		assertFalse(game.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertNull(dialog());
	}

	@Test
	public void pausingClosesTheDialogAndTapsWhilePausedAreIgnored() throws Exception {
		main game = start();
		tap(game, "sortie");
		// The pause also closes the exit dialog, which is why dialog() then returns null.
		game.onPause();
		assertNull(dialog());
		// While paused, BA.raiseEvent2 drops the click event, so the test number stays at 1.
		tap(game, "btn1");
		assertEquals("Test n° 1", text(game, "notest"));
	}
}
