/*
 * Shows a panel of payment categories: a title, an optional show-all row and a vertical list whose
 * rows show each category's name, description and icon. The nested Builder collects options and
 * listeners. build() creates the block, whose constructor injects the image API and tracker, then
 * copies the options onto the block and calls init() once. init() must find the views before it
 * builds the refresh block, the adapter and the items, because those steps bind into the found
 * views. Icons load asynchronously through ImagesApi: SVG first, with a bitmap fallback. Bitmap
 * icons of disabled categories are tinted and drawn at half alpha.
 */
package ru.quararo.payments.ui.blocks;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.ActionImageConvert;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.components.ui.blocks.common.BlockRefreshContent;
import ru.quararo.payments.R;
import ru.quararo.payments.api.logic.entities.EntityPaymentCategory;
import ru.quararo.payments.di.ui.blocks.BlockPaymentsPanelComponent;
import ru.quararo.payments.di.ui.blocks.BlockPaymentsPanelDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public class BlockPaymentsPanel extends BlockFeature {

    /**
     * Colour of the show-all text and pointer. It is picked by the disableAll flag passed with the
     * items, not by any per-item state.
     */
    private static final int TEXT_COLOR_ENABLED = R.color.uikit_old_green;
    private static final int TEXT_COLOR_DISABLED = R.color.uikit_old_black_light_50;

    /**
     * Colour of each row's name. A row counts as enabled only when its category is not disabled
     * and an item listener is set.
     */
    private static final int ITEM_TEXT_COLOR_ENABLED = R.color.uikit_old_text_black_light;
    private static final int ITEM_TEXT_COLOR_DISABLED = R.color.uikit_old_black_light_50;

    /**
     * Filled by BlockPaymentsPanel_MembersInjector inside the constructor, so both are ready
     * before the builder copies options and init() runs.
     */
    @Inject protected ImagesApi imagesApi;
    @Inject protected FeatureTrackerDataApi tracker;

    private Locators locators;

    private TextView tvTitle;
    private View showAll;
    private TextView showAllText;
    private ImageView showAllPointer;
    private LinearLayout list;
    private AdapterLinear<EntityPaymentCategory> adapter;

    /**
     * Options copied from the Builder before init(). They are read during init, and listenerItem
     * is also read each time a row is bound.
     */
    private String title;
    private boolean disableAll;
    private boolean hideButtonAll;
    private List<EntityPaymentCategory> items;
    private IValueListener<EntityPaymentCategory> listenerItem;
    private IEventListener listenerAll;

    /**
     * Passed on to the refresh block created in initRefresh. When null, that block's cache date is
     * left unset.
     */
    private Date cacheDate;
    private IEventListener listenerRefresh;

    /**
     * View ids to assign to the list and, optionally, to the show-all view. idListAll is a boxed
     * Integer so that null can mean the show-all view keeps its layout id.
     */
    public static final class Locators {
        final int idList;
        final Integer idListAll;

        public Locators(int idList, Integer idListAll) {
            this.idList = idList;
            this.idListAll = idListAll;
        }
    }

    /**
     * Private, so instances come only from Builder.build(). Injection happens here, before any
     * option field is assigned.
     */
    private BlockPaymentsPanel(Activity activity, View viewRoot, Group group, BlockPaymentsPanelDependencyProvider provider) {
        super(activity, viewRoot, group);
        BlockPaymentsPanelComponent.create(provider).inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.id.payments_panel;
    }

    /**
     * Order matters: the views are found first, the refresh block is built next, and the adapter
     * must exist before initItems calls refresh on it. When items is null, the show-all row and
     * the list keep whatever visibility the layout gives them.
     */
    private BlockPaymentsPanel init() {
        initViews();
        initRefresh();
        initAdapter();

        if (title != null) {
            tvTitle.setText(title);
        }
        if (items != null) {
            initItems(items, disableAll);
        }
        if (locators != null) {
            initLocatorsViews();
        }
        return this;
    }

    /**
     * The adapter starts with an empty list and a binder that runs for each row. Separators are
     * inset from the left by a dimension resource.
     */
    private void initAdapter() {
        adapter = new AdapterLinear<>(activity, list);
        adapter.setSeparator(getResColor(R.color.uikit_old_gray_light))
                .setSeparatorOffsets(KitViewHelper.Offsets.left(getResDimenPixels(R.dimen.components_item_panel_separator_left_padding)))
                .init(new ArrayList<>(), R.layout.components_item_panel, (item, view) -> {
                    TextView name = (TextView) view.findViewById(R.id.name);
                    name.setText(item.getName());
                    KitTextViewHelper.setTextOrGone(view.findViewById(R.id.description), item.getDescription());
                    loadIcon(view.findViewById(R.id.icon), item);

                    // Computed once per bind and captured by the click lambda. A disabled category
                    // or a missing item listener makes the row ignore clicks and greys its name.
                    boolean enabled = !item.isDisabled() && listenerItem != null;
                    view.setOnClickListener(v -> {
                        if (enabled) {
                            tracker.trackClick(item.getName());
                            listenerItem.value(item);
                        }
                    });
                    name.setTextColor(getResColor(enabled ? ITEM_TEXT_COLOR_ENABLED : ITEM_TEXT_COLOR_DISABLED));
                    ((TextView) view.findViewById(R.id.description)).setText(item.getDescription());
                });
    }

    /**
     * The show-all row is shown only when listenerAll is set and hideButtonAll was not requested;
     * listenerAll plus hideButtonAll() still hides it. disableAll only changes the colour of the
     * show-all text and pointer.
     */
    private BlockPaymentsPanel initItems(List<EntityPaymentCategory> items, boolean disableAll) {
        if (listenerAll != null && !hideButtonAll) {
            showAll.setOnClickListener(v -> listenerAll.event());
            visible(showAll);
        } else {
            gone(showAll);
        }

        // Rebinds every row through the binder set in initAdapter.
        adapter.refresh(items);

        int color = getResColor(disableAll ? TEXT_COLOR_DISABLED : TEXT_COLOR_ENABLED);
        showAllText.setTextColor(color);
        showAllPointer.setColorFilter(color);

        visible(list);
        return this;
    }

    /**
     * The list id is always replaced. The show-all id is replaced only when idListAll is non-null.
     */
    private void initLocatorsViews() {
        list.setId(locators.idList);
        if (locators.idListAll != null) {
            showAll.setId(locators.idListAll);
        }
    }

    /**
     * First clears any tint the view already has. URLs containing ".svg" go through the SVG loader
     * with a stub placeholder. If that loader yields no drawable, the same URL is fetched as a
     * bitmap. A loaded drawable is turned into a bitmap by ActionImageConvert, tied to the block's
     * disposer. With no URL, the category's resource icon is shown at full alpha, with no disabled
     * styling.
     */
    private void loadIcon(ImageView imageView, EntityPaymentCategory item) {
        imageView.clearColorFilter();
        if (item.hasIconUrl()) {
            if (item.getIconUrl().contains(".svg")) {
                imagesApi
                        .svgUrl(imageView, item.getIconUrl(), R.drawable.uikit_old_stub_circle, drawable -> {
                            if (drawable == null) {
                                loadBitmap(imageView, item);
                            } else {
                                new ActionImageConvert().setImage(drawable)
                                        .execute(getDisposer(), bitmap -> setBitmap(imageView, bitmap, item.isDisabled()));
                            }
                        });
            } else {
                loadBitmap(imageView, item);
            }
        } else {
            imageView.setImageResource(item.getIconResourceId());
            imageView.setAlpha(1f);
        }
    }

    /**
     * Bitmap path for non-SVG URLs and for SVG loads that returned no drawable.
     */
    private void loadBitmap(ImageView imageView, EntityPaymentCategory entity) {
        imagesApi.bitmap(entity.getIconUrl(), bitmap -> setBitmap(imageView, bitmap, entity.isDisabled()));
    }

    private void setBitmap(ImageView imageView, Bitmap bitmap, boolean disabled) {
        imageView.setImageBitmap(bitmap);
        applyColorFilters(imageView, disabled);
    }

    /**
     * A disabled icon gets a colour-resource tint and alpha 0.5. An enabled icon gets alpha 1 and
     * no new tint; loadIcon has already cleared the filter.
     */
    private void applyColorFilters(ImageView imageView, boolean disabled) {
        if (disabled) {
            imageView.setColorFilter(getResColor(R.color.uikit_old_black_light));
        }
        imageView.setAlpha(disabled ? 0.5f : 1f);
    }

    /**
     * Builds a refresh block over this block's view and group and hands it the caller's refresh
     * listener. The cache date is applied only when one was given.
     */
    private void initRefresh() {
        BlockRefreshContent refreshContent = new BlockRefreshContent.Builder(activity, getView(), getGroup())
                .listenerRefresh(listenerRefresh)
                .build();

        if (cacheDate != null) {
            refreshContent.setCacheDate(cacheDate, false);
        }
    }

    /**
     * findView receives an id taken from the locators, or null when no locators are set.
     */
    private void initViews() {
        tvTitle = findView(R.id.title);
        showAll = findView(R.id.show_all, locators != null ? locators.idListAll : null);
        showAllText = findView(R.id.show_all_text);
        showAllPointer = findView(R.id.show_all_pointer);
        list = findView(R.id.linear, locators != null ? locators.idList : null);
    }

    /**
     * Collects options for one panel. build() turns them into an initialised block.
     */
    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockPaymentsPanel> {

        private Locators locators;
        private String title;

        private boolean disableAll;
        private boolean hideButtonAll;
        private List<EntityPaymentCategory> items;
        private IValueListener<EntityPaymentCategory> listenerItem;
        private IEventListener listenerAll;

        private Date cacheDate;
        private IEventListener listenerRefresh;
        private BlockPaymentsPanelDependencyProvider provider;

        public Builder(Activity activity, View viewRoot, Group group, BlockPaymentsPanelDependencyProvider provider) {
            super(activity, viewRoot, group);
            this.provider = provider;
        }

        @Override
        public BlockPaymentsPanel build() {
            super.build();
            // The options are copied after construction, so injection is already done, and before
            // init(), which reads all of them.
            BlockPaymentsPanel block = new BlockPaymentsPanel(activity, view, group, provider);
            block.locators = locators;
            block.listenerItem = listenerItem;
            block.cacheDate = cacheDate;
            block.listenerRefresh = listenerRefresh;
            block.title = title;
            block.disableAll = disableAll;
            block.items = items;
            block.hideButtonAll = hideButtonAll;
            block.listenerAll = listenerAll;

            return block.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(listenerItem);
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * items and disableAll are always set together. Without this call, init() skips initItems
         * entirely.
         */
        public Builder items(List<EntityPaymentCategory> items, boolean disableAll) {
            this.items = items;
            this.disableAll = disableAll;
            return this;
        }

        /**
         * Hides the show-all row even when listenerAll is set.
         */
        public Builder hideButtonAll() {
            this.hideButtonAll = true;
            return this;
        }

        public Builder listenerAll(IEventListener listenerAll) {
            this.listenerAll = listenerAll;
            return this;
        }

        public Builder listenerItem(IValueListener<EntityPaymentCategory> listenerItem) {
            this.listenerItem = listenerItem;
            return this;
        }

        public Builder cacheDate(Date cacheDate) {
            this.cacheDate = cacheDate;
            return this;
        }

        public Builder listenerRefresh(IEventListener listenerRefresh) {
            this.listenerRefresh = listenerRefresh;
            return this;
        }
    }
}
