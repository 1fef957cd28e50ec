/*
 * Fills a package-remainder row: name, remaining-amount label with an optional unit, value text, a
 * "from" limit line, a date, a single-segment progress bar and an optional info tooltip. The
 * constructor resolves all views through init, and callers then chain the setters, each of which
 * returns this. setValue and setUnlimitedValue both drive the bar and the limit line, so whichever
 * of them runs last decides whether the limit is shown.
 */
package ru.ralrovik.mlk.ui.blocks.remainders;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.PackageBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.popups.PopupTooltip;

public class BlockRemaindersPackageLegacy extends Block {

    private TextView tvName, tvRemain, tvValue, tvLimit, tvDate;
    private ImageView ivInfo;
    private PackageBar bar;

    public BlockRemaindersPackageLegacy(Activity activity, View viewContainer, Group group, TrackerApi tracker) {
        super(activity, viewContainer, group, tracker);
        init();
    }

    public BlockRemaindersPackageLegacy setName(String name) {
        tvName.setText(name);
        return this;
    }

    public BlockRemaindersPackageLegacy setColor(int color) {
        bar.setSingleColor(getResColor(color));
        return this;
    }

    public BlockRemaindersPackageLegacy setDate(String date) {
        tvDate.setText(date);
        return this;
    }

    public BlockRemaindersPackageLegacy setValue(float value, float max, String valueText, String limit) {
        // The bar always gets a scale of 1000, so the fill is the value-to-max ratio in
        // thousandths, truncated by the int cast; value 3.5 and max 10 give 350 of 1000.
        bar.setSingleValue((int) (value * 1000 / max), 1000);

        tvValue.setText(valueText);

        setLimit(limit);

        return this;
    }

    public BlockRemaindersPackageLegacy setUnit(String unit) {
        // An empty or null unit adds nothing to the label, while a unit such as "GB" is passed as
        // " GB" so the resource text gets its separating space.
        tvRemain.setText(getResString(R.string.remainders_remain, TextUtils.isEmpty(unit) ? "" : " " + unit));
        return this;
    }

    public BlockRemaindersPackageLegacy setUnlimitedValue() {
        setUnit(null);
        tvValue.setText(getResString(R.string.remainders_unlimited));
        // A value of 1 out of 1 draws a full bar, whatever value an earlier setValue left.
        bar.setSingleValue(1, 1);
        gone(tvLimit);
        return this;
    }

    public BlockRemaindersPackageLegacy setInfo(String text, Integer iconRes, Integer trackId, View anchor) {
        // Each call builds a new tooltip and replaces the click listener from any earlier call; a
        // null trackId still opens the tooltip, just without tracking.
        PopupTooltip tooltip = new PopupTooltip(activity, getGroup(), anchor, tracker);
        if (iconRes != null) {
            tooltip.setIcon(iconRes);
        }
        tooltip.setText(text);

        ivInfo.setOnClickListener(v -> {
            if (trackId != null) {
                trackClick(trackId);
            }
            tooltip.toggle(ivInfo);
        });

        visible(ivInfo);

        return this;
    }

    private void init() {
        tvName = findView(R.id.name);
        tvRemain = findView(R.id.remain);
        tvValue = findView(R.id.value);
        tvLimit = findView(R.id.limit);
        tvDate = findView(R.id.date);
        ivInfo = findView(R.id.informer);

        initBar();
    }

    private void initBar() {
        bar = findView(R.id.bar);
        bar.setInnerRounding();
    }

    private void setLimit(String limit) {
        tvLimit.setText(getResString(R.string.remainders_from, limit));
        visible(tvLimit);
    }

    @Override
    protected int getRootViewId() {
        return R.id.remainders_package;
    }
}
