/*
 * Base for the tariff config bars. It inflates the subclass layout into itself, finds the
 * TariffConfigSeekbar, and maps between bar progress and value index, each index spanning
 * STEPS_TO_VALUE progress units. Dragging is smooth and snaps to the nearest step on release.
 * Subclasses give the layout and seek bar ids and handle onConfigChanged, which fires only when
 * the rounded index changes, then pass a result to notify. initBase runs during the base
 * constructor, so subclass fields are not yet set; subclasses call init themselves after super.
 */
package ru.quararo.tariffs.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import ru.quararo.tariffs.R;
import ru.zenbeno.uikit.interfaces.ISeekBarChangeListener;
import ru.zenbeno.uikit.interfaces.IValueListener;

public abstract class TariffConfigBarBase<T> extends LinearLayout {

    /**
     * Progress units per value index; the bar moves in these fine units between values.
     */
    protected static final int STEPS_TO_VALUE = 30;
    private String infinity = "";
    private TariffConfigSeekbar seekBar;
    private IValueListener<T> configChangeListener;

    public TariffConfigBarBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBase(context);
    }

    //-------------------------------------------------------------------------------------------------

    protected abstract int getLayoutId();

    protected abstract int getSeekbarId();

    protected abstract void init(Context context);

    protected String getInfinityLabel() {
        return getResources().getString(R.string.tariffs_price_infinity);
    }

    private void initBase(Context context) {
        inflate(context, getLayoutId(), this);

        infinity = getInfinityLabel();

        initSeekbar();
    }

    private void initSeekbar() {
        seekBar = findViewById(getSeekbarId());
        seekBar.setOnSeekBarChangeListener(new ISeekBarChangeListener() {
            // Starts at -1 so the first progress change always reaches onConfigChanged.
            int currentPosition = -1;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Example: progress 44 gives 1.47, which rounds to index 1; progress 45 gives
                // exactly 1.5, which rounds to 2.
                int pos = toPosition(seekBar.getProgress());

                if (this.currentPosition != pos) {
                    this.currentPosition = pos;
                    onConfigChanged(pos, fromUser);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Snap the thumb to the nearest value step
                int progress  = seekBar.getProgress();;
                int pos = toPosition(progress);

                // Example: a release at progress 44 maps to index 1 and is moved to 30; a release
                // exactly on a step is left alone.
                if (toProgress(pos) != progress) {
                    seekBar.setProgress(toProgress(pos));
                }
            }
        });
    }

    //-------------------------------------------------------------------------------------------------

    protected abstract void onConfigChanged(int position, boolean fromUser);

    protected int toPosition(int value) {
        return (int) Math.round(value / (double) STEPS_TO_VALUE);
    }

    protected int toProgress(int position) {
        return position * STEPS_TO_VALUE;
    }

    protected String getText(Pair<Integer, Boolean> info, String unit) {

        // Example: (50, false) with unit "GB" gives "50 GB", and a null unit gives "50".
        if (info.second) {
            return infinity;
        } else {
            return info.first + (unit != null ? " " + unit : "");
        }
    }

    public void setSelectionListener(IValueListener<T> listener) {
        // Assignment is posted, so callbacks from work posted earlier, such as a previous
        // setSelected, run while no listener is set and are not delivered.
        seekBar.post(() -> configChangeListener = listener);

    }

    public void setSelected(int position) {
        // Posted, so the progress is applied later on the view's queue rather than during this
        // call.
        seekBar.post(() -> seekBar.setProgress(toProgress(position)));
    }

    protected void notify(T value) {
        if (configChangeListener != null) {
            configChangeListener.value(value);
        }
    }

    protected TariffConfigSeekbar getSeekBar() {
        return seekBar;
    }

    public abstract boolean isLocked();

    public abstract void lock();

    public abstract void unlock();
}
