/*
 * Binds one remainders category item to a package row: name, optional discount name, note and date
 * labels, a progress bar, a value label and a limit label. The constructor looks up every child
 * view and resolves the two name colours once, so setInfo can be called again to rebind the same
 * row. setInfo takes one of two paths. Unlimited items get a full bar and a fixed text, with both
 * limit labels hidden. Limited items get the item's percent, value text, and a limit label that is
 * chosen after layout by whether its text fits.
 */
package ru.quararo.remainders.ui.blocks;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.remainders.R;
import ru.quararo.remainders.logic.entities.category.EntityRemaindersCategoryItem;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.packagebar.PackageBar;

public class BlockRemaindersPackageItem extends BlockFeature {

    /**
     * Scale passed to the bar for limited items, so getValuePercent is read as a value out of 100.
     */
    private static final int PROGRESS_MAX_VALUE = 100;
    /**
     * Unlimited items pass this as both value and maximum, so the bar is drawn full.
     */
    private static final int PROGRESS_UNLIM_VALUE = 100;

    private PackageBar bar;
    private Label tvDate;
    private Label tvLimit;
    private Label tvLimitExtra;
    private Label tvNote;
    private Label tvDiscountName;
    private Label tvValue;
    protected Label tvName;

    /**
     * Resolved once in init and applied to the name when the item is a rate plan; colorText is
     * used otherwise and also for the unlimited value text.
     */
    private int colorLink;
    private int colorText;

    public BlockRemaindersPackageItem(Activity activity, View parent, Group group) {
        super(activity, parent, group);
        init();
    }

    private void init() {
        tvName = findView(R.id.name);
        tvDiscountName = findView(R.id.discountName);
        tvNote = findView(R.id.note);
        tvDate = findView(R.id.date);
        tvValue = findView(R.id.value);
        tvLimit = findView(R.id.limit);
        tvLimitExtra = findView(R.id.limitExtra);

        initBar();

        colorLink = getResColor(R.color.uikit_green);
        colorText = getResColor(R.color.uikit_black);
    }

    private void initBar() {
        bar = findView(R.id.bar);
    }

    /**
     * Shows the formatted date label only when date is neither null nor empty; otherwise the label
     * is set to gone so it takes no space.
     */
    private void setDate(String date) {
        if (!TextUtils.isEmpty(date)) {
            tvDate.setText(getResString(R.string.remainders_date, date));
            visible(tvDate);
        } else {
            gone(tvDate);
        }
    }

    /**
     * Both labels get the same formatted text, and exactly one of them ends up visible: tvLimit
     * when the text fits its width, tvLimitExtra when it is wider.
     */
    private void setLimit(String limitText) {
        String text = getResString(R.string.remainders_from, limitText);
        // The measurement is deferred with post because a view's width is only known after layout;
        // measured earlier, getWidth can be 0, and then any non-empty text would count as too
        // wide.
        tvLimit.post(() -> {
            tvLimit.setText(text);
            tvLimitExtra.setText(text);

            float width = tvLimit.getWidth();
            float textWidth = tvLimit.getPaint().measureText(text);
            boolean extraVisible = textWidth > width;

            visible(tvLimitExtra, extraVisible);
            visible(tvLimit, !extraVisible);
        });
    }

    private void setUnlimitedValue() {
        tvValue.setText(getResString(R.string.remainders_unlimited));
        tvValue.setTextColor(colorText);
        visible(tvValue);
        bar.setValue(PROGRESS_UNLIM_VALUE, PROGRESS_UNLIM_VALUE, 1);
        gone(tvLimit);
        gone(tvLimitExtra);
    }

    /**
     * The value is shown in the warning colour when the item reports an empty value and in black
     * otherwise.
     */
    private void setValueText(String valueText, boolean valueEmpty) {
        KitTextViewHelper.setTextOrGone(tvValue, valueText);
        tvValue.setTextColor(getResColor(valueEmpty ? R.color.uikit_fury : R.color.uikit_black));
    }

    @Override
    protected int getRootViewId() {
        return R.id.remainders_package_group;
    }

    public void setInfo(EntityRemaindersCategoryItem item) {
        tvName.setText(item.getName());
        tvName.setTextColor(item.isRatePlan() ? colorLink : colorText);

        KitTextViewHelper.setTextOrGone(tvDiscountName, item.getDiscountName());
        KitTextViewHelper.setTextOrGone(tvNote, item.getNote());
        setDate(item.getDate());

        if (item.isUnlim()) {
            setUnlimitedValue();
        } else {
            // The third argument is 0 when the item asks for scale colouring and 1 otherwise; the
            // unlimited path always passes 1.
            bar.setValue(item.getValuePercent(), PROGRESS_MAX_VALUE, item.isScaleColouring() ? 0 : 1);
            setValueText(item.getValueText(), item.isValueEmpty());
            setLimit(item.getLimitText());
        }
    }
}
