/*
 * Binds one remainders package entity to a row: its name, discount name, note, date, a progress
 * bar, a value and a limit. Unlimited packages get a full bar and an "unlimited" label, and their
 * limit is hidden. Other packages fill the bar by percent out of 100 and show the value text, red
 * when the value is empty, along with a "from" limit line. Link and text colors are resolved once
 * in init. setBarThin is an optional chained call that shrinks the bar height.
 */
package ru.ralrovik.mlk.ui.blocks.remainders;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.PackageBar;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityRemaindersCategoryItem;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockRemaindersPackageItem extends Block {

    protected TextView tvName;
    private TextView tvDiscountName;
    private TextView tvNote;
    private TextView tvDate;
    private TextView tvValue;
    private TextView tvLimit;

    private PackageBar bar;

    /**
     * Resolved once in init; colorLink marks rate-plan names and colorText is used for every other
     * name.
     */
    private int colorLink;
    private int colorText;

    public BlockRemaindersPackageItem(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
        init();
    }

    public void setInfo(EntityRemaindersCategoryItem item) {
        tvName.setText(item.getName());
        tvName.setTextColor(item.isRatePlan() ? colorLink : colorText);
        KitTextViewHelper.setTextOrGone(tvDiscountName, item.getDiscountName());

        // Without a color resource the bar is not recolored, so it keeps whatever color it had
        // before.
        if (item.hasColorRes()) {
            bar.setSingleColor(getResColor(item.getColorRes()));
        }

        KitTextViewHelper.setTextOrGone(tvNote, item.getNote());
        setDate(item.getDate());

        if (item.isUnlim()) {
            setUnlimitedValue();
        } else {
            // The bar is filled by valuePercent out of 100, e.g. a value of 40 fills 40 % of the
            // bar.
            bar.setSingleValue(item.getValuePercent(), 100);
            setValueText(item.getValueText(), item.isValueEmpty());
            setLimit(item.getLimitText());
        }
    }

    public BlockRemaindersPackageItem setBarThin() {
        KitViewHelper.setLpHeight(bar, getResDimenPixels(R.dimen.remainders_package_bar_height_small));
        return this;
    }

    private void init() {
        tvName = findView(R.id.name);
        tvDiscountName = findView(R.id.discountName);
        tvNote = findView(R.id.note);
        tvDate = findView(R.id.date);
        tvValue = findView(R.id.value);
        tvLimit = findView(R.id.limit);

        initBar();

        colorLink = getResColor(R.color.green);
        colorText = getResColor(R.color.text_black_light);
    }

    private void initBar() {
        bar = findView(R.id.bar);
        bar.setInnerRounding();
    }

    private void setValueText(String text, boolean red) {
        KitTextViewHelper.setTextOrGone(tvValue, text);
        tvValue.setTextColor(getResColor(red ? R.color.red : R.color.text_black));
    }

    private void setLimit(String text) {
        // The limit line is shown again on every limited bind, because the unlimited branch may
        // have hidden it on an earlier bind.
        tvLimit.setText(getResString(R.string.remainders_from, text));
        visible(tvLimit);
    }

    private void setDate(String text) {
        // TextUtils.isEmpty covers both null and "", and either one hides the date line.
        if (!TextUtils.isEmpty(text)) {
            tvDate.setText(getResString(R.string.remainders_date, text));
            visible(tvDate);
        } else {
            gone(tvDate);
        }
    }

    private void setUnlimitedValue() {
        tvValue.setText(getResString(R.string.remainders_unlimited));
        tvValue.setTextColor(getResColor(R.color.text_black));
        visible(tvValue);

        // A value of 1 out of 1 draws the bar completely full.
        bar.setSingleValue(1, 1);

        gone(tvLimit);
    }

    @Override
    protected int getRootViewId() {
        return R.id.remainders_package_group;
    }
}
