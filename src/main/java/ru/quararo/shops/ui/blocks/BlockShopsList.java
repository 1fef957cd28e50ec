/*
 * Shows nearby shops as a paged list tab. After init finds the recycler and the main loader view,
 * initLocation builds a fresh adapter and loads the first page of 25 shops around the given point
 * through LoaderShopsForList. The adapter's bottom paging then calls loadMore for each further
 * page, reusing the same loader with a new offset and limit. Row taps are tracked and forwarded to
 * the listener set by setListenerClick.
 */
package ru.quararo.shops.ui.blocks;

import android.app.Activity;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.common.BlockLoader;
import ru.quararo.components.ui.blocks.common.BlockTab;
import ru.quararo.shops.R;
import ru.quararo.shops.api.logic.entities.EntityShopListItem;
import ru.quararo.shops.di.ui.block.list.BlockShopsListComponent;
import ru.quararo.shops.di.ui.block.list.BlockShopsListDependencyProvider;
import ru.quararo.shops.logic.loaders.LoaderShopsForList;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.interfaces.IValueListener;

public class BlockShopsList extends BlockTab {

    /**
     * Page size for the first load and for the adapter's bottom paging trigger.
     */
    private static final int LIMIT = 25;

    @Inject protected LoaderShopsForList loader;

    private RecyclerView recycler;
    private AdapterRecycler<EntityShopListItem> adapter;
    /**
     * Set once any first-page result arrives. While it is false, a failed load also shows the
     * full-size error with retry, not only a toast.
     */
    private boolean resultWasLoaded;

    private IValueListener<EntityShopListItem> listenerClick;

    private View loaderMain;
    private BlockLoader loaderPaging;

    public BlockShopsList(Activity activity, Group group, TrackerApi tracker, BlockShopsListDependencyProvider provider) {
        super(activity, group, tracker);

        BlockShopsListComponent.create(provider).inject(this);
    }

    /**
     * Does nothing when no listener was set.
     */
    private void click(EntityShopListItem item) {
        if (listenerClick != null) {
            listenerClick.value(item);
        }
    }

    private void initAdapter() {
        loaderPaging = BlockLoader.create(activity, recycler, getGroup())
                .setHeight(R.dimen.uikit_old_list_item_min_height);

        adapter = new AdapterRecycler<>();
        // The paging footer is the BlockLoader view, and reaching the bottom of the list calls
        // loadMore.
        adapter.init(R.layout.shops_item_list, view -> new Holder(view))
                .setBottomPaging(LIMIT, loaderPaging.getView(), this::loadMore);

        recycler.setAdapter(adapter);
    }

    /**
     * Requires init to have run, because initAdapter uses the recycler found there.
     */
    private void initData(Location location) {
        // A new adapter is built on every call, so items from a previous location are dropped
        // rather than merged.
        initAdapter();
        resultWasLoaded = false;
        visible(loaderMain);

        // First page: limit 25, offset 0, centred on the given coordinates.
        loader.setLimit(LIMIT).setLocation(location.getLatitude(), location.getLongitude()).setOffset(0);
        loader.start(getDisposer(), items -> {
            hideErrorFullsize();
            gone(loaderMain);

            if (items != null) {
                resultWasLoaded = true;
                adapter.addItems(items);
            } else {
                // The full-size error appears only before any success, and the toast appears on
                // every failure. Retry restarts the loader with its current settings.
                if (!resultWasLoaded) showErrorFullsize(R.id.shops_list, loader::start, tracker);
                toastNoEmpty(loader.getError(), errorUnavailable());
            }
        });
    }

    private void initLoaders() {
        loaderMain = findView(R.id.loader);
    }

    private void initRecycler() {
        recycler = findView(R.id.recycler);
        recycler.setItemAnimator(null);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
    }

    private void loadMore() {
        if (loader != null) {
            // The footer shows progress while the next page loads.
            loaderPaging.progress();

            // Offset and page size come from the adapter rather than from LIMIT, so each request
            // follows what the adapter already holds.
            loader.setOffset(adapter.getOffset()).setLimit(adapter.getPageSize());
            loader.start(getDisposer(), items -> {
                if (items != null) {
                    adapter.addItems(items);
                    loaderPaging.hide();
                } else {
                    // On failure the adapter stops asking for more pages, and the footer shows the
                    // error instead of progress.
                    adapter.stopUpdating();
                    loaderPaging.error(loader.getError(), errorUnavailable());
                }
            });
        }
    }

    @Override
    protected void init() {
        initLoaders();
        initRecycler();
    }

    @Override
    protected int layoutId() {
        return R.layout.shops_block_list;
    }

    @Override
    public int tabTitle() {
        return R.string.shops_list;
    }

    public void initLocation(Location location) {
        initData(location);
    }

    public BlockShopsList setListenerClick(IValueListener<EntityShopListItem> listener) {
        this.listenerClick = listener;
        return this;
    }

    private class Holder extends AdapterRecyclerBase.RecyclerHolder<EntityShopListItem> {

        private TextView tvAddress;
        private TextView tvDistance;

        Holder(View view) {
            super(view);

            tvAddress = view.findViewById(R.id.tvAddress);
            tvDistance = view.findViewById(R.id.tvDistance);

            // separatorBottom belongs to the base holder and is set here to the row's separator
            // view.
            separatorBottom = view.findViewById(R.id.separator);
        }

        @Override
        public void init(EntityShopListItem item) {
            tvAddress.setText(item.getAddress());
            // The distance text is set to null when the item has no distance.
            tvDistance.setText(item.hasDistance() ? format(item.getDistance()) : null);

            // Each bind replaces the row's click listener, so a recycled row reports the item it
            // now shows.
            view.setOnClickListener(v -> {
                trackClick(item.getTrackingText());
                click(item);
            });
        }
    }
}
