/*
 * Shows an online-shop card inside a widget-shelf app block: a catalog title, a horizontal list of
 * catalog items and two partition tiles, one top and one bottom. init does four things in order:
 * it injects the loader, gives the loader its old-price and currency settings, runs the base init,
 * and then looks up views and builds the recycler. onDataReady then shows the content, a stub or
 * an error, depending on what the loaded entity holds. Every click on an item, a partition tile or
 * the nav button ends in Navigation.appOnlineShop with a URL. So the navigation given to the
 * Builder must implement this block's Navigation interface.
 */
package ru.ralrovik.mlk.ui.blocks.widgetshelf.apps;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.loaders.BaseLoader;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit_2_0.card.CardEmpty;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.ui.blocks.widgetshelf.online_shop.BlockWidgetShelfAppContentOnlineShopDIComponent;
import ru.ralrovik.mlk.logic.entities.online_shop.EntityWidgetShelfAppOnlineShop;
import ru.ralrovik.mlk.logic.entities.online_shop.EntityWidgetShelfAppOnlineShopItem;
import ru.ralrovik.mlk.logic.entities.online_shop.EntityWidgetShelfAppOnlineShopPartition;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetShelfAppOnlineShop;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.widgetshelf.apps.base.BlockWidgetShelfAppContent;

public class BlockWidgetShelfAppContentOnlineShop extends BlockWidgetShelfAppContent<EntityWidgetShelfAppOnlineShop> {

    /**
     * Set by the DI component at the start of init; getLoader hands this same instance to the base
     * class.
     */
    @Inject
    protected LoaderWidgetShelfAppOnlineShop loader;

    /**
     * These views are looked up once in initViews and stay null until init has run, so initData
     * and initPartition depend on init having completed first.
     */
    private Label titleView;
    private View partitionTop;
    private View partitionBottom;
    private AdapterRecycler<EntityWidgetShelfAppOnlineShopItem> adapter;

    protected BlockWidgetShelfAppContentOnlineShop(Activity activity, Group fragmentGroup, TrackerApi tracker) {
        super(activity, fragmentGroup, tracker);
    }

    /**
     * Binds one loaded entity: the catalog title, the catalog list (which replaces the adapter's
     * current items), then each partition tile through the same helper.
     */
    private void initData(EntityWidgetShelfAppOnlineShop data) {
        titleView.setText(data.getCatalogTitle());
        adapter.setItems(data.getCatalog());
        initPartition(partitionTop, data.getPartitionTop());
        initPartition(partitionBottom, data.getPartitionBottom());
    }

    /**
     * Fills one partition tile with an SVG icon, its name, a background color resolved from the
     * entity's color resource, and a click listener. The view is cast to CardEmpty, so both
     * partition views in the layout must be of that card type.
     */
    private void initPartition(View view, EntityWidgetShelfAppOnlineShopPartition data) {
        Images.svgUrl(view.findViewById(R.id.icon), data.getIconUrl());
        ((TextView) view.findViewById(R.id.title)).setText(data.getName());
        ((CardEmpty) view).setCardBackgroundColor(getResColor(data.getBgColor()));
        // The lambda captures this partition entity, so binding new data replaces the listener
        // with one tied to the new partition's name and URL.
        view.setOnClickListener(v -> {
            trackClick(data.getName());
            ((Navigation) navigation).appOnlineShop(data.getUrl());
        });
    }

    /**
     * Creates the adapter with ItemHolder as its holder factory and attaches it to a horizontal
     * list with item animations turned off.
     */
    private void initRecycler() {
        adapter = new AdapterRecycler<>();
        adapter.init(R.layout.item_widget_shelf_online_shop, ItemHolder::new);

        RecyclerView listView = findView(R.id.main_content_list);
        listView.setItemAnimator(null);
        listView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // Every item gets the grid spacing on its left and top, and only the last item also gets
        // it on its right. With 8 px spacing and 3 items, positions 0 and 1 get right 0 and
        // position 2 gets right 8, so the row ends with the same gap it starts with.
        listView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The dimension is resolved on every call, which means once per child each time
                // offsets are computed.
                int padding = getResDimenPixels(R.dimen.uikit_grid_item_space);
                outRect.left = padding;
                outRect.top = padding;
                int position = parent.getChildAdapterPosition(view);
                boolean last = position == state.getItemCount() - 1;
                outRect.right = last ? padding : 0;
            }
        });
        listView.setAdapter(adapter);
    }

    private void initViews() {
        titleView = findView(R.id.main_content_title);
        partitionTop = findView(R.id.widget_shelf_app_content_online_shop_part_top);
        partitionBottom = findView(R.id.widget_shelf_app_content_online_shop_part_bottom);
        initRecycler();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.block_widget_shelf_app_content_online_shop;
    }

    @Override
    protected BaseLoader<EntityWidgetShelfAppOnlineShop> getLoader() {
        return loader;
    }

    /**
     * Injection must come first because the next two lines call the loader. The loader's price
     * settings are given before super.init, and the views are looked up only after the base setup
     * has finished.
     */
    @Override
    protected BlockWidgetShelfAppContentOnlineShop init() {
        BlockWidgetShelfAppContentOnlineShopDIComponent.create(((IApp) activity.getApplication()).getAppProvider()).inject(this);
        // Both values are dimension resources converted to pixels and passed as the loader's
        // old-price parameters.
        loader.setPriceOldParams(getResDimenPixels(R.dimen.tariffs_detail_strikethrough), getResDimenPixels(R.dimen.tariffs_detail_strikethrough_offset));
        loader.setPriceSymbol(getResString(R.string.components_price_currency));
        super.init();
        initViews();
        return this;
    }

    /**
     * Three outcomes: real data shows the content container and then binds it; otherwise an
     * available stub is shown as an info panel; with neither, the generic error info is shown.
     */
    @Override
    protected void onDataReady(EntityWidgetShelfAppOnlineShop data) {
        if (data.hasData()) {
            showContentContainer();
            initData(data);
        } else if (data.hasStub()) {
            showInfo(data.getStub());
        } else {
            showInfoError();
        }
    }

    /**
     * The nav button URL goes through the same online-shop navigation as item and partition
     * clicks.
     */
    @Override
    protected void onNavButtonClicked(String url) {
        ((Navigation) navigation).appOnlineShop(url);
    }

    /**
     * The Builder accepts the base Navigation type, but every click handler casts to this
     * interface, so a navigation that does not implement it throws ClassCastException on the first
     * click.
     */
    public interface Navigation extends BlockWidgetShelfAppContent.Navigation {
        void appOnlineShop(String url);
    }

    /**
     * Passes null as the base builder's second argument and requires a navigation. createBlock
     * copies the navigation onto the new block, and checkRequiredFields adds it to the base
     * checks.
     */
    public static final class Builder extends BlockWidgetShelfAppContent.Builder<BlockWidgetShelfAppContentOnlineShop> {

        private BlockWidgetShelfAppContent.Navigation navigation;

        public Builder(Activity activity, Group fragmentGroup, TrackerApi tracker) {
            super(activity, null, fragmentGroup, tracker);
        }

        public BlockWidgetShelfAppContentOnlineShop.Builder navigation(BlockWidgetShelfAppContent.Navigation navigation) {
            this.navigation = navigation;
            return this;
        }

        @Override
        protected BlockWidgetShelfAppContentOnlineShop createBlock() {
            BlockWidgetShelfAppContentOnlineShop block = new BlockWidgetShelfAppContentOnlineShop(activity, group, tracker);
            block.navigation = navigation;
            return block;
        }

        @Override
        protected boolean checkRequiredFields() {
            return super.checkRequiredFields() &&
                    checkRequiredFields(
                            navigation
                    );
        }
    }

    /**
     * Binds one catalog item. The click listener reads the item field at click time, so it always
     * acts on the item most recently bound by init, including after the holder has been recycled.
     */
    private class ItemHolder extends AdapterRecyclerBase.RecyclerHolder<EntityWidgetShelfAppOnlineShopItem> {

        private final ImageView iconView;
        private final Label priceView;
        private final Label priceOldView;
        private final Label nameView;
        private EntityWidgetShelfAppOnlineShopItem item;
        /**
         * The tracker name and type strings are resolved once per holder when it is created, not
         * on each bind.
         */
        private String trackerName = getResString(R.string.tracker_entity_name_widget_shelf_online_shop_item);
        private String trackerType = getResString(R.string.tracker_entity_type_widget_shelf_online_shop_item);

        public ItemHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
            priceView = itemView.findViewById(R.id.price);
            priceOldView = itemView.findViewById(R.id.price_old);
            nameView = itemView.findViewById(R.id.name);

            itemView.setOnClickListener(v -> {
                trackClick(trackerName, item.getTrackerId(), item.getName(), trackerType);
                ((Navigation) navigation).appOnlineShop(item.getUrl());
            });
        }

        @Override
        public void init(EntityWidgetShelfAppOnlineShopItem item) {
            this.item = item;

            Images.url(iconView, item.getIconUrl());
            priceView.setText(item.getPrice());
            // The old price is set as HTML and shown only when present; otherwise the view is set
            // to gone, so a recycled holder never keeps a previous item's old price.
            if (item.hasPriceOld()) {
                KitTextViewHelper.setHtmlText(priceOldView, item.getPriceOld());
                visible(priceOldView);
            } else {
                gone(priceOldView);
            }
            nameView.setText(item.getName());
        }
    }
}
