/*
 * Stepper widget that shows an integer between a minimum and a maximum, with minus and plus
 * buttons. The buttons change count by step and call updateData, which redraws the number and
 * enables each button only while another step stays in range, so clicks cannot leave the range.
 * The limit and value setters end in setValue or updateData, so count is clamped to the current
 * limits and the button states are refreshed.
 */
package ru.zenbeno.uikit_2_0.counter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ru.zenbeno.uikit_2_0.R;

public class Counter extends FrameLayout {
    private final int COLOR_ENABLED = R.color.uikit_content;
    private final int COLOR_DISABLED_TEXT = R.color.uikit_spb_sky_3;
    private final int COLOR_DISABLED_IMAGE = R.color.uikit_spb_sky_2;
    private final int STEP_DEFAULT = 1;
    private final int MIN_DEFAULT = 0;
    private final int MAX_DEFAULT = Integer.MAX_VALUE;

    private int count;
    private TextView counterTextView;
    private ImageButton minusButton;
    private ImageButton plusButton;
    /**
     * Kept at or above 0 by setMin.
     */
    private int minLimit = MIN_DEFAULT;
    private int maxLimit = MAX_DEFAULT;
    private int step = STEP_DEFAULT;

    public Counter(Context context) {
        this(context, null);
    }

    public Counter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Counter(Context context, AttributeSet attrs, int defStyleRes) {
        super(context, attrs, defStyleRes);
        init();
    }

    private void init() {
        View rootView = inflate(getContext(), R.layout.uikit_counter, this);

        minusButton = rootView.findViewById(R.id.minus_button);
        plusButton = rootView.findViewById(R.id.plus_button);
        counterTextView = rootView.findViewById(R.id.counter_text_view);

        // No range check here; updateData disables this button whenever count - step would drop
        // below minLimit.
        minusButton.setOnClickListener(v -> {
            count -= step;
            updateData();
        });

        plusButton.setOnClickListener(v -> {
            count += step;
            updateData();
        });

        updateData();
    }

    private void updateBodyState(boolean enabled) {
        counterTextView.setEnabled(enabled);
        counterTextView.setTextColor(getResources().getColor(
                enabled ? COLOR_ENABLED : COLOR_DISABLED_TEXT));
    }

    private void updateBodyValue() {
        counterTextView.setText(String.valueOf(count));
    }

    /**
     * Tints the icon through a color state list, using a lighter disabled color than the one used
     * for the text.
     */
    private void updateButtonState(ImageButton button, boolean enabled) {
        button.setEnabled(enabled);
        button.setImageTintList(ContextCompat.getColorStateList(
                getContext(),
                enabled ? COLOR_ENABLED : COLOR_DISABLED_IMAGE
        ));
    }

    // Refreshes the value and enables each button only while one more step stays within the limits.
    private void updateData() {
        updateBodyValue();
        updateButtonState(minusButton, count - step >= minLimit);
        updateButtonState(plusButton, count + step <= maxLimit);
    }

    public int getCount() {
        return count;
    }

    /**
     * Applies the flag to both buttons and the text directly; a later setter call runs updateData
     * and sets the button states from the limits again.
     */
    @Override
    public void setEnabled(boolean enabled) {
        updateButtonState(minusButton, enabled);
        updateButtonState(plusButton, enabled);
        updateBodyState(enabled);
    }

    /**
     * A max below the current min pulls the min down to it, keeping minLimit <= maxLimit; setValue
     * then clamps count, so count 8 with setMax(5) becomes 5.
     */
    public Counter setMax(int max) {
        if (max < minLimit) {
            minLimit = max;
        }
        maxLimit = max;
        setValue(count);
        return this;
    }

    public Counter setMin(int min) {
        // Caps min at maxLimit, then raises it to at least 0: setMin(-5) gives 0, and setMin(20)
        // with max 10 gives 10.
        minLimit = Math.max(min > maxLimit ? maxLimit : min, MIN_DEFAULT);
        setValue(count);
        return this;
    }

    /**
     * Changes only the button states, not count; with count 9, max 10 and step 3, plus is disabled
     * because 12 > 10.
     */
    public Counter setStep(int step) {
        this.step = step;
        updateData();
        return this;
    }

    /**
     * Values below min snap to min and all others are capped at max: with limits 0 and 10, -2
     * gives 0 and 15 gives 10.
     */
    public Counter setValue(int value) {
        if (value < minLimit) {
            count = minLimit;
        } else {
            count = Math.min(value, maxLimit);
        }
        updateData();
        return this;
    }
}
