package com.zalnetec.caprini;

/**
 * An indicator driven by a ViewFlow. It gets scroll offsets here and view switches through
 * ViewSwitchListener.
 */
public interface FlowIndicator extends ViewFlow.ViewSwitchListener {
    /**
     * Sets the ViewFlow this indicator belongs to.
     */
    void setViewFlow(ViewFlow view);
 
    /**
     * Called when the ViewFlow scrolls.
     * 
     * @param h
     *            Scroll position in horizontal direction.
     * @param v
     *            Scroll position in vertical direction.
     * @param oldh
     *            Previous horizontal scroll position.
     * @param oldv
     *            Previous vertical scroll position.
     */
    void onScrolled(int h, int v, int oldh, int oldv);
}
