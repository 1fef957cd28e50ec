/*
 * Shows a horizontal strip of shelf apps, highlights one of them, and reports each selection to a
 * listener. The Builder creates the block and passes in the listener. The constructor sets up a
 * skeleton placeholder and the recycler. setAppList then loads the list, hides the skeleton and
 * selects the first entry. Every selection, whether from a tap or from initApps, goes through
 * selectItem: it rebinds the old and new rows so each Holder redraws its highlight from the shared
 * currentSelectApp, scrolls a clipped selection into view, and then calls the listener.
 */
package ru.ralrovik.mlk.ui.blocks.widgetshelf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityWidgetShelfApp;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.customviews.CustomRecyclerView;

public class BlockWidgetShelfApps extends Block {

    /**
     * Used both as the fixed smooth-scroll time and as the duration of the selection-indicator
     * width animation, so the two run in step.
     */
    private static final int ANIMATION_DURATION = 300;
    private static final float SELECTED_ALPHA = 1f;
    private static final float NO_SELECTED_ALPHA = 0.7f;
    private static final int WIDTH_ZERO = 0;

    private AdapterRecycler<EntityWidgetShelfApp> adapter;
    private List<EntityWidgetShelfApp> appList;
    private CustomRecyclerView customRecyclerView;
    private IValueListener<SelectedWidgetShelfApp> appSelectListener;
    /**
     * Pixel width that the selected row's indicator animates to; every other row animates to
     * WIDTH_ZERO.
     */
    private final int selectedViewWidth = getResDimenPixels(R.dimen.uikit_item_spacing_6x);
    /**
     * calculateTimeForScrolling ignores dx, so every scroll to the selection takes 300 ms whatever
     * the distance. The one instance is retargeted on each scrollIfNeed call.
     */
    private final RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(activity) {
        @Override
        protected int calculateTimeForScrolling(int dx) {
            return ANIMATION_DURATION;
        }
    };
    private LinearLayoutManager linearLayoutManager;
    /**
     * Matched against bound rows with equals and located with indexOf, so if the list holds equal
     * entries, the first matching index is used.
     */
    private EntityWidgetShelfApp currentSelectApp;
    private BlockSkeleton skeletonView;

    private BlockWidgetShelfApps(@NonNull Activity activity, @NonNull View parentView, @Nullable Group group, @NonNull TrackerApi tracker) {
        super(activity, parentView, group, tracker);
        initViews();
    }

    @Override
    protected int getRootViewId() {
        return R.id.widget_shelf_apps;
    }

    /**
     * Clears currentSelectApp so that selectItem takes its first-selection branch and cannot
     * return early on a stale match. The list must be non-empty, because index 0 is read.
     */
    private void initApps() {
        skeletonView.fadeOut();
        visible(customRecyclerView);
        adapter.setItems(appList);
        currentSelectApp = null;
        selectItem(0, false);
    }

    private void initViews() {
        skeletonView = new BlockSkeleton(activity, getView(), getGroup(), false);
        skeletonView.show(false);
        customRecyclerView = findView(R.id.recycler_apps);
        linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        customRecyclerView.setLayoutManager(linearLayoutManager);
        // With no item animator, notifyItemChanged rebinds rows in place, and the Holder's width
        // animation is the only visible transition.
        customRecyclerView.setItemAnimator(null);
        // The first row gets the outer margin on its left and every later row gets item spacing;
        // the last row also gets the outer margin on its right. With three rows: 0 left=margin, 1
        // left=spacing, 2 left=spacing and right=margin.
        customRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                int horizontalMargin = getResDimenPixels(R.dimen.widget_shelf_horizontal_margin);

                if (pos != 0) {
                    outRect.left = getResDimenPixels(R.dimen.widget_shelf_apps_item_spacing);
                } else {
                    outRect.left = horizontalMargin;
                }

                if (pos == state.getItemCount() - 1) {
                    outRect.right = horizontalMargin;
                }
            }
        });

        // Turns touch back on once a scroll settles, undoing the lock that scrollIfNeed sets
        // before it scrolls.
        customRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    customRecyclerView.setTouchEnable(true);
                }
            }
        });

        adapter = new AdapterRecycler<EntityWidgetShelfApp>()
                .init(R.layout.item_widget_shelf_app, Holder::new);
        customRecyclerView.setAdapter(adapter);
    }

    /**
     * Scrolls only when the selected row is clipped at an edge. For example, with visible rows
     * 2..6 and fully visible rows 3..5, selecting 6 or 2 scrolls, while selecting 4 does nothing.
     * Touch stays off until the scroll listener sees the idle state.
     */
    private void scrollIfNeed() {
        int firstFullVisible = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastFullVisible = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        int firstPartiallyVisible = linearLayoutManager.findFirstVisibleItemPosition();
        int lastPartiallyVisible = linearLayoutManager.findLastVisibleItemPosition();
        int selectItemPosition = appList.indexOf(currentSelectApp);
        boolean selectItemPartiallyVisible = selectItemPosition == firstPartiallyVisible && selectItemPosition != firstFullVisible
                || selectItemPosition == lastPartiallyVisible && selectItemPosition != lastFullVisible;
        if (selectItemPartiallyVisible) {
            customRecyclerView.setTouchEnable(false);
            smoothScroller.setTargetPosition(selectItemPosition);
            linearLayoutManager.startSmoothScroll(smoothScroller);
        }
    }

    /**
     * Replaces the list, resets the selection to the first entry and returns this for chaining.
     */
    public BlockWidgetShelfApps setAppList(List<EntityWidgetShelfApp> appList) {
        this.appList = appList;
        initApps();
        return this;
    }

    /**
     * If nothing was selected before, the entry is simply stored. Otherwise a tap on the already
     * selected row returns with no rebind, scroll or callback; any other tap rebinds the old row
     * to clear its highlight. The new row is then rebound, brought into view, and reported with
     * manualChanged (true for taps, false from initApps).
     */
    private void selectItem(int position, boolean manualChanged) {
        if (currentSelectApp == null) {
            currentSelectApp = appList.get(position);
        } else {
            int oldPosition = appList.indexOf(currentSelectApp);
            if (oldPosition == position) {
                return;
            }
            currentSelectApp = appList.get(position);
            adapter.notifyItemChanged(oldPosition);
        }
        adapter.notifyItemChanged(position);
        scrollIfNeed();
        appSelectListener.value(new SelectedWidgetShelfApp(currentSelectApp, manualChanged));
    }

    private class Holder extends AdapterRecyclerBase.RecyclerHolder<EntityWidgetShelfApp> {

        private final View selectedView;
        private final TextView titleTextView;
        private final ImageView iconImageView;
        private EntityWidgetShelfApp entityWidgetShelfApp;

        Holder(View view) {
            super(view);
            selectedView = view.findViewById(R.id.selected);
            titleTextView = view.findViewById(R.id.title);
            iconImageView = view.findViewById(R.id.icon);

            // A tap selects the holder's current adapter position and marks the change as manual.
            view.setOnClickListener(v ->  selectItem(getAbsoluteAdapterPosition(), true));
        }

        @Override
        public void init(EntityWidgetShelfApp data) {
            if (!data.equals(entityWidgetShelfApp)) {
                entityWidgetShelfApp = data;
                titleTextView.setText(data.getTitle());
                Images.url(iconImageView, entityWidgetShelfApp.getFlatIconUrl());
            }

            boolean isSelected = data.equals(currentSelectApp);
            TextViewCompat.setTextAppearance(titleTextView, isSelected ? R.style.UiKitTextTitleH5Tight : R.style.UiKitTextParagraphTight);
            titleTextView.setAlpha(isSelected ? SELECTED_ALPHA : NO_SELECTED_ALPHA);
            KitAnimations.createWidthAnimator(selectedView, isSelected ? selectedViewWidth : WIDTH_ZERO).setDuration(ANIMATION_DURATION).start();
        }
    }

    /**
     * Value sent to the listener; isManualChanged is true when a user tap caused the selection.
     */
    public static class SelectedWidgetShelfApp {
        public final EntityWidgetShelfApp selectApp;
        public final boolean isManualChanged;

        public SelectedWidgetShelfApp(EntityWidgetShelfApp selectApp, boolean isManualChanged) {
            this.selectApp = selectApp;
            this.isManualChanged = isManualChanged;
        }
    }

    /**
     * checkRequiredFields always returns true, so the listener is not enforced here. build runs
     * the base build first, then creates the block and copies the listener into it.
     */
    public final static class Builder extends BaseBlockBuilder<BlockWidgetShelfApps> {

        private IValueListener<SelectedWidgetShelfApp> appSelectListener;

        public Builder(@NonNull Activity activity, @NonNull View parentView, @Nullable Group parentGroup, @NonNull TrackerApi tracker) {
            super(activity, parentView, parentGroup, tracker);
        }

        public Builder appSelectListener(IValueListener<SelectedWidgetShelfApp> appSelectListener) {
            this.appSelectListener = appSelectListener;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            return true;
        }

        @Override
        public BlockWidgetShelfApps build() {
            super.build();

            BlockWidgetShelfApps block = new BlockWidgetShelfApps(activity, view, group, tracker);
            block.appSelectListener = appSelectListener;

            return block;
        }

    }
}
