/*
 * Turns HTML strings or existing spannables into styled, clickable TextView content. String input
 * is parsed with HtmlCompat in legacy mode, using the kit's image getter and tag handler. Every
 * overload then reaches the seven-argument setHtmlText, which rewrites spans in a fixed order:
 * list items inside ordered-list wrappers become numbered bullets, remaining plain bullets become
 * custom bullets sized by HTMLOptions, and URLSpans become links that route clicks through
 * listeners. One static UrlClickListener, set through setUrlClickListeners, is shared by links in
 * every TextView. Small helpers for compound drawables, visibility and pixel text size sit
 * alongside.
 */
package ru.zenbeno.uikit_2_0.common.tools;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.text.HtmlCompat;

import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.html.KitHtmlTagHandler;
import ru.zenbeno.uikit_2_0.common.tools.html.KitImageGetter;
import ru.zenbeno.uikit_2_0.common.tools.html.spans.CustomBulletSpan;
import ru.zenbeno.uikit_2_0.common.tools.html.spans.CustomNumericBulletSpan;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentUrl;

@SuppressWarnings("unused")
public class KitTextViewHelper {
    /**
     * Process-wide listener read at click time rather than when the span is built, so replacing it
     * also changes how links already on screen behave. Null means no global notification.
     */
    private static UrlClickListener urlClickListener = null;

    /**
     * Numbers list items per ordered-list wrapper, starting from 1 in the order getSpans returns
     * them. For example, a wrapper around three items gives 1, 2, 3, and a second wrapper starts
     * again at 1. This pass runs before createBulletSpan, because that pass removes every plain
     * BulletSpan it finds.
     */
    private static void createBulletNumericSpan(final Spannable spannable) {
        KitHtmlTagHandler.OLWrapper[] olWrappers = spannable.getSpans(0, spannable.length(), KitHtmlTagHandler.OLWrapper.class);
        for (KitHtmlTagHandler.OLWrapper olWrapper : olWrappers) {
            int wrapperStart = spannable.getSpanStart(olWrapper);
            int wrapperEnd = spannable.getSpanEnd(olWrapper);
            BulletSpan[] bullets = spannable.getSpans(wrapperStart, wrapperEnd, BulletSpan.class);
            int counter = 1;
            for (BulletSpan bullet : bullets) {
                int start = spannable.getSpanStart(bullet);
                int end = spannable.getSpanEnd(bullet);
                CustomNumericBulletSpan span = new CustomNumericBulletSpan(counter++);
                spannable.removeSpan(bullet);
                // Unlike the other two passes, the replacement gets SPAN_EXCLUSIVE_EXCLUSIVE
                // instead of the original span's flags.
                spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Gap, radius and colour are resolved once and then shared by every bullet. With null options,
     * a fresh HTMLOptions supplies the defaults: 12 dp gap, 4 dp radius and a null colour.
     */
    private static void createBulletSpan(final Spannable spannable, final Context context, final HTMLOptions options) {
        BulletSpan[] bullets = spannable.getSpans(0, spannable.length(), BulletSpan.class);
        final int gapWidth;
        final int radius;
        final Integer defaultBulletColor;
        if (options == null) {
            gapWidth = new HTMLOptions().getListGapWidth(context);
            radius = new HTMLOptions().getListBulletRadius(context);
            defaultBulletColor = new HTMLOptions().getBulletColor();
        } else {
            gapWidth = options.getListGapWidth(context);
            radius = options.getListBulletRadius(context);
            defaultBulletColor = options.getBulletColor();
        }

        for (BulletSpan bullet : bullets) {
            int start = spannable.getSpanStart(bullet);
            int end = spannable.getSpanEnd(bullet);
            // The original flags are copied so that the replacement spans behave like the
            // BulletSpan they replace.
            int flags = spannable.getSpanFlags(bullet);
            spannable.removeSpan(bullet);
            spannable.setSpan(
                    new CustomBulletSpan(gapWidth, radius, defaultBulletColor),
                    start,
                    end,
                    flags
            );
        }
    }

    /**
     * Swaps each URLSpan for a subclass with the same URL, range and flags. On click, the global
     * listener is notified first, if set. Then a per-call listener, if given, receives the URL and
     * handling stops. If there is no per-call listener, a set global listener also stops handling.
     * Only when neither listener exists is the URL opened through KitUtilIntentUrl.
     */
    private static void createUrlSpan(final Spannable spannable,
                                      final boolean stripUnderLines,
                                      final KitValueListener<String> customListener) {
        URLSpan[] urls = spannable.getSpans(0, spannable.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            final int start = spannable.getSpanStart(span);
            final int end = spannable.getSpanEnd(span);
            final int flags = spannable.getSpanFlags(span);
            spannable.removeSpan(span);
            spannable.setSpan(
                    new URLSpan(span.getURL()) {
                        @Override
                        public void onClick(View widget) {
                            String url = span.getURL();
                            // The visible link text is cut from the spannable using the offsets
                            // captured when the span was replaced.
                            String text = spannable.toString().substring(start, end);
                            if (urlClickListener != null)
                                urlClickListener.click(url, text, customListener != null);
                            if (customListener != null) {
                                customListener.value(url);
                                return;
                            }
                            // A set global listener suppresses the default URL opening, so it must
                            // handle navigation itself.
                            if (urlClickListener != null) return;
                            KitUtilIntentUrl.openUrl(widget.getContext(), url);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            // The super call applies the normal link colour and underline first;
                            // the underline is then turned off on request.
                            if (stripUnderLines) ds.setUnderlineText(false);
                        }
                    },
                    start, end,
                    flags
            );
        }
    }

    public static void setDrawableLeft(TextView view, Drawable drawable) {
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public static void setDrawableRight(TextView view, Drawable drawable) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    /**
     * Defaults: underlines are stripped and no per-call listener is used.
     */
    public static void setHtmlText(Context context, TextView view, @StringRes int stringRes) {
        setHtmlText(context, view, context.getString(stringRes), true, null);
    }

    public static void setHtmlText(Context context, TextView view, @StringRes int stringRes, boolean stripUnderlines,
                                   final KitValueListener<String> listener) {
        setHtmlText(
                context,
                view,
                context.getString(stringRes),
                stripUnderlines,
                listener
        );
    }

    /**
     * params fill the string resource's format arguments before the result is parsed as HTML.
     */
    public static void setHtmlText(Context context, TextView view, @StringRes int stringRes, final Object... params) {
        setHtmlText(context, view, context.getString(stringRes, params), true, null);
    }

    public static void setHtmlText(Context context, TextView view, Spannable spannable) {
        setHtmlText(context, view, spannable, null, true, null, null);
    }

    /**
     * Core path. A null spannable returns without touching the view, so the old text stays. The
     * caller's spannable is changed in place. Without a movement method, LinkMovementMethod is
     * installed, which ClickableSpans need in order to receive clicks.
     */
    public static void setHtmlText(
            final Context context,
            final TextView view,
            final Spannable spanned,
            final MovementMethod movementMethod,
            final boolean stripUnderlines,
            final KitValueListener<String> listener,
            final HTMLOptions options
    ) {

        if (spanned == null) return;

        createBulletNumericSpan(spanned);
        createBulletSpan(spanned, context, options);
        createUrlSpan(spanned, stripUnderlines, listener);

        view.setMovementMethod(movementMethod == null ? LinkMovementMethod.getInstance() : movementMethod);
        view.setText(spanned);
    }

    public static void setHtmlText(
            final Context context,
            final TextView view,
            final String htmlString,
            final boolean stripUnderlines,
            final KitValueListener<String> listener
    ) {
        setHtmlText(context, view, htmlString, stripUnderlines, listener, null);
    }

    /**
     * fromHtml may return a Spanned that is not Spannable. Such a result is copied into a
     * SpannableString so that the span passes can remove and add spans.
     */
    public static void setHtmlText(
            final Context context,
            final TextView view,
            final String htmlString,
            final boolean stripUnderlines,
            final KitValueListener<String> listener,
            final HTMLOptions options
    ) {
        Spanned str = HtmlCompat.fromHtml(
                htmlString,
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                new KitImageGetter(),
                new KitHtmlTagHandler(0)
        );
        setHtmlText(
                context,
                view,
                str instanceof Spannable ? (Spannable) str : new SpannableString(str),
                null,
                stripUnderlines,
                listener,
                options
        );
    }

    /**
     * Same as the formatted overload, except that link underlines are kept.
     */
    public static void setHtmlTextStripFalse(Context context, TextView view, @StringRes int stringRes, final Object... params) {
        setHtmlText(context, view, context.getString(stringRes, params), false, null);
    }

    /**
     * The overloads without a Context pass null as the context.
     */
    public static void setHtmlText(final TextView view, final Spannable spanned) {
        setHtmlText(null, view, spanned, null, true, null, null);
    }

    public static void setHtmlText(final TextView view, final Spannable spanned, final MovementMethod movementMethod, final KitValueListener<String> listener) {
        setHtmlText(null, view, spanned, movementMethod, true, listener, null);
    }

    public static void setHtmlText(final TextView view, final Spannable spanned, final KitValueListener<String> listener) {
        setHtmlText(null, view, spanned, null, true, listener, null);
    }

    public static void setHtmlText(final TextView view, final Spannable spanned, final HTMLOptions options) {
        setHtmlText(null, view, spanned, null, true, null, options);
    }

    /**
     * Text is set even when it is empty, so the view is cleared as well as hidden. Null or ""
     * gives GONE; anything else gives VISIBLE.
     */
    public static void setTextOrGone(TextView view, CharSequence text) {
        boolean isNotEmpty = !TextUtils.isEmpty(text);
        view.setText(text);
        view.setVisibility(isNotEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * COMPLEX_UNIT_PX applies the size as raw pixels, with no density or font-scale conversion.
     */
    public static void setTextSizePx(TextView textView, int px) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    public static void setUrlClickListeners(UrlClickListener urlClickListener) {
        KitTextViewHelper.urlClickListener = urlClickListener;
    }

    /**
     * List styling for the bullet pass. Null fields fall back to the defaults below, and sizes are
     * given in dp and converted to pixels only when read.
     */
    public static class HTMLOptions {
        public Integer listGapWidth;
        public Integer listBulletRadius;
        public Integer bulletColor;
        private static final int DEFAULT_LIST_GAP_WIDTH = 12;
        private static final int DEFAULT_LIST_BULLET_RADIUS = 4;
        /**
         * Passed on unchanged to CustomBulletSpan when no colour is set.
         */
        private static final Integer DEFAULT_LIST_BULLET_COLOR = null;

        int getListGapWidth(Context context) {
            return KitUtilDisplay.dpToPx(context, listGapWidth != null ? listGapWidth : DEFAULT_LIST_GAP_WIDTH);
        }

        int getListBulletRadius(Context context) {
            return KitUtilDisplay.dpToPx(context, listBulletRadius != null ? listBulletRadius : DEFAULT_LIST_BULLET_RADIUS);
        }

        Integer getBulletColor() {
            // Because the default is null, this always returns bulletColor as it stands.
            return bulletColor == null ? DEFAULT_LIST_BULLET_COLOR : bulletColor;
        }
    }

    @FunctionalInterface
    public interface UrlClickListener {
        /**
         * customListener tells the global listener whether a per-call listener will also receive
         * the URL, in which case the URL is not opened by default.
         */
        void click(String url, String text, boolean customListener);
    }

    @SuppressWarnings("unused")
    public static class NonScrollableLinkMovementMethod extends LinkMovementMethod {
        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();

            if (action == MotionEvent.ACTION_UP) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Converts view coordinates to layout coordinates by removing padding and adding
                // scroll. For example, x=50 with total left padding 16 and scrollX 0 becomes 34.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();
                x += widget.getScrollX();
                y += widget.getScrollY();
                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int offset = layout.getOffsetForHorizontal(line, x);
                // A zero-length range returns spans that touch that offset; when spans overlap,
                // only the first one returned is clicked.
                ClickableSpan[] link = buffer.getSpans(offset, offset, ClickableSpan.class);
                if (link.length != 0) {
                    link[0].onClick(widget);
                }
                // Any ACTION_UP is consumed, even when no link was hit.
                return true;
            }
            return false;
        }
    }
}
