/*
 * Shows a category's children as a two-column grid of cards, with a show-all button that hands the
 * complete child list to navigation. initData binds the title, installs a spacing decoration once,
 * sets a new grid layout manager and feeds the possibly truncated items to the list. Each card
 * routes clicks and icons through the base class. showShimmer swaps the loading placeholder with
 * the content, and optional Locators replace the view ids of the list and the button.
 */
package ru.quararo.payments.ui.blocks;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.quararo.payments.R;
import ru.quararo.payments.api.logic.entities.EntityPaymentCategory;
import ru.quararo.payments.di.ui.blocksnewdesign.BlockPaymentsDependencyProvider;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;

public class BlockPaymentsFinance extends BlockPaymentsBase {

    private static final int PAYMENTS_SPAN_COUNT = 2;
    /**
     * Gap between cards in pixels, read from resources in initViews. The decoration reads this
     * field at layout time.
     */
    protected int itemSpace;
    private Locators locators;

    private Button showAllButton;
    private Label hint;
    private View shimmerPayments;
    private List<EntityPaymentCategory> categories;

    public BlockPaymentsFinance(Activity activity, ViewGroup viewGroup, Group group, BlockPaymentsDependencyProvider providerDependency, Navigation navigation) {
        super(activity, viewGroup, group, providerDependency, navigation);
    }

    /**
     * Left and right insets split one itemSpace gap between neighbouring columns. With itemSpace
     * 24 and two spans, position 0 gets left 0 and right 24 - 24/2 = 12, and position 1 gets left
     * 12 and right 24 - 48/2 = 0, so the cards are 24 apart with no outer margin. Integer division
     * keeps the sum exact for odd gaps: 25 gives 13 and 12.
     */
    private int getLeftOffsets(int adapterPosition, int itemSpace, int spanCount) {
        return (adapterPosition % spanCount) * itemSpace / spanCount;
    }

    private int getRightOffsets(int adapterPosition, int itemSpace, int spanCount) {
        return itemSpace - (adapterPosition % spanCount + 1) * itemSpace / spanCount;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.payments_block_finance;
    }

    @Override
    public void initData(EntityPaymentCategory entityPaymentCategory) {
        super.initData(entityPaymentCategory);

        // Unlike items, categories keeps every child, so show-all passes the untruncated list.
        categories = entityPaymentCategory.getChildren();

        visible(showAllButton);
        gone(hint);

        visible(payments);

        KitTextViewHelper.setTextOrGone(titleLabel, titleText);

        showAllButton.setOnClickListener(view -> selectAll());
        int spanCount = PAYMENTS_SPAN_COUNT;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, PAYMENTS_SPAN_COUNT, RecyclerView.VERTICAL, false);

        // initData can run more than once on the same list, and checking the count keeps a second
        // decoration from doubling the insets.
        if (payments.getItemDecorationCount() == 0) {
            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    int adapterPosition = parent.getChildAdapterPosition(view);
                    outRect.left = getLeftOffsets(adapterPosition, itemSpace, spanCount);
                    outRect.right = getRightOffsets(adapterPosition, itemSpace, spanCount);
                    // Only cards below the first row get a top gap, so the grid starts flush with
                    // the top of the list.
                    if (adapterPosition >= PAYMENTS_SPAN_COUNT) {
                        outRect.top = itemSpace;
                    }
                }
            };
            payments.addItemDecoration(itemDecoration);
        }

        payments.setLayoutManager(gridLayoutManager);
        payments.setItems(R.layout.payments_item_finances, view -> new PaymentViewHolder(view), items);
    }

    @Override
    protected void initViews() {
        super.initViews();

        itemSpace = getResDimenPixels(R.dimen.uikit_item_spacing_3x);

        showAllButton = findView(R.id.show_all_button);
        hint = findView(R.id.hint);
        shimmerPayments = findView(R.id.shimmer_payments);

        if (locators != null) initLocatorsViews();
    }

    private void initLocatorsViews() {
        payments.setId(locators.idList);
        // When idListAll is null, the button keeps its layout id.
        if (locators.idListAll != null) showAllButton.setId(locators.idListAll);
    }

    public BlockPaymentsBase locators(Locators locators) {
        this.locators = locators;
        return this;
    }

    /**
     * The click is logged under the button's text resource. Navigation happens only after initData
     * has stored categories.
     */
    protected void selectAll() {
        tracker.trackClick(getResString(R.string.payments_block_panel_button_show_all));
        if (categories != null) navigation.payments(categories);
    }

    @Override
    public void showShimmer(boolean isShow) {
        // The placeholder and the real content are never shown together.
        visible(shimmerPayments, isShow);
        visible(blockContainer, !isShow);
    }

    private class PaymentViewHolder extends KitAdapterRecycler.RecyclerHolder<EntityPaymentCategory> {

        private final Label header;
        private final Label description;
        private final ImageView icon;

        public PaymentViewHolder(View rawView) {
            super(rawView);

            header = itemView.findViewById(R.id.header);
            description = itemView.findViewById(R.id.description);
            icon = itemView.findViewById(R.id.icon);
        }

        @Override
        public void init(EntityPaymentCategory entityPaymentCategory) {
            view.setOnClickListener(v -> selectItem(entityPaymentCategory));

            KitTextViewHelper.setTextOrGone(header, entityPaymentCategory.getName());
            KitTextViewHelper.setTextOrGone(description, entityPaymentCategory.getDescription());
            BlockPaymentsFinance.this.loadIcon(icon, entityPaymentCategory);
        }
    }

    /**
     * Optional view ids for the list and, when idListAll is non-null, for the show-all button.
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
