/*
 * A text view that applies the typeface held by WidgetManager when it is constructed. It picks
 * normal, bold, italic or bold-italic from the view's textStyle XML attribute.
 */
package com.github.gallera.sdkkiozk.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.gallera.sdkkiozk.R;
import com.github.gallera.sdkkiozk.backlib.WidgetManager;

public class CoreTextView extends AppCompatTextView {
    Integer fontStyle;
    static Integer customRes;
    public static String custom;
    public CoreTextView(Context context) {
        super(context);
        init(null);
    }

    public CoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CoreTextView);
        init(a);

    }

    public CoreTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CoreTextView);
        init(a);
    }

    /**
     * fontStyle defaults to NORMAL when no attributes are given, and the TypedArray is recycled
     * right after it is read because it must not be used afterwards. Values 0 to 3 match
     * Typeface's NORMAL, BOLD, ITALIC and BOLD_ITALIC. Any other value matches no case, so the
     * inherited typeface is kept.
     */
    private void init(TypedArray a){
        fontStyle = Typeface.NORMAL;
        if (a!=null){
            fontStyle = a.getInt(R.styleable.CoreTextView_textStyle, Typeface.NORMAL);
            a.recycle();
        }
        switch (fontStyle){
            case 0: setCustomFont(getContext(), WidgetManager.getInstance().getTypeface(), Typeface.NORMAL);
                break;
            case 1: setCustomFont(getContext(), WidgetManager.getInstance().getTypeface(), Typeface.BOLD);
                break;
            case 2: setCustomFont(getContext(), WidgetManager.getInstance().getTypeface(), Typeface.ITALIC);
                break;
            case 3: setCustomFont(getContext(), WidgetManager.getInstance().getTypeface(), Typeface.BOLD_ITALIC);
                break;
        }
    }

    /**
     * Applies base with the requested style; when base is null, setTypeface falls back to the
     * platform default family in that style. Always returns true.
     */
    public boolean setCustomFont(Context ctx, Typeface base, int style) {
        Typeface tf;
        if (customRes == null)
            customRes = R.font.ksdk_custom_font;
        tf = base==null?null:base;
        setTypeface(tf, style);
        return true;
    }
}
