/*
 * Shows included services as cards in a RecyclerView that is itself the block's root view. The
 * Builder copies the listener, internal flag, service title, paddings and locators onto the block,
 * then calls init and finally setData with the builder's list. init sets up the adapter, layout
 * manager, spacing, nested scrolling, paddings and recycler id. Each card takes a gradient or a
 * plain white style from the entity's colors. A click is tracked with the service title and item
 * subtitle, and the item's URL is passed to the listener.
 */
package ru.ralrovik.mlk.ui.blocks.services;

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

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.quararo.services.logic.entities.EntityServiceIncluded;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockServiceIncluded extends Block {

    private AdapterRecycler<EntityServiceIncluded> adapter;
    private RecyclerView recycler;
    private Locators locators;
    private IValueListener<String> listener;
    /**
     * Read only in initViews, where true turns off nested scrolling for the recycler.
     */
    private boolean isInternal;
    /**
     * Read at click time, so setServiceTitle after build affects how later clicks are tracked.
     */
    private String serviceTitle;
    private KitViewHelper.Offsets paddings;

    private BlockServiceIncluded(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    public BlockServiceIncluded setServiceTitle(String serviceTitle) {
        this.serviceTitle = serviceTitle;
        return this;
    }

    public BlockServiceIncluded setData(List<EntityServiceIncluded> services) {
        // Null or empty input hides the block and keeps the adapter's previous items.
        boolean hasData = services != null && !services.isEmpty();
        if (hasData) {
            adapter.setItems(services);
        }
        visible(hasData);
        return this;
    }

    private void init() {
        // initLocatorsViews uses recycler, so initViews must run first; locators must be non-null,
        // which the Builder checks among its required fields.
        initViews();
        initLocatorsViews();
    }

    private void initViews() {
        adapter = new AdapterRecycler<>();
        adapter.init(R.layout.item_service_included, ViewHolder::new);

        recycler = (RecyclerView) getView();
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        // Adds item_spacing_2x above every item except the first. For example, item 0 gets no gap,
        // while items 1 and 2 each get the gap above them.
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = getResDimenPixels(R.dimen.item_spacing_2x);
                }
            }
        });
        recycler.setNestedScrollingEnabled(!isInternal);
        if (paddings != null) {
            KitViewHelper.setPaddings(recycler, paddings);
        }
    }

    private void initLocatorsViews() {
        recycler.setId(locators.idRecycler);
    }

    @Override
    protected int getRootViewId() {
        return R.id.service_included;
    }

    private class ViewHolder extends AdapterRecyclerBase.RecyclerHolder<EntityServiceIncluded> {

        private View container;
        private ImageView logo;
        private TextView title;
        private TextView subTitle;
        private ImageView more;

        public ViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            logo = itemView.findViewById(R.id.logo);
            title = itemView.findViewById(R.id.title);
            subTitle = itemView.findViewById(R.id.subTitle);
            more = itemView.findViewById(R.id.more);
        }

        @Override
        public void init(EntityServiceIncluded entity) {
            // Both gradient colors are needed; an entity with only one of them gets the white
            // style.
            boolean hasBg = entity.hasBgColorStart() && entity.hasBgColorEnd();

            if (hasBg) {
                int[] entColors = {entity.getBgColorStart(), entity.getBgColorEnd()};
                container.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, entColors));
            } else {
                container.setBackgroundColor(getResColor(R.color.white));
            }

            // In the white style the logo gets a framed background and padding equal to the stroke
            // size; with a gradient it has neither.
            logo.setBackgroundResource(hasBg ? 0 : R.drawable.service_partner_logo_bg);

            Images.circle(logo, entity.getImageUrl(), R.drawable.stub_circle_dark);
            if (hasBg) {
                KitViewHelper.removePaddings(logo);
            } else {
                KitViewHelper.setPaddings(logo, KitViewHelper.Offsets.all(
                        getResDimenPixels(R.dimen.service_partner_logo_stroke)));
            }

            // The logo is hidden without a URL, even though Images.circle was still called with
            // the stub.
            visible(logo, entity.hasImageUrl());

            title.setTextColor(getResColor(hasBg ? R.color.white : R.color.black_light));
            KitTextViewHelper.setTextOrGone(title, entity.getTitle());

            subTitle.setTextColor(getResColor(hasBg ? R.color.white : R.color.black_light_50));
            KitTextViewHelper.setTextOrGone(subTitle, entity.getSubTitle());

            more.setColorFilter(getResColor(hasBg ? R.color.white : R.color.black_light_50));
            // Only white-style cards are raised with card elevation; gradient cards are flat.
            ViewCompat.setElevation(view, hasBg ? 0 : getResDimenPixels(R.dimen.card_elevation));

            view.setOnClickListener(v -> {
                // Every click is tracked; the URL is sent only when a listener exists and the
                // entity has a URL.
                trackClick(getResString(R.string.tracker_click_service_included_item, serviceTitle, entity.getSubTitle()));
                if (listener != null && entity.hasUrl()) {
                    listener.value(entity.getUrl());
                }
            });
        }
    }


    public static final class Builder extends BaseBlockBuilder<BlockServiceIncluded> {

        private IValueListener<String> listener;
        private boolean isInternal;
        private String serviceTitle;
        private Locators locators;
        private List<EntityServiceIncluded> options;
        private KitViewHelper.Offsets paddings;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder listener(IValueListener<String> clickListener) {
            listener = clickListener;
            return this;
        }

        public Builder paddings(KitViewHelper.Offsets paddings) {
            this.paddings = paddings;
            return this;
        }

        public Builder serviceTitle(String serviceTitle) {
            this.serviceTitle = serviceTitle;
            return this;
        }

        public Builder data(List<EntityServiceIncluded> options) {
            this.options = options;
            return this;
        }

        public Builder internal() {
            this.isInternal = true;
            return this;
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Both the click listener and the locators are checked as required.
            return checkRequiredFields(listener, locators);
        }

        @Override
        public BlockServiceIncluded build() {
            super.build();

            BlockServiceIncluded block = new BlockServiceIncluded(activity, view, group, tracker);
            block.listener = this.listener;
            block.isInternal = this.isInternal;
            block.serviceTitle = this.serviceTitle;
            block.paddings = this.paddings;
            block.locators = this.locators;
            block.init();
            // setData runs after init so the adapter exists; null options leave the block hidden.
            block.setData(options);

            return block;
        }
    }


    public static class Locators {
        /**
         * Id assigned to the recycler in initLocatorsViews.
         */
        final int idRecycler;

        public Locators(int idRecycler) {
            this.idRecycler = idRecycler;
        }
    }
}
