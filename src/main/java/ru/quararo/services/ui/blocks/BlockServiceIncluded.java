/*
 * Displays the items that make up a service as a vertical RecyclerView of cards. Instances come
 * only from Builder.build. It copies its settings into the block, runs init to set up the adapter,
 * layout manager, spacing decoration and view id, and then applies the initial data. Each
 * ViewHolder paints a card either with a left-to-right gradient from the item's two colors or as a
 * white elevated card. On click it tracks the click with the service title and item subtitle, then
 * forwards the item URL to the listener.
 */
package ru.quararo.services.ui.blocks;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.services.R;
import ru.quararo.services.di.ui.blocks.included.BlockServiceIncludedComponent;
import ru.quararo.services.di.ui.blocks.included.BlockServiceIncludedDependencyProvider;
import ru.quararo.services.logic.entities.EntityServiceIncluded;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public class BlockServiceIncluded extends BlockFeature {

    @Inject
    protected FeatureTrackerDataApi tracker;
    @Inject
    protected ImagesApi imagesApi;

    /**
     * Created in initViews. setData uses it directly, so init must run before any setData.
     */
    private AdapterRecycler<EntityServiceIncluded> adapter;

    private KitViewHelper.Offsets paddings;
    /**
     * Receives an item's URL on click. It may be null, and then clicks are only tracked.
     */
    private IValueListener<String> listener;
    private RecyclerView recycler;
    /**
     * Set only through Builder.internal. When true, initViews turns off the recycler's nested
     * scrolling.
     */
    private boolean isInternal;
    /**
     * Each ViewHolder reads this at click time, so calling setServiceTitle after build still
     * changes later tracking strings.
     */
    private String serviceTitle;
    private Locators locators;

    /**
     * Private, so blocks are made only through Builder, which sets the fields and runs init before
     * handing the block out.
     */
    private BlockServiceIncluded(Activity activity, View view, Group group, BlockServiceIncludedDependencyProvider dependencyProvider) {
        super(activity, view, group);

        BlockServiceIncludedComponent.create(dependencyProvider).inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.id.service_included;
    }

    /**
     * Null or empty data only hides the block. The adapter keeps its previous items and is not
     * cleared.
     */
    public BlockServiceIncluded setData(List<EntityServiceIncluded> data) {
        boolean isData = data != null && !data.isEmpty();
        
        if (isData) {
            adapter.setItems(data);
        }

        visible(isData);
        return this;
    }

    public BlockServiceIncluded setServiceTitle(String title) {
        serviceTitle = title;
        return this;
    }

    /**
     * Order matters: initLocatorsViews uses the recycler that initViews assigns.
     */
    private void init() {
        initViews();
        initLocatorsViews();
    }

    private void initViews() {
        adapter = new AdapterRecycler<>();
        adapter.init(R.layout.services_item_included, ViewHolder::new);

        // The root view must be a RecyclerView, or this cast fails.
        recycler = (RecyclerView) getView();
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item except the first gets a top gap. With three items, positions 1 and 2
                // are offset by uikit_old_item_spacing_2x and position 0 is not, so no space
                // appears above the list.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = getResDimenPixels(R.dimen.uikit_old_item_spacing_2x);
                }
            }
        });
        recycler.setNestedScrollingEnabled(!isInternal);

        // Paddings are optional; without them the recycler keeps its layout padding.
        if (paddings != null) {
            KitViewHelper.setPaddings(recycler, paddings);
        }
    }

    private void initLocatorsViews() {
        // Replaces the root's view id with the one from Locators. locators is dereferenced here,
        // so a null Locators fails during build.
        recycler.setId(locators.idRecycler);
    }

    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockServiceIncluded> {

        private List<EntityServiceIncluded> options;
        private final BlockServiceIncludedDependencyProvider provider;
        private IValueListener<String> listener;
        private KitViewHelper.Offsets paddings;
        private boolean isInternal;
        private String serviceTitle;
        private Locators locators;

        public Builder(Activity activity, View view, Group group, BlockServiceIncludedDependencyProvider dependencyProvider) {
            super(activity, view, group);

            this.provider = dependencyProvider;
        }

        @Override
        public BlockServiceIncluded build() {
            // The base build runs first. The fields are then copied before init, because initViews
            // and initLocatorsViews read isInternal, paddings and locators. setData comes last
            // because it needs the adapter.
            super.build();

            BlockServiceIncluded block = new BlockServiceIncluded(activity, view, group, provider);
            block.listener = listener;
            block.isInternal = isInternal;
            block.serviceTitle = serviceTitle;
            block.paddings = paddings;
            block.locators = locators;
            block.init();
            block.setData(options);
            return block;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Only listener and locators are passed to the base required-field check; data,
            // paddings, internal and serviceTitle are not.
            return super.checkRequiredFields(listener, locators);
        }

        /**
         * The list given here becomes the block's first setData call; null leaves the block
         * hidden.
         */
        public Builder data(List<EntityServiceIncluded> data) {
            options = data;
            return this;
        }

        public Builder paddings(KitViewHelper.Offsets data) {
            paddings = data;
            return this;
        }

        public Builder internal() {
            this.isInternal = true;
            return this;
        }

        public Builder serviceTitle(String value) {
            this.serviceTitle = value;
            return this;
        }

        public Builder listener(IValueListener<String> value) {
            this.listener = value;
            return this;
        }

        public Builder locators(Locators value) {
            this.locators = value;
            return this;
        }
    }

    private class ViewHolder extends AdapterRecyclerBase.RecyclerHolder<EntityServiceIncluded> {

        private final View container;
        private final ImageView logo;
        private final TextView title;
        private final TextView subTitle;
        private final ImageView more;

        public ViewHolder(View view) {
            super(view);

            container = view.findViewById(R.id.container);
            logo = view.findViewById(R.id.logo);
            title = view.findViewById(R.id.title);
            subTitle = view.findViewById(R.id.subTitle);
            more = view.findViewById(R.id.more);
        }

        @Override
        public void init(EntityServiceIncluded data) {

            // A gradient needs both colors. With only one, the card falls back to the white style.
            boolean withGradient = data.hasBgColorStart() && data.hasBgColorEnd();

            if (withGradient) {
                int[] colors = new int[]{data.getBgColorStart(), data.getBgColorEnd()};
                container.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors));
            } else {
                container.setBackgroundColor(getResColor(R.color.uikit_old_white));
            }

            // Without a gradient, the logo gets services_partner_logo_bg behind it and
            // services_partner_logo_stroke padding on every side. With a gradient, a background of
            // 0 and removed padding clear whatever a recycled holder still carries.
            logo.setBackgroundResource(!withGradient ? R.drawable.services_partner_logo_bg : 0);
            // The circle image is requested even without a URL, with the dark circle stub as
            // fallback. The logo is then hidden when the item has no URL.
            imagesApi.circle(logo, data.getImageUrl(), R.drawable.services_stub_circle_dark);

            if (withGradient) {
                KitViewHelper.removePaddings(logo);
            } else {
                KitViewHelper.setPaddings(logo, KitViewHelper.Offsets.all(getResDimenPixels(R.dimen.services_partner_logo_stroke)));
            }

            visible(logo, data.hasImageUrl());
            // Title, subtitle and the more icon are white on gradients and dark on the white card.
            title.setTextColor(getResColor(withGradient ? R.color.uikit_old_white : R.color.uikit_old_black_light));
            KitTextViewHelper.setTextOrGone(title, data.getTitle());
            subTitle.setTextColor(getResColor(withGradient ? R.color.uikit_old_white : R.color.uikit_old_black_light_50));
            KitTextViewHelper.setTextOrGone(subTitle, data.getSubTitle());
            more.setColorFilter(getResColor(withGradient ? R.color.uikit_old_white : R.color.uikit_old_black_light_50));

            // Gradient cards are flat; white cards get the card elevation.
            ViewCompat.setElevation(view, withGradient ? 0f : getResDimenPixels(R.dimen.uikit_old_card_elevation));
            // The click is tracked even when there is no URL or listener. The tracked string is
            // formatted from the service title and the item subtitle.
            view.setOnClickListener(v -> {
                tracker.trackClick(getResString(R.string.services_tracker_click_included_item, serviceTitle, data.getSubTitle()));

                if (listener != null && data.hasUrl()) {
                    listener.value(data.getUrl());
                }
            });
        }
    }

    public static class Locators {

        /**
         * Package-private, so the block reads it directly; it becomes the recycler's view id.
         */
        final int idRecycler;

        public Locators(int idRecycler) {
            this.idRecycler = idRecycler;
        }
    }
}
