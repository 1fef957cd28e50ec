/*
 * Renders service search results in a RecyclerView with a multitype adapter, one row per group. A
 * group with services gets a full, untoggled list when groups reports a count of 1, and an
 * expandable row otherwise. A group with only offers gets an expandable offer row, and a group
 * with neither is dropped. When no rows remain, the empty message is shown as a footer. Non-empty
 * results scroll to the top and replay a fade-and-slide layout animation. The header holders share
 * a show-all toggle whose state is read back from its own label, and the expandable holders split
 * items into a main list and an extra list.
 */
package ru.ralrovik.mlk.ui.blocks.services;

import android.app.Activity;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.adapters.AdapterRecyclerMultitype;
import ru.zenbeno.uikit.common.ExpandableView;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityService;
import ru.ralrovik.mlk.logic.entities.EntityServiceSearchGroup;
import ru.ralrovik.mlk.logic.entities.EntityServiceSearchItem;
import ru.ralrovik.mlk.logic.entities.EntityServicesOffer;
import ru.ralrovik.mlk.logic.entities.EntityServicesSearchGroups;
import ru.ralrovik.mlk.storage.images.gateways.Images;

public class BlockServicesSearch extends BlockServiceListBase {

    /**
     * Passed as the duration to both the fade and the slide animation of each row.
     */
    private final static int RECYCLER_ANIMATION_DURATION = 200;
    private AdapterRecyclerMultitype adapter;
    private RecyclerView recyclerView;
    private TextView emptyText;
    private View emptyView;

    private BlockServicesSearch(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * Returns a fresh Content on each call; it holds no state and writes through to this block.
     */
    public Content content() {
        return new Content();
    }

    @Override
    protected void init() {
        // Sets up the recycler and adapter that showItems and emptyShow use.
        recyclerView = findView(R.id.recycler_services_search);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        adapter = new AdapterRecyclerMultitype();
        recyclerView.setAdapter(adapter);

        // Set once here, and showItems replays it on every non-empty result.
        recyclerView.setLayoutAnimation(createLayoutAnimation());
    }

    public class Content {

        /**
         * A null groups gives an empty item list and therefore the empty message.
         */
        public Content setItems(EntityServicesSearchGroups groups, String emptyListMessage) {
            List<AdapterRecyclerMultitype.Item> items = new ArrayList<>();
            if (groups != null) {
                for (EntityServiceSearchGroup group : groups.getGroups()) {
                    if (group.hasServices()) {
                        // Compares the count groups reports with 1. With a count of 1, a services
                        // group uses the full layout; otherwise each services group gets an
                        // expandable row.
                        if (groups.getCount() == 1) {
                            items.add(new AdapterRecyclerMultitype.Item(R.layout.item_services_search_full, group, view -> new SearchServiceSingleHolder(view)));
                        } else {
                            items.add(new AdapterRecyclerMultitype.Item(R.layout.item_service_search, group, view -> new SearchServiceHolder(view)));
                        }
                    } else if (group.hasOffers()) {
                        items.add(new AdapterRecyclerMultitype.Item(R.layout.item_service_search_offer, group, view -> new SearchOfferHolder(view)));
                    }
                }
            }
            showItems(items, emptyListMessage);
            return this;
        }
    }

    private void showItems(List<AdapterRecyclerMultitype.Item> items, String emptyListMessage) {
        // Empty also covers the case where every group was dropped for having neither services nor
        // offers.
        if (!UtilCollections.isEmpty(items)) {
            adapter.setItems(items);
            // Posted, so the scroll runs in a later message-queue pass, after setItems has handed
            // over the new rows.
            recyclerView.post(() -> recyclerView.scrollToPosition(0));
            // Removes any empty footer left by an earlier empty result.
            emptyHide();
            if (recyclerView.getLayoutAnimation() != null) {
                recyclerView.scheduleLayoutAnimation();
            }
        } else {
            emptyShow(emptyListMessage);
        }
    }

    public void emptyShow(String message) {
        // The empty view is inflated once, then reused as the footer and updated with each new
        // message.
        if (emptyView == null) {
            emptyView = inflate(R.layout.item_service_empty_list, recyclerView);
            emptyText = emptyView.findViewById(R.id.text);
        }

        emptyText.setText(message);
        // Rows are cleared so the footer is the only content.
        adapter.setItems(null);
        adapter.setFooter(emptyView);
        // Hidden first, then faded in, so the message animates in on every call.
        gone(emptyView);
        KitAnimations.alphaShow(emptyView);
    }

    private void emptyHide() {
        // Dropping the footer hides the empty message; the inflated view stays cached for the next
        // emptyShow.
        adapter.setFooter(null);
    }

    private LayoutAnimationController createLayoutAnimation() {
        // Each row starts half the parent's height lower than its own place and slides up to it,
        // with no horizontal movement.
        TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.f, TranslateAnimation.RELATIVE_TO_SELF, 0.f, TranslateAnimation.RELATIVE_TO_PARENT, 0.5f, TranslateAnimation.RELATIVE_TO_SELF, 0.f);
        // The true argument makes the alpha and translate animations share one interpolator.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(KitAnimations.createAlphaAnimation(0, 1, RECYCLER_ANIMATION_DURATION));
        animationSet.addAnimation(KitAnimations.createTranslateAnimation(translateAnimation, RECYCLER_ANIMATION_DURATION, null));
        LayoutAnimationController layoutAnimationController = new LayoutAnimationController(animationSet);
        layoutAnimationController.setOrder(LayoutAnimationController.ORDER_NORMAL);
        // Each row starts 0.15 of the animation duration after the previous one in list order;
        // with 200 that is 30 between rows.
        layoutAnimationController.setDelay(0.15f);
        return layoutAnimationController;
    }

    @Override
    protected int getRootViewId() {
        // The root is the recycler itself.
        return R.id.recycler_services_search;
    }

    /**
     * Binds a group's name, icon visibility and show-all toggle. Subclasses adjust withToggle or
     * moreListener before the toggle is set up.
     */
    private class HeaderHolder extends AdapterRecyclerBase.RecyclerHolder<EntityServiceSearchGroup> {

        protected TextView title;
        protected ImageView icon;
        protected TextView showAll;
        protected IValueListener<Boolean> moreListener;
        /**
         * SearchServiceSingleHolder turns this off so its header never shows the toggle.
         */
        protected boolean withToggle = true;

        public HeaderHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            icon = view.findViewById(R.id.icon);
            showAll = view.findViewById(R.id.more);
        }

        @Override
        public void init(EntityServiceSearchGroup group) {
            title.setText(group.getName());
            visible(icon, group.hasIconUrl());

            boolean hasExtra = false;
            if (group.hasServices()) {
                hasExtra = group.getServices().hasExtraItems();
            } else if (group.hasOffers()) {
                hasExtra = group.getOffers().hasExtraItems();
            }

            // The toggle appears only when the group's services or offers have extra items and the
            // holder allows it.
            visible(showAll, hasExtra && withToggle);

            if (hasExtra && withToggle) {
                int count = group.getCount();
                // Keeps the hide label if the button already shows it; otherwise shows the
                // show-all label with the group's count.
                showAll.setText(isCollapsed() ? getResString(R.string.button_hide) : getResString(R.string.button_show_all_formatted, count));
                showAll.setOnClickListener(view1 -> {
                    // Tracks hide when the label currently reads hide, and the show-all tracking
                    // string otherwise.
                    trackClick(isCollapsed() ? getResString(R.string.button_hide) : getResString(R.string.tracker_click_services_searh_show_all));
                    toggleExpandable(count);
                });
            }
        }

        /**
         * Flips the state through the label. If the label does not read hide, expanded becomes
         * true, the label changes to hide and the listener gets true. For example, a label reading
         * show all 5 becomes hide, and the next click restores show all 5.
         */
        protected void toggleExpandable(int count) {
            boolean expanded = !isCollapsed();

            showAll.setText(expanded ? getResString(R.string.button_hide) : getResString(R.string.button_show_all_formatted, count));
            if (moreListener != null) {
                moreListener.value(expanded);
            }
        }

        /**
         * The state lives only in the label: true means it reads the hide text, which is the
         * expanded state.
         */
        private boolean isCollapsed() {
            return showAll.getText().equals(getResString(R.string.button_hide));
        }
    }

    private class ExpandableHolder extends HeaderHolder {

        private LinearLayout mainList;
        private ExpandableView expandable;
        private LinearLayout expandedList;

        public ExpandableHolder(View view) {
            super(view);
            expandable = view.findViewById(R.id.expandable);
            mainList = view.findViewById(R.id.list);
            expandedList = view.findViewById(R.id.expanded);

            // The lambda parameter reuses the field's name; true expands the extra list and false
            // collapses it.
            moreListener = moreListener -> {
                if (moreListener) {
                    expandable.expand();
                } else {
                    expandable.collapse();
                }
            };

        }

        @Override
        public void init(EntityServiceSearchGroup group) {
            super.init(group);
            // Both lists are cleared on each bind because the RecyclerView reuses holders.
            mainList.removeAllViews();
            expandedList.removeAllViews();
        }

        protected <AT> void initList(List<AT> mainItems, List<AT> expandedItems, int layoutRes, AdapterLinear.ItemBinder<AT> binder) {
            createAdapter(true, mainList, mainItems, layoutRes, binder);
            // The two lists share the layout and binder; only the flag passed to setSeparator
            // differs between them.
            createAdapter(false, expandedList, expandedItems, layoutRes, binder);
        }

        private <AT> void createAdapter(boolean isMain, LinearLayout list, List<AT> items, int layoutRes, AdapterLinear.ItemBinder<AT> binder) {
            new AdapterLinear<AT>(activity, list)
                    .setItemSpace(R.dimen.separator_line_1x)
                    .setSeparator(!isMain, false)
                    .init(items, layoutRes, binder);
        }
    }

    private class SearchServiceSingleHolder extends HeaderHolder {

        private final int LAYOUT_ITEM_SERVICE = R.layout.item_service;
        private List<EntityService> items;
        private LinearLayout list;
        private View headerView;

        public SearchServiceSingleHolder(View view) {
            super(view);
            headerView = view.findViewById(R.id.service_search_header);
            list = view.findViewById(R.id.list);
        }

        @Override
        public void init(EntityServiceSearchGroup group) {
            // Cleared because the holder can be rebound to another group.
            list.removeAllViews();
            if (headerView != null) headerView.setOnClickListener(v -> {
            });

            EntityServiceSearchItem<EntityService> item = group.getServices();
            items = new ArrayList<>();
            items.addAll(item.getMainItems());
            // Main and extra items are joined into one list, so everything shows at once and no
            // toggle is needed.
            items.addAll(item.getExtraItems());

            new AdapterLinear<EntityService>(activity, list)
                    .setItemSpace(R.dimen.item_spacing_4x)
                    .init(items, LAYOUT_ITEM_SERVICE, (data, holderOrNull) -> new ServiceHolder(holderOrNull).init(data));

            // Set before super.init so the header's toggle stays hidden.
            withToggle = false;
            super.init(group);
        }
    }

    private class SearchServiceHolder extends ExpandableHolder {

        private final int LAYOUT_ITEM_SERVICE = R.layout.item_service_group_search;
        private AdapterLinear.ItemBinder<EntityService> serviceBinder;

        public SearchServiceHolder(View view) {
            super(view);
        }

        @Override
        public void init(EntityServiceSearchGroup group) {
            super.init(group);
            // The binder is built once per holder and reused on rebinds; it reads serviceListener
            // only at click time.
            if (serviceBinder == null) {
                serviceBinder = (service, holderOrNull) -> {
                    TextView title = holderOrNull.findViewById(R.id.title);
                    title.setText(service.getOptionName());
                    TextView caption = holderOrNull.findViewById(R.id.caption);
                    caption.setText(service.getShortDescription());
                    holderOrNull.setOnClickListener(view1 -> {
                        trackClick(service.getOptionName());
                        // A missing listener leaves the click tracked but unhandled.
                        if (serviceListener != null) {
                            serviceListener.value(service);
                        }
                    });
                };
            }

            EntityServiceSearchItem<EntityService> item = group.getServices();
            // Main items stay visible, and the extra items go into the collapsible list.
            initList(item.getMainItems(), item.getExtraItems(), LAYOUT_ITEM_SERVICE, serviceBinder);
        }
    }

    private class SearchOfferHolder extends ExpandableHolder {

        private final int LAYOUT_ITEM_OFFER = R.layout.item_service_offer_search;
        private AdapterLinear.ItemBinder<EntityServicesOffer> offerBinder;

        public SearchOfferHolder(View view) {
            super(view);
        }

        @Override
        public void init(EntityServiceSearchGroup group) {
            super.init(group);
            // Only offer groups load the icon image here; the header only sets its visibility.
            Images.url(icon, group.getIconUrl(), R.drawable.stub_circle_dark);

            if (offerBinder == null) {
                offerBinder = (offer, holderOrNull) -> {
                    ImageView image = holderOrNull.findViewById(R.id.image);
                    // The picture is loaded only when the offer has a URL, with rounded corners of
                    // item_spacing_1x.
                    if (offer.hasPictureUrl()) {
                        Images.rounded(image, offer.getPictureUrl(), R.drawable.stub_full_width, getResDimenPixels(R.dimen.item_spacing_1x), null);
                    }
                    TextView title = holderOrNull.findViewById(R.id.title);
                    title.setText(offer.getName());
                    TextView description = holderOrNull.findViewById(R.id.description);
                    description.setText(offer.getDescription());
                    holderOrNull.setOnClickListener(view1 -> {
                        trackClick(offer.getName());
                        if (offerListener != null) {
                            offerListener.value(offer);
                        }
                    });
                };
            }

            EntityServiceSearchItem<EntityServicesOffer> offers = group.getOffers();
            // Offers follow the same main and extra split as services.
            initList(offers.getMainItems(), offers.getExtraItems(), LAYOUT_ITEM_OFFER, offerBinder);
        }
    }

    public static final class Builder extends BlockServiceListBase.Builder<BlockServicesSearch> {

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        @Override
        protected BlockServicesSearch createBlock() {
            // The Builder only creates the block; setup is left to the parent Builder and init.
            return new BlockServicesSearch(activity, view, group, tracker);
        }
    }
}
