/*
 * Holds a survey's id, its point value and its list of questions. clearSelected unchecks every
 * question in the list currently held, and set_questions replaces the list reference.
 */
package com.zalnetec.caprini;

import java.util.ArrayList;
import java.util.List;

public class Survey {
	private int _id;
	private List<SurveyQuestion> _questions;
	private int _points = 0;
	
	public Survey(int id, int points){
		_id = id;
		_points = points;
		_questions = new ArrayList<SurveyQuestion>();
	}
	
	public int get_id() {
		return _id;
	}
	public void set_id(int _id) {
		this._id = _id;
	}
	public List<SurveyQuestion> get_questions() {
		return _questions;
	}
	public void set_questions(List<SurveyQuestion> _questions) {
		this._questions = _questions;
	}
	public int get_points() {
		return _points;
	}
	public void set_points(int _points) {
		this._points = _points;
	}
	
	public void clearSelected(){
		for (SurveyQuestion q : _questions){
			q.set_checked(false);
		}
	}
}
