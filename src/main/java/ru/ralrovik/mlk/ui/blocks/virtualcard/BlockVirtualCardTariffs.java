/*
 * Shows virtual card tariffs as pages in a pager, each page being a BlockVirtualCardTariff. The
 * constructor configures the pager. setTariffs installs a new adapter and adds one page per
 * tariff. On tablets it first computes offsets, swipe state and page width so that tariffs which
 * fit side by side are centred and static. setButtonText must come before setTariffs, because the
 * text is passed to each page when it is created. The click listener is read only at tap time, so
 * setClick may come later.
 */
package ru.ralrovik.mlk.ui.blocks.virtualcard;

import android.app.Activity;
import android.view.View;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterViewPager;
import ru.zenbeno.uikit.customviews.CustomViewPager;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.data.entities.DataEntityVirtualCardTariff;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockVirtualCardTariffs extends Block {

    /**
     * Each page's wrapper reads this field when tapped, so it can be set or replaced after
     * setTariffs.
     */
    private IValueListener<DataEntityVirtualCardTariff> clickListener;
    /**
     * Null keeps each page button's layout text.
     */
    private Integer buttonText;
    private CustomViewPager pager;
    private AdapterViewPager adapter;

    public BlockVirtualCardTariffs(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
        initPager();
    }

    public BlockVirtualCardTariffs setTariffs(List<DataEntityVirtualCardTariff> tariffs, boolean buttonAvailable) {
        initTariffs(tariffs, buttonAvailable);
        return this;
    }

    public BlockVirtualCardTariffs setClick(IValueListener<DataEntityVirtualCardTariff> clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public BlockVirtualCardTariffs setButtonText(int text) {
        this.buttonText = text;
        return this;
    }

    private void initPager() {
        pager = findView(R.id.viewpager);
        pager.setExpandToMaxChildHeight(true);
        pager.setOffsets(getResDimenPixels(R.dimen.virtual_card_tariffs_pager_padding), getResDimenPixels(R.dimen.item_spacing_4x));
    }

    private void initTariffs(List<DataEntityVirtualCardTariff> virtualCardTariffs, boolean buttonAvailable) {

        // A new adapter on every call replaces all previously added pages.
        adapter = new AdapterViewPager();
        pager.setAdapter(adapter);

        // The tablet layout uses only the list size, so it runs before any page is created.
        if (KitUtilDisplay.isTablet(activity)) {
            adaptForTablet(virtualCardTariffs);
        }

        for (DataEntityVirtualCardTariff tariff : virtualCardTariffs) {

            // setButton runs before setTariff so initTariff applies the text. setClick runs last
            // because it reads the tariff. The active label is always enabled here.
            Block block = new BlockVirtualCardTariff(activity, inflate(R.layout.item_virtual_card_tariff), getGroup(), tracker)
                .setButton(buttonText, buttonAvailable)
                .setTariff(true, tariff)
                .setClick(value -> {if (clickListener != null) clickListener.value(value);});

            adapter.addPage(block.getView());
        }
    }

    private void adaptForTablet(List<DataEntityVirtualCardTariff> virtualCardTariffs) {
        int screenWidth = KitUtilDisplay.getDisplayWidth(activity);
        int margin = getResDimenPixels(R.dimen.item_spacing_4x);
        int tariffWidth = getResDimenPixels(R.dimen.virtual_card_tariff_max_width);
        int pagerPadding = pager.getPaddingStart() + pager.getPaddingEnd();
        int itemsCount = virtualCardTariffs.size();
        // Example: screen 1200, padding 100, tariff width 300, margin 20, 3 items. Then 900 + 40 =
        // 940 < 1100, so the items fit. With an empty list the sum is -margin, which also counts
        // as fitting.
        boolean itemsFits = (tariffWidth * itemsCount + (itemsCount - 1) * margin) < (screenWidth - pagerPadding);
        // Same example: -(1200 - 900 - 40 - 100) / 2 = -80. The integer division truncates toward
        // zero.
        int pagerOffsetValue = -(screenWidth - (itemsCount * tariffWidth) - ((itemsCount - 1) * margin) - pagerPadding) / 2;
        // Fraction of the pager's inner width taken by one tariff. The float cast avoids integer
        // division, so the example gives 300 / 1100 ≈ 0.27.
        float pageWidth = (tariffWidth / (screenWidth - (float) pagerPadding));

        // When all pages fit on screen, center them and disable swiping
        if (itemsFits) {
            pager.setOffsets(pagerOffsetValue, margin);
            pager.setSwipeEnabled(false);
        } else {
            // When the items do not fit, the standard padding is used and the user can swipe
            // between pages.
            pager.setOffsets(getResDimenPixels(R.dimen.virtual_card_tariffs_pager_padding), margin);
            pager.setSwipeEnabled(true);
        }

        // Set in both cases, so each page keeps the tariff's width relative to the pager.
        adapter.setPageWidth(pageWidth);
    }

    @Override
    protected int getRootViewId() {
        return R.id.virtual_card_tariffs;
    }
}
