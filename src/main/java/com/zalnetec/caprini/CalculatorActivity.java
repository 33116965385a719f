/*
 * Runs the questionnaire as ViewPager pages, one ListView per survey from the CapriniSurvey
 * singleton: five surveys for a woman, four otherwise. _current is the shown page and is copied
 * into the singleton's state on every move. Arrow buttons and swipes both go through
 * updateNext/updatePrevious, which also swap the page indicators and the partial score. setPoints
 * keeps the running total in the singleton and on screen, and the result button hands that total
 * to ResultActivity.
 */
package com.zalnetec.caprini;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valbetia.es.CLXcaprini.R;

import java.util.Vector;

public class CalculatorActivity extends Activity {

	private Vector<ListView> _lView;
	/**
	 * Index of the shown survey page, kept equal to the CapriniSurvey state that getActualSurvey
	 * and updateTitle read.
	 */
	private int _current = 0;

	/**
	 * pagesSel[i] is the highlighted indicator and pages[i] the plain one for page i; exactly one
	 * of each pair is visible.
	 */
	private int[] pagesSel = new int[5];
	private int[] pages = new  int[5];
	private int _numSurveys = 0;
	public float amplada;
	public float init_x;

	private CapriniSurvey _cs = CapriniSurvey.Instance();

	private CustomPageAdapter _pageAdapter;
	private ViewPager _pager; 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calculator);
		// Reset the total, since setPoints adds to whatever value the singleton holds.
		_cs.set_surveryResult(0);

		// Activar els barres de pàgins:		
		ImageView ivHome = (ImageView) findViewById(R.id.home);
		ImageView ivDona = (ImageView) findViewById(R.id.dona);
		ImageView ivPag5 = (ImageView) findViewById(R.id.pag5);
		ImageView ivPag5Sel = (ImageView) findViewById(R.id.pag5Sel);
		ImageButton ibNext = (ImageButton) findViewById(R.id.nextBtn);

		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ibNext.getLayoutParams();
		
		pagesSel[0]=R.id.pag1Sel;
		pagesSel[1]=R.id.pag2Sel;
		pagesSel[2]=R.id.pag3Sel;
		pagesSel[3]=R.id.pag4Sel;
		pagesSel[4]=R.id.pag5Sel;

		pages[0]=R.id.pag1;
		pages[1]=R.id.pag2;
		pages[2]=R.id.pag3;
		pages[3]=R.id.pag4;
		pages[4]=R.id.pag5;

		// Page 0 starts highlighted; every other page shows its plain indicator.
		findViewById(pagesSel[0]).setVisibility(View.VISIBLE);
		findViewById(pages[0]).setVisibility(View.INVISIBLE);

		for (int i=1;i<pages.length;i++)
		{
			findViewById(pagesSel[i]).setVisibility(View.INVISIBLE);
			findViewById(pages[i]).setVisibility(View.VISIBLE);
		}

		int[] ids;
		
		// Si és una Dona:
		if (_cs.get_isWoman())
		{
			ivHome.setVisibility(View.INVISIBLE);
			ivDona.setVisibility(View.VISIBLE);
			ids =new int[] { R.id.survey1, R.id.survey2,R.id.survey3, R.id.survey4, R.id.survey5 };
			// The next button is anchored after the last visible indicator, pag5 here and pag4
			// below.
			params.addRule(RelativeLayout.RIGHT_OF, R.id.pag5);
		}
		else
		{
			ivHome.setVisibility(View.VISIBLE);
			ivDona.setVisibility(View.INVISIBLE);
			ivPag5.setVisibility(View.INVISIBLE);
			ivPag5Sel.setVisibility(View.INVISIBLE);
			ids =new int[] { R.id.survey1, R.id.survey2,R.id.survey3, R.id.survey4 };
			params.addRule(RelativeLayout.RIGHT_OF, R.id.pag4);
		}

		_numSurveys=ids.length;
		_lView = new Vector<ListView>();
		ListView survey;
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		for (int i = 0;i<_numSurveys;i++)
		{
			// The singleton's state serves as a cursor to reach survey i; onCreate sets it back to
			// 0 at the end.
			_cs.set_state(i);
			Survey s = _cs.getActualSurvey();
			s.clearSelected();
			CustomArrayAdapter caa = new CustomArrayAdapter(this,
							s.get_questions()
							.toArray(new SurveyQuestion[s.get_questions().size()]));
			survey = new ListView(this);
			survey.setVerticalScrollBarEnabled(false);
			survey.setLayoutParams(lp);
			survey.setAdapter(caa);
			_lView.add(survey);
		}


		_pageAdapter = new CustomPageAdapter(this, _lView);
		_pager = (ViewPager) findViewById(R.id.viewPagerId);
		_pager.setVerticalScrollBarEnabled(false);
		_pager.setAdapter(_pageAdapter);
		// Swipes pass false so updateNext/updatePrevious do not call setCurrentItem again; each
		// page change moves _current one step toward position.
		_pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				if (_current != position){
					if (_current < position) {
						updateNext(false);
					}
					else {
						updatePrevious(false);
					}			
				}
			}
		});

		// Activar ODER sobre els botons.
		ImageButton nextBtn = (ImageButton)findViewById(R.id.nextBtn);
		nextBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showNextSurvey();
			}
		});

		ImageButton nextBtn2 = (ImageButton)findViewById(R.id.nextBtn2);
		nextBtn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showNextSurvey();
			}
		});

		ImageButton prevBtn = (ImageButton)findViewById(R.id.prevBtn);
		prevBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPreviousSurvey();
			}
		});

		ImageButton prevBtn2 = (ImageButton)findViewById(R.id.prevBtn2);
		prevBtn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPreviousSurvey();
			}
		});

		ImageButton resultBn = (ImageButton)findViewById(R.id.resultBtn);
		resultBn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TextView tTotal = (TextView) findViewById(R.id.puntsTotals);
				// The total is read back from the puntsTotals text, so that view must hold an
				// integer string or parseInt throws NumberFormatException.
				_cs.set_surveryResult(Integer.parseInt(tTotal.getText().toString()));

				Intent calcIntent = new Intent(CalculatorActivity.this, ResultActivity.class);
				CalculatorActivity.this.startActivity(calcIntent);
				CalculatorActivity.this.overridePendingTransition(android.R.anim.slide_in_left,
						android.R.anim.slide_out_right);
			}
		});

		_current = 0;
		_cs.set_state(_current);
	}

	private void showNextSurvey()
	{
		// Does nothing on the last page, so _current+1 never runs past pagesSel or _lView.
		if (_current != _numSurveys-1)
		{
			updateNext(true);
		}
	}

	private void showPreviousSurvey()
	{
		updatePrevious(true);
	}

	/**
	 * b is true when a button triggered the move and the pager must follow; it is false when the
	 * pager has already moved.
	 */
	private void updateNext(boolean b)
	{
		findViewById(pagesSel[_current]).setVisibility(View.INVISIBLE);
		findViewById(pages[_current]).setVisibility(View.VISIBLE);
		_current += 1;
		findViewById(pagesSel[_current]).setVisibility(View.VISIBLE);
		findViewById(pages[_current]).setVisibility(View.INVISIBLE);
		_cs.set_state(_current);

		if (b) _pager.setCurrentItem(_current);

		// Capturar l'adapter associat al nou ListView:
		CustomArrayAdapter ca = (CustomArrayAdapter) _lView.get(_current).getAdapter();
		TextView tParcial = (TextView) findViewById(R.id.puntsParcials);
		// The partial score shows the new page adapter's points, not a value carried over from the
		// previous page.
		tParcial.setText(ca.getPoints()+"");


		// Actualitzar subtitulo:
		updateTitle();

	}

	private void updatePrevious(boolean b)
	{
		findViewById(pagesSel[_current]).setVisibility(View.INVISIBLE);
		findViewById(pages[_current]).setVisibility(View.VISIBLE);
	
		_current -= 1;
		// Stepping back from page 0 leaves the screen. _current stays at -1, and no indicator is
		// highlighted.
		if (_current < 0){
			this.onBackPressed();
			finish();
		}
		else{			
			if (b) _pager.setCurrentItem(_current);
			
			findViewById(pagesSel[_current]).setVisibility(View.VISIBLE);
			findViewById(pages[_current]).setVisibility(View.INVISIBLE);
			
			_cs.set_state(_current);

			// Capturar l'adapter associat al nou ListView:
			CustomArrayAdapter ca = (CustomArrayAdapter) _lView.get(_current).getAdapter();
			TextView tParcial = (TextView) findViewById(R.id.puntsParcials);
			tParcial.setText(ca.getPoints()+"");


			// Actualitzar subtitulo:
			updateTitle();
		}

	}


	private void updateTitle()
	{

		TextView txt = (TextView) findViewById(R.id.subtitleText);

		Survey s = CapriniSurvey.Instance().getActualSurvey();

		// The plural label is used only when the survey's points exceed 1: 2 gives the plural,
		// while 1 or 0 give the singular.
		String texto = getString(R.string.calculadora_cadafactor)+" "+s.get_points()+" "+
				((s.get_points()>1)?getString(R.string.calculadora_puntos):getString(R.string.calculadora_punto));
		
		txt.setText(texto);
	}
	
	public void setPoints(int points)
	{
		// The total lives in the singleton; the partial lives only in the view text, which must
		// hold an integer. For example, total 5 and partial 3 with points 2 become 7 and 5; a
		// negative value lowers both.
		_cs.set_surveryResult(_cs.get_surveryResult()+points);
		TextView tParcial = (TextView) findViewById(R.id.puntsParcials);
		TextView tTotal = (TextView) findViewById(R.id.puntsTotals);
		int pParcial = Integer.parseInt(tParcial.getText().toString());
		pParcial+= points;
		tParcial.setText(pParcial+"");
		tTotal.setText(_cs.get_surveryResult()+"");

	}
}
