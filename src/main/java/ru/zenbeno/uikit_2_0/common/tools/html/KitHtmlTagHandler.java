/*
 * Extends Android's HTML-to-text conversion with tags that the platform parser passes on to this
 * handler. An opening tag places a zero-length mark span at the current end of the text. The
 * matching closing tag finds the newest mark of that class and swaps it for a real span covering
 * the text added since. List tags also pad the text with newlines and wrap it in an alignment
 * span. Custom tags are matched against a static descriptor list filled by addSpan or init, so
 * registration must happen before parsing.
 */
package ru.zenbeno.uikit_2_0.common.tools.html;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.BulletSpan;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.XMLReader;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.tools.html.descriptors.BaseDescriptor;
import ru.zenbeno.uikit_2_0.common.tools.html.descriptors.DecoratedTextDescriptor;
import ru.zenbeno.uikit_2_0.common.tools.html.descriptors.ObliqueStrikeDescriptor;
import ru.zenbeno.uikit_2_0.common.tools.html.spans.DecoratedTextSpan;
import ru.zenbeno.uikit_2_0.common.tools.html.spans.ObliqueStrikeSpan;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;

public class KitHtmlTagHandler implements Html.TagHandler {
	private final int flags;
	/**
	 * Static, so every handler instance sees the same descriptors; nothing removes entries, and
	 * calling init again appends duplicates.
	 */
	private static List<BaseDescriptor> customSpans = new ArrayList<>();

	public KitHtmlTagHandler(int flags) {
		this.flags = flags;
	}

	public static void addSpan(BaseDescriptor descriptor) {
		customSpans.add(descriptor);
	}

	/**
	 * Appends newlines so that non-empty text ends with
	 * at least the given count of them.
	 */
	private static void appendNewlines(Editable editable, int count) {
		final int len = editable.length();

		if (len == 0) {
			return;
		}

		// Counts the trailing newlines already present. For example, "ab\n" with count 2 gives
		// newlines = 1, so the second loop appends one more.
		int newlines = 0;
		for (int i = len - 1; i >= 0 && editable.charAt(i) == '\n'; i--) {
			newlines++;
		}

		for (int i = newlines; i < count; i++) {
			editable.append("\n");
		}
	}

	private static <T> T getLast(Spanned text, Class<T> kind) {
		/*
         * This knows that the last returned object from getSpans()
         * will be the most recently added.
         */
		T[] objs = text.getSpans(0, text.length(), kind);

		if (objs.length == 0) {
			return null;
		}
		return objs[objs.length - 1];
	}

	/**
	 * The mark is always removed. The spans are applied only when text was appended after the
	 * mark, so an empty element such as an empty li gets no zero-length span.
	 */
	private static void setSpanFromMark(Spannable text, Object mark, Object... spans) {
		final int where = text.getSpanStart(mark);
		text.removeSpan(mark);
		final int len = text.length();

		if (where != len) {
			for (Object span : spans) {
				text.setSpan(span, where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
	}

	/**
	 * SPAN_MARK_MARK keeps the zero-length mark at its opening position while later text is
	 * appended after it.
	 */
	private static void start(Editable editable, Object mark) {
		int len = editable.length();
		editable.setSpan(mark, len, len, Spanned.SPAN_MARK_MARK);
	}

	/**
	 * A closing tag with no open mark of that class is ignored.
	 */
	private static void end(Editable editable, Class markClass, Object span) {
		Object last = getLast(editable, markClass);
		if (last != null) {
			setSpanFromMark(editable, last, span);
		}
	}

	/**
	 * Newlines are appended before the alignment span is set, so the aligned range includes them.
	 */
	private static void endBlockElement(Editable editable) {
		Newline last;

		last = getLast(editable, Newline.class);
		if (last != null) {
			appendNewlines(editable, last.mNumNewlines);
			editable.removeSpan(last);
		}
		Alignment lastAlignment = getLast(editable, Alignment.class);
		if (lastAlignment != null) {
			setSpanFromMark(editable, lastAlignment, new AlignmentSpan.Standard(lastAlignment.mAlignment));
		}
	}

	/**
	 * With the shown callers, margin always comes from getMargin and is 1 or 2, so a Newline mark
	 * is always placed.
	 */
	private static void startBlockElement(Editable editable, int margin) {
		if (margin > 0) {
			appendNewlines(editable, margin);
			start(editable, new Newline(margin));
		}
		start(editable, new Alignment(Layout.Alignment.ALIGN_NORMAL));
	}

	/**
	 * Returns 1 when any bit of flag is set in flags, else 2. With flags = 8, getMargin(8) gives 1
	 * and getMargin(4) gives 2.
	 */
	private int getMargin(int flag) {
		if ((flag & flags) != 0) {
			return 1;
		} else {
			return 2;
		}
	}

	@Override
	public void handleTag(boolean opening, String tag, Editable editable, XMLReader xmlReader) {
		switch (tag.toLowerCase()) {
			//Standard
			case "ul":
				if (opening) {
					// global: handle margin for lists
					startBlockElement(editable, getMargin(8));
				} else {
					endBlockElement(editable);
				}
				break;
			case "ol":
				if (opening) {
					// global: handle margin for lists
					startBlockElement(editable, getMargin(8));
					// The OrderedList mark is placed after the block marks, so the OLWrapper later
					// covers the whole list text.
					start(editable, new OrderedList());
				} else {
					endBlockElement(editable);
					end(editable, OrderedList.class, new OLWrapper());
				}
				break;
			case "li":
				if (opening) {
					startBlockElement(editable, getMargin(4));
					start(editable, new Bullet());
				} else {
					endBlockElement(editable);
					// Each li gets a default platform BulletSpan from its mark to the end of its
					// text.
					end(editable, Bullet.class, new BulletSpan());
				}
				break;
		}
		// This runs for every tag, including ul, ol and li. Every descriptor whose tag matches
		// fires, so one tag can receive several spans; in init, h6 gets both a text style and a
		// strike.
		for (BaseDescriptor span : customSpans) {
			if (tag.equalsIgnoreCase(span.getTag())) {
				if (opening) {
					start(editable, span.getMark());
				} else {
					// build is called on each closing tag, so each element gets its own span
					// instance from the shared builder.
					end(editable, span.getMarkClass(), span.builder().build());
				}
			}
		}
	}

	/**
	 * Marker types whose only role is their class, which getLast searches by.
	 */
	private static class Bullet {
	}

	private static class OrderedList {
	}

	public static class OLWrapper {
	}

	/**
	 * Records how many trailing newlines endBlockElement must guarantee when the block closes.
	 */
	private static class Newline {
		Newline(int p) {
			mNumNewlines = p;
		}

		private int mNumNewlines;
	}

	private static class Alignment {
		Alignment(Layout.Alignment align) {
			mAlignment = align;
		}

		private Layout.Alignment mAlignment;
	}

	/**
	 * Resolves colors, the title size, the semibold font and the strike dimensions, then registers
	 * three descriptors. Tag h4 maps to green title text, and tag h6 maps to gray title text plus
	 * a strike span. Both text styles share one size. The strike builder never sets the oblique
	 * flag, so it keeps its default false.
	 */
	public static void init(Context context, String h4, String h6) {
		Resources resources = context.getResources();

		int green = KitUtilResources.getColor(R.color.uikit_green, context);
		int grey_B4B7 = KitUtilResources.getColor(R.color.uikit_gray, context);
		int h4Size = resources.getDimensionPixelSize(R.dimen.uikit_text_title_h2);

		Typeface titleTypeface = ResourcesCompat.getFont(context, R.font.uikit_semibold);

		int strikeWidth = resources.getDimensionPixelSize(R.dimen.uikit_html_strike_width);
		int strikeOffset = resources.getDimensionPixelSize(R.dimen.uikit_html_strike_offset);

		KitHtmlTagHandler.addSpan(new DecoratedTextDescriptor(h4, new DecoratedTextSpan.Builder()
				.setTextSize(h4Size)
				.setTextColor(green)
				.setTypeface(titleTypeface)));

		KitHtmlTagHandler.addSpan(new DecoratedTextDescriptor(h6, new DecoratedTextSpan.Builder()
				.setTextSize(h4Size)
				.setTextColor(grey_B4B7)
				.setTypeface(titleTypeface)));

		KitHtmlTagHandler.addSpan(new ObliqueStrikeDescriptor(h6, new ObliqueStrikeSpan.Builder()
				.setStrikeWidth(strikeWidth)
				.setStrikeOffset(strikeOffset)));
	}
}
