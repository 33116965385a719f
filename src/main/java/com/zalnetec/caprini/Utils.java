/*
 * Holds a static helper that turns paired marker tokens in a text into styled spans.
 */
package com.zalnetec.caprini;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;

public class Utils {

	/**
	 * Gives each stretch of text between two tokens the styles and takes the tokens out.
	 * "a<blau>b<blau>c" with token "<blau>" gives "abc" with the styles on "b". A token left
	 * without its pair stays as it is.
	 */
	public static CharSequence setAllSpanBetweenSameTokens(CharSequence text, String token, CharacterStyle... cs)
	{
		SpannableStringBuilder ssb = new SpannableStringBuilder(text);
		int start = ssb.toString().indexOf(token);
		int end = (start < 0) ? -1 : ssb.toString().indexOf(token, start + token.length());
		// Each pass handles one pair: start is the first token and end is the next one after it.
		// The loop stops when either is missing.
		while (end >= 0)
		{
			// The later token is deleted first so that start stays valid. For "a<blau>b<blau>c",
			// start is 1 and end is 8; after both deletions end becomes 8 - 6 = 2, and the span
			// 1..2 covers "b".
			ssb.delete(end, end + token.length());
			ssb.delete(start, start + token.length());
			end -= token.length();
			// Two adjacent tokens leave an empty stretch: both are removed but no span is set.
			for (CharacterStyle c : cs)
			{
				// wrap gives each stretch its own span object.
				if (end > start) ssb.setSpan(CharacterStyle.wrap(c), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			// The search resumes at end, just past the styled stretch, so text already handled is
			// not scanned again.
			start = ssb.toString().indexOf(token, end);
			end = (start < 0) ? -1 : ssb.toString().indexOf(token, start + token.length());
		}
		return ssb;
	}
}
