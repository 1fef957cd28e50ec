/*
 * Renders HTML strings or prepared Spannables into TextViews, and adds small TextView helpers.
 * Every HTML path ends in the public Spannable overload of setHtmlText. That overload restyles
 * spans in a fixed order: ordered-list bullets are numbered, bullets get the sizes and color from
 * HTMLOptions, and each URLSpan is replaced by one whose click goes to a listener or opens the
 * URL. A static UrlClickListener is shared by all link spans and read at click time.
 */
package ru.zenbeno.ui.tools;

import android.app.Activity;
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

import androidx.core.text.HtmlCompat;

import ru.zenbeno.ui.interfaces.IValueListener;
import ru.zenbeno.utils.display.UtilDisplay;
import ru.zenbeno.utils.html.HtmlTagHandler;
import ru.zenbeno.utils.html.spans.CustomBulletSpan;
import ru.zenbeno.utils.html.spans.CustomNumericBulletSpan;
import ru.zenbeno.utils.intent.UtilIntentUrl;

public class TextViewHelper{

	/**
	 * Optional list styling. Each null field falls back to its default; radius and gap are given
	 * in dp and converted to pixels with the given Context on each call.
	 */
	public static class HTMLOptions{
		private static final Integer DEFAULT_LIST_BULLET_COLOR = null;
		private static final int DEFAULT_LIST_BULLET_RADIUS = 4;
		private static final int DEFAULT_LIST_GAP_WIDTH = 12;

		public Integer bulletColor;
		public Integer listBulletRadius;
		public Integer listGapWidth;

		Integer getBulletColor(){
			return bulletColor == null ? DEFAULT_LIST_BULLET_COLOR : bulletColor;
		}

		int getListBulletRadius(Context context){
			return UtilDisplay.dpToPx(context, listBulletRadius != null ? listBulletRadius : DEFAULT_LIST_BULLET_RADIUS);
		}

		int getListGapWidth(Context context){
			return UtilDisplay.dpToPx(context, listGapWidth != null ? listGapWidth : DEFAULT_LIST_GAP_WIDTH);
		}
	}

	/**
	 * Handles only finger lifts. Every other action returns false without calling super, so no
	 * scrolling or other default LinkMovementMethod handling happens. Every ACTION_UP is consumed,
	 * even one that misses a link.
	 */
	public static class NonScrollableLinkMovementMethod extends LinkMovementMethod{

		@Override
		public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
			int action = event.getAction();

			if (action != MotionEvent.ACTION_UP)
				return false;

			int x = (int) event.getX();
			int y = (int) event.getY();

			// Maps the touch point from view to layout coordinates: padding is removed and the
			// current scroll is added. A tap at y=50 with 10 px top padding and 30 px scroll maps
			// to layout y=70.
			x -= widget.getTotalPaddingLeft();
			y -= widget.getTotalPaddingTop();

			x += widget.getScrollX();
			y += widget.getScrollY();

			Layout layout = widget.getLayout();
			int line = layout.getLineForVertical(y);
			int off = layout.getOffsetForHorizontal(line, x);

			// A zero-length range finds the spans covering that character offset; when spans
			// overlap, only the first match is clicked.
			ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
			if (link.length != 0)
				link[0].onClick(widget);

			return true;
		}
	}

	@FunctionalInterface
	public interface UrlClickListener{
		void click(String url, String text);
	}

	/**
	 * Read when a link is clicked, not when its span is made, so calling setUrlClickListener later
	 * also affects text set earlier. Null turns the notification off.
	 */
	private static UrlClickListener urlClickListener;

	/**
	 * Numbers the bullets inside each ordered-list wrapper from 1, in the order getSpans returns
	 * them, restarting the count for every wrapper. Replacements use SPAN_EXCLUSIVE_EXCLUSIVE
	 * instead of the old span's flags.
	 */
	private static void createBulletNumericSpan(Spannable spannable){
		HtmlTagHandler.OLWrapper[] olWrappers = spannable.getSpans(0, spannable.length(), HtmlTagHandler.OLWrapper.class);
		for(HtmlTagHandler.OLWrapper olWrapper : olWrappers){
			BulletSpan[] bulletSpans = spannable.getSpans(spannable.getSpanStart(olWrapper), spannable.getSpanEnd(olWrapper), BulletSpan.class);

			int order = 1;
			for(BulletSpan bulletSpan : bulletSpans){
				int start = spannable.getSpanStart(bulletSpan);
				int end = spannable.getSpanEnd(bulletSpan);

				CustomNumericBulletSpan numericBullet = new CustomNumericBulletSpan(order++);

				spannable.removeSpan(bulletSpan);
				spannable.setSpan(numericBullet, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
	}

	/**
	 * Swaps every BulletSpan for a CustomBulletSpan with the same range and flags. Sizes and color
	 * are computed once before the loop, and null options mean all defaults.
	 */
	private static void createBulletSpan(Spannable spannable, Context context, HTMLOptions options){
		BulletSpan[] spans = spannable.getSpans(0, spannable.length(), BulletSpan.class);

		if(options == null)
			options = new HTMLOptions();

		int listGapWidth = options.getListGapWidth(context);
		int listBulletRadius = options.getListBulletRadius(context);
		Integer bulletColor = options.getBulletColor();

		for(BulletSpan span : spans){
			int start = spannable.getSpanStart(span);
			int end = spannable.getSpanEnd(span);
			int flags = spannable.getSpanFlags(span);

			spannable.removeSpan(span);
			spannable.setSpan(new CustomBulletSpan(listGapWidth, listBulletRadius, bulletColor), start, end, flags);
		}
	}

	/**
	 * Each URLSpan is replaced by a subclass that keeps its URL, range and flags. Start and end
	 * are captured here and used on click to cut out the link's visible text.
	 */
	private static void createUrlSpan(final Spannable spannable, final boolean stripUnderLines, final IValueListener<String> listener){
		URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
		for(URLSpan span : spans){
			int start = spannable.getSpanStart(span);
			int end = spannable.getSpanEnd(span);
			int flags = spannable.getSpanFlags(span);

			spannable.removeSpan(span);
			spannable.setSpan(new URLSpan(span.getURL()){
				@Override
				public void onClick(View widget){
					if(urlClickListener != null){
						String text = spannable.toString().substring(start, end);
						if(!TextUtils.isEmpty(text))
							urlClickListener.click(span.getURL(), text);
					}

					// With a listener, the URL goes to it instead of being opened, and every
					// "tel:" occurrence is removed, so "tel:+123" yields "+123". Without a
					// listener, the URL is opened, passing the Activity class when the view's
					// context is an Activity.
					if(listener != null){
						if(span.getURL().startsWith("tel:"))
							listener.value(span.getURL().replace("tel:", ""));
						else
							listener.value(span.getURL());
					}else{
						UtilIntentUrl.openUrl(widget.getContext(), widget.getContext() instanceof Activity ? ((Activity)widget.getContext()).getClass() : null, span.getURL());
					}
				}

				@Override
				public void updateDrawState(TextPaint ds){
					// Default link styling is applied first; then only the underline is turned off
					// when requested, so the link color stays.
					super.updateDrawState(ds);
					if(stripUnderLines)
						ds.setUnderlineText(false);
				}
			}, start, end, flags);
		}
	}

	public static void setDrawableLeft(TextView view, Drawable drawable){
		view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
	}

	public static void setDrawableRight(TextView view, Drawable drawable){
		view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
	}

	/**
	 * The resource overloads parse the string as HTML, strip underlines by default, and use no
	 * listener unless one is given, so links open directly.
	 */
	public static void setHtmlText(Context context, TextView view, int resId){
		setHtmlText(context, view, context.getString(resId), true, null);
	}

	public static void setHtmlText(Context context, TextView view, int resId, boolean stripUnderLines, IValueListener<String> listener){
		setHtmlText(context, view, context.getString(resId), stripUnderLines, listener);
	}

	public static void setHtmlText(Context context, TextView view, int resId, Object... formatArgs){
		setHtmlText(context, view, context.getString(resId, formatArgs), true, null);
	}

	/**
	 * Changes the caller's Spannable in place; a null Spannable leaves the view untouched. Links
	 * react to taps only through the movement method, which defaults to the shared
	 * LinkMovementMethod.
	 */
	public static void setHtmlText(Context context, TextView view, Spannable spanned, MovementMethod movementMethod, boolean stripUnderLines, IValueListener<String> listener, HTMLOptions options){
		if(spanned == null)
			return;

		createBulletNumericSpan(spanned);
		createBulletSpan(spanned, context, options);
		createUrlSpan(spanned, stripUnderLines, listener);

		view.setMovementMethod(movementMethod != null ? movementMethod : LinkMovementMethod.getInstance());
		view.setText(spanned);
	}

	/**
	 * Parses in legacy mode with custom image and tag handling. A result that is not Spannable is
	 * copied into a SpannableString so its spans can be replaced.
	 */
	private static void setHtmlText(Context context, TextView view, String text, boolean stripUnderLines, IValueListener<String> listener){
		Spanned spanned = HtmlCompat.fromHtml(text,
				HtmlCompat.FROM_HTML_MODE_LEGACY,
				new ImageGetter(),
				new HtmlTagHandler(0));

		setHtmlText(context, view, (spanned instanceof Spannable ? (Spannable) spanned : new SpannableString(spanned)), null, stripUnderLines, listener, null);
	}

	public static void setHtmlText(TextView view, Spannable spanned){
		setHtmlText(null, view, spanned, null, true, null, null);
	}

	public static void setHtmlText(TextView view, Spannable spanned, MovementMethod movementMethod, IValueListener<String> listener){
		setHtmlText(null, view, spanned, movementMethod, true, listener, null);
	}

	public static void setHtmlText(TextView view, Spannable spanned, IValueListener<String> listener){
		setHtmlText(null, view, spanned, null, true, listener, null);
	}

	public static void setHtmlText(TextView view, Spannable spanned, HTMLOptions options){
		setHtmlText(null, view, spanned, null, true, null, options);
	}

	/**
	 * Null or empty text hides the view with GONE so it takes no space; the text is assigned
	 * either way.
	 */
	public static void setTextOrGone(TextView view, String text){
		boolean visible = !TextUtils.isEmpty(text);
		view.setText(text);
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	/**
	 * The size is taken as raw pixels, with no density or font scaling.
	 */
	public static void setTextSizePx(TextView view, int sizePx){
		view.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
	}

	public static void setUrlClickListener(UrlClickListener urlClickListener){
		TextViewHelper.urlClickListener = urlClickListener;
	}
}
