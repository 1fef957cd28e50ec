/*
 * Shows a used amount against a limit with a colored bar, or an unlimited label in place of the
 * numbers. setValues fills the texts and bar and picks the bar color from the used percentage.
 * Setters return the block for chaining.
 */
package ru.ralrovik.mlk.ui.blocks.megadisk;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.PackageBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockMegadiskStorage extends Block {

    /**
     * Thresholds on the used percentage: up to 10 is red, up to 50 is lemon, and anything above is
     * green. 100 also fills the bar when the amount is unlimited.
     */
    private static final int PERCENTAGE_UNLIM = 100;
    private static final int PERCENTAGE_LOW = 10;
    private static final int PERCENTAGE_AVERAGE = 50;

    private TextView value;
    private TextView limit;
    private TextView unlimited;
    private View volumeGroup;
    private PackageBar bar;

    public BlockMegadiskStorage(Activity activity, View main, Group group) {
        super(activity, main, group);

        init();
    }

    private void init() {
        value = findView(R.id.value);
        limit = findView(R.id.limit);
        unlimited = findView(R.id.unlimited);
        volumeGroup = findView(R.id.volume_group);

        bar = findView(R.id.bar);
        bar.setInnerRounding();
    }

    @Override
    protected int getRootViewId() {
        return R.id.megadisk_storage;
    }

    public BlockMegadiskStorage setButtonClick(View.OnClickListener buttonClickListener) {
        findView(R.id.button).setOnClickListener(buttonClickListener);
        return this;
    }

    public BlockMegadiskStorage setValues(int valueValue, int valueLimit, boolean valueUnlimited) {
        visible(volumeGroup, !valueUnlimited);
        visible(unlimited, valueUnlimited);

        value.setText(String.valueOf(valueValue));
        limit.setText(getResString(R.string.megadisk_package_total, String.valueOf(valueLimit)));

        // The percentage is truncated: 5 of 20 gives 25 and lemon, and 2 of 20 gives 10 and red.
        // With a limit of 0, float division yields infinity, or NaN for 0 of 0, which the cast
        // turns into Integer.MAX_VALUE or 0.
        int percentage = valueUnlimited ? PERCENTAGE_UNLIM : (int) ((float) valueValue / valueLimit * 100);

        // Unlimited draws a full bar, 100 of 100, in green.
        bar.setSingleColor(getColorForPercentage(percentage))
                .setSingleValue(valueUnlimited ? PERCENTAGE_UNLIM : valueValue,
                        valueUnlimited ? PERCENTAGE_UNLIM : valueLimit);

        return this;
    }

    private int getColorForPercentage(int percentage) {
        if (percentage <= PERCENTAGE_LOW) {
            return getResColor(R.color.red);
        }

        if (percentage <= PERCENTAGE_AVERAGE) {
            return getResColor(R.color.lemon);
        }

        return getResColor(R.color.green);
    }
}
