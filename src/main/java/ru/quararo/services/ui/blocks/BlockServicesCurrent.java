/*
 * Shows current service items as offer cards below a count header, with a loading shimmer and an
 * empty-state stub as alternative states. Builder checks the empty-click listener, the item-click
 * listener and the locators, builds the block (whose constructor injects imagesApi and tracker),
 * and then runs init. init finds the views, wires the stub button and applies the locators. The
 * host then switches state with setStateLoading and setStateReady, and card taps and the stub
 * button are tracked before being forwarded to the builder's listeners.
 */
package ru.quararo.services.ui.blocks;

import android.app.Activity;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.services.R;
import ru.quararo.services.di.ui.blocks.current.BlockServicesCurrentComponent;
import ru.quararo.services.di.ui.blocks.current.BlockServicesCurrentDependencyProvider;
import ru.quararo.services.logic.entities.EntityServicesCurrentItem;
import ru.quararo.services.logic.entities.EntityServicesItemImportant;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.card_offer.CardOffer;
import ru.zenbeno.uikit_2_0.card_offer.CardOfferOptions;
import ru.zenbeno.uikit_2_0.card_offer.helpers.CardOfferBadgeInfoOptions;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitImageLoader;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.content_view.ContentView;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.zenbeno.utils.collections.UtilCollections;

public class BlockServicesCurrent extends BlockFeature {

    @Inject protected ImagesApi imagesApi;
    @Inject protected FeatureTrackerDataApi tracker;

    private Locators locators;

    private NestedScrollView scrollableContainer;
    private ContentView stub;
    private ListKit recycler;
    private View shimmer;

    private KitClickListener emptyClickListener;
    private KitValueListener<EntityServicesCurrentItem> itemClickListener;

    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockServicesCurrent> {

        private final BlockServicesCurrentDependencyProvider provider;
        private KitClickListener emptyClickListener;
        private KitValueListener<EntityServicesCurrentItem> itemClickListener;
        private Locators locators;

        public Builder(Activity activity, View view, Group group, BlockServicesCurrentDependencyProvider provider) {
            super(activity, view, group);
            this.provider = provider;
        }

        @Override
        public BlockServicesCurrent build() {
            super.build();
            BlockServicesCurrent block = new BlockServicesCurrent(activity, view, group, provider);
            block.emptyClickListener = emptyClickListener;
            block.itemClickListener = itemClickListener;
            block.locators = locators;
            // init must run after the listeners and locators are copied, because initLocators
            // dereferences locators straight away.
            return block.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            // All three builder fields are passed for checking; the block later calls
            // emptyClickListener, itemClickListener and locators directly, with no null checks.
            return checkRequiredFields(emptyClickListener, itemClickListener, locators);
        }

        public Builder emptyClickListener(KitClickListener listener) {
            this.emptyClickListener = listener;
            return this;
        }

        public Builder itemClickListener(KitValueListener<EntityServicesCurrentItem> listener) {
            this.itemClickListener = listener;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }
    }

    public static class Locators {
        final LocatorsInjector stubLocatorsInjector;
        final int idRecycler;

        public Locators(LocatorsInjector stubLocatorsInjector, int idRecycler) {
            this.stubLocatorsInjector = stubLocatorsInjector;
            this.idRecycler = idRecycler;
        }
    }

    private BlockServicesCurrent(Activity activity, View view, Group group, BlockServicesCurrentDependencyProvider provider) {
        super(activity, view, group);

        BlockServicesCurrentComponent.create(provider).inject(this);
    }

    public BlockServicesCurrent init() {
        scrollableContainer = findView(R.id.scrollable_container);
        shimmer = findView(R.id.shimmer);

        recycler = findView(R.id.recycler);
        recycler.setItemSpace(R.dimen.uikit_item_spacing_3x, R.dimen.uikit_item_spacing_3x, R.dimen.uikit_item_spacing_5x);

        // The same string resource serves as the button label and as the tracked click name, so
        // changing the label also changes what is tracked.
        int stubButtonTitle = R.string.services_current_empty_button;

        stub = findView(R.id.stub_view);
        stub.setPrimaryButtonText(stubButtonTitle).setPrimaryButtonListener(() -> {
            // Each tap on the stub button reports the click with the stub's entity id, name and
            // button type before control passes to emptyClickListener.
            tracker.trackClick(getResString(stubButtonTitle), getResString(R.string.services_tracker_entity_id_current_content_stub), getResString(R.string.services_tracker_entity_name_content_stub), getResString(R.string.services_tracker_entity_type_button));

            emptyClickListener.click();
        }, false);

        initLocators();

        return this;
    }

    private void initLocators() {
        recycler.setId(locators.idRecycler);
        stub.setLocators(locators.stubLocatorsInjector);
    }

    @Override
    protected int getRootViewId() {
        return R.id.services_current;
    }

    public void resetScroll() {
        // Whenever the list has data, position 0 is the header row.
        recycler.scrollToPosition(0);
    }

    /**
     * Loading shows the scroll container and the shimmer, and hides both the list and the stub
     * until setStateReady is called.
     */
    public void setStateLoading() {
        gone(recycler);
        gone(stub);

        visible(scrollableContainer);
        visible(shimmer);
    }

    public void setStateReady(List<EntityServicesCurrentItem> data) {
        final boolean hasData = UtilCollections.isNotEmpty(data);

        // Clearing first means repeated calls replace the rows instead of appending to them.
        recycler.clearItems();
        if (hasData) {
            // With data, the list gets one header row carrying the item count, followed by one
            // card row per item; for example, 3 items give 4 rows and a header bound to 3.
            recycler.addItem(R.layout.services_item_current_header, view -> new HeaderHolder(view), data.size());
            recycler.addItems(R.layout.services_item_current, view -> new ItemHolder(view), data);
        }
        // After this call the list and the scroll container are never both visible: the list shows
        // only with data, and the container only without.
        visible(recycler, hasData);

        visible(scrollableContainer, !hasData);

        gone(shimmer);

        if (!hasData) {
            stub.show();

            // The stub is tracked as an entity view on every empty setStateReady call, not only
            // the first.
            tracker.trackEntity(getResString(R.string.services_tracker_entity_id_current_content_stub), getResString(R.string.services_tracker_entity_name_content_stub), getResString(R.string.services_tracker_entity_type_stub));
        } else {
            stub.hide();
        }
    }

    private class HeaderHolder extends KitAdapterRecycler.RecyclerHolder<Integer> {

        private final Label title;

        public HeaderHolder(View view) {
            super(view);

            title = itemView.findViewById(R.id.items_amount);
        }

        @Override
        public void init(final Integer amount) {
            // amount is the data.size() value passed when the header row was added in
            // setStateReady.
            title.setText(getResString(R.string.services_current_total, amount));
        }
    }

    private class ItemHolder extends KitAdapterRecycler.RecyclerHolder<EntityServicesCurrentItem> {

        private final CardOffer card;

        public ItemHolder(View view) {
            super(view);

            card = itemView.findViewById(R.id.card);
        }

        @Override
        public void init(EntityServicesCurrentItem data) {
            final boolean important = data.hasImportant();
            final EntityServicesItemImportant dataImportant = data.getImportant();

            // Each loader asks imagesApi to load the URL with a stub drawable resource, and
            // reports success to the card when the result it gets back is non-null.
            KitImageLoader picLoader = (view, listener) ->
                    imagesApi.url(view, data.getImageUrl(), R.drawable.uikit_card_offer_stub, false, hasData -> listener.result(hasData != null));

            KitImageLoader logoLoader = (view, listener) ->
                    imagesApi.url(view, data.getLogoUrl(), R.drawable.services_stub_circle_dark, false, hasData -> listener.result(hasData != null));

            // A loader is attached only when the item has the matching URL; otherwise the card
            // receives null.
            CardOfferOptions cardOptions = new CardOfferOptions()
                    .setTitle(data.getName())
                    .setSubtitle(data.getDescription())
                    .setBlocked(data.isBlocked())
                    .setPicLoader(data.hasImageUrl() ? picLoader : null)
                    .setLogoLoader(data.hasLogoUrl() ? logoLoader : null);
            // The badge exists only for important items; dataImportant is read above this check
            // whether or not hasImportant is true.
            if (important) {
                CardOfferBadgeInfoOptions badge = new CardOfferBadgeInfoOptions()
                        .setTitle(dataImportant.getTitle())
                        .setCustomColorsRes(dataImportant.getBgColor(), dataImportant.getContentColor())
                        .setIconDefault()
                        .setIconLoader((view, listener) ->
                                imagesApi.url(view, dataImportant.getIconUrl(), hasData -> {
                                    // Unlike the picture and logo loaders, the badge icon loader
                                    // tolerates a null listener.
                                    if (listener != null) listener.result(hasData != null);
                                }));
                cardOptions.setBadge(badge);
            }
            card.setOptions(cardOptions);
            // The listener is replaced on every bind, so a recycled row always reports the item it
            // currently shows.
            card.setOnClickListener(v -> {
                tracker.trackClick(getResString(R.string.services_tracker_click_card), data.getId(), data.getName(), getResString(R.string.services_tracker_entity_type_card));

                itemClickListener.value(data);
            });
        }
    }
}
