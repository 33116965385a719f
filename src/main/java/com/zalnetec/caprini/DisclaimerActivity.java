/*
 * Shows the disclaimer layout and gives its back button the same effect as the system back key,
 * which finishes this screen and returns to the one that opened it.
 */
package com.zalnetec.caprini;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.valbetia.es.CLXcaprini.R;

/**
 * Shows the disclaimer text in a scroller.
 */
public class DisclaimerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_disclaimer);
		ImageButton btnOk = (ImageButton) findViewById(R.id.backBtn);
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}
}
