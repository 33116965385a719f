package com.zalnetec.caprini;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.valbetia.es.CLXcaprini.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Singleton holding the surveys parsed from R.xml.survey, the current survey index and the totals.
 * The last survey is counted only when _isWoman is true.
 */
public class CapriniSurvey {
	private List<Survey> _survey = null;
	private int _surveryResult;
	private int _surveryResultState;
	private int _state;
	
	/**
	 * Boxed, and it is unboxed by isLastSurvey, nextSurvey and CalculateResult, so it must be set
	 * before any of them is called or they throw NullPointerException.
	 */
	private Boolean _isWoman;

	public int getNumSurveys() { return (_survey == null) ? 0 : _survey.size(); }
	
	public int get_state() {return _state; }
	public void set_state(int _state) { this._state = _state; }
	public int get_surveryResult() { return _surveryResult; }
	public void set_surveryResult(int _surveryResult)
	{
		this._surveryResult = _surveryResult;
	}
	
		
	public int get_surveryResultState() { return _surveryResultState; }
	public void set_surveryResultState(int _surveryResultState)
	{
		this._surveryResultState = _surveryResultState;
	}
	public Boolean get_isWoman() { return _isWoman; }
	public void set_isWoman(Boolean _isWoman) {	this._isWoman = _isWoman;}
	
	
	/**
	 * The state becomes -1 only when no surveys are loaded. Otherwise it restarts at 0, both
	 * results reset, and every question is unchecked.
	 */
	public void Clear()
	{
		_state = -1;
		if (_survey != null)
		{
			_surveryResult = 0;
			_surveryResultState = 0;
			_state = 0;
			for(Survey s : _survey)
			{
				for (SurveyQuestion sq: s.get_questions())
				{
					sq.set_checked(false);
				}
			}
		}
	}
	
	private static CapriniSurvey _instance;
	
	/**
	 * Implement Singleton
	 */
	static public CapriniSurvey Instance()
	{
		if (_instance==null)
		{
			_instance = new CapriniSurvey();
		}
		return _instance;
	}

	
	protected CapriniSurvey(){ /*empty for singleton pattern*/}; 
	
	/**
	 * Load Survey from the XML file
	 * @param context
	 * @return (ok/fault)
	 */
	public Boolean LoadSurvey(Context context)
	{
		// The list is replaced before parsing. On a failure, it keeps the surveys parsed before
		// the error and the method returns false.
		Boolean ret = true;
		this._survey = new ArrayList<Survey>();
		
		XmlResourceParser p =context.getResources().getXml(R.xml.survey);
        
        try{
    	    int nextEvent = p.next();
             while(nextEvent != XmlPullParser.END_DOCUMENT)
             {
                    //We are looking for start of the tag and the right tag
                   if((nextEvent == XmlPullParser.START_TAG))
                   {
                          String tagname = p.getName();
                          if (tagname.equals("survey"))
                          {
                        	  Survey s = processSurvey(p);
                        	  this._survey.add(s);
                          }
                   }
                   nextEvent = p.next();
             }
        }catch(Exception e){
        	ret = false;
        }finally{
               p.close();
        }
        return ret;
	}

	private Survey processSurvey(XmlPullParser p)
			throws NumberFormatException, IOException, XmlPullParserException
	{
		int nextEvent;
		// Missing id or points attributes make parseInt throw, which LoadSurvey turns into a false
		// result.
		int sId = Integer.parseInt(p.getAttributeValue(null,"id"));
		int sPoints = Integer.parseInt(p.getAttributeValue(null,"points"));
		Survey s = new Survey(sId,sPoints);
		nextEvent = p.next();
		
		// Stops at the first event that is not a <question> start tag. Any other event between
		// questions ends this survey's list, and the later questions are skipped.
		while ((nextEvent == XmlPullParser.START_TAG)&&(p.getName().equals("question")))
		{
			SurveyQuestion sq = processQuestion(p);
			s.get_questions().add(sq);
			// processQuestion leaves the parser on </question>, so this moves on to the next
			// sibling.
			nextEvent = p.next();
		}
		
		return s;
	}

	private SurveyQuestion processQuestion(XmlPullParser p)
			throws NumberFormatException, IOException, XmlPullParserException
	{
		int id, nextEvent, value;

		id = Integer.parseInt(p.getAttributeValue(null,"id"));
		value = Integer.parseInt(p.getAttributeValue(null,"value"));

		// The question text is the first TEXT event after the start tag. Anything else up to
		// </question> is skipped.
		nextEvent = p.next();
		while (nextEvent != XmlPullParser.TEXT) nextEvent = p.next() ;
			
		SurveyQuestion sq = new SurveyQuestion(id, value, p.getText());

		nextEvent = p.next();

		while (!((nextEvent == XmlPullParser.END_TAG)&&(p.getName().equals("question"))))
		{
			nextEvent = p.next();
		}
		
		return sq;
	}
	
	/**
	 * Get the Actual Survey
	 * @return Actual Survey or null
	 */
	public Survey getActualSurvey()
	{
		// Returns null when nothing is loaded or the state is -1. A state at or beyond the list
		// size throws IndexOutOfBoundsException.
		if ((_survey == null) || (_survey.size() == 0) || (_state == -1))
		{
			return null;
		}
		else
		{
			return _survey.get(_state);
		}
	}
	
	/**
	 * Verify if it's the last survey
	 * @return true if it's the last survey, or null if there is no actual survey.
	 */
	public Boolean isLastSurvey()
	{
		if ((_survey == null) || (_survey.size() == 0) || (_state == -1))
		{
			return null;
		}
		else
		{
			int diff = 0;
			
			// Leaves out the last survey when _isWoman is false, as nextSurvey and CalculateResult do.
			if (!_isWoman) diff=1;
			if (_state == _survey.size()-diff-1)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
	}
	
	/**
	 * Get next Survey
	 * @return Index of the next survey, Integer.MAX_VALUE if there are no more surveys,
	 * or -1 if there is no actual survey.
	 */
	public int nextSurvey()
	{
		if ((_survey == null) || (_survey.size() == 0) || (_state == -1))
		{
			return -1;
		}
		else
		{
			int diff = 0;
			
			if (!_isWoman) diff=1;
			// diff drops the last survey when _isWoman is false. With 5 surveys and diff 1, the
			// state goes up to 3, and from 3 this returns MAX_VALUE.
			if (_state<_survey.size() - diff-1)
			{
				_state += 1;
				return _state;
			}
			else
			{
				return Integer.MAX_VALUE;
			}
		}
	}

	/**
	 * Get previous Survey
	 * @return Index of the previous survey, Integer.MIN_VALUE if there are no previous surveys,
	 * or -1 if there is no actual survey.
	 */
	public int previousSurvey()
	{
		if ((_survey == null) || (_survey.size() == 0) || (_state == -1))
		{
			return -1;
		}
		else
		{
			if (_state>0)
			{
				_state -= 1;
				return _state;
			}
			else
			{
				return Integer.MIN_VALUE;
			}
		}
	}
	
	/**
	 * Calculate the total result of the surveys and the result of the actual survey.
	 * @return true if the surveys are loaded.
	 */	
	public Boolean CalculateResult()
	{
		if (_survey != null)
		{
			_surveryResult = 0;
			_surveryResultState = 0;
			
			int result;
			int diff = 0;
			
			if (!_isWoman) diff=1;
			// With 5 surveys and _isWoman false, only surveys 0 to 3 are summed.
			for (int iSurvey=0; iSurvey<_survey.size()-diff; iSurvey++)
			{
				result = CalculateResultState(iSurvey);
				// If _state lies outside the summed range, _surveryResultState stays 0.
				if (iSurvey == _state) _surveryResultState = result;
				_surveryResult += result;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Calculate the survey result in a state.
	 * @return Result of the survey.
	 */
	public int CalculateResultState(int state)
	{
		int result; 
		
		
		// Only the upper bound is checked: a state at or past the size gives 0.
		if ((_survey == null) || (state >= _survey.size()))
		{
			return 0;
		}else{
			List<SurveyQuestion> quests = _survey.get(state).get_questions();
			result = 0;
			for (SurveyQuestion sq : quests)
			{
				if (sq.get_checked())
				{
					result += sq.get_value();
				}
			}
			return result;
		}
	}
	
	/** 
	 * Return the number of points of the 
	 * first question of the selected Actual Survey 
	 *
	 * @param context
	 * @return number of points in text
	 */
	public String QuestionsValue(Context context)
	{
		if (_survey == null)
		{
			return "";
		}
		else
		{
			Survey s = this.getActualSurvey();
			// Needs a current survey with at least one question. Only the first question's value
			// is shown, and values above 1 take the plural.
			SurveyQuestion sq = s.get_questions().get(0);
			int v = sq.get_value();
			StringBuffer valor = new StringBuffer();
			valor.append(context.getString(R.string.calculadora_cadafactor));
			valor.append(" ");
			valor.append(v);
			valor.append(" ");
			if (v > 1)
			{
				valor.append(context.getString(R.string.calculadora_puntos));
			}
			else
			{
				valor.append(context.getString(R.string.calculadora_punto));
			}
			
			return valor.toString();
		}
	}
}
