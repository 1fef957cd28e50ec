/*
 * Shows a widget-shelf app block made of a subscription status row above a horizontal list of
 * movie items. init injects the loader, runs the base init, then binds the status views and sets
 * up the list. onDataReady binds the status row first, then rebuilds the movie list using the
 * subscription type and shows the content. Movie clicks, the nav button and a clickable status row
 * all go to Navigation.appStart with a URL and the subscription type. The exception is a status
 * row whose action type is refill: it instead passes "START" to refillTypeListener.
 */
package ru.ralrovik.mlk.ui.blocks.widgetshelf.apps;

import android.app.Activity;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.loaders.BaseLoader;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.ImageViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.ui.blocks.widgetshelf.start.BlockWidgetShelfAppContentStartDIComponent;
import ru.ralrovik.mlk.logic.entities.widgetshelf.start.widget.EntityWidgetShelfAppStart;
import ru.ralrovik.mlk.logic.entities.widgetshelf.start.widget.EntityWidgetShelfAppStartItem;
import ru.ralrovik.mlk.logic.entities.widgetshelf.start.widget.EntityWidgetShelfAppStartSubscription;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetShelfAppStart;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.widgetshelf.apps.base.BlockWidgetShelfAppContent;

public class BlockWidgetShelfAppContentStart extends BlockWidgetShelfAppContent<EntityWidgetShelfAppStart> {


    /**
     * Set by the DI component at the start of init and returned by getLoader.
     */
    @Inject
    protected LoaderWidgetShelfAppStart loader;

    private AdapterRecycler<EntityWidgetShelfAppStartItem> moviesAdapter;
    private int moviesPageMargin;
    private IValueListener<String> refillTypeListener;
    /**
     * Replaced on every status bind and read by onNavButtonClicked; it stays null until the first
     * data has been bound.
     */
    private String subscriptionType;
    private ImageView statusIconView;
    private TextView statusTextView;
    private ImageView statusPointerView;
    private View statusView;
    private int moviesPaddingHrz;

    protected BlockWidgetShelfAppContentStart(Activity activity, Group fragmentGroup, TrackerApi tracker) {
        super(activity, fragmentGroup, tracker);
    }

    /**
     * Registers the holder factory again on every data delivery so that newly created holders
     * capture the current subscription type, then replaces the items. Holders created earlier keep
     * the type they captured when they were built.
     */
    private void initMovies(List<EntityWidgetShelfAppStartItem> items, String subscriptionType) {
        moviesAdapter.init(R.layout.item_widget_shelf_start, v -> new MovieHolder(v, subscriptionType));
        moviesAdapter.setItems(items);
    }

    /**
     * The first item gets the side padding on its left and every other item gets the page margin;
     * only the last item gets the side padding on its right. With padding 24, margin 8 and three
     * items, the lefts are 24, 8, 8 and the rights are 0, 0, 24.
     */
    private void initRecycler() {
        moviesPaddingHrz = getResDimenPixels(R.dimen.uikit_old_item_spacing_3x);
        moviesPageMargin = getResDimenPixels(R.dimen.widget_shelf_start_movies_page_margin);

        moviesAdapter = new AdapterRecycler<>();

        RecyclerView listView = findView(R.id.movies);
        listView.setItemAnimator(null);
        listView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        listView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                boolean first = position == 0;
                boolean last = position == state.getItemCount() - 1;
                outRect.left = first ? moviesPaddingHrz : moviesPageMargin;
                outRect.right = last ? moviesPaddingHrz : 0;
            }
        });
        listView.setAdapter(moviesAdapter);
    }

    /**
     * Stores the subscription type, resolves one color used for both the text and the pointer, and
     * shows the icon and the pointer only when the entity provides them.
     */
    private void initSubscriptionStatus(EntityWidgetShelfAppStartSubscription data) {
        subscriptionType = data.getType();
        int color = getResColor(data.getColor());
        if (data.hasIcon()) {
            statusIconView.setImageDrawable(getResDrawable(data.getIcon()));
            visible(statusIconView);
        } else {
            gone(statusIconView);
        }
        statusTextView.setText(format(data.getText()));
        statusTextView.setTextColor(color);
        if (data.hasPointer()) {
            // The arrow drawable is tinted with the same resolved color as the status text.
            ImageViewHelper.setTintColor(statusPointerView, getResDrawable(R.drawable.ic_arrow_right_centered), color);
            visible(statusPointerView);
        } else {
            gone(statusPointerView);
        }

        // The row is clickable only when a pointer is shown. Otherwise the listener is set to
        // null, so a row that was clickable under earlier data stops responding.
        statusView.setOnClickListener(data.hasPointer() ? v -> {
            // The tracked label is the status text currently on screen, read at click time.
            trackClick(
                    getResString(R.string.tracker_click_widget_shelf_start_status),
                    getResString(R.string.tracker_entity_id_widget_shelf_start_status),
                    statusTextView.getText().toString(),
                    getResString(R.string.tracker_entity_type_widget_shelf_start_status)
            );
            // A refill action goes to the listener supplied through the Builder instead of to
            // navigation.
            if (data.isActionTypeRefill()) {
                refillTypeListener.value("START");
            } else {
                ((Navigation) navigation).appStart(data.getActionUrl(), data.getType());
            }
        } : null);
    }

    private void initViews() {
        statusView = findView(R.id.subscription);
        statusIconView = statusView.findViewById(R.id.icon);
        statusTextView = statusView.findViewById(R.id.title);
        statusPointerView = statusView.findViewById(R.id.pointer);
        initRecycler();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.block_widget_shelf_app_content_start;
    }

    @Override
    protected BaseLoader<EntityWidgetShelfAppStart> getLoader() {
        return loader;
    }

    /**
     * Injection runs before the base init so the loader exists when getLoader is used. The views
     * are looked up only after super.init has finished.
     */
    @Override
    protected BlockWidgetShelfAppContentStart init() {
        BlockWidgetShelfAppContentStartDIComponent.create(((IApp) activity.getApplication()).getAppProvider()).inject(this);
        super.init();
        initViews();
        return this;
    }

    /**
     * The status row is bound before the movie list, and the subscription type for the list is
     * read again from the entity rather than from the field.
     */
    @Override
    protected void onDataReady(EntityWidgetShelfAppStart data) {
        initSubscriptionStatus(data.getSubscription());
        initMovies(data.getItems(), data.getSubscription().getType());
        showContentContainer();
    }

    @Override
    protected void onNavButtonClicked(String url) {
        ((Navigation) navigation).appStart(url, subscriptionType);
    }

    /**
     * Every click handler casts navigation to this interface, so the navigation given to the
     * Builder must implement it.
     */
    public interface Navigation extends BlockWidgetShelfAppContent.Navigation {

        void appStart(String url, String subscriptionType);
    }

    /**
     * navigation is required and is checked together with the base fields. refillTypeListener is
     * copied onto the block as given and is not part of the check.
     */
    public static class Builder extends BlockWidgetShelfAppContent.Builder<BlockWidgetShelfAppContentStart> {

        private BlockWidgetShelfAppContent.Navigation navigation;
        private IValueListener<String> refillTypeListener;

        public Builder(Activity activity, Group fragmentGroup, TrackerApi tracker) {
            super(activity, null, fragmentGroup, tracker);
        }

        public BlockWidgetShelfAppContentStart.Builder navigation(BlockWidgetShelfAppContent.Navigation navigation) {
            this.navigation = navigation;
            return this;
        }

        public BlockWidgetShelfAppContentStart.Builder refillTypeListener(IValueListener<String> refillTypeListener) {
            this.refillTypeListener = refillTypeListener;
            return this;
        }

        @Override
        protected BlockWidgetShelfAppContentStart createBlock() {
            BlockWidgetShelfAppContentStart block = new BlockWidgetShelfAppContentStart(activity, group, tracker);
            block.navigation = navigation;
            block.refillTypeListener = refillTypeListener;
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
     * Each holder keeps the subscription type it was created with for its click navigation. The
     * click tracks the id of the item most recently bound by init.
     */
    private class MovieHolder extends AdapterRecyclerBase.RecyclerHolder<EntityWidgetShelfAppStartItem> {

        private final View bannerView;
        private final TextView titleView;
        private final TextView subtitleView;
        private final ImageView imageView;
        private final TextView badgeView;
        private final View placeholderView;
        private final ProgressBar progressView;
        private EntityWidgetShelfAppStartItem item;

        public MovieHolder(View itemView, String subscriptionType) {
            super(itemView);
            bannerView = itemView.findViewById(R.id.banner);
            imageView = itemView.findViewById(R.id.image);
            badgeView = itemView.findViewById(R.id.badge);
            placeholderView = itemView.findViewById(R.id.placeholder);
            progressView = itemView.findViewById(R.id.progress);
            titleView = itemView.findViewById(R.id.title);
            subtitleView = itemView.findViewById(R.id.subtitle);

            itemView.setOnClickListener(v -> {
                trackClick(
                        getResString(R.string.tracker_click_widget_shelf_start_item),
                        getResString(R.string.tracker_entity_id_widget_shelf_start_item),
                        item.getId(),
                        getResString(R.string.tracker_entity_type_widget_shelf_start_item)
                );
                ((Navigation) navigation).appStart(item.getActionUrl(), subscriptionType);
            });

            // The banner, image and placeholder share one corner radius so all three clip to
            // matching rounded corners.
            float radius = getResDimen(R.dimen.widget_shelf_start_item_radius);
            initOutlineProvider(bannerView, radius);
            initOutlineProvider(imageView, radius);
            initOutlineProvider(placeholderView, radius);
        }

        /**
         * Clipping to the outline makes the rounded rect cut the drawn content. The provider reads
         * the width and height each time it is asked, so the corners follow the view's current
         * size.
         */
        private void initOutlineProvider(View view, float radius) {
            view.setClipToOutline(true);
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
        }

        @Override
        public void init(EntityWidgetShelfAppStartItem item) {
            this.item = item;
            
            Images.url(imageView, item.getBannerUrl());
            badgeView.setText(item.getRatingBadge());
            // The progress bar is shown only when progress exists, and intValue drops any
            // fractional part. Setting it to gone otherwise hides a bar left over from a
            // previously bound item.
            if (item.hasWatchProgress()) {
                progressView.setProgress(item.getWatchProgress().intValue());
                visible(progressView);
            } else {
                gone(progressView);
            }
            titleView.setText(item.getTitle());
            subtitleView.setText(item.getSubtitle());
        }
    }
}
