/*
 * Shows an arrow row with a trailing text label. The text comes from the row_text XML attribute in
 * initAttrs, or later from setText or an IRowEntityText. initText then shows the text, or hides
 * the label when the text is null or empty. showShimmer also toggles a text placeholder in the
 * shimmer view.
 */
package ru.zenbeno.uikit_2_0.row;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.row.entities.IRowEntityText;

public final class RowText extends RowArrowBase<IRowEntityText> {
    public final static int LAYOUT = R.layout.uikit_row_text;

    private Label trailTextView;
    /**
     * Holds the current trailing text; it is null when neither the attribute nor setText has
     * supplied one.
     */
    private CharSequence text;

    public RowText(Context context) {
        super(context);
    }

    public RowText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RowText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // -------------------------------------------------------------------------------------------

    private void initText() {
        // Null and zero-length text both hide the label with GONE, so it takes no space; any
        // earlier text stays in the view but is not shown.
        if (!TextUtils.isEmpty(text)) {
            trailTextView.setText(text);
            trailTextView.setVisibility(View.VISIBLE);
        } else {
            trailTextView.setVisibility(View.GONE);
        }
    }

    // -------------------------------------------------------------------------------------------
    // OVERRIDDEN
    // -------------------------------------------------------------------------------------------

    @Override
    protected int getLayoutRes() {
        return LAYOUT;
    }

    @Override
    protected void initAttrs(Context context, AttributeSet attrs) {
        super.initAttrs(context, attrs);

        // The TypedArray is recycled right after the read; a missing attribute leaves text null.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UiKitRowText);
        text = a.getString(R.styleable.UiKitRowText_row_text);
        a.recycle();
    }

    @Override
    protected void initRow(Context context, AttributeSet attrs) {
        super.initRow(context, attrs);
        initText();
    }

    @Override
    protected void initViews() {
        super.initViews();
        trailTextView = findViewById(R.id.row_trail_text);
    }

    @Override
    public void setEntity(IRowEntityText item) {
        super.setEntity(item);
        setText(item.getText());
    }

    @Override
    public RowBase showShimmer(boolean mode) {
        // The text placeholder in the shimmer view follows the shimmer mode before the base class
        // handles the rest.
        shimmerView.findViewById(R.id.row_shimmer_text).setVisibility(mode ? VISIBLE : GONE);
        return super.showShimmer(mode);
    }

    // -------------------------------------------------------------------------------------------
    // PUBLIC API
    // -------------------------------------------------------------------------------------------

    public RowBase setText(final CharSequence text) {
        // Stores the text and reruns initText, so null or empty text hides the label; this needs
        // trailTextView to have been assigned by initViews.
        this.text = text;
        initText();
        return this;
    }

}
