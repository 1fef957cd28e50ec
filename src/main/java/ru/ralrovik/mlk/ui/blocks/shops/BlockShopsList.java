/*
 * Shows a paged list tab of shops around a location. initLocation rebuilds the adapter and loads
 * the first page of 25 from offset 0 behind a full-screen loader. Reaching the bottom of the list
 * calls loadMore, which asks the same loader for the next page using the adapter's offset and page
 * size and shows progress or an error in a paging footer. Tapping a row tracks it and passes the
 * item to listenerClick.
 */
package ru.ralrovik.mlk.ui.blocks.shops;

import android.app.Activity;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.common.BlockLoader;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityShopListItem;
import ru.ralrovik.mlk.logic.loaders.LoaderShopsForList;
import ru.ralrovik.mlk.ui.blocks.common.BlockTab;

public class BlockShopsList extends BlockTab {

    /**
     * Page size for the first request and the paging threshold handed to the adapter.
     */
    private static final int LIMIT = 25;

    private RecyclerView recycler;
    private View loaderMain;
    private BlockLoader loaderPaging;

    private AdapterRecycler<EntityShopListItem> adapter;
    private LoaderShopsForList loader;

    /**
     * Records whether any page has arrived since the last initData. A failure then shows a
     * full-screen error only if nothing has loaded yet.
     */
    private boolean resultWasLoaded;
    private IValueListener<EntityShopListItem> listenerClick;

    public BlockShopsList(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    public BlockShopsList setListenerClick(IValueListener<EntityShopListItem> listenerClick) {
        this.listenerClick = listenerClick;
        return this;
    }

    public void initLocation(Location location) {
        initData(location);
    }

    @Override
    protected void init() {
        initLoaders();
        initRecycler();
    }

    private void initLoaders() {
        loaderMain = findView(R.id.loader);
    }

    private void initRecycler() {
        recycler = findView(R.id.recycler);
        // Turns off item animations for this list.
        recycler.setItemAnimator(null);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
    }

    /**
     * Each call builds a new adapter, dropping earlier rows, while the loader object is reused
     * across locations.
     */
    private void initData(Location location) {

        initAdapter();
        resultWasLoaded = false;

        visible(loaderMain);

        if (loader == null) {
            loader = new LoaderShopsForList(LIMIT);
        }

        // The offset is reset to 0 so a new location starts from its first page.
        loader.setLocation(location.getLatitude(), location.getLongitude()).setOffset(0);
        loader.start(getDisposer(), entities -> {
            hideErrorFullsize();
            gone(loaderMain);

            // Null entities mean failure. A toast is always shown, and the full-screen error with
            // a retry that reruns the loader appears only when no page has loaded yet.
            if (entities != null) {
                resultWasLoaded = true;
                adapter.addItems(entities);
            } else {
                if (!resultWasLoaded) {
                    showErrorFullsize(R.id.shops_list, loader::start);
                }
                toastNoEmpty(loader.getError(), errorUnavailable());
            }
        });
    }

    private void initAdapter() {

        // The paging footer is recreated with each adapter and attached to the recycler.
        loaderPaging = BlockLoader.create(activity, recycler, getGroup()).setHeight(R.dimen.list_item_min_height);

        adapter = new AdapterRecycler<>();
        adapter.init(R.layout.item_list_shop, Holder::new).setBottomPaging(LIMIT, loaderPaging.getView(), () -> loadMore());
        recycler.setAdapter(adapter);
    }

    /**
     * Requests the next page from the adapter's current offset and page size, and does nothing if
     * initData has never run.
     */
    private void loadMore() {
        if (loader != null) {
            loaderPaging.progress();
            loader.setOffset(adapter.getOffset()).setLimit(adapter.getPageSize());
            loader.start(getDisposer(), entities -> {
                if (entities != null) {
                    adapter.addItems(entities);
                    loaderPaging.hide();
                } else {
                    // On failure the adapter stops asking for more pages and the footer shows the
                    // error.
                    adapter.stopUpdating();
                    loaderPaging.error(loader.getError(), errorUnavailable());
                }
            });
        }
    }

    private void click(EntityShopListItem item) {
        if (listenerClick != null) {
            listenerClick.value(item);
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.block_shops_list;
    }

    @Override
    public int tabTitle() {
        return R.string.shops_list;
    }

    /**
     * Binds one shop row: the address, the distance when known, and a click handler.
     */
    private class Holder extends AdapterRecyclerBase.RecyclerHolder<EntityShopListItem> {

        private TextView tvAddress;
        private TextView tvDistance;

        Holder(View view) {
            super(view);

            tvAddress = view.findViewById(R.id.tvAddress);
            tvDistance = view.findViewById(R.id.tvDistance);

            separatorBottom = view.findViewById(R.id.separator);
        }

        @Override
        public void init(EntityShopListItem item) {
            tvAddress.setText(item.getAddress());
            // Rows without a distance get null text.
            tvDistance.setText(item.hasDistance() ? format(item.getDistance()) : null);

            // The listener is reset on every bind, so a recycled row always reports the item it
            // currently shows.
            view.setOnClickListener(v -> {
                trackClick(item.getTrackingText());
                click(item);
            });
        }
    }
}
