/*
 * Checks the references screen and a search screen. The reference text must lose its <blau> tokens
 * and carry one blue span per marked stretch. The data sheet web view must load the asset for the
 * current language and show and hide from its button. A search must hide the soft keyboard.
 */
package com.zalnetec.caprini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.valbetia.es.CLXcaprini.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class ReferencesTest extends AppTest {

	@Test
	public void theTextBetweenTheTokensIsBlueAndTheTokensAreGone() throws Exception {
		ReferencesActivity refs = open(menu().get(), R.id.referenciasBtn, ReferencesActivity.class);
		Spanned text = (Spanned) ((TextView) refs.findViewById(R.id.referencesText)).getText();
		assertFalse(text.toString().contains("<blau>"));
		assertTrue(text.toString().startsWith("1. Caprini JA, Arcelus JI"));
		// Querying CharacterStyle finds the wrapped spans, and getUnderlying on each gives the
		// ForegroundColorSpan it wraps.
		CharacterStyle[] blue = text.getSpans(0, text.length(), CharacterStyle.class);
		String[] stretches = { "1. Caprini JA", "2. Caprini JA", "3. Geerts WH" };
		// There must be exactly three spans, one per marked stretch, compared in the order
		// getSpans returns them.
		assertEquals(stretches.length, blue.length);
		for (int i = 0; i < blue.length; i++) {
			assertEquals(Color.BLUE, ((ForegroundColorSpan) blue[i].getUnderlying()).getForegroundColor());
			assertEquals(stretches[i], text.subSequence(text.getSpanStart(blue[i]), text.getSpanEnd(blue[i])).toString());
		}
	}

	@Test
	public void theDataSheetButtonShowsAndHidesItInTheLanguage() throws Exception {
		ActivityController<MainActivity> main = menu();
		ReferencesActivity refs = open(main.get(), R.id.referenciasBtn, ReferencesActivity.class);
		WebView sheet = (WebView) refs.findViewById(R.id.webview);
		assertEquals("file:///android_asset/fitxa.html", shadowOf(sheet).getLastLoadedUrl());
		// Opening the asset shows the URL names a file that exists; open throws IOException
		// otherwise.
		refs.getAssets().open("fitxa.html").close();
		assertEquals(View.INVISIBLE, sheet.getVisibility());
		// The same button shows the sheet and then hides it again.
		refs.findViewById(R.id.fitxaBtn).performClick();
		assertEquals(View.VISIBLE, sheet.getVisibility());
		refs.findViewById(R.id.fitxaBtn).performClick();
		assertEquals(View.INVISIBLE, sheet.getVisibility());

		// After the switch to Portuguese, the screen loads an image asset in place of the HTML
		// page.
		MainActivity pt = choose(main, R.id.radio_port, R.id.radio_esp).get();
		refs = open(pt, R.id.referenciasBtn, ReferencesActivity.class);
		sheet = (WebView) refs.findViewById(R.id.webview);
		assertEquals("file:///android_asset/fitxapt.jpg", shadowOf(sheet).getLastLoadedUrl());
		refs.getAssets().open("fitxapt.jpg").close();
	}

	@Test
	public void aSearchHidesTheKeyboard() throws Exception {
		// The activity is started from an explicit intent after a manifest lookup, which throws if
		// the activity is not declared.
		Intent explicit = new Intent(RuntimeEnvironment.getApplication(), CalculatorFlipActivity.class);
		RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(explicit.getComponent(), 0);
		CalculatorFlipActivity flip = Robolectric.buildActivity(CalculatorFlipActivity.class, explicit).setup().get();
		View query = flip.findViewById(R.id.etQuery);
		InputMethodManager imm = (InputMethodManager) flip.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
		// Robolectric records showSoftInput, so the keyboard counts as visible before the search.
		imm.showSoftInput(query, 0);
		assertTrue(shadowOf(imm).isSoftInputVisible());
		flip.findViewById(R.id.btSearch).performClick();
		assertFalse(shadowOf(imm).isSoftInputVisible());
	}
}
