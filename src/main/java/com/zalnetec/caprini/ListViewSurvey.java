/*
 * ListView whose extra setAdapter overload accepts only a CustomArrayAdapter and passes it on
 * unchanged.
 */
package com.zalnetec.caprini;

import android.content.Context;
import android.widget.ListView;

public class ListViewSurvey extends ListView {
	public ListViewSurvey(Context context) {
		super(context);
	}

	public void setAdapter(CustomArrayAdapter adapter) {
		super.setAdapter(adapter);
	}
}
