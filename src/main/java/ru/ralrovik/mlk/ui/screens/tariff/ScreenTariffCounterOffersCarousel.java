/*
 * Shows a carousel of tariff counter-offers for one survey answer and activates the one the user
 * picks. init shows three placeholder skeleton pages, then loads offers for the values given to
 * setAnswer. If offers exist the real carousel replaces the skeleton, otherwise the screen skips
 * on. Activating an offer locks the screen until its loader replies. The reply then either opens
 * an insufficient-balance dialog or is reported to navigation as a result.
 */
package ru.ralrovik.mlk.ui.screens.tariff;

import android.text.TextUtils;
import android.widget.ScrollView;
import android.widget.TextView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterViewPager;
import ru.zenbeno.uikit.customviews.CustomViewPager;
import ru.zenbeno.uikit.utils.text.UtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityTariffCounterOffer;
import ru.ralrovik.mlk.logic.entities.EntityTariffCounterOffersCarousel;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffCounterOfferActivation;
import ru.ralrovik.mlk.logic.loaders.LoaderTariffCounterOffers;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChange;
import ru.ralrovik.mlk.ui.blocks.common.BlockSkeleton;
import ru.ralrovik.mlk.ui.blocks.tariff.BlockTariffCounterOffersCarousel;
import ru.ralrovik.mlk.ui.dialogs.DialogInsufficientBalance;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenTariffCounterOffersCarousel<T extends ScreenTariffCounterOffersCarousel.Navigation> extends Screen<T> {

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void skip();

        void activationResult(boolean success, String activationTitle, String activationResult, String extraButtonText);

        void openDetailInfo(String url);

        void topUp();
    }

    private String answerId;
    private String productOfferingId;
    private String ratePlanType;

    private ScrollView scroll;
    private TextView title;
    private TextView skipButton;

    private BlockSkeleton skeleton;

    private LoaderTariffCounterOffers loaderCounterOffers;

    public ScreenTariffCounterOffersCarousel() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_tariff_counteroffers_carousel;
    }

    @Override
    protected void init() {
        // Skeleton and views are set up before loadCounterOffers, so the title, skeleton and skip
        // button exist when the callback uses them. initLocatorsViews runs last because it needs
        // scroll and skipButton assigned.
        initSkeleton();
        initNavBar(R.string.screen_title_tariff_counteroffer_carousel);
        initViews();
        loadCounterOffers();
        initLocatorsViews();
    }

    private void initViews() {
        scroll = findView(R.id.scroll);
        title = findView(R.id.title);
        skipButton = findView(R.id.skipButton);
        skipButton.setOnClickListener(view -> {
            trackClick(skipButton);
            navigation.skip();
        });
    }

    private void initSkeleton() {
        CustomViewPager pager = findView(R.id.skeleton_pager);
        pager.setOffsets(getResDimenPixels(R.dimen.tariff_carousel_pager_offset), getResDimenPixels(R.dimen.item_spacing_4x));

        AdapterViewPager adapter = new AdapterViewPager();
        pager.setAdapter(adapter);

        // Three identical placeholder pages stand in for carousel items while offers load.
        adapter.addPage(inflate(R.layout.skeleton_tariffs_item));
        adapter.addPage(inflate(R.layout.skeleton_tariffs_item));
        adapter.addPage(inflate(R.layout.skeleton_tariffs_item));

        skeleton = new BlockSkeleton(activity, getView(), getGroup());
    }

    private void loadCounterOffers() {

        loaderCounterOffers = new LoaderTariffCounterOffers()
                .setAnswerId(answerId)
                .setProductOfferingId(productOfferingId)
                .setRatePlanType(ratePlanType);

        // There are three outcomes. Data with offers builds the carousel. Data without offers
        // skips without a message. Null data first toasts the loader's error, or the unavailable
        // text if that is empty, and then skips.
        loaderCounterOffers.start(getDisposer(), data -> {
            if (data != null && data.hasCounterOffers()) {
                initCarousel(data);
            } else {
                if (data == null) {
                    toastNoEmpty(loaderCounterOffers.getError(), errorUnavailable());
                }
                navigation.skip();
            }
        });
    }

    private void initCarousel(EntityTariffCounterOffersCarousel data) {
        new BlockTariffCounterOffersCarousel(
                activity,
                view,
                getGroup(),
                data,
                (url) -> navigation.openDetailInfo(url)
        ).setIndicator()
                .setClick(this::activateCounterOffer);
        gone(title);
        skeleton.fadeOut();
    }

    private void activateCounterOffer(EntityTariffCounterOffer counterOffer) {
        // The screen stays locked until the loader's callback, which unlocks it first for every
        // result.
        lockScreen();
        LoaderTariffCounterOfferActivation loader = new LoaderTariffCounterOfferActivation()
                .setOffersIds(counterOffer.getOffersIds())
                .setId(counterOffer.getId());
        loader.start(getDisposer(), (result) -> {
            unlockScreen();
            if (result != null) {
                // A non-empty balance error wins over the success flag: it opens the top-up dialog
                // instead of a result screen.
                if (!TextUtils.isEmpty(result.balanceErrorMsg)) {
                    initBalanceDialog(result.balanceErrorMsg);
                } else {
                    DataEntityTariffChange change = result.tariffChange.getDataEntity();
                    // On success the text comes from the tariff change, and on failure from the
                    // loader error or the unavailable fallback. Extra button text is passed only
                    // when the change offers linking a card, which makes the map add card-add and
                    // home buttons.
                    String text = result.success ? change.getTextResult() : UtilText.notEmpty(loader.getError(), errorUnavailable());
                    navigation.activationResult(result.success,
                            getString(R.string.screen_title_tariff_current),
                            text,
                            change.isOfferLinkCard() ? change.getTextOfferLinkCard() : null);
                }
            } else {
                // A null result is reported as a failed activation with the loader error text and
                // no extra button.
                navigation.activationResult(false,
                        getString(R.string.screen_title_tariff_current),
                        UtilText.notEmpty(loader.getError(), errorUnavailable()),
                        null);
            }
        });
    }

    private void initBalanceDialog(String message) {
        // The dialog's listener leads to top-up, and an empty message falls back to the
        // unavailable text.
        new DialogInsufficientBalance(activity, getGroup(), tracker).setListener(() -> navigation.topUp()).setText(UtilText.notEmpty(message, errorUnavailable())).show();
    }

    /**
     * Must be called before init, since loadCounterOffers copies these three values into the
     * loader. Returns this for chaining.
     */
    public ScreenTariffCounterOffersCarousel<T> setAnswer(String answerId, String productOfferingId, String ratePlanType) {
        this.answerId = answerId;
        this.productOfferingId = productOfferingId;
        this.ratePlanType = ratePlanType;
        return this;
    }

    private void initLocatorsViews() {
        // Views are given locator ids here. After this, findView by R.id.scroll or R.id.skipButton
        // would no longer find them, so this step stays last in init.
        scroll.setId(R.id.locator_tariffs_screen_controffers_list_controffers);
        skipButton.setId(R.id.locator_tariffs_screen_controffers_button_extra);
    }
}
