/*
 * Reads the access code from one text field and acts only on the keyboard's done action. The code
 * is written to preferences before it is handed to MainActivity, and nothing here checks it, so an
 * empty or wrong text is stored and passed on as typed.
 */
package com.zalnetec.caprini;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.valbetia.es.CLXcaprini.R;

/**
 * Asks for the access code. At the keyboard's done action the text is stored under prefs_code,
 * handed to MainActivity and this screen closes; MainActivity brings it back while the code is
 * not the right one.
 */
public class CodeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_code);
		EditText codeText = (EditText) findViewById(R.id.codetext);
		codeText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Returning false for every other action leaves it to the framework's default
				// handling.
				if (actionId != EditorInfo.IME_ACTION_DONE) return false;
				String codi = v.getText().toString();
				AppPreferences.Instance().saveStringPreference(getString(R.string.prefs_code), codi);
				MainActivity.set_codi(codi);
				// The screen closes only after the code is stored and handed over, so the screen
				// below already has the code when it comes back. Returning true marks the action
				// as consumed.
				finish();
				return true;
			}
		});
	}
}
