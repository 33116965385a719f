/*
 * Pages each ListView inside its own vertical LinearLayout for a ViewPager, building each wrapper
 * once and keeping it in lView for reuse. instantiateItem returns the wrapper itself, which is why
 * isViewFromObject compares by identity. Built wrappers stay attached to the pager.
 */
package com.zalnetec.caprini;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;
import java.util.Vector;

public class CustomPageAdapter extends PagerAdapter {

	private final List<ListView> lists;
	/**
	 * Indexed by position only because wrappers are appended in the order they are first built.
	 * Positions must first be requested in ascending order 0, 1, 2 for a cache index to match its
	 * page.
	 */
	private final Vector<LinearLayout> lView = new Vector<LinearLayout>();
	private final Context context;

	public CustomPageAdapter(Context context, List<ListView> lists) {
		this.lists = lists;
		this.context = context;
	}

	@Override
	public int getCount() {
		return lists.size();
	}

	public View getView(int pos) {
		return lists.get(pos);
	}
	  
	@Override
	public void destroyItem(View collection, int position, Object view) {
		// Pages are cached in lView and never removed.
	}

	@Override
	public void finishUpdate(View container) {
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return (view == object);
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public Parcelable saveState() {
		// No state is saved, so restoreState has nothing to restore.
		return null;
	}

	@Override
	public void startUpdate(View container) {
	}
	
	@Override
	public Object instantiateItem(View collection, int position) {
		LinearLayout view = null;
		try{
			// Vector.get throws for a position not yet cached, which sends control to the building
			// branch.
			view = lView.get(position);
		}catch (Exception e) {
			// Not built yet: wrap the list in a new page and cache it.
			view = new LinearLayout(context);
			view.setOrientation(LinearLayout.VERTICAL);
			view.setVerticalScrollBarEnabled(false);
			try {
				view.addView(lists.get(position));
			} catch (Exception ee) {
				ee.printStackTrace();
			}
			 ((ViewPager) collection).addView(view, 0);
			 lView.add(view);
		}		
		
		return view;
	}

}
