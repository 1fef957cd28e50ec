/*
 * Shows the mobile TV card on the widget shelf as a horizontal list: an optional promo card
 * followed by content items. loadData and refresh first run a debug loader, store its staging
 * value, and only then call the base method. prepareLoader passes that value to the TV loader
 * before it runs. onDataReady builds the item list. Every card tap is tracked and, if the card has
 * an action URL, opens it through Navigation.appTv. When that screen finishes, refresh runs and
 * the whole chain repeats.
 */
package ru.ralrovik.mlk.ui.blocks.widgetshelf.apps;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.loaders.BaseLoader;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.adapters.AdapterRecyclerMultitype;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.mobile.BlockMobileTvDIContainer;
import ru.ralrovik.mlk.logic.entities.mobileTv.EntityWidgetShelfAppMobileTv;
import ru.ralrovik.mlk.logic.entities.mobileTv.EntityWidgetShelfAppMobileTvItem;
import ru.ralrovik.mlk.logic.entities.mobileTv.EntityWidgetShelfAppMobileTvPromoCard;
import ru.ralrovik.mlk.logic.loaders.LoaderDebugSuperAppMftv;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetShelfAppMobileTv;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.widgetshelf.apps.base.BlockWidgetShelfAppContent;

public class BlockWidgetShelfAppContentMftv extends BlockWidgetShelfAppContent<EntityWidgetShelfAppMobileTv> {

    private RecyclerView recycler;
    private AdapterRecyclerMultitype adapter;
    private IValueListener<String> listener;

    /**
     * Written in the debug loader callback and read by prepareLoader, so it always holds the value
     * from the most recent loadData or refresh.
     */
    private String debugStaging;
    private LoaderDebugSuperAppMftv loaderDebug;

    private BlockWidgetShelfAppContentMftv(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.block_widget_shelf_app_content_mftv;
    }

    @Override
    protected BaseLoader<EntityWidgetShelfAppMobileTv> getLoader() {
        // Each call builds a new DI container and asks it for the TV loader, so nothing is cached
        // in this block.
        return new BlockMobileTvDIContainer(activity.getApplicationContext()).getLoaderMobileTv();
    }

    @Override
    public void loadData() {
        // The base loadData is called inside the callback, so the TV data is requested only after
        // the debug result has arrived.
        loaderDebug.start(getDisposer(), result -> {
            debugStaging = result.staging;
            BlockWidgetShelfAppContentMftv.super.loadData();
        });
    }

    @Override
    public void refresh() {
        loaderDebug.refresh(getDisposer(), result -> {
            debugStaging = result.staging;
            BlockWidgetShelfAppContentMftv.super.refresh();
        });
    }

    /**
     * The cast assumes getLoader returns a LoaderWidgetShelfAppMobileTv; any other loader would
     * throw ClassCastException here.
     */
    @Override
    protected void prepareLoader(BaseLoader<EntityWidgetShelfAppMobileTv> loader) {
        ((LoaderWidgetShelfAppMobileTv) loader).setStaging(debugStaging);
    }

    /**
     * The nav button goes through the same openApp path as the cards, so it also refreshes on
     * return.
     */
    @Override
    protected void onNavButtonClicked(String actionUrl) {
        openApp(actionUrl);
    }

    @Override
    protected BlockWidgetShelfAppContentMftv init() {
        // Created before super.init(), because loadData and refresh use it without a null check.
        loaderDebug = new LoaderDebugSuperAppMftv();

        super.init();

        initRecycler();
        // Assigned before any data is bound. The holders call listener.value on click, which goes
        // to openApp.
        listener = this::openApp;

        return this;
    }

    @Override
    protected void onDataReady(EntityWidgetShelfAppMobileTv data) {
        showContentContainer();

        // The promo card always comes first, then the items in their given order. For example, a
        // promo card plus three items gives four entries, with the promo card at position 0.
        List<AdapterRecyclerMultitype.Item> list = new ArrayList<>();
        if (data.hasPromoCard()) {
            list.add(new AdapterRecyclerMultitype.Item(R.layout.item_mobiletv_promocard, data.getPromoCard(), HolderPromoCard::new));
        }
        if (data.hasItems()) {
            for (EntityWidgetShelfAppMobileTvItem item : data.getItems()) {
                list.add(new AdapterRecyclerMultitype.Item(R.layout.item_mobiletv_item, item, HolderItem::new));
            }
        }

        // Replaces the whole list on each data delivery, so old entries do not build up.
        adapter.setItems(list);

        visible(recycler);
    }

    private void initRecycler() {
        recycler = findView(R.id.recycler);
        // Removing the item animator stops the change animations when setItems swaps the list.
        recycler.setItemAnimator(null);
        recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {

            final int paddingHrz = getResDimenPixels(R.dimen.uikit_old_item_spacing_3x);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.right = paddingHrz;
                // Every item gets spacing on its right, and only position 0 also gets it on the
                // left. With spacing s and three items, that leaves s at both ends and s between
                // each pair.
                outRect.left = parent.getChildAdapterPosition(view) == 0 ? paddingHrz : 0;
            }
        });

        adapter = new AdapterRecyclerMultitype();
        adapter.setItems(new ArrayList<>());
        recycler.setAdapter(adapter);
    }

    private void openApp(String url) {
        ((Navigation) navigation).appTv(url, getResString(R.string.tv_mobile_title), this::refresh);
    }

    public static final class Builder extends BlockWidgetShelfAppContent.Builder<BlockWidgetShelfAppContentMftv> {

        private Navigation navigation;

        public Builder(Activity activity, Group group, TrackerApi tracker) {
            super(activity, null, group, tracker);
        }

        @Override
        protected boolean checkRequiredFields() {
            return super.checkRequiredFields() && checkRequiredFields(navigation);
        }

        @Override
        protected BlockWidgetShelfAppContentMftv createBlock() {
            BlockWidgetShelfAppContentMftv block = new BlockWidgetShelfAppContentMftv(activity, group, tracker);
            block.navigation = navigation;

            return block;
        }

        public Builder navigation(Navigation navigation) {
            this.navigation = navigation;
            return this;
        }
    }

    /**
     * Adds the single call this block needs on top of the base navigation: opening the TV app with
     * a URL, a title and a finish callback.
     */
    public interface Navigation extends BlockWidgetShelfAppContent.Navigation {

        void appTv(String url, String title, IFinishListener finishListener);
    }

    /**
     * A non-static inner class, so it can reach the block's trackClick, getResString and listener.
     */
    private class HolderPromoCard extends AdapterRecyclerBase.RecyclerHolder<EntityWidgetShelfAppMobileTvPromoCard> {

        private ImageView icon;
        private TextView text;

        public HolderPromoCard(View view) {
            super(view);

            icon = view.findViewById(R.id.icon);
            text = view.findViewById(R.id.text);
        }

        @Override
        public void init(EntityWidgetShelfAppMobileTvPromoCard item) {
            KitTextViewHelper.setTextOrGone(text, item.getText());

            // Because RecyclerView reuses holders, the icon is cleared when there is no URL.
            // Otherwise a previous card's image would stay.
            if (item.hasIconUrl()) {
                Images.svgUrl(icon, item.getIconUrl());
            } else {
                icon.setImageDrawable(null);
            }

            // The click is tracked even when there is no action URL, but navigation happens only
            // when one exists.
            view.setOnClickListener(v -> {
                trackClick(
                        getResString(R.string.tracker_click_mftv_card_promo),
                        getResString(R.string.tracker_entity_id_mftv_card_promo),
                        item.getId(),
                        getResString(R.string.tracker_entity_type_mftv_card)
                        );
                if (item.hasActionUrl()) {
                    listener.value(item.getActionUrl());
                }
            });
        }
    }

    private class HolderItem extends AdapterRecyclerBase.RecyclerHolder<EntityWidgetShelfAppMobileTvItem> {

        private ImageView image;
        private TextView rating;
        private TextView title;
        private TextView description;

        private View progressContainer;
        private ProgressBar progress;

        public HolderItem(View view) {
            super(view);

            image = view.findViewById(R.id.image);
            rating = view.findViewById(R.id.rating);
            title = view.findViewById(R.id.title);
            description = view.findViewById(R.id.description);

            progressContainer = view.findViewById(R.id.container_progress);
            progress = view.findViewById(R.id.progress);
            // With a maximum of 100, the item's progress is treated as a percentage. intValue
            // drops any fraction, so 42.7 would show as 42.
            progress.setMax(100);
        }

        @Override
        public void init(EntityWidgetShelfAppMobileTvItem item) {
            if (item.hasBannerUrl()) {
                Images.roundedCenterCrop(
                        image,
                        item.getBannerUrl(),
                        R.drawable.skeleton_rectangle,
                        getResDimenPixels(R.dimen.mobile_tv_item_radius),
                        null
                );
            } else {
                // Resetting to the skeleton drawable keeps a reused holder from showing the
                // previous item's banner.
                image.setImageResource(R.drawable.skeleton_rectangle);
            }

            KitTextViewHelper.setTextOrGone(rating, item.getRating());
            KitTextViewHelper.setTextOrGone(title, item.getName());
            KitTextViewHelper.setTextOrGone(description, item.getDescription());

            if (item.hasProgress()) {
                visible(progressContainer);
                progress.setProgress(item.getProgress().intValue());
            } else {
                // The progress container is hidden rather than set to zero, so items without
                // progress show no bar at all.
                gone(progressContainer);
            }

            view.setOnClickListener(v -> {
                trackClick(
                        getResString(R.string.tracker_click_mftv_card_item),
                        getResString(R.string.tracker_entity_id_mftv_card_item),
                        item.getId(),
                        getResString(R.string.tracker_entity_type_mftv_card)
                        );
                // Same rule as the promo card: the tap is always tracked, and it opens the app
                // only if the item has an action URL.
                if (item.hasActionUrl()) {
                    listener.value(item.getActionUrl());
                }
            });
        }
    }
}
