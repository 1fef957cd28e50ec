/*
 * Wraps text in a SpannableString and has KitUtilLinks add link spans for the given pattern list.
 */
package ru.zenbeno.uikit_2_0.common.utils.text;

import android.text.Spannable;
import android.text.SpannableString;
import android.util.Pair;

import java.util.List;
import java.util.regex.Pattern;

import ru.zenbeno.uikit_2_0.common.utils.url.KitUtilLinks;

public class UtilSpannable {

	public static Spannable createLinkedSpannable(final String text, final List<Pair<Pattern, String[]>> linked) {
		// A null text yields an empty spannable, so the result is never null.
		if (text == null) {
			return new SpannableString("");
		}
		final SpannableString spannable = new SpannableString(text);
		KitUtilLinks.addLinks(spannable, linked);
		return spannable;
	}

}
