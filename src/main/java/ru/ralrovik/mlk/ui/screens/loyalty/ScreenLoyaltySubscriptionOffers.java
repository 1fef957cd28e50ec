/*
 * Lists loyalty subscriptions and their offers in a pull-to-refresh RecyclerView. init sets up the
 * list, then starts LoaderLoyaltySubscriptionOffers, then the pull-to-refresh. The refresh gesture
 * calls loader.refresh, and results come back through the same callback registered in initData.
 * ViewHolder binds each row to two optional parts: a subscription info block and an offer card.
 * Both parts' clicks go to the Navigation callbacks openUrl and offerInfo.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.ui.adapters.AdapterLinear;
import ru.zenbeno.ui.adapters.AdapterRecycler;
import ru.zenbeno.ui.adapters.AdapterRecyclerBase;
import ru.zenbeno.ui.tools.TextViewHelper;
import ru.zenbeno.ui.tools.ViewHelper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityLoyaltyOffer;
import ru.ralrovik.mlk.logic.entities.EntityLoyaltyOfferBadge;
import ru.ralrovik.mlk.logic.entities.EntityLoyaltySubscriptionInfo;
import ru.ralrovik.mlk.logic.entities.EntityLoyaltySubscriptionOffer;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltySubscriptionOffers;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.common.BlockTimer;
import ru.quararo.components.ui.customview.PullToRefresh;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenLoyaltySubscriptionOffers<T extends ScreenLoyaltySubscriptionOffers.Navigation> extends Screen<T> {

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void openUrl(String url);
        void offerInfo(String offerId, String channel);
    }

    private RecyclerView recycler;
    private AdapterRecycler<EntityLoyaltySubscriptionOffer> adapter;

    private View loaderView;

    /**
     * Held in a field because the pull-to-refresh callback and the error retry both reuse the same
     * loader.
     */
    private LoaderLoyaltySubscriptionOffers loader;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_list_ptr;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_loyalty_subscription_offers);
        loaderView = findView(R.id.loader);

        // The shared list layout has a separator that this screen turns on.
        visible(findView(R.id.separator));

        // initList must run before initData, since the loader callback writes into adapter and
        // recycler.
        initList();
        initData();
        initPtr();
    }

    private void initList() {
        adapter = new AdapterRecycler<EntityLoyaltySubscriptionOffer>()
                .init(R.layout.item_loyalty_subscription_offer, v -> new ViewHolder(v));

        recycler = findView(R.id.recycler);
        // With no item animator, replacing the items after a refresh redraws rows without change
        // animations.
        recycler.setItemAnimator(null);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
    }

    private void initData() {
        visible(loaderView);
        loader = new LoaderLoyaltySubscriptionOffers();
        // A null items value is the failure signal; the error is then read from loader.getError().
        loader.start(getDisposer(), items -> {
            if (items != null) {
                hideContentError();
                adapter.setItems(items);
                visible(recycler);
                ptrSuccess();
            } else {
                // The full-screen error with a retry that restarts the loader, plus a toast,
                // appear only when ptrError returns false.
                if (!ptrError(loader.getError())) {
                    showContentError(R.id.container, loader::start);
                    toastNoEmpty(loader.getError(), errorUnavailable());
                }
            }
            // The progress view is hidden after both success and failure.
            gone(loaderView);
        });
    }

    private void initPtr() {
        // A pull calls loader.refresh, and its result arrives in the callback registered in
        // initData.
        ptrInit((PullToRefresh) findView(R.id.ptr), () -> {
            loader.refresh();
            return 1;
        });
    }

    private class ViewHolder extends AdapterRecyclerBase.RecyclerHolder<EntityLoyaltySubscriptionOffer> {

        private View info;
        private View offerView;
        private View priceContainer;
        private View more;
        private LinearLayout badges;
        private TextView title;
        private TextView subTitle;
        private TextView priceValue;
        private ImageView offerBanner;
        private ImageView offerLogo;
        private TextView offerTitle;
        private TextView offerSubTitle;

        /**
         * Looks up the views of both row parts once per holder, since init may rebind the holder
         * many times.
         */
        ViewHolder(View view) {
            super(view);

            badges = view.findViewById(R.id.badges);

            info = itemView.findViewById(R.id.info);
            offerView = itemView.findViewById(R.id.offerCard);

            title = itemView.findViewById(R.id.subscriptionTitle);
            subTitle = itemView.findViewById(R.id.subscriptionSubTitle);
            priceContainer = itemView.findViewById(R.id.subscriptionPrice);
            priceValue = itemView.findViewById(R.id.subscriptionPriceValue);
            more = itemView.findViewById(R.id.more);

            offerTitle = itemView.findViewById(R.id.title);
            offerSubTitle = itemView.findViewById(R.id.subTitle);
            offerBanner = itemView.findViewById(R.id.banner);
            offerLogo = itemView.findViewById(R.id.logo);

            // The timer block in the item layout is built and hidden at once, and no reference to
            // it is kept.
            new BlockTimer(activity, view, getGroup(), tracker).hide();
        }

        @Override
        public void init(EntityLoyaltySubscriptionOffer offer) {
            // Rows with subscription info get a top margin of item_spacing_4x; rows without it get
            // 0.
            ViewHelper.setLpMarginMatchWidth(itemView, ViewHelper.Offsets.top(offer.hasSubscriptionInfo() ?
                    getResDimenPixels(R.dimen.item_spacing_4x) : 0));

            visible(info, offer.hasSubscriptionInfo());
            if (offer.hasSubscriptionInfo()) {
                EntityLoyaltySubscriptionInfo subInfo = offer.getSubscriptionInfo();
                title.setText(subInfo.getTitle());
                // Subscribed users see the formatted date; others see the disabled message.
                subTitle.setText(subInfo.isSubscribed() ?
                        format(subInfo.getDateFormatted()) : getString(R.string.loyalty_subscription_offers_disabled));
                // The price shows only when a price exists and the user is subscribed. The value
                // text is still filled whenever a price exists.
                visible(priceContainer, subInfo.hasPrice() && subInfo.isSubscribed());
                if (subInfo.hasPrice()) {
                    priceValue.setText(subInfo.getPrice());
                }
                // The more link needs both an active subscription and a URL.
                visible(more, subInfo.isSubscribed() && subInfo.hasUrl());
                more.setOnClickListener(v -> {
                    trackClick(subInfo.getTitle());
                    navigation.openUrl(subInfo.getUrl());
                });
            }

            visible(offerView, offer.hasEntityOffer());
            if (offer.hasEntityOffer()) {
                EntityLoyaltyOffer entityOffer = offer.getEntityOffer();
                initBadges(entityOffer.getBadges());
                offerTitle.setText(entityOffer.getTitle());

                // Subtitle text is written only when present, and the visibility call after it
                // hides any text left from a recycled row.
                if (entityOffer.hasSubTitleFormatted()) {
                    TextViewHelper.setHtmlText(offerSubTitle, entityOffer.getSubTitleFormatted());
                }
                visible(offerSubTitle, entityOffer.hasSubTitleFormatted());

                // The preview banner is preferred; without it the big banner URL is used, with a
                // full-width stub as the placeholder.
                Images.url(offerBanner, entityOffer.hasPreviewBannerUrl() ?
                                entityOffer.getPreviewBannerUrl() : entityOffer.getBigBannerUrl(),
                        R.drawable.stub_full_width);
                Images.url(offerLogo, entityOffer.getPartnerLogoUrl(), R.drawable.stub_circle_dark);
                // The logo is loaded before its visibility is set, and it is hidden when the offer
                // has no partner logo URL.
                visible(offerLogo, entityOffer.hasPartnerLogoUrl());

                if (entityOffer.hasId()) {
                    offerView.setOnClickListener(v -> {
                        trackClick(entityOffer.getTitle());
                        navigation.offerInfo(entityOffer.getId(), entityOffer.getChannel());
                    });
                } else {
                    // Recycled holders must not keep the click of a previously bound offer
                    offerView.setOnClickListener(null);
                }
            }
        }

        private void initBadges(List<EntityLoyaltyOfferBadge> badges) {
            // Clears badges from the previous binding, since holders are reused.
            this.badges.removeAllViews();

            // A null or empty badge list hides the container and adds no views.
            boolean visible = !UtilCollections.isEmpty(badges);
            visible(this.badges, visible);
            if (!visible) {
                return;
            }

            // Badges use the parent's layout params and are spaced by item_spacing_2x.
            new AdapterLinear<EntityLoyaltyOfferBadge>(view.getContext(), this.badges).useParentLp()
                    .setItemSpace(R.dimen.item_spacing_2x)
                    .init(badges, R.layout.item_badge, (badge, v) -> {
                        TextView badgeView = (TextView) v;
                        badgeView.setBackgroundResource(badge.getBackground());
                        if (badge.hasColor()) {
                            // The color tint is applied only when the badge defines a color;
                            // otherwise the background drawable shows as it is.
                            ViewHelper.setBackgroundTintList(badgeView, getResColor(badge.getColor()));
                        }
                        badgeView.setText(badge.getText());

                        if (badge.hasIcon()) {
                            // An icon badge gets extra start padding and the icon drawn at the
                            // start of its text.
                            ViewHelper.setPaddingLeft(badgeView, getResDimenPixels(R.dimen.item_spacing_2x));
                            badgeView.setCompoundDrawablesRelativeWithIntrinsicBounds(badge.getIcon(), 0, 0, 0);
                        }
                    });
        }
    }
}
