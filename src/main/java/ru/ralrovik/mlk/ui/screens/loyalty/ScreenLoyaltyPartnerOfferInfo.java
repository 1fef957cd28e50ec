/*
 * Shows one loyalty partner offer that is loaded by id, and lets the user accept it. init sets up
 * the nav bar, binds the views, starts the info loader and wires pull-to-refresh to that loader.
 * setOfferId, and optionally setFromDeepLink, must therefore be called before init, because the
 * loader is created with offerId at that point. Each successful load stores the offer and fills
 * the views, and a failed load shows an error state. Accepting the offer runs a separate loader
 * and hands the URL it returns to navigation.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import android.widget.ImageView;
import android.widget.TextView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.ui.tools.TextViewHelper;
import ru.zenbeno.ui.views.ButtonProgress;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.helpers.HelperLoyalty;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyPartnerOfferAccept;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyPartnerOfferInfo;
import ru.ralrovik.mlk.storage.data.adapters.DataLoyalty;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerOfferDetailed;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.common.BlockSkeleton;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyPromocode;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenLoyaltyPartnerOfferInfo<T extends ScreenLoyaltyPartnerOfferInfo.Navigation> extends Screen<T> {

    private ButtonProgress buttonWithProgress;
    private LoaderLoyaltyPartnerOfferInfo loader;
    private BlockLoyaltyPromocode promocode;
    /**
     * Holds the last successfully loaded offer; acceptOffer reads the default button URL from it.
     */
    private DataEntityLoyaltyPartnerOfferDetailed offer;
    private BlockSkeleton skeleton;

    private ImageView image, logo;
    private TextView availableUntil, subTitle, description;

    private String offerId;
    /**
     * Set through setFromDeepLink; it only changes which error state a failed load shows when the
     * loader reports a wrong offer.
     */
    private boolean isFromDeeplink;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_loyalty_partner_offer_info;
    }

    @Override
    protected void init() {
        // The order matters: initData's callback uses the skeleton and views created by initViews,
        // and initPtr refreshes the loader created in initData.
        initNavBar(R.string.loyalty_partner_offers_title);
        initViews();
        initData();
        initPtr();
    }

    private void initViews() {
        skeleton = new BlockSkeleton(activity, view, getGroup());

        buttonWithProgress = findView(R.id.btnAccept);
        buttonWithProgress.setOnClickListener(v -> acceptOffer());

        image = findView(R.id.image);
        logo = findView(R.id.logo);
        availableUntil = findView(R.id.available_until);
        subTitle = findView(R.id.subTitle);
        description = findView(R.id.description);
    }

    private void initData() {
        loader = new LoaderLoyaltyPartnerOfferInfo(offerId);
        // The callback gets a null offer on failure, and loader.getError() then carries the
        // reason; the same callback also receives refresh results.
        loader.start(getDisposer(), offer -> {
            visible(findView(R.id.ptr));
            if (offer != null) {
                hideContentError();
                this.offer = offer;
                initViews(offer);
                skeleton.fadeOut();
                ptrSuccess();
            } else {
                // The full-screen error state is shown only when ptrError returns false for this
                // error.
                if (!ptrError(loader.getError())) {
                    // An offer opened from a deep link that the loader marks as wrong gets an
                    // "unavailable" message whose button navigates back instead of retrying.
                    if (isFromDeeplink && loader.isWrongOffer()) {
                        showContentError(R.id.content, navigation::back, R.string.loyalty_offer_unavailable_title, R.string.loyalty_offer_unavailable_text, R.string.loyalty_offer_unavailable_button_text);
                    } else {
                        // The retry action restarts the same loader, and the toast falls back to
                        // the generic unavailable text when the loader's error is empty.
                        showContentError(R.id.content, loader::start);
                        toastNoEmpty(loader.getError(), errorUnavailable());
                    }
                    skeleton.fadeOut();
                }
            }
        });
    }

    private void initViews(DataEntityLoyaltyPartnerOfferDetailed offer) {
        navBar.setTitle(offer.getTitle());
        Images.url(image, offer.getBanner(), R.drawable.stub_full_width);
        Images.circle(logo, offer.getPartnerLogo(), R.drawable.stub_circle_dark);
        // endDate stays null when the offer has no date, so setTextOrGone hides the label.
        String endDate = HelperLoyalty.hasPartnerOfferDate(offer) ? getString(R.string.loyalty_offer_active_until, offer.getEndDateFormatted().ddMMyyyy()) : null;
        TextViewHelper.setTextOrGone(availableUntil, endDate);
        if (offer.hasPartnerNameSpannable()) {
            TextViewHelper.setHtmlText(subTitle, offer.getPartnerNameSpannable());
        }
        visible(subTitle, offer.hasPartnerNameSpannable());
        if (offer.hasDescriptionSpannable()) {
            TextViewHelper.setHtmlText(description, offer.getDescriptionSpannable());
        }
        visible(description, offer.hasDescriptionSpannable());
        if (offer.hasPromocode()) {
            // The promocode block is created once, on the first offer that has a code, and is
            // reused on refreshes; its copy action uses the screen's offerId.
            if (promocode == null) {
                promocode = new BlockLoyaltyPromocode(activity, view, getGroup())
                        .setListener(() -> DataLoyalty.copyPartnerOfferCode(offerId, getDisposer()));
            }
            promocode.setPromoCode(offer.getPromocode()).visible();
        } else if (promocode != null) {
            promocode.gone();
        }
        buttonWithProgress.setText(offer.getButtonText());
        // The text is always set, but the button is shown only when the offer has button text.
        visible(buttonWithProgress, offer.hasButtonText());
    }

    private void initPtr() {
        ptrInit((PullToRefresh) findView(R.id.ptr), () -> {
            // The refreshed result arrives through the callback registered in initData.
            loader.refresh();
            return 1;
        });
    }

    private void acceptOffer() {
        trackClick(buttonWithProgress.getText());
        // The progress stays on until the accept loader answers, and both outcomes hide it.
        buttonWithProgress.showProgress();

        new LoaderLoyaltyPartnerOfferAccept(offerId)
                .setDefaultUrl(offer.getButtonUrl())
                .start(getDisposer(), url -> {
                    buttonWithProgress.hideProgress();
                    // A null URL means the accept loader produced no link, not even the default
                    // one, so a toast is shown instead of navigating.
                    if (url != null) {
                        navigation.openUrl(url);
                    } else {
                        toast(R.string.error_loyalty_partner_offer_url);
                    }
                });
    }

    /**
     * The setters return this so they can be chained when the screen is built.
     */
    public ScreenLoyaltyPartnerOfferInfo<T> setOfferId(String offerId) {
        this.offerId = offerId;
        return this;
    }

    public ScreenLoyaltyPartnerOfferInfo<T> setFromDeepLink(boolean isFromDeeplink) {
        this.isFromDeeplink = isFromDeeplink;
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void openUrl(String url);
    }
}
