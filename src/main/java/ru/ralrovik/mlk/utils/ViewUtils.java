package ru.ralrovik.mlk.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * View helpers of the older screens: texts that hide their view when empty, the keyboard, expanding and
 * collapsing, and links to phone numbers and USSD codes inside texts.
 */
public final class ViewUtils {

    private static final Pattern USSD = Pattern.compile("\\*[0-9*]+#");
    private static final Pattern PHONE = Pattern.compile("(\\+7|8)[\\s(-]*\\d{3}[\\s)-]*\\d{3}[\\s-]*\\d{2}[\\s-]*\\d{2}");

    private ViewUtils() {
    }

    /** Shows the text (any value as its string), or hides the view when the text is empty. */
    public static void setTextOrHide(View view, Object value) {
        if (view == null) {
            return;
        }
        CharSequence text = value instanceof CharSequence || value == null ? (CharSequence) value : value.toString();
        ((TextView) view).setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** True when the keyboard takes a part of the activity's window. */
    public static boolean isKeyboardShowing(Activity activity) {
        if (activity == null) {
            return false;
        }
        View root = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        return root.getHeight() - visible.bottom > root.getHeight() * 0.15f;
    }

    public static void expand(View view) {
        view.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(params);
        }
    }

    public static void collapse(View view) {
        view.setVisibility(View.GONE);
    }

    /** Hides the first view (it keeps its place) and shows the second. */
    public static void revealView(View hide, View show) {
        hide.setVisibility(View.INVISIBLE);
        show.setVisibility(View.VISIBLE);
    }

    public static void makeViewEnable(View view, boolean enable) {
        view.setEnabled(enable);
        view.setAlpha(enable ? 1f : 0.5f);
    }

    public static void removeOnGlobalLayoutListener(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (observer != null && observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(listener);
        }
    }

    /** Runs the task once the view has been laid out (at once when it already is). */
    public static void executeAfterLayout(final View view, final Runnable task) {
        if (view.getWidth() > 0 || view.getHeight() > 0) {
            task.run();
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                removeOnGlobalLayoutListener(view.getViewTreeObserver(), this);
                task.run();
            }
        });
    }

    /** Accepts digits and one decimal separator with at most two digits after it. */
    public static InputFilter createNumberInputFilter() {
        return new InputFilter() {
            private final Pattern mPattern = Pattern.compile("\\d*([.,]\\d{0,2})?");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                return mPattern.matcher(result).matches() ? null : "";
            }
        };
    }

    /** Makes the text of the view a link to the URL. */
    public static void addLinkToView(TextView view, String url) {
        SpannableString text = new SpannableString(view.getText());
        text.setSpan(new URLSpan(url), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(text);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** The text with its USSD codes (such as *100#) as links that dial them. */
    public static Spanned showUSSDLink(Spanned text) {
        return link(text, USSD);
    }

    /** The text with its phone numbers as links that dial them. */
    public static Spanned showPhoneLink(Spanned text) {
        return link(text, PHONE);
    }

    /** The text with its links drawn without underline. */
    public static Spanned removeUnderlines(Spanned text) {
        Spannable result = new SpannableString(text);
        for (URLSpan span : result.getSpans(0, result.length(), URLSpan.class)) {
            int start = result.getSpanStart(span);
            int end = result.getSpanEnd(span);
            result.removeSpan(span);
            result.setSpan(new URLSpan(span.getURL()) {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }

    private static Spanned link(Spanned text, Pattern pattern) {
        Spannable result = new SpannableString(text);
        Matcher matcher = pattern.matcher(result);
        while (matcher.find()) {
            if (result.getSpans(matcher.start(), matcher.end(), URLSpan.class).length == 0) {
                String number = matcher.group().replaceAll("[\\s()-]", "");
                result.setSpan(new URLSpan("tel:" + Uri.encode(number)), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return result;
    }
}
