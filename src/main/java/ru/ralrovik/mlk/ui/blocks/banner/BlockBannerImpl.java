/*
 * Renders one banner entity into a view: image, name, title, optional price block, background and
 * click handling. Instances come only from Builder, which either uses an existing view or inflates
 * R.layout.block_banner into a container, copies the banner and listeners, then calls init. init
 * binds the views, captures default price-layout values and calls initBanner. setBanner swaps the
 * entity and renders again through the same initBanner, so every render starts by resetting layout
 * state left by the previous banner.
 */
package ru.ralrovik.mlk.ui.blocks.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.quararo.components.features.api.banner.BlockBanner;
import ru.quararo.components.features.api.banner.EntityBanner;
import ru.quararo.components.features.api.banner.EntityBannerComponentPrice;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockBannerImpl extends Block implements BlockBanner {

    /**
     * Example: with an old price and an image present, a 5-character price keeps the default
     * layout, while a 6-character price switches the prices container to vertical.
     */
    private static final int MAX_PRICE_LENGTH = 6;

    private EntityBanner banner;

    private KitValueListener<String> urlListener;
    private KitClickListener clickListener;
    private RelativeLayout bannerContainer;
    private TextView nameText;
    private TextView title;
    private TextView oldPrice;
    private LinearLayout pricesContainer;
    private LinearLayout priceContainer;
    private TextView price;
    private TextView pricePeriod;
    private ImageView image;
    /**
     * Captured once from the inflated layout so each render can undo a previous banner's switch to
     * vertical orientation and extra top padding.
     */
    private int defaultPricesOrientation;
    private int defaultPriceContainerPaddingTop;

    private BlockBannerImpl(Activity activity, View screen, Group group, TrackerApi trackerApi) {
        super(activity, screen, group, trackerApi);
    }

    /**
     * Inflates the banner layout and adds it to the container; the other constructor binds to the
     * given view as it is.
     */
    private BlockBannerImpl(Activity activity, ViewGroup container, Group group, TrackerApi trackerApi) {
        super(activity, container, group, trackerApi);

        container.addView(inflate(R.layout.block_banner, container));
    }

    private BlockBannerImpl init() {
        initViews();
        initBanner();
        return this;
    }

    private void initViews() {
        bannerContainer = (RelativeLayout) findView(R.id.banner_container);
        nameText = (TextView) findView(R.id.banner_name);
        title = (TextView) findView(R.id.banner_title);
        oldPrice = (TextView) findView(R.id.banner_price_old);
        pricesContainer = (LinearLayout) findView(R.id.banner_prices_container);
        priceContainer = (LinearLayout) findView(R.id.banner_price_container);
        price = (TextView) findView(R.id.banner_price);
        pricePeriod = (TextView) findView(R.id.banner_price_period);
        image = (ImageView) findView(R.id.image);
        defaultPricesOrientation = pricesContainer.getOrientation();
        defaultPriceContainerPaddingTop = priceContainer.getPaddingTop();
    }

    private void initBanner() {
        // A null banner hides the whole block and skips all other setup.
        if (banner == null) {
            gone(getView());
            return;
        }
        visible(getView());

        if (banner.hasImageUrl()) {
            visible(image);
            Images.url(image, banner.getImageUrl());
        } else {
            gone(image);
        }

        KitTextViewHelper.setTextOrGone(nameText, banner.getContent().getName());
        title.setText(banner.getContent().getTitle());

        if (banner.getContent().hasComponentPrice()) {

            visible(pricesContainer);

            EntityBannerComponentPrice componentPrice = banner.getContent().getComponentPrice();
            // Restored before the checks below; otherwise a short-price banner shown after a
            // long-price one would keep the vertical layout.
            pricesContainer.setOrientation(defaultPricesOrientation);
            KitViewHelper.setPaddingTop(priceContainer, defaultPriceContainerPaddingTop);

            if (componentPrice.hasNonDiscountPrice()) {
                visible(oldPrice);
                oldPrice.setText(componentPrice.getNonDiscountPrice());
                // Switches to vertical only when all three hold: an old price is present, the
                // price is at least MAX_PRICE_LENGTH characters long, and the banner has an image.
                if (componentPrice.getPrice().length() >= MAX_PRICE_LENGTH && banner.hasImageUrl()) {
                    pricesContainer.setOrientation(LinearLayout.VERTICAL);
                    KitViewHelper.setPaddingTop(priceContainer, (int) getResDimen(R.dimen.tariff_banner_price_container_margin));
                }
            } else {
                gone(oldPrice);
            }

            price.setText(componentPrice.getPrice());
            pricePeriod.setText(componentPrice.getPricePeriod());
        } else {
            gone(pricesContainer);
        }

        bannerContainer.setBackgroundResource(banner.getContent().getBackground());

        // Only control type "BANNER" makes the whole view clickable; any other value clears the
        // listener, so a previous banner's handler does not stay attached.
        if (banner.getAction().getControlType().equals("BANNER")) {
            IClickListener bannerClick = () -> {
                // clickListener fires on every click, but the URL goes to urlListener only for
                // action types WEB_VIEW, IN_APP and STORIES. Either listener may be null and is
                // then skipped.
                if (clickListener != null)
                    clickListener.click();
                if (urlListener != null) {
                    String actionType = banner.getAction().getActionType();
                    if (actionType.equals("WEB_VIEW") || actionType.equals("IN_APP") || actionType.equals("STORIES")) {
                        urlListener.value(banner.getAction().getUrl());
                    }
                }
            };
            getView().setOnClickListener(v -> bannerClick.click());
        } else {
            getView().setOnClickListener(null);
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_banner;
    }

    @Override
    public void setBanner(EntityBanner banner) {
        this.banner = banner;
        initBanner();
    }

    /**
     * Collects the banner and optional listeners, then build chooses the constructor: a non-null
     * container means inflating the layout into it.
     */
    public static class Builder extends BaseBlockBuilder<BlockBannerImpl> implements BlockBanner.Builder {

        private EntityBanner tariffBanner;
        private ViewGroup container;
        private KitValueListener<String> urlListener;
        private KitClickListener clickListener;

        public Builder(Activity activity, View screen, Group group, TrackerApi trackerApi) {
            super(activity, screen, group, trackerApi);
        }

        public Builder(Activity activity, ViewGroup container, Group group, TrackerApi trackerApi) {
            super(activity, container, group, trackerApi);

            this.container = container;
        }

        @Override
        public Builder banner(EntityBanner tariffBanner) {
            this.tariffBanner = tariffBanner;
            return this;
        }

        @Override
        public BlockBanner.Builder urlListener(KitValueListener<String> urlListener) {
            this.urlListener = urlListener;
            return this;
        }

        @Override
        public BlockBanner.Builder clickListener(KitClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Only the banner counts as required; the listeners may stay null.
            return checkRequiredFields(tariffBanner);
        }

        @Override
        public BlockBannerImpl build() {
            super.build();

            BlockBannerImpl block;

            if (container != null) {
                block = new BlockBannerImpl(activity, container, group, tracker);
            } else {
                block = new BlockBannerImpl(activity, view, group, tracker);
            }

            // The fields are assigned before init because the constructors do not set them, and
            // initBanner reads all three.
            block.banner = tariffBanner;
            block.urlListener = urlListener;
            block.clickListener = clickListener;

            return block.init();
        }
    }
}
