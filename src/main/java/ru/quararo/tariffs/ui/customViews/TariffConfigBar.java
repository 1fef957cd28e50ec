/*
 * A seek bar view for picking one value from a list of integers. The values appear as a row of
 * text views under the bar, and a floating label sits above the thumb. setItems builds the row and
 * sets the bar maximum so each list index maps to a multiple of the base step. The base listener
 * then calls onConfigChanged when the rounded index changes; that moves the label, hides the row
 * entry under the thumb and notifies the listener with the chosen pair. Values below an optional
 * threshold are drawn gray and the rest green, and lock disables the bar and grays every entry.
 */
package ru.quararo.tariffs.ui.customViews;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.util.List;

import ru.quararo.tariffs.R;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.utils.collections.UtilCollections;

public class TariffConfigBar extends TariffConfigBarBase<TariffConfigBar.Value> {

    private TextView tvLabel;
    /**
     * Row entry currently hidden because the floating label shows its value; it is made visible
     * again before the next one is hidden.
     */
    private TextView selectedText;
    private TextView tvValues[];
    /**
     * Each pair holds a number and a flag; when the flag is true, getText shows the infinity label
     * instead of the number.
     */
    private List<Pair<Integer, Boolean>> values;
    /**
     * Reused for every text measurement in updateLabel, so no rect is allocated per layout pass.
     */
    private Rect textRect;
    private int textGreen;
    private int textGray;
    /**
     * Null means no threshold, so every entry is green.
     */
    private Integer threshold;
    private String unit = "";
    private LinearLayout layoutValues;

    public static class Locators {

        final int idSeekBar;

        public Locators(int idSeekBar) {
            this.idSeekBar = idSeekBar;
        }
    }

    public class Value {

        public Pair<Integer, Boolean> info;
        public boolean fromUser;

        public Value(Pair<Integer, Boolean> info, boolean fromUser) {
            this.info = info;
            this.fromUser = fromUser;
        }
    }

    public TariffConfigBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    //-------------------------------------------------------------------------------------------------

    @Override
    protected int getLayoutId() {
        return R.layout.tariffs_view_config_bar;
    }

    @Override
    protected int getSeekbarId() {
        return R.id.tariff_bar_seek;
    }

    @Override
    protected void init(Context context) {
        tvLabel = findViewById(R.id.tariff_bar_label);
        layoutValues = findViewById(R.id.tariff_bar_values);
        textRect = new Rect();
        textGreen = KitUtilResources.getColor(R.color.uikit_old_green, context);
        textGray = KitUtilResources.getColor(R.color.uikit_old_gray_light, context);
    }

    //-------------------------------------------------------------------------------------------------

    private void addItemSpacing() {

        Space spacing = new Space(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, 0, 1.0f);
        spacing.setLayoutParams(layoutParams);
        layoutValues.addView(spacing);
    }

    private TextView createValueTextView(Pair<Integer, Boolean> info) {

        Context context = getContext();

        TextView textView = new TextView(context);

        KitTextViewHelper.setTextSizePx(textView, getResources().getDimensionPixelSize(R.dimen.uikit_old_text_info));

        // Only values strictly below the threshold are gray: with threshold 10, the value 5 is
        // gray and 10 is green.
        if (threshold != null && info.first < threshold)
            textView.setTextColor(textGray);
        else
            textView.setTextColor(textGreen);

        textView.setTypeface(ResourcesCompat.getFont(context, R.font.uikit_old_medium));
        // A null unit makes row entries show only the number, without the unit suffix that the
        // floating label gets.
        textView.setText(getText(info, null));

        return textView;
    }

    private void updateLabel() {

        int position = toPosition(getSeekBar().getProgress());
        // With no items the label is empty; otherwise the position must be a valid index into
        // values.
        String text = UtilCollections.isEmpty(values) ? "" : getText(values.get(position), unit);

        tvLabel.setText(text);

        // Center the label over the thumb, keeping wide labels inside the bar at both ends
        tvLabel.post(() -> {

            // Runs after layout, so the thumb bounds already reflect the new progress.
            Rect thumbRect = getSeekBar().getThumb().getBounds();
            tvLabel.getPaint().getTextBounds(text, 0, text.length(), textRect);

            float offset = textRect.width() / 2f;

            // Example: with a 40px thumb and 100px text, a centred offset of 50 would push the
            // label past the bar start at position 0. Using 20 there lines the text's left edge up
            // with the thumb's left edge, and the last position shifts the label left instead.
            if (textRect.width() > thumbRect.width()) {

                if (position == 0) {
                    offset = thumbRect.width() / 2f;

                } else if (position == tvValues.length - 1) {
                    offset = textRect.width() - getSeekBar().getThumbOffset() / 2f;
                }
            }

            tvLabel.setX(thumbRect.centerX() - offset);
        });
    }

    /**
     * Restores the previously hidden entry before hiding the one at the new position; the position
     * must be within tvValues.
     */
    private void updateValuesTextState(int position) {
        if (selectedText != null) {
            selectedText.setVisibility(VISIBLE);
        }

        if (tvValues != null) {
            selectedText = tvValues[position];
            selectedText.setVisibility(INVISIBLE);
        }
    }

    //-------------------------------------------------------------------------------------------------

    @Override
    public boolean isLocked() {
        return !getSeekBar().isEnabled();
    }

    @Override
    public void lock() {

        getSeekBar().setEnabled(false);

        if (tvValues != null) {
            for (TextView view : tvValues) {
                view.setTextColor(textGray);
            }
        }
    }

    @Override
    public void unlock() {
    }

    @Override
    protected void onConfigChanged(int position, boolean fromUser) {
        updateLabel();
        updateValuesTextState(position);

        // Items must be set before the bar moves, since values is indexed directly here.
        notify(new Value(values.get(position), fromUser));
    }

    //-------------------------------------------------------------------------------------------------

    public TariffConfigBar setItems(List<Pair<Integer, Boolean>> values) {

        this.values = values;

        // Clears entries from any earlier call, and zeroes the maximum while the row is rebuilt.
        layoutValues.removeAllViews();
        getSeekBar().setMax(0);

        int k = values.size();

        tvValues = new TextView[k];

        float textWidth = 0;

        for (int i = 0; i < k; i++) {

            Pair<Integer, Boolean> info = values.get(i);
            TextView tv = createValueTextView(info);

            // The first and last entries are padded by the thumb offset on their outer side, so
            // their text lines up with the thumb at the ends of the bar.
            if (i == 0 || i == k - 1) {
                int delta = getSeekBar().getThumbOffset();
                int startGap = 0;
                int endGap = 0;
                if (i == 0) startGap += delta;
                else endGap += delta;

                tv.setPadding(startGap, 0, endGap, 0);
            }

            layoutValues.addView(tv);

            tvValues[i] = tv;

            // Weighted spacers go only between entries, so the free width is shared equally and
            // the first and last entries touch the edges.
            if (i < k - 1) {
                addItemSpacing();
            }

            // Only the number is measured, not a unit or the infinity label.
            float currentTextWidth = tv.getPaint().measureText(String.valueOf(info.first));

            if (currentTextWidth > textWidth) {
                textWidth = currentTextWidth;
            }
        }

        // Example: a widest number of 60px with a thumb offset of 30 gives a width of 70px.
        textWidth = textWidth + getSeekBar().getThumbOffset() / 3f;

        // Inner entries get one shared fixed width with right-aligned text, so the spacers between
        // them come out equal; the end entries keep their own width and padding.
        for (int i = 0; i < k; i++) {
            TextView tv = tvValues[i];
            if (i != 0 && i != tvValues.length - 1) {
                KitViewHelper.setLp(tv, (int) textWidth, LayoutParams.WRAP_CONTENT);
                tv.setGravity(Gravity.END);
            }
        }

        // Example: 5 values give a maximum of 4 × 30 = 120.
        getSeekBar().setMax(toProgress(k - 1));

        return this;
    }

    public TariffConfigBar setSelected(Pair<Integer, Boolean> info) {
        // indexOf compares with Pair.equals, so the argument must equal a pair passed to setItems.
        super.setSelected(values.indexOf(info));
        return this;
    }

    public TariffConfigBar setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public TariffConfigBar setThreshold(Integer threshold) {

        this.threshold = threshold;

        if (!UtilCollections.isEmpty(values)) {
            for (int i = 0; i < values.size(); i++) {
                // Applies the same colour rule as createValueTextView to the entries that already
                // exist.
                tvValues[i].setTextColor(threshold != null && values.get(i).first < threshold ? textGray : textGreen);
            }
        }

        return this;
    }

    public TariffConfigBar setLocators(Locators locators) {
        getSeekBar().setId(locators.idSeekBar);
        return this;
    }
}
