/*
 * A WearableListView item row that restyles its icon and title depending on whether it sits at the
 * list's centre. The constructors load active and inactive colours and icons from layout
 * attributes, falling back to app resources. onFinishInflate finds the child views and records the
 * title's base text size. The two proximity callbacks then switch between the styles, so they need
 * inflation to have finished first.
 */
package ru.ralrovik.mlk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.wearable.view.WearableListView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ru.ralrovik.mlk.R;

public class WearableListItemLayout extends LinearLayout implements WearableListView.OnCenterProximityListener {

    private ImageView mIcon;
    private TextView mName;

    /**
     * Title size in pixels, captured once after inflation so each style is set from this fixed
     * base and repeated centring never grows the text.
     */
    private float mDefaultTextSize;

    private int mActiveTextColor;
    private int mNotActiveTextColor;
    private Drawable mActiveIcon;
    private Drawable mNotActiveIcon;

    public WearableListItemLayout(Context context) {
        this(context, null);
        // Runs after the chained constructors, so these resource values replace whatever initAttrs
        // loaded.
        initDefault();
    }

    public WearableListItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initAttrs(attrs);
    }

    public WearableListItemLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(attrs);
    }

    private void initDefault() {
        mActiveTextColor = getResources().getColor(R.color.main);
        mNotActiveTextColor = getResources().getColor(R.color.shadow);
        mActiveIcon = getResources().getDrawable(R.drawable.ic_sum_green);
        mNotActiveIcon = getResources().getDrawable(R.drawable.ic_sum_grey);
    }

    private void initAttrs(AttributeSet attrs) {
        // Values are read by index, so 0 to 3 must match the attribute order of the
        // WearableListItemLayout styleable. With null attrs, the colours take the resource
        // defaults given here.
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.WearableListItemLayout);
        mActiveTextColor = a.getColor(0, getResources().getColor(R.color.main));
        mNotActiveTextColor = a.getColor(1, getResources().getColor(R.color.shadow));
        mActiveIcon = a.getDrawable(2);
        mNotActiveIcon = a.getDrawable(3);
        a.recycle();

        // Missing icon attributes give null drawables, so the resource icons fill them in here.
        if (mActiveIcon == null) mActiveIcon = getResources().getDrawable(R.drawable.ic_sum_green);
        if (mNotActiveIcon == null) mNotActiveIcon = getResources().getDrawable(R.drawable.ic_sum_grey);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The inflated layout must contain children with ids icon and title, or the callbacks
        // below fail on null.
        mIcon = (ImageView) findViewById(R.id.icon);
        mName = (TextView) findViewById(R.id.title);
        mDefaultTextSize = mName.getTextSize();
    }

    @Override
    public void onCenterPosition(boolean animate) {
        mIcon.setImageDrawable(mActiveIcon);
        mIcon.setScaleX(1.3f);
        mIcon.setScaleY(1.3f);
        mIcon.setAlpha(1f);

        mName.setTextColor(mActiveTextColor);
        // With a 20px base, the centred title becomes 22px.
        mName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTextSize + 2);
    }

    @Override
    public void onNonCenterPosition(boolean animate) {
        mIcon.setImageDrawable(mNotActiveIcon);
        mIcon.setScaleX(1f);
        mIcon.setScaleY(1f);
        mIcon.setAlpha(0.5f);

        mName.setTextColor(mNotActiveTextColor);
        // This restores the captured base, for example 20px, rather than shrinking from the
        // current size.
        mName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTextSize);
    }
}
