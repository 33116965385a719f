/*
 * Displays the risk result from the shared CapriniSurvey: the score as text, a disabled SeekBar
 * used as a level gauge, and a regimen text and incidence range chosen by score band. Every band
 * shares one HTML body shown in a transparent WebView, and a note appears only for the top band.
 * The home button finishes this screen before opening AnuncioActivity.
 */
package com.zalnetec.caprini;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.valbetia.es.CLXcaprini.R;

public class ResultActivity extends Activity {

	/**
	 * Read when the activity is constructed, so the result shown is whatever the survey held when
	 * this activity was created.
	 */
	private CapriniSurvey _cs = CapriniSurvey.Instance();
	
	@Override 
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.activity_result);
		ImageButton btnOk = (ImageButton) findViewById(R.id.backBtn);
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) { 
				onBackPressed();
			}
		});
		ImageButton btnHome = (ImageButton) findViewById(R.id.backHome);
		btnHome.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ResultActivity.this.finish();
				Intent mainIntent = new Intent(ResultActivity.this, AnuncioActivity.class); 
				startActivity(mainIntent);
			}
		});
		
		viewResults();
	}
	
	private void viewResults(){
		int _result = _cs.get_surveryResult();
		TextView tPuntuacion = (TextView)findViewById(R.id.tpuntuacion);
		tPuntuacion.setText("" + _result);
		
		SeekBar sNivel = (SeekBar) findViewById(R.id.nivel);
		// Disabled so the user cannot drag it; its progress only marks the band.
		sNivel.setEnabled(false);
		
		// Eight radii, an x and a y for each of the four corners, all set to 5.
		float[] roundedCorners = new float[] { 5, 5, 5, 5, 5, 5, 5, 5 };     
		ShapeDrawable pgDrawable = new ShapeDrawable(new RoundRectShape(roundedCorners, null,null));
		pgDrawable.getPaint().setColor(Color.WHITE);
		// Clipped from the left, horizontally.
		ClipDrawable progress = new ClipDrawable(pgDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
		sNivel.setProgressDrawable(progress);
		// This value is always overwritten by one of the bands below.
		sNivel.setProgress(45);
		
		TextView tRegimen = (TextView)findViewById(R.id.tregimen);
		TextView tIncidencia = (TextView)findViewById(R.id.tincidencia);
		WebView tTextoFinal = (WebView)findViewById(R.id.textofinal);
		TextView tTextoNota = (TextView)findViewById(R.id.tnota);
		tTextoNota.setVisibility(View.INVISIBLE);
		tTextoFinal.loadDataWithBaseURL(null, getString(R.string.resultados_text_full), "text/html", "utf-8", null);
		tTextoFinal.setBackgroundColor(Color.TRANSPARENT);
		// Software layer rendering is requested only on API level 11 (HONEYCOMB) and later.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			tTextoFinal.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
		// Bands: 5 or more gives progress 85 and shows the note; 3 to 4 gives 61; exactly 2 gives
		// 37; anything lower, including 0, 1 or a negative score, gives 10. For example, a score
		// of 4 shows progress 61 and "20-40%".
		if (_result >= 5){
			sNivel.setProgress(85);
			tRegimen.setText(getString(R.string.resultados_result3_4));
			tIncidencia.setText("40-80% " + getString(R.string.mortalidad) + " 1-5%");
			tTextoNota.setVisibility(View.VISIBLE);
			tTextoNota.setText(getString(R.string.resultados_nota));
		}
		else if (_result >= 3){
			sNivel.setProgress(61);
			tRegimen.setText(getString(R.string.resultados_result3_3));
			tIncidencia.setText("20-40%");
		}
		else if (_result == 2){
			sNivel.setProgress(37);
			tRegimen.setText(getString(R.string.resultados_result3_2));
			tIncidencia.setText("10-20%");
		}
		else {
			sNivel.setProgress(10);
			tRegimen.setText(getString(R.string.resultados_result3_1));
			tIncidencia.setText("< 10%");
		}
	}
}
