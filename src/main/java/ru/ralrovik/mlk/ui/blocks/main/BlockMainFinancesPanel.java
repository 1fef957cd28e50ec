/*
 * Shows a titled list of finance categories with a refresh header and an optional "show all" link.
 * The Builder copies its settings onto a new block and calls init. init finds the views, creates a
 * BlockRefreshContent on the same root and sets up an AdapterLinear with separators and a row
 * binder, then applies the title and the first item list. Each row binds a name, a description and
 * an icon. Icons come from a resource id, from an SVG URL converted to a bitmap, or from a bitmap
 * URL, and disabled categories are drawn greyed and ignore taps.
 */
package ru.ralrovik.mlk.ui.blocks.main;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.quararo.components.logic.actions.ActionImageConvert;
import ru.ralrovik.mlk.logic.entities.EntityFinancesCategory;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.blocks.common.BlockRefreshContent;

public class BlockMainFinancesPanel extends Block {

    private TextView tvTitle, showAllText;
    private View showAll;
    private ImageView showAllPointer;
    private LinearLayout list;
    private AdapterLinear<EntityFinancesCategory> adapter;
    private List<EntityFinancesCategory> items;
    private String title;
    /**
     * Color resource ids, resolved with getResColor when used; the first pair colors the show-all
     * link, the second the row names.
     */
    private static final int TEXT_COLOR_DISABLED = R.color.black_light_50, TEXT_COLOR_ENABLED = R.color.green;
    private static final int ITEM_TEXT_COLOR_DISABLED = R.color.black_light_50, ITEM_TEXT_COLOR_ENABLED = R.color.text_black_light;
    private IValueListener<EntityFinancesCategory> listenerItem;
    private IEventListener listenerRefresh, listenerAll;
    private Date cacheDate;
    /**
     * disableAll only greys the show-all text and pointer; it changes neither the link's click
     * handler nor the rows.
     */
    private boolean disableAll, hideButtonAll;
    private Locators locators;

    private BlockMainFinancesPanel(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * The views must exist before the adapter is bound to the list, and the adapter before
     * initItems refreshes it. Items are applied only when the Builder received a list.
     */
    private BlockMainFinancesPanel init() {
        initViews();
        initRefresh();
        initAdapter();

        if (title != null) tvTitle.setText(title);
        if (items != null) {
            initItems(items, disableAll);
        }

        if (locators != null) {
            initLocatorsViews();
        }
        return this;
    }

    private void initLocatorsViews() {
        list.setId(locators.idList);
        if (locators.idListAll != null) {
            showAll.setId(locators.idListAll);
        }
    }

    private void initViews() {
        tvTitle = findView(R.id.title);
        showAll = findView(R.id.show_all, locators != null ? locators.idListAll : null);
        showAllText = findView(R.id.show_all_text);
        showAllPointer = findView(R.id.show_all_pointer);
        list = findView(R.id.linear, locators != null ? locators.idList : null);
    }

    /**
     * The refresh block is built against the same root view and is not kept in a field; the cache
     * date is set on it only when one was given.
     */
    private void initRefresh() {
        BlockRefreshContent block =
                new BlockRefreshContent.Builder(activity, view, getGroup(), tracker)
                .listenerRefresh(listenerRefresh)
                .build();

        if (cacheDate != null) {
            block.setCacheDate(cacheDate, false);
        }
    }

    private void initAdapter() {
        adapter = new AdapterLinear<>(activity, list);
        adapter.setSeparator(getResColor(R.color.gray_light))
                .setSeparatorOffsets(KitViewHelper.Offsets.left(getResDimenPixels(R.dimen.item_transfers_separator_left_padding)))
                .init(new ArrayList<>(), R.layout.item_finances_panel, (category, v) -> {

                    TextView name = v.findViewById(R.id.name);
                    name.setText(category.getName());

                    TextViewHelper.setTextOrGone(v.findViewById(R.id.description), category.getDescription());

                    ImageView icon = v.findViewById(R.id.icon);
                    loadIcon(icon, category);

                    // Decided at bind time. A disabled category, or any row when listenerItem is
                    // null, gets a handler that does nothing and the dimmer name color.
                    boolean clickEnabled = !category.isDisabled() && listenerItem != null;
                    v.setOnClickListener(view -> {
                        if (clickEnabled) {
                            trackClick(category.getName());
                            listenerItem.value(category);
                        }
                    });

                    int txtColorRes = clickEnabled ? ITEM_TEXT_COLOR_ENABLED : ITEM_TEXT_COLOR_DISABLED;
                    name.setTextColor(getResColor(txtColorRes));

                    TextView description = v.findViewById(R.id.description);
                    description.setText(category.getDescription());
                });
    }

    private BlockMainFinancesPanel initItems(List<EntityFinancesCategory> items, boolean disableAll) {
        // The show-all link appears only when a listener exists and hideButtonAll was not
        // requested; otherwise it is set gone.
        if (listenerAll != null && !hideButtonAll) {
            showAll.setOnClickListener(v -> listenerAll.event());
            visible(showAll);
        } else {
            gone(showAll);
        }

        // Replaces the adapter's rows with items; init starts the adapter with an empty list, so
        // rows appear only once this runs.
        adapter.refresh(items);

        int colorRes = disableAll ? TEXT_COLOR_DISABLED : TEXT_COLOR_ENABLED;
        int color = getResColor(colorRes);

        showAllText.setTextColor(color);

        showAllPointer.setColorFilter(color);

        visible(list);
        return this;
    }

    private void loadIcon(ImageView imageView, EntityFinancesCategory category) {
        // Clears any tint a previous setBitmap left on this view, because enabled categories never
        // set one themselves.
        imageView.clearColorFilter();
        if (category.hasIconUrl()) {
            // Any URL containing ".svg" goes to the SVG loader, which shows stub_circle meanwhile.
            // A loaded drawable is turned into a bitmap by ActionImageConvert under the block's
            // disposer, so the greying in setBitmap applies to it too.
            if (category.getIconUrl().contains(".svg")) {
                Images.svgUrl(imageView, category.getIconUrl(),
                        R.drawable.stub_circle, drawable -> {
                            // Falls back to bitmap loading when the SVG could not be loaded
                            if (drawable == null) {
                                loadBitmap(imageView, category);
                            } else {
                                new ActionImageConvert().setImage(drawable).execute(getDisposer(), bitmap -> setBitmap(imageView, bitmap, category.isDisabled()));
                            }
                        });
            } else {
                loadBitmap(imageView, category);
            }
        } else {
            // Without a URL, the icon comes from a resource and skips applyColorFilters, so
            // neither tint nor alpha is set on this path.
            imageView.setImageResource(category.getIconResourceId());
        }
    }

    private void loadBitmap(ImageView imageView, EntityFinancesCategory category) {
        Images.bitmap(category.getIconUrl(), bitmap -> setBitmap(imageView, bitmap, category.isDisabled()));
    }

    private void setBitmap(ImageView imageView, Bitmap bitmap, boolean isDisabled) {
        imageView.setImageBitmap(bitmap);
        applyColorFilters(imageView, isDisabled);
    }

    private void applyColorFilters(ImageView imageView, boolean isDisabled) {
        if (isDisabled) {
            imageView.setColorFilter(getResColor(R.color.black_light));
        }
        // Alpha is set in both cases, so an enabled icon returns to full opacity; disabled icons
        // get the black_light tint at half opacity.
        imageView.setAlpha(isDisabled ? 0.5f : 1);
    }

    public static final class Builder extends BaseBlockBuilder<BlockMainFinancesPanel> {
        private Locators locators;
        private IValueListener<EntityFinancesCategory> listenerItem;
        private Date cacheDate;
        private IEventListener listenerRefresh;
        private String title;
        private List<EntityFinancesCategory> items;
        private boolean disableAll, hideButtonAll;
        private IEventListener listenerAll;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        public Builder listenerItem(IValueListener<EntityFinancesCategory> listener) {
            listenerItem = listener;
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

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder items(List<EntityFinancesCategory> items, boolean disableAll) {
            this.items = items;
            this.disableAll = disableAll;
            return this;
        }

        public Builder hideButtonAll() {
            hideButtonAll = true;
            return this;
        }

        public Builder listenerAll(IEventListener listenerAll) {
            this.listenerAll = listenerAll;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // listenerItem is the one field handed to the base check.
            return checkRequiredFields(listenerItem);
        }

        @Override
        public BlockMainFinancesPanel build() {
            super.build();

            BlockMainFinancesPanel block = new BlockMainFinancesPanel(activity, view, group, tracker);
            // All settings are copied before init, since init reads the title, items, locators,
            // cache date and listeners.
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

    }

    public static final class Locators {
        final int idList;
        final Integer idListAll;

        /**
         * idList is always applied to the list; idListAll may be null, which leaves the show-all
         * view's id unchanged.
         */
        public Locators(int idList, Integer idListAll) {
            this.idList = idList;
            this.idListAll = idListAll;
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.finances_panel;
    }
}
