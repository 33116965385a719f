/*
 * Home screen that checks the locale and the access code before showing its menu. onCreate reads
 * the saved locale and code from AppPreferences and records itself in a static field, so set_codi
 * can update the code from elsewhere. Every onStart then checks in order: whether the saved locale
 * differs from the current default language, which restarts the screen; whether the code is
 * missing or wrong, which opens CodeActivity; and otherwise it animates in four menu buttons. Each
 * button opens another screen with a slide transition.
 */
package com.zalnetec.caprini;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.valbetia.es.CLXcaprini.R;

import java.util.Locale;

public class MainActivity extends Activity {
	/**
	 * Holds the most recently created instance; set_codi writes to it, so set_codi may only be
	 * called after onCreate has run.
	 */
	private static MainActivity _instance;
	private String localActual = null;
	private String codi = null;

	/**
	 * onStart reads codi again, so a code set here takes effect the next time this screen starts,
	 * such as on return from CodeActivity.
	 */
	public static void set_codi(String codi) {
		_instance.codi = codi;
	}

	private View.OnClickListener btnCalculadora_OnClick = new View.OnClickListener() { 
		@Override
		public void onClick(View v) {
			Intent mainIntent = new Intent(MainActivity.this, GenderActivity.class); 
			MainActivity.this.startActivity(mainIntent);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		}
	};

	private View.OnClickListener btnReferencias_OnClick = new View.OnClickListener() { 
		@Override
		public void onClick(View v) {
			Intent mainIntent = new Intent(MainActivity.this, ReferencesActivity.class); 
			MainActivity.this.startActivity(mainIntent);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		}
	};

	private View.OnClickListener btnDisclaimer_OnClick = new View.OnClickListener() { 
		@Override
		public void onClick(View v) {
			Intent mainIntent = new Intent(MainActivity.this, DisclaimerActivity.class); 
			MainActivity.this.startActivity(mainIntent);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		}
	};

	private View.OnClickListener btnIdioma_OnClick = new View.OnClickListener() { 
		@Override
		public void onClick(View v) {
			Intent mainIntent = new Intent(MainActivity.this, IdiomaActivity.class); 
			MainActivity.this.startActivity(mainIntent);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		}
	};

	@Override 
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState); 
		_instance = this;

		try {
			localActual = AppPreferences.LoadLocale();
			codi = AppPreferences.LoadCode();
		} catch (Exception e) {
			localActual = getString(R.string.prefs_locale_default);
			codi = "";
		}  
		setContentView(R.layout.activity_main);
	}

	@Override
	protected void onStart(){
		super.onStart();
		// The check uses only the default Locale's language code, so the saved value must be in
		// that same form to count as a match.
		if (!localActual.equals(Locale.getDefault().getLanguage())){
			refresh();
		}
		else if (!codi.equals("enoxaparina")){
			// Access code not entered yet: ask for it first.
			Intent mainIntent = new Intent(this, CodeActivity.class); 
			startActivity(mainIntent);
			overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		}
		else {
				// Buttons fade or slide in at staggered start offsets of 300, 500, 600 and 800 ms,
				// with the logo last at 900 ms; each animation lasts 300 ms. This runs again on
				// every start.
				ImageButton btnCalc = (ImageButton) findViewById(R.id.calculadoraBtn);
				Animation anima = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
				anima.setDuration(300);
				anima.setStartOffset(300);
				btnCalc.startAnimation(anima);
				btnCalc.setVisibility(View.VISIBLE);
				btnCalc.setOnClickListener(btnCalculadora_OnClick);
				ImageButton btnRefs = (ImageButton) findViewById(R.id.referenciasBtn);
				anima = AnimationUtils.makeInAnimation(this, true);
				anima.setDuration(300);
				anima.setStartOffset(500);
				btnRefs.startAnimation(anima);
				btnRefs.setVisibility(View.VISIBLE);
				btnRefs.setOnClickListener(btnReferencias_OnClick);
				ImageButton btnDisc = (ImageButton) findViewById(R.id.disclaimerBtn);
				anima = AnimationUtils.makeInAnimation(this, false);
				anima.setDuration(300);
				anima.setStartOffset(600);
				btnDisc.startAnimation(anima);
				btnDisc.setVisibility(View.VISIBLE);
				btnDisc.setOnClickListener(btnDisclaimer_OnClick);
				ImageButton btnIdioma = (ImageButton) findViewById(R.id.idiomaBtn);
				anima = AnimationUtils.makeInChildBottomAnimation(this);
				anima.setDuration(300);
				anima.setStartOffset(800);
				btnIdioma.startAnimation(anima);
				btnIdioma.setVisibility(View.VISIBLE);
				btnIdioma.setOnClickListener(btnIdioma_OnClick);
				ImageView logo = (ImageView) findViewById(R.id.logoValbetia);
				anima = AnimationUtils.makeInChildBottomAnimation(this);
				anima.setDuration(300);
				anima.setStartOffset(900);
				logo.startAnimation(anima);
		}
	}
	
	/**
	 * Finishes this instance and starts a new MainActivity, whose onCreate reads the preferences
	 * again.
	 */
	private void refresh() {
		this.finish();
        Intent myIntent = new Intent(this, MainActivity.class);
        startActivity(myIntent);
	}
}
