/*
 * Holds one question's fixed id, point value and text, plus a checked flag that starts false. Only
 * the flag can change after construction, and the id has no getter.
 */
package com.zalnetec.caprini;

/**
 * One question of a Survey: its id, the points it adds when checked and its text.
 */
public class SurveyQuestion {
	private int _id;
	private int _value;
	private String _title;
	private boolean _checked = false;

	public SurveyQuestion(int id, int value, String title){
		_id = id;
		_value = value;
		_title = title;
	}

	public int get_value() {
		return _value;
	}
	public String get_title() {
		return _title;
	}
	public boolean get_checked() {
		return _checked;
	}
	public void set_checked(boolean _checked) {
		this._checked = _checked;
	}
}
