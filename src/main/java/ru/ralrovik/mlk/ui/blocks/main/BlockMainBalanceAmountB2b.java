/*
 * Balance block that shows either one balance in the shared info view (initSingle) or several
 * balances as pager pages (initMultiple). Each page gets its own info block and an optional top-up
 * button. The Builder also passes B2B locators; init, called from the base build, finds the pager
 * and applies the scroll id. Pages read showOnlyPersonal, showFooter, themeLight and listenerMore
 * when they are created, so those must be set before initMultiple. getBalance prefers the visible
 * pager's current page and otherwise uses the info view.
 */
package ru.ralrovik.mlk.ui.blocks.main;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterViewPager;
import ru.zenbeno.uikit.customviews.CustomViewPager;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IPageSelectedListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.tools.Animations;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityBalance;
import ru.ralrovik.mlk.ui.popups.PopupTooltip;

public class BlockMainBalanceAmountB2b extends BlockMainBalanceAmountBase {

    private CustomViewPager pager;
    /**
     * Overwritten by every page whose top-up button is visible, so after initMultiple it holds the
     * last such page's button, or null if none.
     */
    private View pagerTopUpView;
    private AdapterViewPager adapter;
    private IPageSelectedListener pageSelectedListener;
    private IClickListener listenerMore;
    private Locators locators;
    private boolean showOnlyPersonal;
    private boolean showFooter = true;
    private boolean themeLight = true;

    private BlockMainBalanceAmountB2b(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * Applied to the shared info at once and kept for the page info blocks that initMultiple
     * creates later.
     */
    public BlockMainBalanceAmountB2b setMoreListener(IClickListener listener) {
        blockInfo.setFooterListener(listener);
        listenerMore = listener;
        return this;
    }

    /**
     * Hides the pager and shows the shared info view. The adapter is left as is, so getBalance
     * falls back to blockInfo.
     */
    public BlockMainBalanceAmountB2b reset() {
        if (pager != null) {
            gone(pager);
        }
        if (blockInfo != null) {
            blockInfo.visible();
        }
        return this;
    }

    public BlockMainBalanceAmountB2b showOnlyPersonal(boolean need) {
        showOnlyPersonal = need;
        return this;
    }

    public BlockMainBalanceAmountB2b hideFooter() {
        showFooter = false;
        return this;
    }

    public void setThemeLight(boolean themeLight) {
        this.themeLight = themeLight;
    }

    @Override
    protected void init() {
        // super.init() builds blockInfo first; the pager lookup and its id need the base part
        // ready.
        super.init();

        pager = (CustomViewPager) findView(R.id.pager);
        if (locators != null) {
            initLocators();
        }
    }

    private void initLocators() {
        if (locators.idBalanceScroll != null) {
            pager.setId(locators.idBalanceScroll);
        }
    }

    public BlockMainBalanceAmountB2b initSingle(EntityBalance balance) {
        blockInfo.setData(balance, showFooter);
        blockInfo.visible();
        return this;
    }

    public BlockMainBalanceAmountB2b initMultiple(List<EntityBalance> balances, IValueListener<EntityBalance> listener, IValueListener<EntityBalance> listenerPageSelected, IEventListener listenerResult) {
        if (blockInfo != null) {
            // The shared info view is hidden so only the pager shows the balances.
            gone(blockInfo.getView());
        }

        // Created anew on every call so it uses the current pages and listener. The previous one is
        // detached first.
        if (pageSelectedListener != null) {
            pager.removeOnPageChangeListener(pageSelectedListener);
        }
        pageSelectedListener = position -> {
            if (listenerPageSelected != null) {
                // Each page's tag is its balance, set in createPage, so a page position maps
                // straight to an entity.
                listenerPageSelected.value((EntityBalance) adapter.getPage(position).getTag());
            }
        };
        if (pager != null) {
            pager.setExpandToMaxChildHeight(true);
        }
        adapter = new AdapterViewPager();

        for (EntityBalance balance : balances) {
            // With showOnlyPersonal, corporate balances get no page, so the page count can be
            // lower than balances.size().
            if (balance.isCorporate() && this.showOnlyPersonal) {
                continue;
            }
            adapter.addPage(createPage(balance, listener));
        }
        pager.setAdapter(adapter);
        // No listener is attached while the current item is reset to page 0, so that jump does not
        // reach listenerPageSelected.
        pager.removeOnPageChangeListener(pageSelectedListener);
        pager.setCurrentItem(0, false);
        pager.addOnPageChangeListener(pageSelectedListener);
        // Runs after the pager is laid out. Personal-only mode shows it at once, otherwise it
        // fades in, and listenerResult is called afterwards.
        pager.post(() -> {
            if (showOnlyPersonal){
                visible(pager);
            }else {
                Animations.alphaShow(pager);
            }
            if (listenerResult != null) {
                listenerResult.event();
            }
        });

        // With 0 or 1 page, offsets and horizontal padding are 0. For example, 3 pages give
        // offsets of 4x and 2x item spacing and 2x horizontal padding.
        boolean noAdditionalPages = adapter.getCount() < 2;
        pager.setOffsets(
                noAdditionalPages ? 0 : getResDimenPixels(R.dimen.item_spacing_4x),
                noAdditionalPages ? 0 : getResDimenPixels(R.dimen.item_spacing_2x));

        ViewHelper.setPaddingHrz(pager, noAdditionalPages ?
                0 : getResDimenPixels(R.dimen.item_spacing_2x));

        return this;
    }

    public EntityBalance getBalance() {
        // A visible, non-empty pager takes priority, and its current item is looked up through the
        // page tag.
        if (pager != null && isVisible(pager) && adapter.getCount() > 0) {
            return (EntityBalance) adapter.getPage(pager.getCurrentItem()).getTag();
        }

        if (blockInfo != null && isVisible(blockInfo.getView())) {
            return blockInfo.getBalance();
        }

        return null;
    }

    public CustomViewPager getPager() {
        return pager;
    }

    public View getPagerTopUpView() {
        return pagerTopUpView;
    }

    private View createPage(EntityBalance balance, IValueListener<EntityBalance> listener) {
        View page = inflate(R.layout.item_balance_b2b);
        // Each page builds its own info block on the page's balance_b2b view, with the same
        // locators, the more listener and the footer setting.
        new BlockMainBalanceAmountInfo.Builder(activity, page.findViewById(R.id.balance_b2b), getGroup(), tracker)
                .locators(locators)
                .build()
                .setFooterListener(listenerMore)
                .setData(balance, showFooter);
        View topUp = findView(page, R.id.balance_topup, locators != null ? locators.idBalanceRefill : null);

        // The top-up button is shown only for a non-corporate balance that allows top-up;
        // otherwise no click listener or styling is set.
        visible(topUp, !balance.isCorporate() && balance.canTopup());
        if (isVisible(topUp)) {
            topUp.setOnClickListener(v -> {
                trackClick(R.string.tracker_click_topup);
                if (listener != null) {
                    listener.value(balance);
                }
            });

            pagerTopUpView = topUp;
            // The theme flag picks the tint colour and plus icon together, so both match.
            int bg = themeLight ? R.color.button_floating : R.color.button_floating_dark_bg;
            int ic = themeLight ? R.drawable.ic_plus_floating : R.drawable.ic_plus_floating_dark_bg;
            ViewHelper.setBackgroundTintList(topUp.findViewById(R.id.balance_topup_currency), getResColor(bg));
            ((ImageView) pagerTopUpView.findViewById(R.id.balance_topup_plus)).setImageResource(ic);

            if (locators != null && locators.idBalanceRefill != null) {
                topUp.setId(locators.idBalanceRefill);
            }
        }

        // This tag is what getBalance and the page-selected listener read back.
        page.setTag(balance);
        return page;
    }

    /**
     * Adds the pager id and the top-up button id to the info locators. The tooltip id is wrapped
     * in a PopupTooltip locator with a null second value.
     */
    public static class Locators extends BlockMainBalanceAmountInfo.Locators {
        final Integer idBalanceScroll;
        final Integer idBalanceRefill;

        public Locators(Integer idBalanceScroll, int idBlock, Integer idHeader, Integer idValue, Integer idTooltip, Integer idBalanceRefill) {
            super(idBlock, idHeader, idValue, new PopupTooltip.Locators(idTooltip, null));
            this.idBalanceScroll = idBalanceScroll;
            this.idBalanceRefill = idBalanceRefill;
        }
    }

    public final static class Builder extends BlockMainBalanceAmountBase.Builder<BlockMainBalanceAmountB2b> {

        private Locators locators;

        protected Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public BlockMainBalanceAmountB2b.Builder locators(Locators locators) {
            super.locators(locators);
            // Kept here as the B2B type because the base builder stores only the info locator
            // type, while initBalanceAmount needs the refill and scroll ids.
            this.locators = locators;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            return true;
        }

        @Override
        protected BlockMainBalanceAmountB2b initBalanceAmount() {
            BlockMainBalanceAmountB2b block = new BlockMainBalanceAmountB2b(activity, view, group, tracker);
            // Set before the base build calls init, which reads locators to set the pager id.
            block.locators = locators;
            return block;
        }
    }
}
