/*
 * Shows the advert layout, then after five seconds replaces itself with MainActivity. The timer is
 * posted in onResume and cancelled in onPause, so it fires only while the screen stays in front.
 */
package com.zalnetec.caprini;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.valbetia.es.CLXcaprini.R;

public class AnuncioActivity extends Activity {
	private final int WERBUNG_DISPLAY_LENGTH = 5000; 
	private final Handler _handler = new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_anuncio);
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Posted on every resume, so each return to this screen schedules the switch to
		// MainActivity after WERBUNG_DISPLAY_LENGTH ms (5000 = 5 s); onPause cancels it.
		_handler.postDelayed(new Runnable(){ 
	            @Override 
	            public void run() { 
	    			// Finishing first drops this screen from the back stack;
	    			// FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing
	    			// MainActivity.
	    			finish(); 
	            	Intent mainIntent = new Intent(AnuncioActivity.this,MainActivity.class); 
		            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		            AnuncioActivity.this.startActivity(mainIntent); 
	            }
	    }, WERBUNG_DISPLAY_LENGTH);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		_handler.removeCallbacksAndMessages(null);
	}
	
	/**
	 * Empty body: the back key does nothing here, so it cannot skip the advert.
	 */
	@Override
	public void onBackPressed() {	
	};


}
