/*
 * Shows a horizontal carousel of mobile TV content: an optional promo card followed by content
 * items. The constructor calls init, which builds the skeleton, refresh block and recycler, then
 * starts LoaderDebugSuperAppMftv; its staging result goes to initData, which creates
 * LoaderMobileTv and subscribes to it. Each loader result hides the skeleton and then fills the
 * adapter, hides the block, or shows an error. The enabled flag gates both visibility and
 * pull-to-refresh, and the listener set through setItemClick receives the action URL of a tapped
 * card.
 */
package ru.ralrovik.mlk.ui.blocks.mobile;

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
import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.adapters.AdapterRecyclerMultitype;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.mobile.BlockMobileTvDIContainer;
import ru.ralrovik.mlk.logic.entities.mobileTv.EntityMobileTv;
import ru.ralrovik.mlk.logic.entities.mobileTv.EntityMobileTvItem;
import ru.ralrovik.mlk.logic.entities.mobileTv.EntityMobileTvPromoCard;
import ru.ralrovik.mlk.logic.loaders.LoaderDebugSuperAppMftv;
import ru.ralrovik.mlk.logic.loaders.LoaderMobileTv;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.blocks.common.BlockRefreshContent;

public class BlockMobileTv extends Block {

    /**
     * Local switch controlled by enable and disable; data is shown only when both this flag and
     * the entity's own flag are true.
     */
    private boolean enabled = true;

    private RecyclerView recycler;
    private AdapterRecyclerMultitype adapter;
    private BlockSkeleton skeleton;
    private BlockRefreshContent refresh;
    private IValueListener<String> listener;
    private LoaderMobileTv loader;

    public BlockMobileTv(Activity activity, View view, Group group, TrackerApi trackerApi) {
        super(activity, view, group, trackerApi);
        init();
    }

    @Override
    protected int getRootViewId() {
        return R.id.mobile_tv;
    }

    private void init() {
        skeleton = new BlockSkeleton(activity, view, getGroup());
        refresh = new BlockRefreshContent.Builder(activity, view, getGroup(), tracker)
                .listenerRefresh(() -> loader.refresh())
                .build();
        initRecycler();
        initDebug();
        initPtr();
    }

    /**
     * Runs only after the debug loader has delivered a staging value, so the loader field is
     * assigned here.
     */
    private void initData(String staging) {
        loader = new BlockMobileTvDIContainer(activity.getApplicationContext())
                .getLoaderMobileTv()
                .setStaging(staging);

        loader.start(getDisposer(), entity -> {
            skeleton.fadeOut();

            // A null entity is a failed load; the error text comes from loader.getError().
            if (entity != null) {
                ptrSuccess();
                refresh.hide();

                if (entity.isEnabled() && enabled) {
                    visible();
                    showData(entity);
                } else {
                    gone();
                }
            } else {
                ptrError(loader.getError());
                // Items from an earlier successful load stay on screen after a failure; the error
                // view and hidden recycler appear only when nothing was shown before.
                if (adapter.isEmpty()) {
                    refresh.showError();
                    gone(recycler);
                }
            }
        });
    }

    private void initDebug() {
        new LoaderDebugSuperAppMftv().start(getDisposer(), result -> initData(result.staging));
    }

    private void initPtr() {
        ptrInit(null, () -> {
            if (enabled) {
                refresh();
            }
            // Reports 1 when a refresh was started and 0 when the block is disabled.
            return enabled ? 1 : 0;
        });
    }

    private void initRecycler() {
        recycler = findView(R.id.recycler);
        // Removing the item animator means replacing the whole item list does not animate.
        recycler.setItemAnimator(null);
        recycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            final int paddingHrz = getResDimenPixels(R.dimen.item_spacing_3x);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only the first item gets left padding, while every item gets right padding. With
                // a spacing of S, the row starts with S, has S between cards, and ends with S.
                outRect.left = parent.getChildAdapterPosition(view) == 0 ? paddingHrz : 0;
                outRect.right = paddingHrz;
            }
        });

        adapter = new AdapterRecyclerMultitype();
        adapter.setItems(new ArrayList<>());
        recycler.setAdapter(adapter);
    }

    /**
     * Builds the list with the promo card first, then items in entity order, and replaces the
     * adapter contents. If neither part is present, the list is empty but the recycler is still
     * made visible.
     */
    private void showData(EntityMobileTv entity) {
        List<AdapterRecyclerMultitype.Item> items = new ArrayList<>();

        if (entity.hasPromoCard()) {
            items.add(new AdapterRecyclerMultitype.Item(R.layout.item_mobiletv_promocard, entity.getPromoCard(), HolderPromoCard::new));
        }

        if (entity.hasItems()) {
            for (EntityMobileTvItem item : entity.getItems()) {
                items.add(new AdapterRecyclerMultitype.Item(R.layout.item_mobiletv_item, item, HolderItem::new));
            }
        }

        adapter.setItems(items);

        visible(recycler);
    }

    public void disable() {
        enabled = false;
        gone();
    }

    public void enable() {
        enabled = true;
        refresh();
    }

    public boolean hasData() {
        // True only while the block is visible and the adapter holds at least one card.
        return isVisible() && !adapter.isEmpty();
    }

    /**
     * Fetches the staging value again before each refresh, so a changed debug setting applies to
     * the next load.
     */
    public void refresh() {
        new LoaderDebugSuperAppMftv().start(getDisposer(), result -> {
            loader.setStaging(result.staging);
            loader.refresh();
        });
    }

    private class HolderPromoCard extends AdapterRecyclerBase.RecyclerHolder<EntityMobileTvPromoCard> {

        private ImageView icon;
        private TextView text;

        public HolderPromoCard(View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            text = view.findViewById(R.id.text);
        }

        @Override
        public void init(EntityMobileTvPromoCard entity) {
            TextViewHelper.setTextOrGone(text, entity.getText());

            // Clearing the drawable stops a recycled holder from keeping the previous card's icon.
            if (entity.hasIconUrl()) {
                Images.svgUrl(icon, entity.getIconUrl());
            } else {
                icon.setImageDrawable(null);
            }

            // Tracks the click first, then forwards the action URL only if one exists. The
            // listener must be set through setItemClick before such a click.
            view.setOnClickListener(v -> {
                trackClick(getResString(R.string.tracker_click_mftv_card_promo), getResString(R.string.tracker_entity_id_mftv_card_promo), entity.getId(), getResString(R.string.tracker_entity_type_mftv_card));
                if (entity.hasActionUrl()) {
                    listener.value(entity.getActionUrl());
                }
            });
        }
    }

    private class HolderItem extends AdapterRecyclerBase.RecyclerHolder<EntityMobileTvItem> {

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
            // The bar's range is 0 to 100, so item progress is treated as a percentage.
            progress.setMax(100);
        }

        @Override
        public void init(EntityMobileTvItem entity) {
            if (entity.hasBannerUrl()) {
                // The banner loads with rounded corners and uses the skeleton drawable as a
                // placeholder. Without a banner the skeleton stays, which also replaces any image
                // left by recycling.
                Images.roundedCenterCrop(image, entity.getBannerUrl(), R.drawable.skeleton_rectangle, getResDimenPixels(R.dimen.mobile_tv_item_radius), null);
            } else {
                image.setImageResource(R.drawable.skeleton_rectangle);
            }

            TextViewHelper.setTextOrGone(rating, entity.getRating());
            TextViewHelper.setTextOrGone(title, entity.getName());
            TextViewHelper.setTextOrGone(description, entity.getDescription());

            if (entity.hasProgress()) {
                visible(progressContainer);
                // The value is cut to an int; for a fractional type, 42.7 becomes 42.
                progress.setProgress(entity.getProgress().intValue());
            } else {
                gone(progressContainer);
            }

            view.setOnClickListener(v -> {
                trackClick(getResString(R.string.tracker_click_mftv_card_item), getResString(R.string.tracker_entity_id_mftv_card_item), entity.getId(), getResString(R.string.tracker_entity_type_mftv_card));
                if (entity.hasActionUrl()) {
                    listener.value(entity.getActionUrl());
                }
            });
        }
    }

    /**
     * Returns this, so the call can be chained after construction.
     */
    public BlockMobileTv setItemClick(IValueListener<String> listener) {
        this.listener = listener;
        return this;
    }
}
