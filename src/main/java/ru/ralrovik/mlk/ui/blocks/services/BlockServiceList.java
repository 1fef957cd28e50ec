/*
 * Builds a vertical list of service-related rows through one multitype adapter: subgroup headers,
 * services, current services with optional blurred previews, offer categories with horizontal
 * carousels, alerts, promo banners and a roaming banner. Callers get a Content from content(), add
 * rows in display order with its methods, then call show, which either hands the rows to the
 * adapter and scrolls to the top or shows an empty-state footer. The Builder fixes most listeners
 * when it creates the block. Banner listeners are stored through Content.setBannerListeners and
 * are captured when banner rows are added, so they must be set first. Row holders are inner
 * classes that read the block's activity, tracker, listeners and adapter when they are created or
 * bound.
 */
package ru.ralrovik.mlk.ui.blocks.services;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.adapters.AdapterRecyclerMultitype;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.images.KitUtilBlur;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityService;
import ru.ralrovik.mlk.logic.entities.EntityServiceCurrent;
import ru.ralrovik.mlk.logic.entities.EntityServiceSubgroup;
import ru.ralrovik.mlk.logic.entities.EntityServicesOffer;
import ru.ralrovik.mlk.logic.entities.EntityServicesOfferBadge;
import ru.ralrovik.mlk.logic.entities.EntityServicesOfferCategory;
import ru.ralrovik.mlk.logic.entities.EntityServicesPromoOffer;
import ru.quararo.components.features.api.alerts.EntityAlert;
import ru.ralrovik.mlk.logic.entities.promoBanners.EntityPromoBanner;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.common.BlockAlerts;
import ru.ralrovik.mlk.ui.blocks.common.BlockPromoBanner;
import ru.ralrovik.mlk.ui.blocks.common.BlockTimer;

public class BlockServiceList extends BlockServiceListBase {

    /**
     * Shared by the carousel adapter and getOffersLargestHeight, so the card measured for height
     * is the same layout as the card actually bound.
     */
    private static final int OFFER_LAYOUT_ID = R.layout.item_services_offer_small;
    private RecyclerView recyclerView;
    private AdapterRecyclerMultitype adapter;

    /**
     * Read when the empty-state button is clicked, not when the button is wired, so it reflects
     * the value at that moment.
     */
    private IClickListener emptyClickListener;
    /**
     * Inflated on the first emptyShow call and then reused as the adapter footer each time the
     * list is empty.
     */
    private View emptyView;
    private TextView emptyText;

    /**
     * Points at the block built by the most recently bound BannerHolder;
     * Content.scrollStateChanged forwards only to this one.
     */
    private BlockPromoBanner promoBanner;
    /**
     * Set by Content.setBannerListeners and passed into banner rows when getBannerInnerItem
     * creates them, so later changes do not reach rows already added.
     */
    private IValueListener<EntityPromoBanner> listenerBanner;
    private IEventListener listenerBannerClose;

    private IValueListener<EntityServicesOfferCategory> offerCategoryListener;
    private IValueListener<String> alertListener;
    private IClickListener roamingBannerListener;

    /**
     * Private, so instances come only from Builder.createBlock, which copies its listeners into
     * the fields after construction.
     */
    private BlockServiceList(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * Uses the adapter that initViews creates, so it works only after init has run.
     */
    public void setHeaderView(View headerView) {
        adapter.setHeader(headerView);
    }

    /**
     * Each call returns a new Content with its own empty row list, so rows from earlier Content
     * objects are not merged; the next show replaces the adapter's items.
     */
    public Content content() {
        return new Content();
    }

    @Override
    protected void init() {
        initViews();
        // Locators are optional; without them the recycler keeps the id from its layout.
        if (locators != null) {
            initLocatorsViews();
        }
    }

    private void initViews() {
        recyclerView = (RecyclerView) findView(R.id.recycler_services);
        // With no item animator, replacing the whole item list on each show runs no add, remove or
        // change animations.
        recyclerView.setItemAnimator(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new AdapterRecyclerMultitype();
        recyclerView.setAdapter(adapter);
    }

    private void initLocatorsViews() {
        recyclerView.setId(locators.idRecyclerOffersCategory);
    }

    /**
     * A null or empty list switches to the empty state. Otherwise the rows are set, the view
     * scrolls back to position 0 so a new list starts at its top, and any empty footer is removed.
     */
    private void showItems(List<AdapterRecyclerMultitype.Item> items, String emptyMessage) {
        if (items == null || items.isEmpty()) {
            emptyShow(emptyMessage);
        } else {
            adapter.setItems(items);
            recyclerView.scrollToPosition(0);
            emptyHide();
        }
    }

    /**
     * The layout is chosen by useDefaultEmptyView on the first call only; after that the cached
     * emptyView is reused whatever the flag says.
     */
    public void emptyShow(String emptyMessage) {
        if (emptyView == null) {
            emptyView = inflate(useDefaultEmptyView ? R.layout.item_service_empty_list : R.layout.item_service_current_empty_list, recyclerView);
            emptyText = emptyView.findViewById(R.id.text);
            TextView button = emptyView.findViewById(R.id.empty_button);
            // Only one of the two empty layouts may contain the button, so a missing button is
            // skipped rather than wired.
            if (button != null) {
                button.setOnClickListener(v -> {
                    trackClick(button);
                    if (emptyClickListener != null) {
                        emptyClickListener.click();
                    }
                });
            }
        }

        // The message is set on every call, even when the view is reused, so repeated calls with
        // different texts update it.
        emptyText.setText(emptyMessage);

        // Items are cleared so that the empty view, added as the footer, is the only content
        // shown.
        adapter.setItems(null);
        adapter.setFooter(emptyView);
    }

    private void emptyHide() {
        // Removes the empty view from the list; the cached view is kept for the next emptyShow.
        adapter.setFooter(null);
    }

    @Override
    protected int getRootViewId() {
        return R.id.recycler_services;
    }

    /**
     * Collects the optional listeners with chained setters; createBlock copies them into the new
     * block, and any left unset stay null and are null-checked where used.
     */
    public static final class Builder extends BlockServiceListBase.Builder<BlockServiceList> {

        private IClickListener emptyClickListener;
        private IValueListener<EntityServicesOfferCategory> offerCategoryListener;
        private IValueListener<String> alertListener;
        private IClickListener roamingBannerListener;

        public Builder(Activity activity, View parentView, Group group, TrackerApi tracker) {
            super(activity, parentView, group, tracker);
        }

        public Builder emptyClickListener(IClickListener emptyClickListener) {
            this.emptyClickListener = emptyClickListener;
            return this;
        }

        public Builder offerCategoryListener(IValueListener<EntityServicesOfferCategory> offerCategoryListener) {
            this.offerCategoryListener = offerCategoryListener;
            return this;
        }

        public Builder alertListener(IValueListener<String> alertListener) {
            this.alertListener = alertListener;
            return this;
        }

        public Builder roamingBannerListener(IClickListener roamingBannerListener) {
            this.roamingBannerListener = roamingBannerListener;
            return this;
        }

        @Override
        protected BlockServiceList createBlock() {
            BlockServiceList block = new BlockServiceList(activity, view, group, tracker);
            block.emptyClickListener = emptyClickListener;
            block.offerCategoryListener = offerCategoryListener;
            block.alertListener = alertListener;
            block.roamingBannerListener = roamingBannerListener;
            return block;
        }
    }

    /**
     * The row's root view is itself the TextView, so the holder casts the item view instead of
     * searching for a child.
     */
    private class GroupHolder extends AdapterRecyclerBase.RecyclerHolder<EntityServiceSubgroup> {

        private final TextView textView;

        GroupHolder(View itemView) {
            super(itemView);
            textView = (TextView) view;
        }

        @Override
        public void init(EntityServiceSubgroup group) {
            textView.setText(group.getName());
        }
    }

    /**
     * Binds the compact card for a current service. ServiceCurrentHolder reuses this binding and
     * adds the image preview on top.
     */
    protected class ServiceCurrentSmallHolder extends AdapterRecyclerBase.RecyclerHolder<EntityServiceCurrent> {

        private TextView title;
        private TextView description;
        private ImageView badgePersonal;

        private BlockServiceImportant important;
        private View footer;

        public ServiceCurrentSmallHolder(View itemView) {
            super(itemView);

            title = view.findViewById(R.id.title);
            description = view.findViewById(R.id.description);
            badgePersonal = view.findViewById(R.id.badge_personal);

            // One compact BlockServiceImportant is created per holder over the row view and
            // re-filled with setData on every bind.
            important = new BlockServiceImportant(activity, view, getGroup(), tracker)
                    .setCompact();

            footer = view.findViewById(R.id.footer);
        }

        @Override
        public void init(EntityServiceCurrent service) {
            KitTextViewHelper.setTextOrGone(title, service.getOptionName());
            KitTextViewHelper.setTextOrGone(description, service.getPreviewDescription());

            // The footer holds both the important preview and the personal badge, so it shows when
            // either one has content.
            visible(footer, service.hasImportantPreview() || service.isAccountTypePersonal());
            visible(badgePersonal, service.isAccountTypePersonal());
            important.setData(service.getImportantPreview());

            setServiceClick(view, service);
        }
    }

    /**
     * Used for current services that have a preview image: a blocked service shows a dark
     * background, a lock icon and a blurred image.
     */
    protected class ServiceCurrentHolder extends ServiceCurrentSmallHolder {

        /**
         * Radius passed to KitUtilBlur.blur when a blocked service's preview arrives.
         */
        private static final int BLUR_RADIUS = 12;

        private View bg;
        private ImageView lock;
        private ImageView image;
        private ImageView partnerLogo;
        /**
         * Records which service the holder shows now; the async image callback compares against it
         * so a recycled holder ignores a bitmap loaded for an earlier service.
         */
        private EntityServiceCurrent boundService;

        public ServiceCurrentHolder(View itemView) {
            super(itemView);

            bg = view.findViewById(R.id.bg);
            lock = view.findViewById(R.id.lock_image);
            image = view.findViewById(R.id.image);
            partnerLogo = view.findViewById(R.id.partner_logo);
        }

        @Override
        public void init(EntityServiceCurrent service) {
            super.init(service);

            // Background and lock appear only when a preview URL exists and the service is
            // blocked; the partner logo appears only when both a preview and a logo URL exist.
            visible(bg, service.hasImagePreviewUrl() && service.isBlocked());
            visible(lock, service.hasImagePreviewUrl() && service.isBlocked());
            visible(partnerLogo, service.hasImagePreviewUrl() && service.hasLogoUrl());
            if (isVisible(partnerLogo)) {
                Images.circle(partnerLogo, service.getLogoUrl(), R.drawable.stub_circle_dark);
            }
            boundService = service;
            // The stub is set first so a recycled holder never keeps the previous service's
            // picture while the new one loads, or when there is no preview URL.
            image.setImageResource(R.drawable.stub_card);
            if (service.hasImagePreviewUrl()) {
                Images.bitmap(service.getImagePreviewUrl(), image -> {
                    // A failed load (null) or a holder already rebound to another service leaves
                    // the stub in place.
                    if (image == null || boundService != service) {
                        return;
                    }
                    // Blocked services show a blurred preview
                    this.image.setImageBitmap(service.isBlocked() ? KitUtilBlur.blur(activity, image, BLUR_RADIUS) : image);
                });
            }
        }
    }

    private class AlertHolder extends AdapterRecyclerBase.RecyclerHolder<List<EntityAlert>> {

        private final BlockAlerts blockAlerts;

        public AlertHolder(View itemView) {
            super(itemView);
            // Sets match-parent width with horizontal margins of screen_padding_main and vertical
            // margins of item_spacing_2x on the alerts row.
            KitViewHelper.setLpMarginMatchWidth(view, KitViewHelper.Offsets
                    .hrz(getResDimenPixels(R.dimen.screen_padding_main))
                    .setVrt(getResDimenPixels(R.dimen.item_spacing_2x)));
            // Built once per holder over the item view; each bind only replaces its alerts.
            blockAlerts = new BlockAlerts(activity, itemView, getGroup(), tracker);
        }

        @Override
        public void init(List<EntityAlert> alerts) {
            blockAlerts.setAlerts(alerts);
            // The URL listener is applied again on each bind from the block's alertListener field.
            blockAlerts.setUrlListener(alertListener);
        }
    }

    /**
     * Binds a Button row by setting its label and click handler on the root TextView.
     */
    private class ButtonHolder extends AdapterRecyclerBase.RecyclerHolder<Button> {

        private final TextView buttonView;

        ButtonHolder(View itemView) {
            super(itemView);
            buttonView = (TextView) view;
        }

        @Override
        public void init(Button button) {
            buttonView.setText(button.text);
            buttonView.setOnClickListener(button.clickListener);
        }
    }

    /**
     * Pairs a label with the click handler that ButtonHolder attaches to the row.
     */
    private static class Button {

        final String text;
        final View.OnClickListener clickListener;

        Button(String text, View.OnClickListener clickListener) {
            this.text = text;
            this.clickListener = clickListener;
        }
    }

    private class OfferHolder extends AdapterRecyclerBase.RecyclerHolder<EntityServicesOffer> {

        private TextView title;
        private TextView description;
        private ImageView image;
        private ImageView accountTypeIcon;
        private LinearLayout badges;
        private BlockTimer timer;

        /**
         * Pixel size from dimensions, passed to Images.url as the target size of the miniature.
         */
        private int width;
        private int height;

        OfferHolder(View itemView) {
            super(itemView);
            title = view.findViewById(R.id.title);
            description = view.findViewById(R.id.description);
            image = view.findViewById(R.id.image);
            badges = view.findViewById(R.id.badges);
            width = getResDimenPixels(R.dimen.services_offer_width);
            height = getResDimenPixels(R.dimen.services_offer_image_small_height);
            accountTypeIcon = view.findViewById(R.id.account_type_icon);
            timer = new BlockTimer(activity, view, getGroup(), tracker).setStyleWarningBg();
        }

        @Override
        public void init(EntityServicesOffer offer) {
            title.setText(offer.getName());
            description.setText(offer.getDescription());
            // Without a miniature URL the stub is set directly, so the image from an earlier bind
            // is replaced.
            if (offer.hasMiniatureUrl()) {
                Images.url(image, offer.getMiniatureUrl(), width, height, R.drawable.stub_services_offer);
            } else {
                image.setImageResource(R.drawable.stub_services_offer);
            }
            if (offer.hasAccountIconType()) {
                accountTypeIcon.setImageResource(offer.getAccountTypeIcon());
                visible(accountTypeIcon);
            } else {
                gone(accountTypeIcon);
            }
            // A remaining time replaces the badges: the timer shows statically and the badges are
            // hidden; otherwise the timer is hidden and the badges are rebuilt.
            if (offer.hasRemainingTime()) {
                timer.showStatic(offer.getRemainingTime());
                gone(badges);
            } else {
                timer.hide();
                initBadges(offer.getBadges());
            }
            // The listener is replaced on every bind so a click always reports the offer currently
            // shown, tracked under its name.
            view.setOnClickListener(v -> {
                trackClick(offer.getName());
                if (offerListener != null) {
                    offerListener.value(offer);
                }
            });
        }

        private void initBadges(List<EntityServicesOfferBadge> badges) {
            // Views from the previous bind are removed first so badges do not pile up in a
            // recycled card.
            this.badges.removeAllViews();

            // Null or empty badges, as judged by UtilCollections.isEmpty, hide the container and
            // stop here.
            boolean has = !UtilCollections.isEmpty(badges);
            visible(this.badges, has);
            if (!has) {
                return;
            }

            // Fills the container with one item_badge view per badge, spaced by item_spacing_2x;
            // the tint is applied only to badges that have a color.
            new AdapterLinear<EntityServicesOfferBadge>(view.getContext(), this.badges)
                    .useParentLp()
                    .setItemSpace(R.dimen.item_spacing_2x)
                    .init(badges, R.layout.item_badge, (item, view) -> {
                        TextView v = (TextView) view;
                        if (item.hasColor()) {
                            KitViewHelper.setBackgroundTintList(v, item.getColor());
                        }
                        v.setText(item.getText());
                    });
        }
    }

    private class OfferCategoryHolder extends AdapterRecyclerBase.RecyclerHolder<EntityServicesOfferCategory> {

        private View offersSection;
        private TextView title;
        private View more;
        private ImageView logo;
        private RecyclerView offers;
        private AdapterRecycler<EntityServicesOffer> offersAdapter;
        private BlockServicePromoOffer promoOffer;

        OfferCategoryHolder(View itemView) {
            super(itemView);

            offersSection = view.findViewById(R.id.offers_section);
            title = view.findViewById(R.id.title);
            more = view.findViewById(R.id.more);
            logo = view.findViewById(R.id.logo);
            offers = view.findViewById(R.id.recycler);

            // The promo offer block is created once per holder; its locators come from the block's
            // locators when present.
            promoOffer = new BlockServicePromoOffer.Builder(activity, view, getGroup(), tracker)
                    .locators(locators != null ? locators.locatorsPromoOffer : null)
                    .build();

            initAdapter();
        }

        private void initAdapter() {
            offers.setItemAnimator(null);
            // The horizontal carousel does not pass nested scrolls on to the enclosing vertical
            // list.
            offers.setNestedScrollingEnabled(false);

            LinearLayoutManager lm = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
            offers.setLayoutManager(lm);
            // Adds item_spacing_3x to the right of every card, the last one included.
            offers.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    outRect.right = getResDimenPixels(R.dimen.item_spacing_3x);
                }
            });

            // Each category row has its own adapter that binds OfferHolder rows on
            // OFFER_LAYOUT_ID.
            offersAdapter = new AdapterRecycler<EntityServicesOffer>()
                    .init(OFFER_LAYOUT_ID, view -> new BlockServiceList.OfferHolder(view));
            offers.setAdapter(offersAdapter);
        }

        @Override
        public void init(EntityServicesOfferCategory offerCategory) {

            // Only the row at the last adapter position gets item_spacing_5x of bottom padding;
            // for example with 4 items, position 3 gets it and positions 0 to 2 get 0, which also
            // clears padding left from an earlier bind.
            view.setPadding(0, 0, 0, getAdapterPosition() == adapter.getItemCount() - 1 ?
                    getResDimenPixels(R.dimen.item_spacing_5x) : 0);

            if (offerCategory.hasOffers()) {
                visible(offersSection);
                title.setText(offerCategory.getCategoryName());
                if (offerCategory.hasIconUrl()) {
                    Images.url(logo, offerCategory.getIconUrl(), R.drawable.stub_circle_dark);
                } else {
                    logo.setImageDrawable(null);
                }
                // Setting the minimum height to the tallest measured card keeps the row at least
                // that tall, whichever cards are laid out at the moment.
                offers.setMinimumHeight(getOffersLargestHeight(offerCategory.getOffers()));
                offersAdapter.setItems(offerCategory.getOffers());
                // Replaced on each bind so "see all" reports the category currently bound.
                more.setOnClickListener(v -> {
                    trackClick(R.string.tracker_click_button_see_all);
                    if (offerCategoryListener != null) {
                        offerCategoryListener.value(offerCategory);
                    }
                });

                // Old scroll listeners are cleared before tracking so a recycled holder does not
                // keep tracking under a previous category's id.
                offers.clearOnScrollListeners();
                trackScroll(offers, offerCategory.getCategoryId(), offerCategory.getCategoryName());
            } else {
                // A category without offers hides its whole offers section, but its promo offer
                // below can still show.
                gone(offersSection);
            }

            if (offerCategory.hasPromoOffer()) {
                promoOffer.visible();
                EntityServicesPromoOffer offer = offerCategory.getPromoOffer();
                // A promo offer click is sent to the same offerListener that receives clicks on
                // ordinary offers.
                promoOffer.setInfo(offer, () -> {
                    if (offerListener != null) {
                        offerListener.value(offer);
                    }
                });
            } else {
                promoOffer.gone();
            }

            if (locators != null) {
                initLocators();
            }
        }

        // Measures every offer card to find the tallest one
        private int getOffersLargestHeight(List<EntityServicesOffer> offers) {
            // One throwaway card is inflated and reused. For each offer the title and description
            // are set and the card is measured at no more than services_offer_width, keeping the
            // largest height; for heights 180, 210 and 195 the result is 210, and an empty list
            // gives 0.
            View view = inflate(OFFER_LAYOUT_ID);
            TextView title = view.findViewById(R.id.title);
            TextView description = view.findViewById(R.id.description);
            int height = 0;
            for (EntityServicesOffer offer : offers) {
                title.setText(offer.getName());
                description.setText(offer.getDescription());
                view.measure(View.MeasureSpec.makeMeasureSpec(getResDimenPixels(R.dimen.services_offer_width), View.MeasureSpec.AT_MOST), 0);
                if (view.getMeasuredHeight() > height)
                    height = view.getMeasuredHeight();
            }
            return height;
        }

        private void initLocators() {
            more.setId(locators.idButtonOfferCategory);
        }
    }

    private class BannerHolder extends AdapterRecyclerBase.RecyclerHolder<EntityPromoBanner> {

        private IValueListener<EntityPromoBanner> clickListener;
        private IEventListener closeListener;

        BannerHolder(View itemView, IValueListener<EntityPromoBanner> clickListener, IEventListener closeListener) {
            super(itemView);
            this.clickListener = clickListener;
            this.closeListener = closeListener;
        }

        @Override
        public void init(EntityPromoBanner banner) {
            // Each bind builds a new BlockPromoBanner over the row and stores it in the block's
            // promoBanner field, replacing the previous one.
            promoBanner = new BlockPromoBanner.Builder(activity, view, getGroup(), tracker)
                    .closeListener(() -> {
                        // Closing removes this row at its current adapter position, then notifies
                        // the close listener given to this holder.
                        adapter.removeItemAt(getAdapterPosition());
                        if (closeListener != null) {
                            closeListener.event();
                        }
                    })
                    .locators(locators != null ? locators.locatorsPromoBanner : null)
                    .clickListener(b -> {
                        if (clickListener != null) {
                            clickListener.value(b);
                        }
                    })
                    .build()
                    .hideShadow()
                    .setData(banner);
        }
    }

    private class RoamingBannerHolder extends AdapterRecyclerBase.RecyclerHolder<String> {

        private ImageView image;

        /**
         * The row's root view is the ImageView itself.
         */
        public RoamingBannerHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView;
        }

        @Override
        public void init(String url) {
            Images.url(image, url);
            // The click is tracked as a roaming click and forwarded to the block's
            // roamingBannerListener when one is set.
            image.setOnClickListener(v -> {
                trackClick(R.string.tracker_click_service_roaming);

                if (roamingBannerListener != null) {
                    roamingBannerListener.click();
                }
            });
        }
    }

    public class Content {

        /**
         * Rows collect in the order the add and set methods are called; show hands this list to
         * the adapter as it is.
         */
        List<AdapterRecyclerMultitype.Item> items = new ArrayList<>();

        public Content addAlerts(List<EntityAlert> alerts) {
            // The whole alerts list becomes a single row, bound by one BlockAlerts.
            items.add(new AdapterRecyclerMultitype.Item<>(R.layout.block_alerts, alerts, view -> new AlertHolder(view)));
            return this;
        }

        public Content setRoamingBanner(String url) {
            items.add(new AdapterRecyclerMultitype.Item<>(R.layout.item_service_roaming_banner, url, view -> new RoamingBannerHolder(view)));
            return this;
        }

        public Content setServices(List<EntityServiceSubgroup> groups) {
            // Same as the three-argument form with no banner and no alerts.
            return setServices(groups, null, null);
        }

        /**
         * Alerts come first when present. Then each group adds a header if it has a name, followed
         * by its services, and the banner is placed once, right after the very first service. For
         * example, a named group A with s1 and s2 and an unnamed group B with s3 give A, s1,
         * banner, s2, s3. With no services at all, the banner is never added.
         */
        public Content setServices(List<EntityServiceSubgroup> groups, EntityPromoBanner banner, List<EntityAlert> alerts) {
            boolean isPromoSet = false;
            if (!UtilCollections.isEmpty(alerts)) {
                addAlerts(alerts);
            }
            for (EntityServiceSubgroup group : groups) {
                if (group.hasName()) {
                    items.add(new AdapterRecyclerMultitype.Item<>(R.layout.item_service_group, group, view -> new GroupHolder(view)));
                }
                for (EntityService service : group.getServices()) {
                    items.add(new AdapterRecyclerMultitype.Item<>(R.layout.item_service, service, view -> new BlockServiceList.ServiceHolder(view)));
                    // The banner goes once, right after the first service
                    if (banner != null & !isPromoSet) {
                        items.add(getBannerInnerItem(banner, listenerBanner, listenerBannerClose));
                        isPromoSet = true;
                    }
                }
            }
            return this;
        }

        /**
         * No group headers are added here. Services with a preview URL use the full layout, and
         * the others use the small one.
         */
        public Content setServicesCurrent(List<EntityServiceSubgroup> groups, EntityPromoBanner banner) {
            for (EntityServiceSubgroup group : groups) {

                for (EntityServiceCurrent service : group.getServicesCurrent()) {
                    if (service.hasImagePreviewUrl()) {
                        items.add(new AdapterRecyclerMultitype.Item<>(R.layout.item_service_current, service,
                                view -> new ServiceCurrentHolder(view)));
                    } else {
                        items.add(new AdapterRecyclerMultitype.Item<>(R.layout.item_service_current_small, service,
                                view -> new ServiceCurrentSmallHolder(view)));
                    }
                }
            }

            if (banner != null) {
                // The banner is inserted at its custom position among all rows collected so far;
                // for example, with three services and position 1 the order is s1, banner, s2, s3.
                // The position must lie between 0 and the current row count, or ArrayList.add
                // throws IndexOutOfBoundsException.
                items.add(banner.getCustomPosition(), getBannerInnerItem(banner, listenerBanner, listenerBannerClose));
            }
            return this;
        }

        /**
         * The banner, if given, follows the first category only; categories c1 and c2 give c1,
         * banner, c2, and an empty list adds nothing.
         */
        public Content setOffers(List<EntityServicesOfferCategory> groups, EntityPromoBanner regionalOfferBanner) {
            boolean isBannerSet = false;

            for (EntityServicesOfferCategory offerCategory : groups) {
                items.add(new AdapterRecyclerMultitype.Item<>(R.layout.item_services_offer_category, offerCategory, view -> new OfferCategoryHolder(view)));
                if (regionalOfferBanner != null & !isBannerSet) {
                    items.add(getBannerInnerItem(regionalOfferBanner, listenerBanner, listenerBannerClose));
                    isBannerSet = true;
                }
            }

            return this;
        }

        /**
         * Hides the recycler and empties the adapter; this Content's own row list is left
         * unchanged.
         */
        public Content clear() {
            gone(recyclerView);
            adapter.setItems(null);
            return this;
        }

        /**
         * Must be called before any method that adds banner rows, because those rows capture the
         * listeners when they are created.
         */
        public Content setBannerListeners(IValueListener<EntityPromoBanner> listener, IEventListener closeListener) {
            listenerBanner = listener;
            listenerBannerClose = closeListener;
            return this;
        }

        /**
         * Has the same effect as the block's setHeaderView.
         */
        public void setHeader(View view) {
            adapter.setHeader(view);
        }

        /**
         * Shows the rows collected so far, or the empty state with this message when there are
         * none.
         */
        public Content show(String emptyMessage) {
            showItems(items, emptyMessage);
            return this;
        }

        /**
         * Forwards only to the most recently bound promo banner; it does nothing until a banner
         * row has been bound.
         */
        public void scrollStateChanged(int state) {
            if (promoBanner != null) {
                promoBanner.scrollStateChanged(state);
            }
        }

        /**
         * The listeners given as arguments are captured by the holder factory, so every
         * BannerHolder created for this row receives those same values.
         */
        private AdapterRecyclerMultitype.Item getBannerInnerItem(EntityPromoBanner banner, IValueListener<EntityPromoBanner> listenerBanner, IEventListener listenerBannerClose) {
            return new AdapterRecyclerMultitype.Item<>(R.layout.item_service_banner, banner, view -> new BannerHolder(view, listenerBanner, listenerBannerClose));
        }
    }
}
