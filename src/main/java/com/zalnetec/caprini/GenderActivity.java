/*
 * Screen where the sex is chosen before the calculator opens. Each time it starts it resets the
 * shared CapriniSurvey and the radio group, and a radio click stores the choice and opens
 * CalculatorActivity.
 */
package com.zalnetec.caprini;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import com.valbetia.es.CLXcaprini.R;

public class GenderActivity extends Activity {

	@Override 
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.activity_gender);
		ImageButton btnOk = (ImageButton) findViewById(R.id.backBtn);
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) { 
				onBackPressed();
			}
		});
	}
	
	@Override
	protected void onStart(){
		super.onStart();
		// Runs on every start, so coming back from the calculator discards the previous answers
		// and selection.
		CapriniSurvey.Instance().Clear();
		RadioGroup rd = (RadioGroup)findViewById(R.id.gendergroup);
		rd.clearCheck();
	}
	
	public void onRadioButtonClicked(View view) {
	    // An id that matches neither case leaves the flag unchanged but still opens the
	    // calculator.
	    switch(view.getId()) {
	        case R.id.radio_dona:
	        	CapriniSurvey.Instance().set_isWoman(true);
	            break;
	        case R.id.radio_home:
	        	CapriniSurvey.Instance().set_isWoman(false);
	            break;
	    }
	    
	    Intent calcIntent = new Intent(this, CalculatorActivity.class); 
	    startActivity(calcIntent);
	    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
	}
}
