/*
 * Tests the calculator reached from the menu through the gender screen. It covers page count by
 * gender, score sums as rows are ticked and unticked, page moves by buttons and by swipes, and the
 * result screen's bands. Helpers open the calculator, tap rows inside the pager's pages, and let
 * every page change finish before anything is checked.
 */
package com.zalnetec.caprini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import com.valbetia.es.CLXcaprini.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CalculatorTest extends AppTest {

	/** The calculator for the gender of radio button {@code radio}, opened from the menu. */
	static CalculatorActivity calculator(int radio) throws Exception {
		GenderActivity gender = open(menu().get(), R.id.calculadoraBtn, GenderActivity.class);
		return open(gender, radio, CalculatorActivity.class);
	}

	/** Taps row {@code row} of page {@code page}, as the user taps it. */
	static void tap(CalculatorActivity calc, int page, int row) {
		ViewPager pager = (ViewPager) calc.findViewById(R.id.viewPagerId);
		// The page comes from CustomPageAdapter's getView, not from the pager's children. The row
		// must already be laid out, or getChildAt returns null.
		ListView list = (ListView) ((CustomPageAdapter) pager.getAdapter()).getView(page);
		list.getChildAt(row).performClick();
	}

	@Test
	public void aWomanGetsFivePagesAndAManFour() throws Exception {
		GenderActivity gender = open(menu().get(), R.id.calculadoraBtn, GenderActivity.class);
		CalculatorActivity woman = open(gender, R.id.radio_dona, CalculatorActivity.class);
		assertEquals(5, ((ViewPager) woman.findViewById(R.id.viewPagerId)).getAdapter().getCount());
		assertEquals(View.VISIBLE, woman.findViewById(R.id.dona).getVisibility());
		assertEquals(View.VISIBLE, woman.findViewById(R.id.pag5).getVisibility());

		// The same gender screen is reused, so this click starts a second CalculatorActivity with
		// the other gender.
		CalculatorActivity man = open(gender, R.id.radio_home, CalculatorActivity.class);
		assertEquals(4, ((ViewPager) man.findViewById(R.id.viewPagerId)).getAdapter().getCount());
		assertEquals(View.VISIBLE, man.findViewById(R.id.home).getVisibility());
		// For a man the fifth tab is INVISIBLE rather than GONE, so it still takes its place in
		// the layout.
		assertEquals(View.INVISIBLE, man.findViewById(R.id.pag5).getVisibility());
	}

	@Test
	public void tickingARowAddsItsValueAndUntickingTakesItOff() throws Exception {
		CalculatorActivity calc = calculator(R.id.radio_dona);
		assertEquals("0", text(calc, R.id.puntsParcials));
		assertEquals("0", text(calc, R.id.puntsTotals));
		tap(calc, 0, 0);
		// Moving to page 1 makes the partial score shown be that page's.
		click(calc, R.id.nextBtn);
		tap(calc, 1, 0);
		// Row 0 of page 0 adds 1 and row 0 of page 1 adds 2. The partial shows this page's 2, and
		// the total shows 1 + 2 = 3. Unticking then takes the 2 off both.
		assertEquals("2", text(calc, R.id.puntsParcials));
		assertEquals("3", text(calc, R.id.puntsTotals));
		tap(calc, 1, 0);
		assertEquals("0", text(calc, R.id.puntsParcials));
		assertEquals("1", text(calc, R.id.puntsTotals));
		// The result opens with the total at that moment, 1 from the first row that is still
		// ticked.
		ResultActivity result = open(calc, R.id.resultBtn, ResultActivity.class);
		assertEquals("1", text(result, R.id.tpuntuacion));
	}

	/**
	 * Lets the pager's page scroll run to its end, as frames do on a device: Robolectric draws no
	 * frames by itself.
	 */
	static void settle(CalculatorActivity calc) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		calc.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888)));
	}

	static void click(CalculatorActivity calc, int id) {
		calc.findViewById(id).performClick();
		settle(calc);
	}

	/** A finger dragged across the pager, from x {@code from} to x {@code to}. */
	static void swipe(CalculatorActivity calc, int from, int to) {
		View pager = calc.findViewById(R.id.viewPagerId);
		long t = SystemClock.uptimeMillis();
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 100, 0));
		for (int i = 1; i <= 10; i++) {
			// x moves in ten equal integer steps 10 ms apart. From 300 to 20, step 1 is 300 +
			// (-280) * 1 / 10 = 272, and step 10 ends at 20.
			int x = from + (to - from) * i / 10;
			pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, 100, 0));
		}
		pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, 100, 0));
		settle(calc);
	}

	static void assertPage(CalculatorActivity calc, int page, String subtitle, String partial) {
		// Only four tabs are checked, enough for the man's four-page calculator used below.
		int[] sel = { R.id.pag1Sel, R.id.pag2Sel, R.id.pag3Sel, R.id.pag4Sel };
		int[] pag = { R.id.pag1, R.id.pag2, R.id.pag3, R.id.pag4 };
		assertEquals(page, ((ViewPager) calc.findViewById(R.id.viewPagerId)).getCurrentItem());
		for (int i = 0; i < 4; i++) {
			// The current page shows its selected tab and hides the plain one; every other page
			// shows the reverse.
			assertEquals(i == page ? View.VISIBLE : View.INVISIBLE, calc.findViewById(sel[i]).getVisibility());
			assertEquals(i == page ? View.INVISIBLE : View.VISIBLE, calc.findViewById(pag[i]).getVisibility());
		}
		assertEquals(subtitle, text(calc, R.id.subtitleText));
		assertEquals(partial, text(calc, R.id.puntsParcials));
	}

	@Test
	public void nextPreviousAndSwipesMoveThePage() throws Exception {
		CalculatorActivity calc = calculator(R.id.radio_home);
		tap(calc, 0, 0);
		tap(calc, 0, 1);
		// Two ticked rows on the first page, one point each, give a partial of 2.
		assertPage(calc, 0, "Cada factor representa 1 punto", "2");
		click(calc, R.id.nextBtn);
		assertPage(calc, 1, "Cada factor representa 2 puntos", "0");
		click(calc, R.id.prevBtn2);
		assertPage(calc, 0, "Cada factor representa 1 punto", "2");
		// A right-to-left drag moves forward one page and a left-to-right drag moves back.
		swipe(calc, 300, 20);
		assertPage(calc, 1, "Cada factor representa 2 puntos", "0");
		swipe(calc, 20, 300);
		assertPage(calc, 0, "Cada factor representa 1 punto", "2");
		// Four presses from page 0 end on page 3, the last of four pages.
		for (int i = 0; i < 4; i++) click(calc, R.id.nextBtn2);
		assertPage(calc, 3, "Cada factor representa 5 puntos", "0");
		assertTrue(CapriniSurvey.Instance().isLastSurvey());
		// The total still holds the first page's 2 points after the other pages were visited.
		assertEquals("2", text(calc, R.id.puntsTotals));
		// Three backs return from page 3 to page 0, and a fourth back on the first page closes the
		// calculator.
		for (int i = 0; i < 3; i++) click(calc, R.id.prevBtn);
		assertFalse(calc.isFinishing());
		click(calc, R.id.prevBtn);
		assertTrue(calc.isFinishing());
	}

	@Test
	public void theScoreFallsInItsBandAndHomeOpensTheSponsorScreen() throws Exception {
		// The arrays are paired by index: each score should set the seek bar to that progress and
		// show that band's regimen and incidence text.
		int[] scores = { 1, 2, 3, 5 }, progress = { 10, 37, 61, 85 };
		int[] regimen = { R.string.resultados_result3_1, R.string.resultados_result3_2,
				R.string.resultados_result3_3, R.string.resultados_result3_4 };
		String[] incidence = { "< 10%", "10-20%", "20-40%", "40-80% Mortalidad 1-5%" };
		ResultActivity result = null;
		for (int i = 0; i < scores.length; i++) {
			// The score is set straight on the survey singleton and a fresh ResultActivity is
			// built each time, so no calculator is needed.
			CapriniSurvey.Instance().set_surveryResult(scores[i]);
			result = Robolectric.buildActivity(ResultActivity.class).setup().get();
			assertEquals("" + scores[i], text(result, R.id.tpuntuacion));
			assertEquals(progress[i], ((SeekBar) result.findViewById(R.id.nivel)).getProgress());
			assertEquals(result.getString(regimen[i]), text(result, R.id.tregimen));
			assertEquals(incidence[i], text(result, R.id.tincidencia));
			assertEquals(i == 3 ? View.VISIBLE : View.INVISIBLE, result.findViewById(R.id.tnota).getVisibility());
		}
		// result now holds the screen for score 5, the only one whose note is visible.
		assertEquals(result.getString(R.string.resultados_nota), text(result, R.id.tnota));
		result.findViewById(R.id.backHome).performClick();
		assertTrue(result.isFinishing());
		// backHome finishes the result and starts the sponsor screen rather than going back to the
		// calculator.
		next(result, AnuncioActivity.class);
	}
}
