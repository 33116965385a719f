/*
 * Shows the references text with blue spans applied, plus a locale-specific reference sheet in a
 * WebView. The sheet starts hidden and is faded in or out by the sheet button. The back button
 * fades the sheet out first if it is showing, then leaves the screen.
 */
package com.zalnetec.caprini;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valbetia.es.CLXcaprini.R;

import java.util.Locale;

public class ReferencesActivity extends Activity {

	private WebView referencesWebView;
	
	@Override 
	protected void onCreate(Bundle savedInstanceState) { 
	    super.onCreate(savedInstanceState); 
		setContentView(R.layout.activity_references);
		
		TextView referencesText = (TextView) findViewById(R.id.referencesText);
		CharSequence text = referencesText.getText();
		// Utils colors the text between pairs of "<blau>" tokens in the layout text blue.
		text = Utils.setAllSpanBetweenSameTokens(text, "<blau>", new ForegroundColorSpan(Color.BLUE));
		referencesText.setText(text);
		
		// The suffix picks the asset: "fitxapt.jpg" when the default language equals the
		// Portuguese locale string, otherwise "fitxa.html".
		String nomFile = "file:///android_asset/fitxa";
		String local = Locale.getDefault().getLanguage();
		if (local.equals(getString(R.string.prefs_locale_portugues)))
			nomFile += "pt.jpg";
		else
			nomFile += ".html";
		
		referencesWebView = (WebView) findViewById(R.id.webview);		
		referencesWebView.loadUrl(nomFile);

		WebSettings webSettings = referencesWebView.getSettings();
		webSettings.setBuiltInZoomControls(true);
		
		// The sheet is loaded up front but kept invisible, so the first tap on the sheet button
		// shows a page that is already loading.
		referencesWebView.setVisibility(View.INVISIBLE);
		
		ImageButton btnBack = (ImageButton) findViewById(R.id.backBtn);
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) { 
				if (referencesWebView.getVisibility() == View.VISIBLE)
					amagarFitxa();
				onBackPressed();
			}
		});
				
		ImageButton btnFitxa = (ImageButton) findViewById(R.id.fitxaBtn);
		btnFitxa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) { 
				if (referencesWebView.getVisibility() != View.VISIBLE)
					mostrarFitxa();
				else
					amagarFitxa();
			}
		});
	}
	
	/**
	 * Both helpers start a 500 ms fade and set the final visibility at once, so the view's
	 * visibility, not the animation, decides what the next tap does.
	 */
	private void mostrarFitxa(){		
		Animation anima = AnimationUtils.loadAnimation(referencesWebView.getContext(), android.R.anim.fade_in);
		anima.setDuration(500);
		referencesWebView.startAnimation(anima);		
		referencesWebView.setVisibility(View.VISIBLE);
	}

	private void amagarFitxa(){
		Animation anima = AnimationUtils.loadAnimation(referencesWebView.getContext(), android.R.anim.fade_out);
		anima.setDuration(500);
		referencesWebView.startAnimation(anima);
		referencesWebView.setVisibility(View.INVISIBLE);
	}
}
