/*
 * A horizontal slider that snaps to one entry of a list of integer values, with a row of value
 * captions under the bar and a floating label above the thumb. setItems builds one caption per
 * value, separated by weighted spacers, and sizes the seek bar through the base class's step
 * conversion. When the base reports a new position, onConfigChanged moves the label over the
 * thumb, hides the selected caption and sends a Value to the listener. Captions below the
 * threshold are gray and the rest green. setItems must run before setSelected or any progress
 * change, since both index into the stored list.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.util.List;

import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;

public class TariffConfigBar extends TariffConfigBarBase<TariffConfigBar.Value> {

    private String unit = "";
    private List<Pair<Integer, Boolean>> values;
    private TextView tvLabel;
    private LinearLayout layoutValues;
    private TextView[] tvValues;
    private TextView selectedText;
    /**
     * Null until setThreshold is called; while it is null, createValueTextView colours every
     * caption green.
     */
    private Integer threshold;
    /**
     * Allocated once in init and overwritten by each text measurement in updateLabel.
     */
    private Rect textRect;

    private int textGray;
    private int textGreen;

    public TariffConfigBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TariffConfigBar setItems(List<Pair<Integer, Boolean>> values) {
        this.values = values;
        this.layoutValues.removeAllViews();
        // Setting the max to 0 clamps the current progress to 0 before the new range is set at the
        // end of this block.
        this.getSeekBar().setMax(0);

        {
            int len = values.size();
            tvValues = new TextView[len];
            float textWidth = 0;
            for (int i = 0; i < len; i++) {
                Pair<Integer, Boolean> value = values.get(i);
                TextView tv = createValueTextView(value);
                if (i == 0 || i == len - 1) {
                    // The first caption is inset on its left and the last on its right by the seek
                    // bar's thumb offset, matching the inset of the thumb's travel.
                    tv.setPadding(i == 0 ? getSeekBar().getThumbOffset() : 0, 0, i == 0 ? 0 : getSeekBar().getThumbOffset(), 0);
                }
                layoutValues.addView(tv);
                tvValues[i] = tv;
                // Spacers go only between captions, so n values get n-1 spacers of equal weight,
                // which spread the captions across the row.
                if (i < len - 1) {
                    addItemSpacing();
                }
                // Only the number is measured, not the unit or the infinity label, so this is the
                // widest numeric caption in pixels.
                textWidth = Math.max(textWidth, tv.getPaint().measureText(String.valueOf(value.first)));
            }

            // Inner captions get a fixed, right-aligned width. For example, a widest text of 40px
            // and a thumb offset of 24 give 40 + 8 = 48px.
            float mLabelWidth = textWidth + getSeekBar().getThumbOffset() / 3f;
            for (int i = 0; i < tvValues.length; i++) {
                TextView tv = tvValues[i];
                if (i == 0 || i == tvValues.length - 1) {
                    continue;
                }
                KitViewHelper.setLp(tv, (int) mLabelWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                tv.setGravity(Gravity.END);
            }
            // For example, 5 values give a max of toProgress(4) = 120.
            getSeekBar().setMax(toProgress(len - 1));
        }

        return this;
    }

    public TariffConfigBar setSelected(Pair<Integer, Boolean> item) {
        // The lookup uses Pair.equals. An item not in the list gives index -1, which becomes
        // progress -30, and the seek bar clamps that to its minimum.
        super.setSelected(values.indexOf(item));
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
                // tvValues was built by setItems with one caption per value, so the indexes line
                // up.
                tvValues[i].setTextColor(values.get(i).first < threshold ? textGray : textGreen);
            }
        }

        return this;
    }

    public TariffConfigBar setLocators(TariffConfigBar.Locators locator) {
        getSeekBar().setId(locator.idSeekBar);
        return this;
    }

    public static class Locators {
        final int idSeekBar;

        public Locators(int idSeekBar) {
            this.idSeekBar = idSeekBar;
        }
    }

    @Override
    protected int getSeekbarId() {
        return R.id.tariff_bar_seek;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_tariff_config_bar;
    }

    @Override
    protected void onConfigChanged(int position, boolean fromUser) {
        updateLabel();
        updateValuesTextState(position);
        // position comes from the rounded progress, so it lies within values for as long as the
        // max was set by setItems.
        notify(new Value(values.get(position), fromUser));
    }

    @Override
    public void lock() {
        // Locking disables the bar and turns every caption gray, whatever the threshold.
        getSeekBar().setEnabled(false);
        if (tvValues != null) {
            for (TextView tv : tvValues) {
                tv.setTextColor(textGray);
            }
        }
    }

    @Override
    public void unlock() {

    }

    @Override
    public boolean isLocked() {
        return !getSeekBar().isEnabled();
    }

    /**
     * A non-static inner class, so each instance keeps a reference to its bar.
     */
    public class Value {
        public Pair<Integer, Boolean> info;
        public boolean fromUser;

        public Value(Pair<Integer, Boolean> info, boolean fromUser) {
            this.info = info;
            this.fromUser = fromUser;
        }
    }

    @Override
    protected void init(Context context) {
        // Runs from this class's constructor, after the base constructor has inflated the layout,
        // so these views can be found.
        tvLabel = findViewById(R.id.tariff_bar_label);
        layoutValues = findViewById(R.id.tariff_bar_values);

        textRect = new Rect();

        textGreen = KitUtilResources.getColor(R.color.green, context);
        textGray = KitUtilResources.getColor(R.color.gray_light, context);
    }

    private TextView createValueTextView(Pair<Integer, Boolean> info) {
        Context context = getContext();
        TextView tv = new TextView(context);
        KitTextViewHelper.setTextSizePx(tv, getResources().getDimensionPixelSize(R.dimen.text_info));
        tv.setTextColor(threshold != null && info.first < threshold ? textGray : textGreen);
        tv.setTypeface(ResourcesCompat.getFont(context, R.font.medium));
        tv.setText(getText(info, null));
        return tv;
    }

    private void addItemSpacing() {
        Space space = new Space(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, 0, 1);
        space.setLayoutParams(lp);
        layoutValues.addView(space);
    }

    private void updateLabel() {
        // The position is read back from the current progress, not passed in.
        int position = toPosition(getSeekBar().getProgress());
        String text = UtilCollections.isEmpty(values) ? "" : getText(values.get(position), unit);
        tvLabel.setText(text);

        // Center the label over the thumb, keeping wide labels inside the bar at the edges
        tvLabel.post(() -> {
            Rect thumbBounds = getSeekBar().getThumb().getBounds();
            tvLabel.getPaint().getTextBounds(text, 0, text.length(), textRect);
            int textWidth = textRect.width();
            float centeringOffset = textWidth / 2f;
            if (textWidth > thumbBounds.width()) {
                if (position == 0) {
                    centeringOffset = thumbBounds.width() / 2f;
                } else if (position == tvValues.length - 1) {
                    centeringOffset = textWidth - getSeekBar().getThumbOffset() / 2f;
                }
            }
            tvLabel.setX(thumbBounds.centerX() - centeringOffset);
        });
    }

    /**
     * Keeps exactly one caption hidden: the previous one is shown again and the one under the
     * thumb is hidden, so the floating label takes its place.
     */
    private void updateValuesTextState(int position) {
        if (selectedText != null) {
            selectedText.setVisibility(View.VISIBLE);
        }
        if (tvValues != null) {
            selectedText = tvValues[position];
            selectedText.setVisibility(View.INVISIBLE);
        }
    }
}
