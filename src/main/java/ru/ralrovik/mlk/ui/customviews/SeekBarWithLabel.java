/*
 * Shows a SeekBar with a text label that follows the thumb, and tints the progress track red,
 * orange or green by thresholds. Public values are offset by minValue, which is 0, or 1 after
 * setStartsFromOne. The SeekBar stores value minus minValue: setMax and setProgress subtract it
 * and getProgress adds it back. setStartsFromOne must come before setMax and setProgress, since
 * they read minValue at call time.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import ru.zenbeno.uikit.interfaces.ISeekBarChangeListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.ralrovik.mlk.R;

public class SeekBarWithLabel extends LinearLayout {

    private SeekBar seekBar;
    private TextView label;
    /**
     * Both thresholds are compared with the raw SeekBar progress, not the offset value.
     */
    private int rateGood = 6;
    private int rateBad = 3;
    private int minValue = 0;

    private IValueListener<Integer> listener;

    public SeekBarWithLabel(Context context) {
        super(context);
        init(context);
    }

    public SeekBarWithLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SeekBarWithLabel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {

        inflate(context, R.layout.seek_bar_with_label, this);

        label = findViewById(R.id.label);
        label.setGravity(Gravity.CENTER);

        int color1 = KitUtilResources.getColor(R.color.uikit_old_red, context);
        int color2 = KitUtilResources.getColor(R.color.uikit_old_orange, context);
        int color3 = KitUtilResources.getColor(R.color.uikit_old_green, context);


        Rect bounds = new Rect();

        seekBar = findViewById(R.id.seekBarWithLabel);
        LayerDrawable layerDrawable = (LayerDrawable) seekBar.getProgressDrawable();
        ClipDrawable progress = (ClipDrawable) layerDrawable.findDrawableByLayerId(R.id.progressshape);

        // The update is posted so it runs after the SeekBar has moved its thumb, letting the thumb
        // bounds reflect the new progress.
        seekBar.setOnSeekBarChangeListener((ISeekBarChangeListener) (bar, progressValue, fromUser) -> bar.post(() -> {
            int color = color1;

            float thumbXPos = bar.getThumb().getBounds().centerX();
            String labelValue = String.valueOf(minValue + progressValue);
            label.setText(labelValue);
            label.getPaint().getTextBounds(labelValue, 0, labelValue.length(), bounds);
            float width = bounds.width();
            float offset = bar.getThumbOffset() / 3f;
            // Thumb centre minus text width plus a third of the thumb offset; for example, 200 -
            // 30 + 4 = 174.
            float thumbPos = thumbXPos - width + offset;
            label.setX(thumbPos);

            // With the defaults, progress 0–2 is red, 3–5 orange and 6 or more green.
            if (progressValue >= rateBad) {
                if (progressValue < rateGood) {
                    color = color2;
                } else {
                    color = color3;
                }
            }

            progress.setColorFilter(color, PorterDuff.Mode.SRC_IN);

            // The listener gets the raw progress without minValue, and only for changes made by
            // the user.
            if (listener != null && fromUser) {
                listener.value(progressValue);
            }
        }));
    }

    public int getProgress() {
        return seekBar.getProgress() + minValue;
    }

    public SeekBarWithLabel setListener(IValueListener<Integer> listener) {
        this.listener = listener;
        return this;
    }

    public SeekBarWithLabel setLocators(Locators locators) {
        seekBar.setId(locators.idSeekBar);
        return this;
    }

    /**
     * After setStartsFromOne, setMax(10) sets the SeekBar max to 9, so the label shows 1 to 10.
     */
    public SeekBarWithLabel setMax(int max) {
        seekBar.setMax(max - minValue);
        return this;
    }

    public SeekBarWithLabel setProgress(int rate) {
        seekBar.setProgress(rate - minValue);
        return this;
    }

    public SeekBarWithLabel setRateBad(int rateBad) {
        this.rateBad = rateBad;
        return this;
    }

    public SeekBarWithLabel setRateGood(int rateGood) {
        this.rateGood = rateGood;
        return this;
    }

    public SeekBarWithLabel setStartsFromOne() {
        this.minValue = 1;
        return this;
    }

    public static class Locators {
        final int idSeekBar;

        public Locators(int idSeekBar) {
            this.idSeekBar = idSeekBar;
        }
    }
}
