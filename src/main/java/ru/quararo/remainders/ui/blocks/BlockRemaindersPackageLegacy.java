/*
 * Fills a legacy remainders row through chained setters that each return the block, so callers can
 * set name, unit, value or unlimited state, date, colour and info tooltip in one expression. The
 * constructor finds the views, injects the tracker and images APIs through the feature component
 * and sets the bar's rounding. setInfo depends on that injection having already run. Limited
 * values are drawn on a fixed scale of 1000, while the unlimited state fills the bar and hides the
 * limit label.
 */
package ru.quararo.remainders.ui.blocks;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.components.ui.popups.PopupTooltip;
import ru.quararo.remainders.R;
import ru.quararo.remainders.di.RemaindersDependencyProvider;
import ru.quararo.remainders.di.ui.blocks.legacy.BlockRemaindersPackageLegacyComponent;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.PackageBar;

public class BlockRemaindersPackageLegacy extends BlockFeature {

    @Inject
    protected FeatureTrackerDataApi trackerApi;
    @Inject
    protected ImagesApi imagesApi;

    private final RemaindersDependencyProvider dependencyProvider;

    private TextView tvName;
    private TextView tvRemain;
    private TextView tvValue;
    private TextView tvLimit;
    private TextView tvDate;
    private ImageView ivInfo;
    private PackageBar bar;

    public BlockRemaindersPackageLegacy(Activity activity, View view, Group parent, RemaindersDependencyProvider dependencyProvider) {
        super(activity, view, parent);
        // Stored before init runs, because initDi builds the component from it.
        this.dependencyProvider = dependencyProvider;

        init();
    }

    private void init() {
        tvName = findView(R.id.name);
        tvRemain = findView(R.id.remain);
        tvValue = findView(R.id.value);
        tvLimit = findView(R.id.limit);
        tvDate = findView(R.id.date);
        ivInfo = findView(R.id.informer);
        // Injection runs inside init, before any public setter can be called, so trackerApi and
        // imagesApi are set by the time setInfo builds its tooltip.
        initDi();
        initBar();
    }

    private void initBar() {
        bar = findView(R.id.bar);
        bar.setInnerRounding();
    }

    private void initDi() {
        BlockRemaindersPackageLegacyComponent.create(dependencyProvider).inject(this);
    }

    /**
     * Unlike setUnlimitedValue, this makes the limit label visible again, so a row switched from
     * unlimited to limited shows its limit.
     */
    private void setLimit(String limitText) {
        String text = getResString(R.string.remainders_from, limitText);
        tvLimit.setText(text);
        visible(tvLimit);
    }

    @Override
    protected int getRootViewId() {
        return R.id.remainders_package;
    }

    public BlockRemaindersPackageLegacy setColor(int resColor) {
        bar.setSingleColor(getResColor(resColor));
        return this;
    }

    public BlockRemaindersPackageLegacy setDate(String date) {
        tvDate.setText(date);
        return this;
    }

    /**
     * Each call builds a new tooltip and replaces the click listener, so only the last call's text
     * and icon are shown. drawableRes and trackingTextRes may be null: then no icon is set, and a
     * click toggles the tooltip without tracking.
     */
    public BlockRemaindersPackageLegacy setInfo(String text, Integer drawableRes, Integer trackingTextRes, View screenContentView) {
        PopupTooltip popupTooltip = new PopupTooltip(activity, getGroup(), screenContentView, trackerApi, imagesApi);
        if (drawableRes != null) {
            popupTooltip.setIcon(drawableRes);
        }
        popupTooltip.setText(text);
        ivInfo.setOnClickListener(view -> {
            if (trackingTextRes != null) {
                trackerApi.trackClick(getResString(trackingTextRes));
            }
            popupTooltip.toggle(ivInfo);
        });
        visible(ivInfo);

        return this;
    }

    public BlockRemaindersPackageLegacy setName(String name) {
        tvName.setText(name);
        return this;
    }

    /**
     * For example, "MB" becomes " MB" before formatting, and null or empty becomes "" so no stray
     * space is added.
     */
    public BlockRemaindersPackageLegacy setUnit(String unit) {
        unit = TextUtils.isEmpty(unit) ? "" : " " + unit;
        tvRemain.setText(getResString(R.string.remainders_remain, unit));
        return this;
    }

    /**
     * setUnit(null) clears the unit, and a value of 1 of 1 fills the bar.
     */
    public BlockRemaindersPackageLegacy setUnlimitedValue() {
        setUnit(null);
        tvValue.setText(getResString(R.string.remainders_unlimited));
        bar.setSingleValue(1, 1);
        gone(tvLimit);
        return this;
    }

    public BlockRemaindersPackageLegacy setValue(float value, float limit, String valueText, String limitText) {
        // The value is scaled to thousandths of the limit in float math. For example, value 3.5
        // with limit 10 gives 3500 / 10 = 350 of 1000. A limit of 0 gives infinity or NaN, which
        // the int cast turns into Integer.MAX_VALUE or 0.
        bar.setSingleValue((int) (value * 1000 / limit), 1000);
        tvValue.setText(valueText);
        setLimit(limitText);
        return this;
    }
}
