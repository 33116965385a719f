/*
 * Lets the user pick the app locale from two radio buttons. The choice is saved in AppPreferences
 * and applied to the default Locale and to the base context's resource configuration. The shared
 * survey is then reloaded and the screen closes.
 */
package com.zalnetec.caprini;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;

import com.valbetia.es.CLXcaprini.R;

import java.util.Locale;

public class IdiomaActivity extends Activity {
	private AppPreferences settings;
	private String lang;

	@Override 
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.activity_idioma);
		ImageButton btnOk = (ImageButton) findViewById(R.id.backBtn);
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) { 
				onBackPressed();
			}
		});
		
		settings = AppPreferences.Instance();
		lang = settings.getStringPreference(getString(R.string.prefs_locale), 
											getString(R.string.prefs_locale_default));

		// Any stored value other than the Portuguese locale string, including the default, checks
		// radio_esp.
		if (lang.equals(getString(R.string.prefs_locale_portugues))){
			RadioButton rdPor = (RadioButton)findViewById(R.id.radio_port);
			rdPor.setChecked(true);
			
		} else{
			RadioButton rdEsp = (RadioButton)findViewById(R.id.radio_esp);
			rdEsp.setChecked(true);
		}
	}

	public void onRadioButtonClicked(View view) {
	    switch(view.getId()) {
	        case R.id.radio_esp:
                lang = getString(R.string.prefs_locale_default);
	            break;
	        case R.id.radio_port:
                lang = getString(R.string.prefs_locale_portugues);
	            break;
	    }
	    // The preference is saved before AppPreferences.LoadLocale runs, and the configuration is
	    // updated before the survey is reloaded.
	    Configuration config = getBaseContext().getResources().getConfiguration();
	    settings.saveStringPreference(getString(R.string.prefs_locale), lang);
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,getBaseContext().getResources().getDisplayMetrics());
        // A failure here only shows an alert; the survey is still reloaded and the screen still
        // closes.
        try {
			AppPreferences.LoadLocale();
		} catch (Exception e) {
			new AlertDialog.Builder(this)
			.setTitle(getString(R.string.load_prefs_error_title))
			.setMessage(getString(R.string.load_prefs_error_text))
			.setNeutralButton(getString(R.string.load_prefs_error_title), null)
			.show();
		}
        CapriniSurvey.Instance().LoadSurvey(this);
        onBackPressed();
	}
}
