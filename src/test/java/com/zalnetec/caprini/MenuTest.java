/*
 * Tests MainActivity's gate. Any text other than the access code keeps the menu buttons hidden and
 * brings the code screen back. The right code shows four buttons that each open their own screen.
 * The disclaimer sits in a scroller and closes from its back button.
 */
package com.zalnetec.caprini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valbetia.es.CLXcaprini.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class MenuTest extends AppTest {

	@Test
	public void aWrongOrEmptyCodeBringsTheCodeScreenBack() throws Exception {
		ActivityController<MainActivity> main = start();
		// A code one letter short is still stored exactly as typed, so storing and checking are
		// separate steps.
		typeCode(main, "enoxaparin");
		assertEquals("enoxaparin", AppPreferences.LoadCode());
		typeCode(main, "");
		// After the empty code, MainActivity has started CodeActivity again, and the calculator
		// button stays INVISIBLE.
		next(main.get(), CodeActivity.class);
		assertEquals(View.INVISIBLE, main.get().findViewById(R.id.calculadoraBtn).getVisibility());
	}

	@Test
	public void theRightCodeShowsTheMenuAndEachButtonOpensItsScreen() throws Exception {
		MainActivity main = menu().get();
		assertEquals("enoxaparina", AppPreferences.LoadCode());
		int[] buttons = { R.id.calculadoraBtn, R.id.referenciasBtn, R.id.disclaimerBtn, R.id.idiomaBtn };
		Class<?>[] screens = { GenderActivity.class, ReferencesActivity.class, DisclaimerActivity.class,
				IdiomaActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			assertEquals(View.VISIBLE, main.findViewById(buttons[i]).getVisibility());
			// asSubclass turns each Class<?> entry into an Activity subclass type, so open's type
			// parameter can be inferred.
			open(main, buttons[i], screens[i].asSubclass(android.app.Activity.class));
		}
	}

	@Test
	public void theDisclaimerShowsItsTextAndGoesBack() throws Exception {
		DisclaimerActivity disclaimer = open(menu().get(), R.id.disclaimerBtn, DisclaimerActivity.class);
		TextView text = (TextView) disclaimer.findViewById(R.id.disclaimerText);
		assertTrue(text.getText().toString().startsWith("Esta calculadora es una herramienta"));
		// The text view's direct parent must be the scroller, so long text scrolls inside it.
		assertEquals(disclaimer.findViewById(R.id.disclaimerScroller), text.getParent());
		assertTrue(disclaimer.findViewById(R.id.disclaimerScroller) instanceof ScrollView);
		disclaimer.findViewById(R.id.backBtn).performClick();
		assertTrue(disclaimer.isFinishing());
	}
}
