/*
 * Builds a panel of finance categories from values collected by its Builder, which copies them
 * into a new block and calls init. init looks up the views, attaches a refresh sub-block, creates
 * a linear adapter over the list view, then fills in the title and the items. Each row shows a
 * name, a description and an icon, and reacts to taps only when its category is not disabled and
 * an item listener is set. Icons are loaded from an SVG URL (converted to a bitmap), a bitmap URL
 * or a resource id, and bitmap icons of disabled categories are tinted and half transparent. The
 * show-all control is shown only when an all-listener is set and hiding was not requested; its
 * colour follows the disableAll flag.
 */
package ru.ralrovik.mlk.ui.blocks.finances;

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
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.quararo.components.logic.actions.ActionImageConvert;
import ru.ralrovik.mlk.logic.entities.EntityFinancesCategory;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.blocks.common.BlockRefreshContent;

public class BlockFinancesPanel extends Block {

    /**
     * Row name colours chosen by a row's clickability; the TEXT_ pair below colours the show-all
     * label and arrow by disableAll instead.
     */
    private static final int ITEM_TEXT_COLOR_DISABLED = R.color.black_light_50;
    private static final int ITEM_TEXT_COLOR_ENABLED = R.color.text_black_light;
    private static final int TEXT_COLOR_DISABLED = R.color.black_light_50;
    private static final int TEXT_COLOR_ENABLED = R.color.green;

    private IEventListener listenerRefresh;
    private IValueListener<EntityFinancesCategory> listenerItem;
    /**
     * Optional; when null, the views keep their layout ids.
     */
    private Locators locators;
    private Date cacheDate;
    private String title;
    private List<EntityFinancesCategory> items;
    /**
     * Affects only the colour of the show-all label and arrow, not row clickability.
     */
    private boolean disableAll;
    private boolean hideButtonAll;
    private IEventListener listenerAll;

    private TextView tvTitle;
    private View showAll;
    private TextView showAllText;
    private ImageView showAllPointer;
    private LinearLayout list;
    private AdapterLinear<EntityFinancesCategory> adapter;

    private BlockFinancesPanel(Activity activity, View parent, Group parentGroup, TrackerApi tracker) {
        super(activity, parent, parentGroup, tracker);
    }

    /**
     * initViews must run before initAdapter because the adapter wraps the list view, and
     * initAdapter must run before initItems because initItems calls adapter.refresh. When no items
     * were given, this code neither sets the show-all visibility nor makes the list visible.
     */
    private BlockFinancesPanel init() {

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
     * Runs after the views were found and gives them the caller's ids; a null idListAll leaves the
     * show-all view with its layout id.
     */
    private void initLocatorsViews() {

        list.setId(locators.idList);

        if (locators.idListAll != null) {
            showAll.setId(locators.idListAll);
        }
    }

    private void initViews() {

        tvTitle = findView(R.id.title);
        showAll = findView(R.id.show_all, locators == null ? null : locators.idListAll);
        showAllText = findView(R.id.show_all_text);
        showAllPointer = findView(R.id.show_all_pointer);
        list = findView(R.id.linear, locators == null ? null : locators.idList);
    }

    /**
     * The refresh sub-block shares this block's root view and group and is held only in this
     * local; a cache date is passed on only when one was supplied.
     */
    private void initRefresh() {

        BlockRefreshContent blockRefresh = new BlockRefreshContent.Builder(activity, getView(), getGroup(), tracker)
                .listenerRefresh(listenerRefresh)
                .build();

        if (cacheDate != null) {
            blockRefresh.setCacheDate(cacheDate, false);
        }
    }

    /**
     * The adapter starts with an empty list, so rows appear only after initItems refreshes it;
     * rows are divided by a light grey separator indented on the left.
     */
    private void initAdapter() {

        adapter = new AdapterLinear<>(activity, list);
        adapter.setSeparator(getResColor(R.color.gray_light))
                .setSeparatorOffsets(KitViewHelper.Offsets.left(getResDimenPixels(R.dimen.item_transfers_separator_left_padding)))
                .init(new ArrayList<>(), R.layout.item_finances_panel, (category, view) -> {

                    TextView name = view.findViewById(R.id.name);
                    name.setText(category.getName());

                    KitTextViewHelper.setTextOrGone(view.findViewById(R.id.description), category.getDescription());

                    loadIcon(view.findViewById(R.id.icon), category);

                    // Computed once when the row is bound and captured by the click listener, so a
                    // disabled category, or a missing listenerItem, leaves the row tappable but
                    // inert.
                    boolean isClickable = !category.isDisabled() && listenerItem != null;

                    view.setOnClickListener(v -> {
                        if (isClickable) {
                            trackClick(category.getName());
                            listenerItem.value(category);
                        }
                    });

                    // The name colour follows the same flag, so inert rows read as greyed out.
                    name.setTextColor(getResColor(isClickable ? ITEM_TEXT_COLOR_ENABLED : ITEM_TEXT_COLOR_DISABLED));
                    ((TextView) view.findViewById(R.id.description)).setText(category.getDescription());
                });

    }

    /**
     * The show-all control appears only when listenerAll is set and hideButtonAll is false; its
     * tap just fires listenerAll. With disableAll true the label and arrow turn black_light_50,
     * otherwise green.
     */
    private BlockFinancesPanel initItems(List<EntityFinancesCategory> items, boolean disableAll) {

        if (listenerAll != null && !hideButtonAll) {
            showAll.setOnClickListener(v -> listenerAll.event());
            visible(showAll);
        } else {
            gone(showAll);
        }

        adapter.refresh(items);

        int color = getResColor(disableAll ? TEXT_COLOR_DISABLED : TEXT_COLOR_ENABLED);
        showAllText.setTextColor(color);
        showAllPointer.setColorFilter(color);

        visible(list);

        return this;
    }

    /**
     * Clears any tint left on this view by an earlier load, since applyColorFilters only adds a
     * tint. Icons set from a resource id get neither the tint nor the reduced alpha.
     */
    private void loadIcon(ImageView icon, EntityFinancesCategory category) {

        icon.clearColorFilter();

        if (category.hasIconUrl()) {
            // Any URL containing ".svg" anywhere takes the SVG path, e.g. "icon.svg?size=2" does
            // too.
            if (category.getIconUrl().contains(".svg")) {
                Images.svgUrl(icon, category.getIconUrl(), R.drawable.stub_circle,
                        svg -> {
                            // Fall back to bitmap loading when the SVG could not be loaded
                            if (svg == null) {
                                // A null SVG result sends the same URL through the bitmap loader
                                // instead.
                                loadBitmap(icon, category);
                            } else {
                                // The SVG is converted to a bitmap through an action bound to this
                                // block's disposer before the disabled styling is applied.
                                new ActionImageConvert().setImage(svg).execute(getDisposer(),
                                        bitmap -> setBitmap(icon, bitmap, category.isDisabled()));
                            }
                        }
                );
            } else {
                // Non-SVG URLs go straight to the bitmap loader.
                loadBitmap(icon, category);
            }
        } else {
            icon.setImageResource(category.getIconResourceId());
        }
    }

    /**
     * Shared by the non-SVG path and the SVG fallback; the disabled state is read from the
     * category when the bitmap arrives.
     */
    private void loadBitmap(ImageView icon, EntityFinancesCategory category) {
        Images.bitmap(category.getIconUrl(), bitmap -> setBitmap(icon, bitmap, category.isDisabled()));
    }

    private void setBitmap(ImageView icon, Bitmap bitmap, boolean disabled) {
        icon.setImageBitmap(bitmap);
        applyColorFilters(icon, disabled);
    }

    /**
     * A disabled icon gets a black_light tint and alpha 0.5; an enabled one gets alpha 1 and keeps
     * whatever tint it has.
     */
    private void applyColorFilters(ImageView icon, boolean disabled) {
        if (disabled) {
            icon.setColorFilter(getResColor(R.color.black_light));
        }
        icon.setAlpha(disabled ? 0.5f : 1f);
    }

    @Override
    protected int getRootViewId() {
        return R.id.finances_panel;
    }

    /**
     * Collects optional settings; build copies every field onto a fresh block before init reads
     * them.
     */
    public static final class Builder extends BaseBlockBuilder<BlockFinancesPanel> {

        private IEventListener listenerRefresh;
        private IValueListener<EntityFinancesCategory> listenerItem;
        private Locators locators;
        private Date cacheDate;
        private String title;
        private List<EntityFinancesCategory> items;
        private boolean disableAll;
        private boolean hideButtonAll;
        private IEventListener listenerAll;

        public Builder(Activity activity, View parent, Group parentGroup, TrackerApi tracker) {
            super(activity, parent, parentGroup, tracker);
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        public Builder listenerItem(IValueListener<EntityFinancesCategory> listenerItem) {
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

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * Items and disableAll are set together, so a later call replaces both.
         */
        public Builder items(List<EntityFinancesCategory> items, boolean disableAll) {
            this.items = items;
            this.disableAll = disableAll;
            return this;
        }

        /**
         * There is no way to undo this on the same builder.
         */
        public Builder hideButtonAll() {
            this.hideButtonAll = true;
            return this;
        }

        public Builder listenerAll(IEventListener listenerAll) {
            this.listenerAll = listenerAll;
            return this;
        }

        /**
         * Names listenerItem as the required field.
         */
        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(listenerItem);
        }

        @Override
        public BlockFinancesPanel build() {
            super.build();

            BlockFinancesPanel block = new BlockFinancesPanel(activity, view, group, tracker);

            block.locators = locators;
            block.listenerItem = listenerItem;
            block.cacheDate = cacheDate;
            block.listenerRefresh = listenerRefresh;
            block.title = title;
            block.disableAll = disableAll;
            block.items = items;
            block.hideButtonAll = hideButtonAll;
            block.listenerAll = listenerAll;

            // init runs only after all fields are copied, because it reads them.
            return block.init();
        }
    }

    /**
     * View ids to assign: idList is always applied, while idListAll may be null to leave the
     * show-all id unchanged.
     */
    public static final class Locators {
        final int idList;
        final Integer idListAll;

        public Locators(int idList, Integer idListAll) {
            this.idList = idList;
            this.idListAll = idListAll;
        }
    }
}
