/*
 * Search screen: onCreate finds the query field and wires the search button. The button's handler
 * builds a list of logo views and then hides the soft keyboard, printing any exception instead of
 * propagating it. onStart records the content view's declared width in amplada.
 */
package com.zalnetec.caprini;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valbetia.es.CLXcaprini.R;

import java.util.Vector;

public class CalculatorFlipActivity extends Activity {

	/**
	 * Set to this activity in onCreate.
	 */
	private Context context;
	private TextView tvSearch;
	public float amplada;
	public float init_x;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calculatorflip);
		context = this;

		configureTvSearch();
		configureButton();


	}

	@Override
	protected void onStart() {
		super.onStart();
		// getLayoutParams().width is the declared width, either a pixel count or a negative
		// constant such as MATCH_PARENT (-1), not the measured size.
		amplada = findViewById(android.R.id.content).getLayoutParams().width;
	}

	private void configureTvSearch() {
		// The click handler and hideInputMethod read tvSearch, so onCreate calls this before
		// wiring the button.
		tvSearch = (TextView) findViewById(R.id.etQuery);
	}

	private void configureButton() {
		Button btSearch = (Button)findViewById(R.id.btSearch);
		btSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tvSearch.getText().toString().trim();

				try {
					// Every entry is the same ImageView found by R.id.logoValbetia, added 36
					// times; if the layout lacks that id, the added entries are null.
					Vector<ImageView> l = new Vector<ImageView>();
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					l.add((ImageView)findViewById(R.id.logoValbetia));
					// Runs only after the list is built; an exception before this point skips
					// hiding the keyboard.
					hideInputMethod();

				}catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	private void hideInputMethod() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// The token comes from the query field's window, and flags 0 set no condition on hiding.
		imm.hideSoftInputFromWindow(tvSearch.getWindowToken(), 0);
	}

}
