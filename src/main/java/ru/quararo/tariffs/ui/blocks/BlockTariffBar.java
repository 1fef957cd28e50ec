/*
 * Shows a tariff usage bar made of a title, a value text and a PackageBar filled to a percentage.
 * The constructor binds the name, value and bar views inside the root found through getRootViewId,
 * gives the bar inner rounding and makes the block visible. The setters then fill in the texts and
 * the fill level, and each returns this so calls can be chained.
 */
package ru.quararo.tariffs.ui.blocks;

import android.app.Activity;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.tariffs.R;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.PackageBar;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;

public class BlockTariffBar extends BlockFeature {

    private TextView tvName;
    private TextView tvValue;
    private PackageBar bar;

    /**
     * Passed as the maximum with every bar value, so a percent maps straight onto the scale: a
     * percent of 40 becomes setSingleValue(40, 100).
     */
    private final static int MAX_VALUE = 100;

    public BlockTariffBar(Activity activity, View view, Group group) {
        super(activity, view, group);

        init();
    }

    private void init() {
        tvName = findView(R.id.name);
        tvValue = findView(R.id.value);
        bar = findView(R.id.bar);

        bar.setInnerRounding();

        visible();
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_bar;
    }

    public BlockTariffBar setColor(int color) {

        bar.setSingleColor(color);

        return this;
    }

    public BlockTariffBar setPercent(Spannable value, Integer percent) {

        KitTextViewHelper.setHtmlText(tvValue, value);

        // A null percent means unlimited: the value text just set is cleared again and the bar is
        // filled to the maximum.
        if (percent == null) {
            setUnlimited();
        } else {
            bar.setSingleValue(percent, MAX_VALUE);
        }

        return this;
    }

    public BlockTariffBar setTitle(Spannable name) {

        KitTextViewHelper.setHtmlText(tvName, name);

        return this;
    }

    /**
     * Fills the bar completely (100 of 100) and empties the value text, whatever was shown before.
     */
    public BlockTariffBar setUnlimited() {
        tvValue.setText(null);
        bar.setSingleValue(MAX_VALUE, MAX_VALUE);

        return this;
    }
}
