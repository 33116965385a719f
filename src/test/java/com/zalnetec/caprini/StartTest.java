/*
 * Follows the app's start. The launcher passes to the sponsor screen, whose five-second timer
 * ignores back and stops while the screen is away, and then on to MainActivity and the code
 * screen. By then the survey must be loaded with five pages. The first run must store the device's
 * language: Spanish on a device set to neither language, Portuguese on a pt one.
 */
package com.zalnetec.caprini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

public class StartTest extends AppTest {

	/** The README's start: the launcher runs on past the sponsor screen to the access code. */
	@Test
	public void launcherRunsOnToTheAccessCode() throws Exception {
		Activity splash = launcher();
		assertEquals(SplashActivity.class, splash.getClass());
		// The splash has already finished itself by the end of setup.
		assertEquals(true, splash.isFinishing());
		Activity anuncio = next(splash, AnuncioActivity.class);

		// Back neither closes the sponsor screen nor skips the wait: nothing has started at 4.9 s,
		// and the switch comes once 5 s have passed.
		anuncio.onBackPressed();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
		assertFalse(anuncio.isFinishing());
		assertNull(shadowOf(anuncio).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

		MainActivity main = next(anuncio, MainActivity.class);
		next(main, CodeActivity.class);
		// For each survey page, sizes gives the number of questions and points the points per
		// factor. Each page's first question is worth that page's points.
		int[] sizes = { 13, 8, 10, 5, 3 }, points = { 1, 2, 3, 5, 1 };
		CapriniSurvey cs = CapriniSurvey.Instance();
		assertEquals(5, cs.getNumSurveys());
		for (int i = 0; i < 5; i++) {
			cs.set_state(i);
			assertEquals(sizes[i], cs.getActualSurvey().get_questions().size());
			assertEquals(points[i], cs.getActualSurvey().get_points());
			assertEquals(points[i], cs.getActualSurvey().get_questions().get(0).get_value());
		}
		cs.set_state(0);
		assertEquals("Edad 41-60 años", cs.getActualSurvey().get_questions().get(0).get_title());
	}

	/** Leaving the sponsor screen stops its switch to the menu; coming back starts the 5 s anew, once. */
	@Test
	public void leavingTheSponsorScreenStopsItsTimer() throws Exception {
		ActivityController<AnuncioActivity> anuncio = follow(launcher(), AnuncioActivity.class);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		// Stopping at 3 s cancels the pending switch, so 3 more seconds, past the first 5, start
		// nothing.
		anuncio.pause().stop();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertNull(shadowOf(anuncio.get()).getNextStartedActivity());
		// Resuming starts a full 5 s again, after which exactly one MainActivity start is
		// recorded.
		anuncio.restart().resume();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals(MainActivity.class.getName(), shadowOf(anuncio.get()).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(anuncio.get()).getNextStartedActivity());
	}

	@Test
	public void firstRunStoresSpanishOnAnotherDevice() throws Exception {
		launcher();
		// With nothing saved and a device set to neither language, the first run stores es.
		assertEquals("es", AppPreferences.Instance().getStringPreference("locale", ""));
	}

	@Test
	@Config(qualifiers = "pt")
	public void firstRunStoresPortugueseOnAPortugueseDevice() throws Exception {
		launcher();
		assertEquals("pt", AppPreferences.Instance().getStringPreference("locale", ""));
		CapriniSurvey.Instance().set_state(0);
		assertEquals("Idade 41-60 anos", CapriniSurvey.Instance().getActualSurvey().get_questions().get(0).get_title());
	}
}
