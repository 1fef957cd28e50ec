/*
 * Promo offer card with title, description, an optional countdown timer, an image and an optional
 * button. The Builder creates the block, stores the optional locators and calls init, which finds
 * the views, decides once from the display width whether buttons may ever show, and applies the
 * locator id to the root view. setInfo binds one offer, and both the button and the whole card
 * then call the same tracked listener.
 */
package ru.ralrovik.mlk.ui.blocks.services;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityServicesPromoOffer;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.blocks.common.BlockTimer;

public class BlockServicePromoOffer extends Block {

    /**
     * Compared with the width reported by KitUtilDisplay.getDisplayWidth; e.g. a reported 320 is
     * below 360, so no button is ever shown.
     */
    private static final int MIN_SCREEN_WIDTH_PX = 360;
    private TextView title;
    private TextView description;
    private ImageView image;
    private Button buttonRound;
    private TextView buttonText;
    private BlockTimer timer;
    private boolean canShowButton;

    private Locators locators;

    private BlockServicePromoOffer(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * Locators are optional, so the root view id is changed only when they were given.
     */
    private BlockServicePromoOffer init() {
        initViews();
        if (locators != null) {
            initLocators();
        }

        return this;
    }

    private void initViews() {
        title = findView(R.id.promo_title);
        description = findView(R.id.promo_description);
        image = findView(R.id.promo_image);
        buttonRound = findView(R.id.promo_buttonRound);
        buttonText = findView(R.id.promo_buttonText);
        // Computed once here; later setInfo calls reuse this value.
        canShowButton = KitUtilDisplay.getDisplayWidth(activity) >= MIN_SCREEN_WIDTH_PX;

        timer = new BlockTimer(activity, getView(), getGroup(), tracker)
                .setStyleWarning();
    }

    private void initLocators() {
        // idOfferOpen is an Integer unboxed here, so given locators must carry a non-null id.
        getView().setId(locators.idOfferOpen);
    }

    public void setInfo(EntityServicesPromoOffer offer, IClickListener offerListener) {
        title.setText(offer.getName());
        description.setText(offer.getDescription());

        if (offer.hasRemainingTime()) {
            timer.showStatic(offer.getRemainingTime());
        } else {
            timer.hide();
        }

        // Both buttons are hidden first, so rebinding to an offer without button text clears a
        // button left from an earlier offer.
        gone(buttonRound);
        gone(buttonText);

        View.OnClickListener clickListener = v -> {
            trackClick(R.string.tracker_click_promoblock);
            // offerListener is called without a null check, so callers must pass a non-null
            // listener.
            offerListener.click();
        };

        // Rounded offers use buttonRound, others buttonText; both are typed as TextView, which
        // Button extends, so one code path sets text and listener.
        if (canShowButton && offer.hasButtonText()) {
            TextView button = offer.isButtonRounded() ? buttonRound : buttonText;
            visible(button);
            button.setText(offer.getButtonText());
            button.setOnClickListener(clickListener);
        }

        // The whole card also opens the offer, not just the button.
        getView().setOnClickListener(clickListener);

        Images.url(image, offer.getImageUrl());
    }

    @Override
    protected int getRootViewId() {
        return R.id.service_promo_offer;
    }

    public static class Locators {

        final Integer idOfferOpen;

        public Locators(Integer idOfferOpen) {
            this.idOfferOpen = idOfferOpen;
        }
    }

    public static final class Builder extends BaseBlockBuilder<BlockServicePromoOffer> {

        private Locators locators;

        protected Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        public BlockServicePromoOffer build() {
            super.build();

            BlockServicePromoOffer promoOffer = new BlockServicePromoOffer(activity, view, group, tracker);
            promoOffer.locators = locators;

            return promoOffer.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            // Nothing is required; locators may be left unset.
            return true;
        }
    }
}
