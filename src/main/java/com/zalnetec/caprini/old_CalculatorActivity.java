/*
 * Builds a paged survey screen with one list per survey section inside a ViewFlipper, moved
 * between by the next and previous buttons or by horizontal swipes. onCreate reads the shared
 * CapriniSurvey singleton and hides the fifth section and its page markers unless the woman flag
 * is set. It then steps the singleton's state through each section and fills the matching list
 * with a CustomArrayAdapter. The swipe listener, attached to the flipper and to every filled list,
 * records where a press starts and compares the release point with half the flipper's width.
 * Buttons and swipes both end in showNextSurvey or showPreviousSurvey, which set slide animations
 * before flipping.
 */
package com.zalnetec.caprini;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.valbetia.es.CLXcaprini.R;

public class old_CalculatorActivity extends Activity {
	/**
	 * The flipper holding the survey lists; it is assigned in onCreate and read by every
	 * navigation path.
	 */
	private ViewFlipper vf;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calculator);
		
		CapriniSurvey cs = CapriniSurvey.Instance ();
    	
    	int numSurveys = cs.getNumSurveys ();
    	
    	ImageView home = (ImageView)findViewById(R.id.home);
    	ImageView dona = (ImageView)findViewById(R.id.dona);
    	ImageView pag5 = (ImageView)findViewById(R.id.pag5);
    	ImageView pag5Sel = (ImageView)findViewById(R.id.pag5Sel);
    	
    	ImageButton nextBtn = (ImageButton) findViewById(R.id.nextBtn);
    	ListView survey = (ListView) findViewById(R.id.survey5);
    	
    	RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) nextBtn.getLayoutParams();
 		
    	// When the flag is false, numSurveys drops by one so the loop skips survey5, and the next
    	// button is anchored right of pag4 instead of pag5. If getNumSurveys returns 5, only
    	// survey1 to survey4 get adapters.
    	if (cs.get_isWoman () == true) {
    		home.setAlpha(0);
        	dona.setAlpha(255);
        	pag5.setAlpha(255);
        	pag5Sel.setAlpha(255);
        	survey.setVisibility(View.VISIBLE);
        	param.addRule(RelativeLayout.RIGHT_OF, R.id.pag5);
    		
    	} else {
    		home.setAlpha(255);
        	dona.setAlpha(0);
        	pag5.setAlpha(0);
        	pag5Sel.setAlpha(0);
        	survey.setVisibility(View.INVISIBLE);
        	param.addRule(RelativeLayout.RIGHT_OF, R.id.pag4);
        	numSurveys--;
    	}
		
    	// Position i here must match survey state i in CapriniSurvey; more than five sections
    	// would index past the end of this array.
    	final int[] ids = {R.id.survey1, R.id.survey2, R.id.survey3, R.id.survey4, R.id.survey5};
    	
    	for (int i = 0; i < numSurveys; i++) {
    		// set_state changes the singleton's current survey, so after the loop it is left on
    		// the last section filled.
    		cs.set_state (i);
	    	Survey s = cs.getActualSurvey ();
	    	CustomArrayAdapter caa = new CustomArrayAdapter (this,
	    			s.get_questions ().toArray (new SurveyQuestion[s.get_questions ().size ()]));
	    	
	    	ListView survey1 = (ListView) findViewById(ids[i]);
	    	survey1.setAdapter(caa);
	    	// Lists get the swipe listener too, so a drag that starts over a list can still flip
	    	// the page; every listener instance writes the same init_x and amplada fields.
	    	survey1.setOnTouchListener(new ListenerTouchViewFlipper());
    	}
    	
    	vf = (ViewFlipper) findViewById (R.id.surveyFlipper);
    	
    	nextBtn.setOnClickListener(new View.OnClickListener() {
    		@Override
    	    public void onClick(View v) {
    			showNextSurvey();
    	    }
    	});
    	
    	
    	ImageButton prevBtn = (ImageButton) findViewById(R.id.prevBtn);
    	prevBtn.setOnClickListener(new View.OnClickListener() {
    		@Override
    	    public void onClick(View v) {
    			showPreviousSurvey();
    	    }
    	});
    	
    	vf.setOnTouchListener(new ListenerTouchViewFlipper());
    	
    	// The swipe listener needs a drag longer than half this width, in either direction, before
    	// it flips a page. The flipper has no width before layout, so each drag reads it again.
    	amplada = vf.getWidth() / 2;
	}
	
	
	/**
	 * In from the right plus out to the left makes the pages appear to slide leftward; the
	 * animations are set before showNext so this flip uses them.
	 */
	private void showNextSurvey(){
		vf.setInAnimation(inFromRightAnimation());
    	vf.setOutAnimation(outToLeftAnimation());
    	vf.showNext();
	}
	
	private void showPreviousSurvey(){
		vf.setInAnimation(inFromLeftAnimation());
    	vf.setOutAnimation(outToRightAnimation());
    	vf.showPrevious();
	}

	
	/**
	 * RELATIVE_TO_PARENT 1.0 is one full parent width, so each of these four animations moves a
	 * view exactly one screen horizontally in 250 ms with acceleration, and Y never changes.
	 */
	private Animation inFromRightAnimation() {
		Animation inFromRight = new TranslateAnimation(
		Animation.RELATIVE_TO_PARENT,  +1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
		Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
		);
		inFromRight.setDuration(250);
		inFromRight.setInterpolator(new AccelerateInterpolator());
		return inFromRight;
	}

	private Animation outToLeftAnimation() {
		Animation outtoLeft = new TranslateAnimation(
		Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,  -1.0f,
		Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
		);
		outtoLeft.setDuration(250);
		outtoLeft.setInterpolator(new AccelerateInterpolator());
		return outtoLeft;
	}

	private Animation inFromLeftAnimation() {
		Animation inFromLeft = new TranslateAnimation(
		Animation.RELATIVE_TO_PARENT,  -1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
		Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
		);
		inFromLeft.setDuration(250);
		inFromLeft.setInterpolator(new AccelerateInterpolator());
		return inFromLeft;
	}

	private Animation outToRightAnimation() {
		Animation outtoRight = new TranslateAnimation(
		Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,  1.0f,
		Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,   0.0f
		);
		outtoRight.setDuration(250);
		outtoRight.setInterpolator(new AccelerateInterpolator());
		return outtoRight;
	}
	
	/**
	 * X of the last ACTION_DOWN, in the touched view's own coordinates, shared by all listener
	 * instances.
	 */
	public float init_x;
	public float amplada;
	private class ListenerTouchViewFlipper implements View.OnTouchListener{
		@Override
		public boolean onTouch(View arg0, MotionEvent me) {
			switch (me.getAction()) 
			{ 
	            case MotionEvent.ACTION_DOWN: 
	            {
		            // Returning true on the press is what lets this listener receive the matching
		            // ACTION_UP.
		            init_x =  me.getX ();
		            amplada = vf.getWidth() / 2;
		            return true; 
	            }
	            case MotionEvent.ACTION_UP: 
	            {
		            // Positive when the finger ends left of where it went down, which brings the next
		            // page in from the right. Down at 400 and up at 100 gives 300.
		            float distance = init_x - me.getX ();
		            // Both checks are strict, so a drag of exactly half the width does nothing;
		            // with a 480 px flipper amplada is 240, and a 300 px drag flips forward.
		            if (distance > amplada)
		            {
		            	showNextSurvey ();
		            	
		            }
		            if (distance < -amplada)
		            {
		            	showPreviousSurvey ();
		            }
			        break; 
	            }
			} 
			// The release and all other actions return false, leaving the event unconsumed.
			return false;
		}
	}
}
