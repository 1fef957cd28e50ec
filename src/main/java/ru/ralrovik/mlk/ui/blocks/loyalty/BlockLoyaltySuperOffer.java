/*
 * Shows a super offer banner with a button, driven by the content availability passed to prepare
 * and by an injected loader. prepare loads the banner image when the offer is available and has an
 * image url, then sets the button and the block's visibility in one shared callback. A tap on the
 * button or on the whole block requests the offer through the loader, shows progress, and disables
 * the view until the answer comes back. A non-null offer goes to the listener; a null offer
 * produces an error message.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.loyalty.BlockSuperOfferComponent;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyContentAvailable;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltySuperOffer;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltySuperOffer;
import ru.ralrovik.mlk.storage.images.gateways.Images;

public class BlockLoyaltySuperOffer extends BlockLoyaltyBase {

    /**
     * Optional ids: idView goes on the root view and idButton on the button.
     */
    public static class Locators {

        final int idView;
        final int idButton;

        public Locators(int idView, int idButton) {
            this.idView = idView;
            this.idButton = idButton;
        }
    }

    public static final class Builder extends BlockLoyaltyBase.Builder<BlockLoyaltySuperOffer> {

        private KitValueListener<EntityLoyaltySuperOffer> listener;
        private Locators locators;

        public Builder(Activity activity, View view, Group parent, TrackerApi tracker) {
            super(activity, view, parent, tracker);
        }

        public Builder listener(KitValueListener<EntityLoyaltySuperOffer> listener) {
            this.listener = listener;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            return super.checkRequiredFields() &&
                checkRequiredFields(
                    listener,
                    locators
                );
        }

        @Override
        protected BlockLoyaltySuperOffer createBlock() {
            BlockLoyaltySuperOffer block = new BlockLoyaltySuperOffer(activity, view, group, tracker);
            block.listener = listener;
            block.locators = locators;
            return block;
        }
    }

    @Inject
    protected LoaderLoyaltySuperOffer loader;

    private KitValueListener<EntityLoyaltySuperOffer> listener;

    private Locators locators;

    private ImageView banner;
    private Button button;

    private BlockLoyaltySuperOffer(Activity activity, View view, Group parent, TrackerApi tracker) {
        super(activity, view, parent, tracker);
    }

    public void prepare(EntityLoyaltyContentAvailable contentAvailable, boolean isError) {

        // All state handling lives in prepareBlock; this only forwards the arguments.
        prepareBlock(contentAvailable, isError);
    }

    @Override
    protected void init() {
        initDi();
        initViews();
        if (locators != null) {
            initLocators();
        }
    }

    private void initDi() {
        BlockSuperOfferComponent.init(activity.getApplicationContext()).inject(this);
    }

    private void initViews() {
        banner = findView(R.id.banner);

        button = findView(R.id.btn);
        // The button and the whole block start the same request.
        button.setOnClickListener(v -> getSuperOffer());
        getView().setOnClickListener(v -> getSuperOffer());
    }

    private void initLocators() {
        getView().setId(locators.idView);
        button.setId(locators.idButton);
    }

    private void prepareBlock(EntityLoyaltyContentAvailable contentAvailable, boolean isError) {

        if (contentAvailable != null) {
            // One callback serves both paths, so button text and visibility are applied the same
            // way whether or not an image was fetched.
            KitValueListener<Bitmap> bitmapListener = bitmap -> {
                banner.setImageBitmap(bitmap);

                button.setText(contentAvailable.getSuperOfferButtonText());
                visible(button, contentAvailable.hasSuperOfferButtonText());

                // The block shows only with an available offer and a bitmap, so the path with no
                // image always hides it, yet it still reports success.
                visible(contentAvailable.superOfferAvailable() && bitmap != null);
                onBlockSuccess();
            };

            if (contentAvailable.superOfferAvailable() && contentAvailable.hasSuperOfferImageUrl()) {
                Images.bitmap(contentAvailable.getSuperOfferImageUrl(), bitmapListener::value);
            } else {
                bitmapListener.value(null);
            }
        } else {
            // With no content, the block hides only when this is not flagged as an error; either
            // way it reports an error.
            if (!isError) {
                gone();
            }

            onBlockError();
        }
    }

    private void getSuperOffer() {
        trackClick(R.string.tracker_click_loyalty_superoffer);
        // Progress and the disabled view are both undone at the start of the loader callback,
        // whatever the result.
        button.showProgress();
        getView().setEnabled(false);

        loader.refresh(getDisposer(), offer -> {
            button.hideProgress();
            getView().setEnabled(true);

            // A null offer means the request failed, so the listener is not called.
            if (offer == null) {
                toastNoEmpty(loader.getError(), errorUnavailable());
            } else {
                if (listener != null) {
                    listener.value(offer);
                }
            }
        });
    }

    @Override
    protected int getRootViewId() {
        return R.id.loyalty_super_offer;
    }
}
