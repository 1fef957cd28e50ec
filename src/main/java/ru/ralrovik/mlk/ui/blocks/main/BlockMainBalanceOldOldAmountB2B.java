/*
 * Shows balances either singly through the base blockInfo (initSingle) or as a horizontal pager
 * with one page per EntityBalance (initMultiple). Each page inflates item_balance_b2b with its own
 * BlockMainBalanceOldAmountInfo and an optional top-up button, and stores its balance as the page
 * tag. getBalance and the page-selected callback read that tag back. Flags such as showFooter,
 * themeLight, showOnlyPersonal and listenerMore are read when pages are built, so set them before
 * initMultiple. reset hides the pager and shows blockInfo again.
 */
package ru.ralrovik.mlk.ui.blocks.main;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.popups.PopupTooltip;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterViewPager;
import ru.zenbeno.uikit.customviews.CustomViewPager;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IPageSelectedListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityBalance;

@Deprecated
public class BlockMainBalanceOldOldAmountB2B extends BlockMainBalanceOldAmountBase {

    private AdapterViewPager adapter;
    private CustomViewPager pager;
    /**
     * Ends up pointing at the top-up button of the last created page that showed one.
     */
    private View pagerTopUpView;
    /**
     * When true, corporate balances get no page and the pager appears without a fade.
     */
    private boolean showOnlyPersonal;
    private IPageSelectedListener pageSelectedListener;
    private KitClickListener listenerMore;
    private Locators locators;
    /**
     * Passed as showMore to every page and to initSingle, which controls the "more" footer.
     */
    private boolean showFooter = true;
    private boolean themeLight = true;

    private BlockMainBalanceOldOldAmountB2B(Activity activity, View root, Group group, TrackerApi tracker) {
        super(activity, root, group, tracker);
    }

    /**
     * The top-up button is shown only when the balance is not corporate and canTopup() is true.
     * Its click and styling are set only in that case, with themeLight choosing the light or dark
     * background and plus icon. The balance is stored as the page tag for getBalance.
     */
    private View createPage(EntityBalance balance, IValueListener<EntityBalance> listenerTopUp) {
        View view = inflate(R.layout.item_balance_b2b);

        BlockMainBalanceOldAmountInfo.Builder builder = new BlockMainBalanceOldAmountInfo.Builder(activity, view.findViewById(R.id.balance_b2b), getGroup(), tracker);
        builder.locators(locators);
        BlockMainBalanceOldAmountInfo block = builder.build();
        block.setFooterListener(listenerMore);
        block.setData(balance, showFooter);

        View topUp = findView(view, R.id.balance_topup, locators != null ? locators.idBalanceRefill : null);
        visible(topUp, !balance.isCorporate() && balance.canTopup());
        if (isVisible(topUp)) {
            topUp.setOnClickListener(v -> {
                trackClick(R.string.tracker_click_topup);
                if (listenerTopUp != null) listenerTopUp.value(balance);
            });
            pagerTopUpView = topUp;

            int bgSrc = themeLight ? R.color.button_floating : R.color.button_floating_dark_bg;
            int iconSrc = themeLight ? R.drawable.ic_plus_floating : R.drawable.ic_plus_floating_dark_bg;
            KitViewHelper.setBackgroundTintList(topUp.findViewById(R.id.balance_topup_currency), getResColor(bgSrc));
            ImageView topupPlus = pagerTopUpView.findViewById(R.id.balance_topup_plus);
            topupPlus.setImageResource(iconSrc);

            if (locators != null && locators.idBalanceRefill != null) topUp.setId(locators.idBalanceRefill);
        }
        view.setTag(balance);

        return view;
    }

    private void initLocators() {
        if (locators.idBalanceScroll != null) pager.setId(locators.idBalanceScroll);
    }

    /**
     * While the pager is visible, returns the tag of the current page, or null when there are no
     * pages. Otherwise it falls back to blockInfo, returning null if blockInfo is hidden.
     */
    public EntityBalance getBalance() {
        if (pager != null && isVisible(pager)) {
            if (adapter.getCount() == 0) return null;
            return (EntityBalance) adapter.getPage(pager.getCurrentItem()).getTag();
        } else {
            return blockInfo != null && isVisible(blockInfo.getView()) ? blockInfo.getBalance() : null;
        }
    }

    public CustomViewPager getPager() {
        return pager;
    }

    public BlockMainBalanceOldOldAmountB2B hideFooter() {
        showFooter = false;
        return this;
    }

    /**
     * pager must be found before initLocators, which may reassign its id.
     */
    @Override
    protected void init() {
        super.init();
        pager = findView(R.id.pager);
        if (locators != null) initLocators();
    }

    /**
     * Hides blockInfo and builds a new adapter on every call, replacing all earlier pages.
     * listenerSelected receives the balance tagged on the newly selected page.
     */
    public BlockMainBalanceOldOldAmountB2B initMultiple(List<EntityBalance> balances, IValueListener<EntityBalance> listenerTopUp, IValueListener<EntityBalance> listenerSelected, IEventListener listenerInit) {
        if (blockInfo != null) gone(blockInfo.getView());
        // Recreated on each call. The previous one is removed first so repeated calls never
        // register it twice.
        if (pageSelectedListener != null) pager.removeOnPageChangeListener(pageSelectedListener);
        pageSelectedListener = index -> {
            if (listenerSelected != null) listenerSelected.value((EntityBalance) adapter.getPage(index).getTag());
        };

        if (pager != null) pager.setExpandToMaxChildHeight(true);

        adapter = new AdapterViewPager();
        for (EntityBalance balance : balances) {
            if (balance.isCorporate() && showOnlyPersonal) continue;
            adapter.addPage(createPage(balance, listenerTopUp));
        }
        pager.setAdapter(adapter);
        // Detached while the pager is reset to page 0, so this reset does not report a selection,
        // and then attached again.
        pager.removeOnPageChangeListener(pageSelectedListener);
        pager.setCurrentItem(0, false);
        pager.addOnPageChangeListener(pageSelectedListener);
        // Deferred until after the pager's layout pass. It is revealed instantly or with a fade,
        // and only then is listenerInit notified.
        pager.post(() -> {
            if (showOnlyPersonal) {
                visible(pager);
            } else {
                KitAnimations.alphaShow(pager);
            }

            if (listenerInit != null) listenerInit.event();
        });

        // With 0 or 1 pages there are no side offsets or padding. With 2 or more pages, the
        // offsets are 4x and 2x spacing and the horizontal padding is 2x, so the neighbouring
        // pages show at the edges.
        boolean onlySimple = adapter.getCount() < 2;
        pager.setOffsets(onlySimple ? 0 : getResDimenPixels(R.dimen.uikit_old_item_spacing_4x),
                onlySimple ? 0 : getResDimenPixels(R.dimen.uikit_old_item_spacing_2x));
        KitViewHelper.setPaddingHrz(pager, onlySimple ? 0 : getResDimenPixels(R.dimen.uikit_old_item_spacing_2x));

        return this;
    }

    /**
     * Does not hide the pager. Call reset first if initMultiple ran earlier.
     */
    public BlockMainBalanceOldOldAmountB2B initSingle(EntityBalance balance) {
        blockInfo.setData(balance, showFooter);
        blockInfo.visible();
        return this;
    }

    public BlockMainBalanceOldOldAmountB2B reset() {
        if (pager != null) gone(pager);
        if (blockInfo != null) blockInfo.visible();
        return this;
    }

    /**
     * Applies to blockInfo now and to pages created later. Pages that already exist keep the
     * listener they were built with.
     */
    public BlockMainBalanceOldOldAmountB2B setMoreListener(KitClickListener clickListener) {
        blockInfo.setFooterListener(clickListener);
        listenerMore = clickListener;
        return this;
    }

    public void setThemeLight(boolean themeLight) {
        this.themeLight = themeLight;
    }

    public BlockMainBalanceOldOldAmountB2B showOnlyPersonal(boolean value) {
        this.showOnlyPersonal = value;
        return this;
    }

    public static final class Builder extends BlockMainBalanceOldAmountBase.Builder<BlockMainBalanceOldOldAmountB2B> {

        private Locators locators;

        protected Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        @Override
        protected boolean checkRequiredFields() {
            return true;
        }

        @Override
        protected BlockMainBalanceOldOldAmountB2B initBalanceAmount() {
            BlockMainBalanceOldOldAmountB2B block = new BlockMainBalanceOldOldAmountB2B(activity, view, group, tracker);
            block.locators = locators;
            return block;
        }

        /**
         * Kept here for the pages and the pager id, and also passed to the base builder.
         */
        public Builder locators(Locators value) {
            this.locators = value;
            super.locators(value);
            return this;
        }

    }

    /**
     * idMainInformer is used as the info button id, and idMainTooltipClose becomes the tooltip's
     * locators with a null second argument.
     */
    public static class Locators extends BlockMainBalanceOldAmountInfo.Locators {

        final Integer idBalanceScroll;
        final Integer idBalanceRefill;

        public Locators(Integer idBalanceScroll, int idTextValue, Integer idButtonMore, Integer idMainInformer, Integer idMainTooltipClose, Integer idBalanceRefill) {
            super(idTextValue, idButtonMore, idMainInformer, new PopupTooltip.Locators(idMainTooltipClose, null));
            this.idBalanceScroll = idBalanceScroll;
            this.idBalanceRefill = idBalanceRefill;
        }

    }

}
