/*
 * The base for horizontal sliders that snap to list positions. Each index maps to progress index ×
 * 30, so the thumb can move smoothly between entries. The constructor inflates the subclass
 * layout, reads the infinity label and wires the seek bar listener. Subclass constructors call
 * init afterwards. The listener reports only when the rounded position changes, and it snaps the
 * thumb to the nearest exact position when the touch ends.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import ru.zenbeno.uikit.interfaces.ISeekBarChangeListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;

public abstract class TariffConfigBarBase<T> extends LinearLayout {

    /**
     * Seek bar progress units per list entry. Position 2 is progress 60.
     */
    protected final static int STEPS_TO_VALUE = 30;
    private TariffConfigSeekbar seekBar;
    private String infinity = "";
    private IValueListener<T> configChangeListener;

    public TariffConfigBarBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBase(context);
    }

    public void setSelected(int index) {
        // Posted to the seek bar's queue, so the progress is applied after the current call
        // returns and after any work posted earlier.
        seekBar.post(() -> seekBar.setProgress(toProgress(index)));
    }

    public void setSelectionListener(IValueListener<T> configChangeListener) {
        // Also posted. A setSelected call posted before this one therefore fires onConfigChanged
        // before the listener is attached, and that change is not reported.
        seekBar.post(() -> this.configChangeListener = configChangeListener);
    }

    private void initBase(Context context) {
        inflate(context, getLayoutId(), this);
        infinity = getInfinityLabel();
        initSeekbar();
    }

    private void initSeekbar() {
        seekBar = findViewById(getSeekbarId());
        seekBar.setOnSeekBarChangeListener(new ISeekBarChangeListener() {
            // Starts at -1, so the first progress event always counts as a change.
            int currentPosition = -1;

            @Override
            public void onProgressChanged(SeekBar sb, int progress, boolean fromUser) {
                int pos = toPosition(sb.getProgress());
                if (currentPosition != pos) {
                    currentPosition = pos;
                    onConfigChanged(pos, fromUser);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                int position = toPosition(progress);
                // For example, a release at progress 44 rounds to position 1, and the thumb is
                // moved to progress 30.
                if (toProgress(position) != progress) {
                    seekBar.setProgress(toProgress(position));
                }
            }
        });
    }

    protected String getInfinityLabel() {
        return getResources().getString(R.string.price_infinity);
    }

    protected String getText(Pair<Integer, Boolean> info, String unit) {
        // When second is true, the infinity label is shown and the number is ignored.
        return info.second ? infinity : info.first + (unit != null ? " " + unit : "");
    }

    protected int toProgress(int position) {
        return position * STEPS_TO_VALUE;
    }

    protected int toPosition(int progress) {
        // Rounds to the nearest position. For example, 44 gives 1.47, which rounds to 1, and 45
        // gives 1.5, which rounds to 2.
        return (int) Math.round(progress / (double) STEPS_TO_VALUE);
    }

    protected void notify(T value) {
        if (configChangeListener != null) configChangeListener.value(value);
    }

    protected TariffConfigSeekbar getSeekBar() {
        return seekBar;
    }

    protected abstract void init(Context context);

    protected abstract int getLayoutId();

    protected abstract int getSeekbarId();

    public abstract void lock();

    public abstract void unlock();

    public abstract boolean isLocked();

    protected abstract void onConfigChanged(int position, boolean fromUser);
}
