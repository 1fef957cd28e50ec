/*
 * Binds an EntityBanner to a banner layout: name, title, optional image, an optional price group
 * and a click action. Builder passes the banner and listener into the private constructor, then
 * init() looks up the views, records the price layout's starting orientation and padding, and
 * binds. setBanner() later rebinds the same views with another banner. A null banner hides the
 * whole block. Taps reach IActionListener only when the action's control type is "BANNER".
 */
package ru.ralrovik.mlk.ui.blocks.banner;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.quararo.components.features.api.banner.EntityBanner;
import ru.quararo.components.features.api.banner.EntityBannerComponentPrice;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockBanner extends Block {

    /**
     * Price strings at least this long, for example "12 345", trigger the stacked price layout
     * when an image and an old price are also shown.
     */
    private static final int MAX_PRICE_LENGTH = 6;

    private EntityBanner banner;
    private TextView nameText;
    private TextView title;
    private TextView oldPrice;
    private TextView price;
    private TextView pricePeriod;
    private LinearLayout pricesContainer;
    private LinearLayout priceContainer;
    private ImageView image;
    private IActionListener urlListener;
    /**
     * Captured once from the inflated layout in initViews(). Each binding with a price reapplies
     * this value and the padding below, so a vertical layout from an earlier banner does not
     * persist.
     */
    private int defaultPricesOrientation;
    private int defaultPriceContainerPaddingTop;

    /**
     * Relies on the views found in init(), which build() has already run, and redoes every
     * visibility, text and listener decision for the new banner.
     */
    public void setBanner(EntityBanner banner) {
        this.banner = banner;
        initBanner();
    }

    private BlockBanner(Activity activity, View root, Group group, TrackerApi tracker) {
        super(activity, root, group, tracker);
    }

    private BlockBanner init() {
        initViews();
        initBanner();

        return this;
    }

    private void initViews() {
        nameText = findView(R.id.banner_name);
        title = findView(R.id.banner_title);
        oldPrice = findView(R.id.banner_price_old);
        pricesContainer = findView(R.id.banner_prices_container);
        priceContainer = findView(R.id.banner_price_container);
        price = findView(R.id.banner_price);
        pricePeriod = findView(R.id.banner_price_period);
        image = findView(R.id.image);
        defaultPricesOrientation = pricesContainer.getOrientation();
        defaultPriceContainerPaddingTop = priceContainer.getPaddingTop();
    }

    private void initBanner() {
        if (banner == null) {
            // With no banner the whole block is hidden and no child view is touched, so children
            // keep whatever an earlier banner put in them.
            gone(getView());
            return;
        } else {
            visible(getView());
        }

        if (banner.hasImageUrl()) {
            visible(image);
            Images.url(image, banner.getImageUrl());
        } else {
            gone(image);
        }

        // The name view is hidden when the name is empty, while the title is always set.
        KitTextViewHelper.setTextOrGone(nameText, banner.getContent().getName());

        title.setText(banner.getContent().getTitle());

        if (banner.getContent().hasComponentPrice()) {

            visible(pricesContainer);
            pricesContainer.setOrientation(defaultPricesOrientation);
            KitViewHelper.setPaddingTop(priceContainer, defaultPriceContainerPaddingTop);

            EntityBannerComponentPrice componentPrice = banner.getContent().getComponentPrice();

            if (componentPrice.hasNonDiscountPrice()) {
                visible(oldPrice);
                oldPrice.setText(componentPrice.getNonDiscountPrice());

                // With an old price shown, an image present and a price of at least 6 characters
                // (for example "12 345"), the prices are stacked vertically with extra top
                // padding. Each binding first restores the orientation and padding read in initViews().
                if (componentPrice.getPrice().length() >= MAX_PRICE_LENGTH && banner.hasImageUrl()) {
                    pricesContainer.setOrientation(LinearLayout.VERTICAL);
                    KitViewHelper.setPaddingTop(priceContainer, (int) getResDimen(R.dimen.tariff_banner_price_container_margin));
                }
            } else {
                // Without an old price the stacked-layout check is skipped, so the restored
                // default orientation applies.
                gone(oldPrice);
            }

            price.setText(componentPrice.getPrice());
            pricePeriod.setText(componentPrice.getPricePeriod());
        } else {
            gone(pricesContainer);
        }

        // Any other control type clears the view's click listener, so a banner bound earlier
        // cannot leave a stale action behind.
        if (banner.getAction().getControlType().equals("BANNER")) {

            // The listener field is read at tap time; when it is null a tap does nothing.
            IClickListener click = () -> {
                if (urlListener != null) {
                    urlListener.click(banner.getAction().getUrl(), banner.getAction().getActionType());
                }
            };
            getView().setOnClickListener(v -> click.click());
        } else {
            getView().setOnClickListener(null);
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.tariff_banner;
    }

    public interface IActionListener {
        void click(String url, String actionType);
    }

    public static class Builder extends BaseBlockBuilder<BlockBanner> {

        private EntityBanner banner;
        private BlockBanner.IActionListener urlListener;

        public Builder(Activity activity, View parentView, Group group, TrackerApi tracker) {
            super(activity, parentView, group, tracker);
        }

        public Builder banner(EntityBanner banner) {
            this.banner = banner;
            return this;
        }

        public Builder urlListener(BlockBanner.IActionListener urlListener) {
            this.urlListener = urlListener;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // The build is valid only when a banner was provided; the URL listener is optional.
            return checkRequiredFields(banner);
        }

        @Override
        public BlockBanner build() {
            super.build();

            BlockBanner block = new BlockBanner(activity, view, group, tracker);
            // Both fields are assigned before init(), because initBanner() reads the banner and
            // the click handler reads the listener.
            block.banner = banner;
            block.urlListener = urlListener;

            return block.init();
        }
    }
}
