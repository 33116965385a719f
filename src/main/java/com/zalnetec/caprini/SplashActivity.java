/*
 * Runs once at launch and never stays on screen: after setup it starts the sponsor screen and
 * finishes itself, so back from there does not return here.
 */
package com.zalnetec.caprini;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valbetia.es.CLXcaprini.R;

/**
 * Launcher: hands AppPreferences its context, applies the saved language, loads the survey in it
 * and opens the sponsor screen.
 */
public class SplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		// AppPreferences gets the application context, not this activity, so the singleton holds
		// nothing tied to this short-lived screen.
		AppPreferences.set_context(getApplicationContext());
		// On a failure the language stays the device's; MainActivity falls back the same way.
		try {
			AppPreferences.LoadLocale();
		} catch (Exception e) {
			e.printStackTrace();
		}
		CapriniSurvey.Instance().LoadSurvey(this);

		Intent mainIntent = new Intent(this, AnuncioActivity.class);
		startActivity(mainIntent);
		finish();
	}
}
