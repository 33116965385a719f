package com.zalnetec.caprini;

/**
 * Supplies a title string for a given position index.
 */
public interface TitleProvider {
    String getTitle(int position);
}
