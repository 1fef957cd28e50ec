/*
 * Shows one tariff row as a title, a value label and a PackageBar filled against a fixed scale of
 * 100. The constructor looks up the three views, rounds the bar's inner corners and makes the
 * block visible at once, so callers only chain the fluent setters. setPercent either fills the bar
 * to the given share or, when no percent is given, switches to the unlimited look.
 */
package ru.ralrovik.mlk.ui.blocks.tariff;

import android.app.Activity;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.PackageBar;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockTariffBar extends Block {

    private TextView tvName, tvValue;
    private PackageBar bar;
    /**
     * Upper end of the bar's scale: a percent of 40 fills 40 of 100, and the unlimited state fills
     * 100 of 100.
     */
    private int MAX_VALUE = 100;

    public BlockTariffBar(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);

        tvName = findView(R.id.name);
        tvValue = findView(R.id.value);
        bar = findView(R.id.bar);

        bar.setInnerRounding();

        visible();
    }

    public BlockTariffBar setColor(int colorId) {
        bar.setSingleColor(colorId);
        return this;
    }

    public BlockTariffBar setTitle(Spannable title) {
        KitTextViewHelper.setHtmlText(tvName, title);
        return this;
    }

    public BlockTariffBar setPercent(Spannable value, Integer percent) {
        KitTextViewHelper.setHtmlText(tvValue, value);

        // A null percent means no limit: setUnlimited clears the value text that was just set and
        // draws the bar full.
        if (percent == null) {
            setUnlimited();
        } else {
            bar.setSingleValue(percent, MAX_VALUE);
        }

        return this;
    }

    public BlockTariffBar setUnlimited() {
        tvValue.setText(null);
        bar.setSingleValue(MAX_VALUE, MAX_VALUE);

        return this;
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_bar;
    }
}
