/*
 * Shows a list of expense categories with a footer that switches the list between a short
 * collapsed height and its full height. setItems rebuilds the rows through AdapterLinear at
 * WRAP_CONTENT. After the next layout pass it measures the list and fixes the list height to match
 * the current expanded flag. A footer click animates the list toward the other height, and
 * expanded and the footer label change only when that animation ends. The Builder requires
 * locators and calls init, which finds the views, so setItems can only be called on a built block.
 */
package ru.ralrovik.mlk.ui.blocks.remainders;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.remainders.EntityRemaindersExpensesCategoryItem;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockRemaindersExpensesCategories extends Block {

    /**
     * Number of rows left visible when collapsed; a list needs more than this many items before it
     * can collapse at all.
     */
    private static final int MIN_ITEMS = 2;
    private static final int ANIM_DURATION_MS = 300;

    private LinearLayout linear;
    private RelativeLayout footer;
    private TextView text;
    private ImageView arrow;

    private AdapterLinear<EntityRemaindersExpensesCategoryItem> adapterCategories;

    /**
     * Both heights are in pixels and are set only by the measuring callback; minHeight is reset to
     * 0 at every setItems.
     */
    private double minHeight;
    private double maxHeight;
    /**
     * expanded is not reset by setItems, so a new list opens in whatever state the previous one
     * was left in.
     */
    boolean expanded;
    private boolean needCollapse;
    /**
     * Kept so that footer clicks during a running animation are ignored instead of starting a
     * second animator on the same view.
     */
    private Animator toggleAnimator;

    private Locators locators;

    private BlockRemaindersExpensesCategories(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    public BlockRemaindersExpensesCategories setItems(List<EntityRemaindersExpensesCategoryItem> items) {
        initCategories(items);
        return BlockRemaindersExpensesCategories.this;
    }

    private BlockRemaindersExpensesCategories init() {
        initViews();

        if (locators != null) {
            initLocators();
        }

        return this;
    }

    private void initViews() {
        linear = findView(R.id.linearCategories);
        footer = findView(R.id.footer);
        text = findView(R.id.text);
        arrow = findView(R.id.arrow);

        initFooter();
    }

    private void initCategories(List<EntityRemaindersExpensesCategoryItem> items) {
        // The list goes back to WRAP_CONTENT first, so the coming measurement reports the full
        // content height and not a height left over from an earlier collapse.
        KitViewHelper.setLp(linear, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With two items or fewer, the footer stays hidden and the list keeps WRAP_CONTENT.
        needCollapse = items.size() > MIN_ITEMS;
        minHeight = 0.0;

        linear.removeAllViews();
        // Brings the arrow and label in line with the current expanded flag before the new rows
        // are added.
        updateButton();

        adapterCategories = new AdapterLinear<>(activity, linear);
        adapterCategories.setSeparator(getResColor(R.color.gray_light), false, true);
        adapterCategories.init(items, R.layout.item_remainder_expense_category, (item, view) -> {
            ImageView circle = view.findViewById(R.id.circle);
            // The row's circle background is tinted with the item's color; SRC_ATOP keeps the
            // drawable's shape and replaces its color.
            circle.getBackground().setColorFilter(item.getColor(), PorterDuff.Mode.SRC_ATOP);
            ((TextView) view.findViewById(R.id.name)).setText(item.getName());
            ((TextView) view.findViewById(R.id.value)).setText(item.getValue());
        });

        // The height is read only after the next layout pass, when the new rows have been
        // measured; lists of MIN_ITEMS items or fewer keep WRAP_CONTENT.
        measureHeight(linear, height -> {
            if (needCollapse) {
                // Extra item_spacing_6x is added to the full height, e.g. a 500 px list with 48 px
                // spacing gets a maxHeight of 548 px.
                maxHeight = height + getResDimenPixels(R.dimen.item_spacing_6x);
                if (!UtilCollections.isEmpty(items)) {
                    // This takes MIN_ITEMS rows' worth of height, assuming rows of equal
                    // height. For example, 5 items totalling 500 px give 500 × 2 / 5 = 200 px.
                    minHeight = (float) height * MIN_ITEMS / items.size();
                }
                // Fractions are truncated by the int cast, e.g. a minHeight of 166.67 px becomes
                // 166 px.
                KitViewHelper.setLp(linear, ViewGroup.LayoutParams.MATCH_PARENT, (int) (expanded ? maxHeight : minHeight));
                linear.requestLayout();
            }
        });

        // The footer shows only for collapsible lists, and an empty list hides the whole list
        // view.
        visible(footer, needCollapse);
        visible(linear, !UtilCollections.isEmpty(items));
    }

    private void initFooter() {
        footer.setOnClickListener(v -> {
            if (toggleAnimator != null && toggleAnimator.isRunning()) {
                return;
            }
            trackClick(text);
            // The animation targets the opposite of the current state: the collapsed height when
            // expanded, otherwise the full height.
            Animator animator = KitAnimations.createHeightAnimator(linear, (int) (expanded ? minHeight : maxHeight));
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The flag flips only when the animation finishes, so the arrow and label
                    // change once the height has settled.
                    expanded = !expanded;
                    updateButton();
                }
            });

            toggleAnimator = animator;
            animator.setDuration(ANIM_DURATION_MS).start();
        });
    }

    private void initLocators() {
        text.setId(locators.idButton);
    }

    final void updateButton() {
        // The arrow points one way when expanded (270°) and the opposite way when collapsed (90°).
        arrow.setRotation(expanded ? 270.0f : 90.0f);
        text.setText(expanded ? R.string.remainders_expenses_categories_expanded
                : R.string.remainders_expenses_categories_collapsed);
    }

    /**
     * A one-shot layout listener: it removes itself on the first global layout, so each call
     * reports the view's height exactly once.
     */
    private void measureHeight(View view, IValueListener<Integer> listener) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                listener.value(view.getHeight());
            }
        });
    }

    @Override
    protected int getRootViewId() {
        return R.id.categories;
    }

    public static class Locators {
        /**
         * Id given to the footer's text view, so the toggle can be found by that id.
         */
        final int idButton;

        public Locators(int idButton) {
            this.idButton = idButton;
        }
    }

    public static final class Builder extends BaseBlockBuilder<BlockRemaindersExpensesCategories> {

        private Locators locators;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Passes locators to the inherited required-field check, which makes locators a
            // required builder field.
            return checkRequiredFields(locators);
        }

        @Override
        public BlockRemaindersExpensesCategories build() {
            super.build();
            BlockRemaindersExpensesCategories block = new BlockRemaindersExpensesCategories(activity, view, group, tracker);
            // Locators are set before init, so that init can see them and assign the id.
            block.locators = locators;
            return block.init();
        }
    }
}
