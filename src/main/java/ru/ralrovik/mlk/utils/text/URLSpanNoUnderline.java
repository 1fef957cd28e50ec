/*
 * A URL span that keeps the standard link drawing but switches off the underline after the
 * superclass turns it on.
 */
package ru.ralrovik.mlk.utils.text;

import android.text.TextPaint;
import android.text.style.URLSpan;

public class URLSpanNoUnderline extends URLSpan {

    public URLSpanNoUnderline(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setUnderlineText(false);
    }
}
