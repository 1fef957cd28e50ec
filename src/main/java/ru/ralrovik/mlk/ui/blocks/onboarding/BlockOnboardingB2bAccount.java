/*
 * Rebuilds the balance pager from the screen beneath the overlay, so the overlay shows the same
 * pages in the same place. It copies the source pager's offsets, page margin, horizontal padding
 * and vertical offset. It then recreates each page from the EntityBalance stored as that page's
 * tag, keeping the page's top-up button visibility. For a corporate account it scrolls to the last
 * page after a short delay and allows swiping. The fade content is padded so it starts just below
 * the pager.
 */
package ru.ralrovik.mlk.ui.blocks.onboarding;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterViewPager;
import ru.zenbeno.uikit.customviews.CustomViewPager;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityBalance;
import ru.ralrovik.mlk.ui.blocks.main.BlockMainBalanceAmountInfo;
import ru.ralrovik.mlk.ui.customviews.AutotestFrameLayout;

public class BlockOnboardingB2bAccount extends BlockOnboarding {

    /**
     * Delay in milliseconds, as taken by postDelayed, before the scroll to the last page starts.
     */
    private static final int PAGER_SCROLL_DELAY = 300;
    /**
     * Passed as the second argument of CustomViewPager.setCurrentItem for the scroll to the last
     * page.
     */
    private static final int PAGER_SCROLL_DURATION = 300;

    public static final class Builder extends BlockOnboarding.Builder<BlockOnboardingB2bAccount> {

        /**
         * Defaults to false, which keeps the pager on its first page with swiping disabled.
         */
        private boolean corporate;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public BlockOnboardingB2bAccount.Builder corporate(boolean corporate) {
            this.corporate = corporate;
            return this;
        }

        @Override
        protected BlockOnboardingB2bAccount initOnboarding() {
            BlockOnboardingB2bAccount onboarding = new BlockOnboardingB2bAccount(activity, view, group, tracker);
            onboarding.corporate = corporate;
            return onboarding;
        }

        @Override
        protected boolean checkRequiredFields() {
            // No field is required, so a builder without corporate() builds a non-corporate
            // overlay.
            return true;
        }
    }

    private boolean corporate;

    private BlockOnboardingB2bAccount(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    protected View getFadeView() {
        return contentView.findViewById(R.id.fade_content);
    }

    @Override
    protected View getCloseView() {
        return contentView.findViewById(R.id.onboarding_button);
    }

    @Override
    protected void initViews(View sourceView, int offsetX, int offsetY) {
        // sourceView must be a CustomViewPager whose adapter is an AdapterViewPager, otherwise the
        // casts throw ClassCastException.
        CustomViewPager sourcePager = (CustomViewPager) sourceView;
        CustomViewPager pager = contentView.findViewById(R.id.pager);
        pager.setExpandToMaxChildHeight(true);
        pager.setOffsets(sourcePager.getHrzOffset(), sourcePager.getPageMargin());
        ViewHelper.setPaddingHrz(pager, sourcePager.getPaddingLeft());
        pager.setY(offsetY);

        AdapterViewPager sourceAdapter = (AdapterViewPager) sourcePager.getAdapter();
        AdapterViewPager adapter = new AdapterViewPager();
        // With no source adapter the overlay pager is set with an empty adapter.
        if (sourceAdapter != null) {
            for (int i = 0; i < sourceAdapter.getCount(); i++) {
                View sourceItem = sourceAdapter.getPage(i);
                // Each source page must carry its EntityBalance as its tag and contain the top-up
                // frame. The top-up visibility of that frame's wrapped view is copied to the new
                // page.
                boolean visible = isVisible(((AutotestFrameLayout) sourceItem.findViewById(R.id.balance_topup_frame)).getWrappedView());
                adapter.addPage(createPage((EntityBalance) sourceItem.getTag(), visible));
            }
        }

        pager.setAdapter(adapter);
        if (corporate) {
            // For example, three pages give setCurrentItem(2, 300), run 300 ms after this call.
            pager.postDelayed(() -> pager.setCurrentItem(adapter.getCount() - 1, PAGER_SCROLL_DURATION), PAGER_SCROLL_DELAY);
        }
        pager.setSwipeEnabled(corporate);

        View fadeView = getFadeView();
        // For example, offsetY 200 and a 150 px source pager put the fade content's top padding at
        // 350.
        ViewHelper.setPaddingTop(fadeView, offsetY + sourceView.getHeight());
    }

    /**
     * Inflates a fresh page, renders the balance into it and restyles the top-up button. The
     * button is shown only when topup is true.
     */
    private View createPage(EntityBalance balance, boolean topup) {
        View page = inflate(R.layout.item_balance_b2b);

        new BlockMainBalanceAmountInfo.Builder(activity, page.findViewById(R.id.balance_b2b), getGroup(), tracker)
                .build()
                .setData(balance, true);
        View balanceTopup = page.findViewById(R.id.balance_topup);

        // Recolors the currency background and the plus icon with the dark floating-button
        // resources.
        ViewHelper.setBackgroundTintList(balanceTopup.findViewById(R.id.balance_topup_currency), getResColor(R.color.button_floating_dark_bg));
        ((ImageView) balanceTopup.findViewById(R.id.balance_topup_plus)).setImageResource(R.drawable.ic_plus_floating_dark_bg);

        visible(balanceTopup, topup);

        return page;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.block_onboarding_b2b_account;
    }

    @Override
    protected int getRoundedHeightId() {
        return R.dimen.onboarding_b2b_account_rounded;
    }
}
