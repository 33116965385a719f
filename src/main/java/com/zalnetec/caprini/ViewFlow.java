/*
 * Declares only an empty nested listener interface, with no fields or methods of its own.
 */
package com.zalnetec.caprini;

/**
 * Stand-in: the smallest type that lets FlowIndicator compile. Nothing in the app creates a
 * ViewFlow or an indicator for it; the calculator pages through a ViewPager.
 */
public class ViewFlow {
	public interface ViewSwitchListener {
	}
}
