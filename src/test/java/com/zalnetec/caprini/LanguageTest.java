/*
 * Checks that the language chosen on IdiomaActivity is stored under the locale preference and read
 * back, both in the running app and at the next start. It compares survey question text and screen
 * strings in Portuguese and Spanish.
 */
package com.zalnetec.caprini;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.valbetia.es.CLXcaprini.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class LanguageTest extends AppTest {

	static String firstQuestion() {
		// Moving the survey to its first page makes the title read always be that page's first
		// question.
		CapriniSurvey.Instance().set_state(0);
		return CapriniSurvey.Instance().getActualSurvey().get_questions().get(0).get_title();
	}

	@Test
	public void choosingALanguageSavesItAndTheAppReadsInIt() throws Exception {
		ActivityController<MainActivity> pt = choose(menu(), R.id.radio_port, R.id.radio_esp);
		assertEquals("pt", AppPreferences.Instance().getStringPreference("locale", ""));
		assertEquals("Idade 41-60 anos", firstQuestion());
		GenderActivity gender = open(pt.get(), R.id.calculadoraBtn, GenderActivity.class);
		assertEquals("Mulher", text(gender, R.id.radio_dona));
		CalculatorActivity calc = open(gender, R.id.radio_dona, CalculatorActivity.class);
		assertEquals("Cada fator representa 1 ponto", text(calc, R.id.subtitleText));

		// From the Portuguese menu, the Portuguese radio must show as checked before Spanish is
		// picked.
		choose(pt, R.id.radio_esp, R.id.radio_port);
		assertEquals("es", AppPreferences.Instance().getStringPreference("locale", ""));
		assertEquals("Edad 41-60 años", firstQuestion());
	}

	@Test
	public void theSavedLanguageIsAppliedAtTheNextStart() throws Exception {
		// Writes the preference file before the launcher runs, so SplashActivity finds pt already
		// stored.
		RuntimeEnvironment.getApplication().getSharedPreferences("com.zalnetec.caprini.caprini_preferences",
				Context.MODE_PRIVATE).edit().putString("locale", "pt").commit();
		MainActivity main = start().get();
		assertEquals("Idade 41-60 anos", firstQuestion());
		assertEquals("pontos", main.getString(R.string.calculadora_puntos));
		next(main, CodeActivity.class);
	}
}
