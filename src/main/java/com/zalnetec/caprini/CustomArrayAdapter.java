/*
 * Shows an array of SurveyQuestion items as checkbox rows and keeps each question's checked flag
 * and the host activity's running point total in step with taps. Each row is inflated fresh and
 * filled from the question at its position. The row is tagged with that position, and one shared
 * row listener uses the tag to find which question to toggle. getPoints recomputes the total from
 * the checked flags rather than from the running total.
 */
package com.zalnetec.caprini;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.valbetia.es.CLXcaprini.R;

public class CustomArrayAdapter extends ArrayAdapter<SurveyQuestion> {
	private final Context context;
	private final SurveyQuestion[] values;
	
	/**
	 * One listener serves every row. The checkbox is made non-clickable in getView, so a tap
	 * anywhere on the row lands here, flips the box, and adds or removes the question's value. The
	 * context must be a CalculatorActivity or the cast fails.
	 */
	private View.OnClickListener view_OnClick = new View.OnClickListener(){
		@Override
		 public void onClick(View v) {
			CheckBox checkView = (CheckBox) v.findViewById(R.id.cb_list_row);
			Boolean checked = !checkView.isChecked();
			
	        checkView.setChecked(checked);
	        
	        int position = 0;
	        try{
		        position = (Integer)checkView.getTag();
	        } catch (NumberFormatException e) {
			}
	        
	        CustomArrayAdapter.this.values[position].set_checked(checked);
	        int points = CustomArrayAdapter.this.values[position].get_value();
	        // A question worth 2 calls setPoints(2) when checked and setPoints(-2) when unchecked.
	        if (checked){
	        	((CalculatorActivity)CustomArrayAdapter.this.context).setPoints(points);
	        } else{
	        	((CalculatorActivity)CustomArrayAdapter.this.context).setPoints(-points);
	        }
		 }
   };
   
	public CustomArrayAdapter(Context context, SurveyQuestion[] values) {
		super(context, R.layout.list_row, values);
		this.context = context;
		this.values = values;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		LayoutInflater inflater = (LayoutInflater) context
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView = inflater.inflate(R.layout.list_row, parent, false);
		CheckBox checkView = (CheckBox) rowView.findViewById(R.id.cb_list_row);
		TextView textView = (TextView) rowView.findViewById(R.id.txt_list_row);
		
		
		SurveyQuestion question = values[position];

		checkView.setChecked(question.get_checked());
		textView.setText(question.get_title()+"\n");
		// The tag is how the row listener maps a view back to its index in values.
		checkView.setTag(position);
		checkView.setClickable(false);
		rowView.setOnClickListener(view_OnClick);
		
		// A one-item list gets the first-row background because position 0 is tested first.
		if (position == 0){
			rowView.setBackgroundResource(R.drawable.list_item_first);
		}
		else if (position == values.length-1){
			rowView.setBackgroundResource(R.drawable.list_item_last);
		}
		else{
			rowView.setBackgroundResource(R.drawable.list_item);
		}
		return rowView;
	}
	
	/**
	 * Sums get_value over the checked questions; with none checked the result is 0.
	 */
	public int getPoints(){
		int points = 0;
		for (int i = 0; i < values.length; i++){
			if (values[i].get_checked()){
				points += values[i].get_value();
			}
		}
		return points;
	}
}
