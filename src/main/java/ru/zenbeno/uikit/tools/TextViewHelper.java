/*
 * Helpers for TextViews, chiefly for rendering HTML. Strings are parsed by HtmlCompat with a
 * zero-size image getter and HtmlTagHandler. Bullet spans inside ordered-list wrappers then become
 * numbered spans, the remaining ones become styled bullets, and URL spans become spans that route
 * clicks. A link click goes to a static, app-wide UrlClickListener, to a per-call value listener,
 * or else opens the URL through UtilIntentUrl. Every setHtmlText overload ends in the
 * seven-argument one, which also installs a movement method so links answer taps.
 */
package ru.zenbeno.uikit.tools;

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

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.StringRes;
import androidx.core.text.HtmlCompat;

import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.utils.display.UtilDisplay;
import ru.zenbeno.uikit.utils.html.HtmlTagHandler;
import ru.zenbeno.uikit.utils.html.spans.CustomBulletSpan;
import ru.zenbeno.uikit.utils.html.spans.CustomNumericBulletSpan;
import ru.zenbeno.uikit.utils.intent.UtilIntentUrl;

public class TextViewHelper {
    /**
     * Static and shared by every link built here, and read at click time, so setting it later also
     * changes links already on screen.
     */
    private static UrlClickListener urlClickListener;

    public static void setUrlClickListeners(UrlClickListener listener) {
        urlClickListener = listener;
    }

    /**
     * Set string or hide view if null or empty
     * @param view TextView
     * @param text String value
     */
    public static void setTextOrGone(@NonNull TextView view, @Nullable String text) {
        // The text is set even when null or empty, so a hidden view keeps no stale text.
        boolean hasText = !TextUtils.isEmpty(text);
        view.setText(text);
        view.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }


    public static void setTextSizePx(@NonNull TextView tv, @Dimension @Px int sizePx) {
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }

    public static void setDrawableLeft(
        @NonNull TextView tv,
        @Nullable Drawable leftCompoundDrawable
    ) {
        // Clears the other three compound drawables; the bounds come from the drawable's intrinsic
        // size.
        tv.setCompoundDrawablesWithIntrinsicBounds(leftCompoundDrawable, null, null, null);
    }

    public static void setDrawableRight(
        @NonNull TextView tv,
        @Nullable Drawable rightCompoundDrawable
    ) {
        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, rightCompoundDrawable, null);
    }

    public static void setHtmlText(
        @NonNull Context ctx,
        @NonNull TextView view,
        @StringRes int htmStrResId,
        Object... formatArgs
    ) {
        // getString fills in the format args before the HTML is parsed; the links get no underline
        // and no value listener.
        setHtmlText(
            ctx,
            view,
            ctx.getString(htmStrResId, formatArgs),
            true,
            null
        );
    }

    public static void setHtmlText(@NonNull Context ctx, @NonNull TextView view, @StringRes int htmStrResId) {
        setHtmlText(ctx, view, ctx.getString(htmStrResId), true, null);
    }

    public static void setHtmlText(
        @NonNull Context ctx,
        @NonNull TextView view,
        @StringRes int htmStrResId,
        boolean stripUrlUnderline,
        IValueListener<String> valListener
    ) {
        setHtmlText(ctx, view, ctx.getString(htmStrResId), stripUrlUnderline, valListener);
    }
    private static void setHtmlText(
        @NonNull Context ctx,
        @NonNull TextView view,
        @NonNull String htmStr,
        boolean stripUrlUnderline,
        IValueListener<String> valListener
    ) {
        // Flags 0 is the legacy parsing mode, and image tags turn into the empty drawable from
        // ImageGetter.
        Spanned spanned = HtmlCompat.fromHtml(
            htmStr,
            0,
            new ImageGetter(),
            new HtmlTagHandler(0)
        );
        // The span replacements below need a mutable Spannable, so a plain Spanned is copied into
        // a SpannableString.
        Spannable spannable = (spanned instanceof Spannable)
            ? (Spannable) spanned
            : new SpannableString(spanned);

        setHtmlText(ctx, view, spannable, null, stripUrlUnderline, valListener, null);
    }

    public static void setHtmlText(@NonNull TextView view, @NonNull Spannable spannable) {
        setHtmlText(null, view, spannable, null, true, null, null);
    }

    public static void setHtmlText(@NonNull Context ctx, @NonNull TextView view, @NonNull Spannable spannable) {
        setHtmlText(ctx, view, spannable, null, true, null, null);
    }

    public static void setHtmlText(
        @NonNull TextView view,
        @NonNull Spannable spannable,
        IValueListener<String> valListener
    ) {
        setHtmlText(null, view, spannable, null, true, valListener, null);
    }

    public static void setHtmlText(
        @NonNull TextView view,
        @NonNull Spannable spannable,
        HTMLOptions options
    ) {
        setHtmlText(null, view, spannable, null, true, null, options);
    }

    public static void setHtmlText(
        @NonNull TextView view,
        @NonNull Spannable spannable,
        MovementMethod movementMethod,
        IValueListener<String> valListener
    ) {
        setHtmlText(null, view, spannable, movementMethod, true, valListener, null);
    }
    public static void setHtmlText(
        @Nullable Context ctx,
        @NonNull TextView view,
        @NonNull Spannable spannable,
        @Nullable MovementMethod movementMethod,
        boolean stripUrlUnderline,
        IValueListener<String> valListener,
        HTMLOptions options
    ) {
        // A null spannable leaves the view untouched.
        if (spannable == null) {
            return;
        }

        // Order matters here: the numbered replacement runs first, so createBulletSpan only
        // handles the BulletSpans left after it.
        createBulletNumericSpan(spannable);
        createBulletSpan(spannable, ctx, options);
        createUrlSpan(spannable, stripUrlUnderline, valListener);
        // Without a movement method the URL spans get no clicks; LinkMovementMethod is the
        // default.
        view.setMovementMethod(movementMethod != null
            ? movementMethod
            : LinkMovementMethod.getInstance()
        );
        view.setText(spannable);
    }

    private static void createBulletSpan(@NonNull Spannable spannable, @Nullable Context ctx, HTMLOptions options) {
        // Each bullet is swapped for a CustomBulletSpan with the same range and flags; with no
        // options the defaults are a 12 dp gap, a 4 dp radius and a null color.
        BulletSpan[] bulletSpans = spannable.getSpans(0, spannable.length(), BulletSpan.class);
        if (options == null) options = new HTMLOptions();
        int listGapWidth = options.getListGapWidth(ctx);
        int listBulletRadius = options.getListBulletRadius(ctx);
        Integer listBulletColor = options.getBulletColor();

        for (BulletSpan span : bulletSpans) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            int flags = spannable.getSpanFlags(span);

            spannable.removeSpan(span);
            spannable.setSpan(
                new CustomBulletSpan(listGapWidth, listBulletRadius, listBulletColor),
                start,
                end,
                flags
            );
        }
    }

    private static void createBulletNumericSpan(@NonNull Spannable spannable) {
        HtmlTagHandler.OLWrapper[] wrappers = spannable
            .getSpans(0, spannable.length(), HtmlTagHandler.OLWrapper.class);
        // Numbering restarts at 1 for each wrapper and rises by one per BulletSpan in its range,
        // in the order getSpans returns them, so three items become 1, 2 and 3.
        for (HtmlTagHandler.OLWrapper wrapper : wrappers) {
            int start = spannable.getSpanStart(wrapper);
            int end = spannable.getSpanEnd(wrapper);
            BulletSpan[] bulletSpans = spannable.getSpans(start, end, BulletSpan.class);
            int num = 1;
            for (BulletSpan span : bulletSpans) {
                int spanStart = spannable.getSpanStart(span);
                int spanEnd = spannable.getSpanEnd(span);
                CustomNumericBulletSpan numericSpan = new CustomNumericBulletSpan(num);
                spannable.removeSpan(span);
                // The new span uses exclusive-exclusive flags rather than the original span's
                // flags.
                spannable.setSpan(numericSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ++num;
            }
        }
    }

    private static void createUrlSpan(
        @NonNull Spannable spannable,
        boolean stripUrlUnderline,
        IValueListener<String> valListener
    ) {
        // Each URLSpan is replaced, at the same range and flags, by an anonymous URLSpan that
        // overrides click handling and drawing.
        URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            int flags = spannable.getSpanFlags(span);
            spannable.removeSpan(span);
            spannable.setSpan(new URLSpan(span.getURL()) {
                @Override
                public void onClick(View widget) {
                    // Routing: any global listener gets the URL, the link text and whether a value
                    // listener exists; then any value listener gets the URL; only when neither
                    // listener is set does UtilIntentUrl open it.
                    String strUrl = span.getURL();
                    // The link text is cut from the offsets captured when the span was replaced.
                    String strText = spannable.toString().substring(start, end);
                    if (urlClickListener != null) {
                        urlClickListener.click(strUrl, strText, valListener != null);
                    }
                    if (valListener != null) {
                        valListener.value(strUrl);
                    } else if (urlClickListener == null) {
                        UtilIntentUrl.openUrl(widget.getContext(), strUrl);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Clears the underline after the default link styling, so the link color
                    // stays.
                    if (stripUrlUnderline) {
                        ds.setUnderlineText(false);
                    }
                }
            }, start, end, flags);
        }
    }

    /**
     * Null fields fall back to the defaults below. Sizes are in dp and are converted to pixels by
     * UtilDisplay.dpToPx with the context passed in, which may be null.
     */
    public static class HTMLOptions {
        public Integer listGapWidth;
        public Integer listBulletRadius;
        public Integer bulletColor;

        private static final int DEFAULT_LIST_GAP_WIDTH = 12;
        private static final int DEFAULT_LIST_BULLET_RADIUS = 4;
        /**
         * A null color is passed on unchanged to CustomBulletSpan.
         */
        private static final Integer DEFAULT_LIST_BULLET_COLOR = null;

        int getListGapWidth(@Nullable Context ctx) {
            return UtilDisplay.dpToPx(ctx, listGapWidth != null ? listGapWidth : DEFAULT_LIST_GAP_WIDTH);
        }

        int getListBulletRadius(@Nullable Context ctx) {
            return UtilDisplay.dpToPx(ctx, listBulletRadius != null ? listBulletRadius : DEFAULT_LIST_BULLET_RADIUS);
        }

        Integer getBulletColor() {
            return bulletColor != null ? bulletColor : DEFAULT_LIST_BULLET_COLOR;
        }
    }

    @FunctionalInterface
    public interface UrlClickListener {
        /**
         * valListener is true when the clicked link also has a per-call value listener.
         */
        void click(String url, String text, boolean valListener);
    }

    /**
     * Acts only on the finger-up event, where it maps the touch to a text offset and fires the
     * first clickable span there. Every other event returns false, so it does none of the
     * scrolling or link selection that LinkMovementMethod does.
     */
    public static class NonScrollableLinkMovementMethod extends LinkMovementMethod {

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();

            if (action == MotionEvent.ACTION_UP) {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Moves the touch point into layout coordinates by removing the padding and adding
                // the scroll; x of 120 with padding 20 and scrollX 0 gives 100.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

                if (link.length != 0) {
                    link[0].onClick(widget);
                }

                // Consumes every up event, even when no link was hit.
                return true;
            }

            return false;
        }
    }
}
