/*
 * Shows expense categories, each as a coloured circle with a name and a value, inside a vertical
 * container. When there are more than two items, a footer button animates the container between
 * the height of two rows and its full height. The builder creates the block, assigns locators and
 * calls init, which finds the views and wires the footer. setItems then rebuilds the rows and,
 * once the next layout pass is done, measures the container to derive both heights. expanded flips
 * only when an animation ends, and updateButton mirrors it in the arrow and footer text.
 */
package ru.quararo.remainders.ui.blocks;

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

import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.remainders.R;
import ru.quararo.remainders.logic.entities.expenses.EntityRemaindersExpensesCategoryItem;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.utils.collections.UtilCollections;

public class BlockRemaindersExpensesCategories extends BlockFeature {

    private static final int ANIM_DURATION_MS = 300;
    private static final int MIN_ITEMS = 2;

    private LinearLayout linear;
    private AdapterLinear<EntityRemaindersExpensesCategoryItem> adapterCategories;
    private RelativeLayout footer;
    private TextView text;
    private ImageView arrow;
    private Locators locators;
    private FeatureTrackerDataApi tracker;

    private boolean needCollapse;
    private boolean expanded;
    /**
     * Both heights are in pixels and are set only inside the layout callback of initCategories.
     * maxHeight is the measured full height plus an extra spacing. minHeight is twice the average
     * row height.
     */
    private double maxHeight;
    private double minHeight;
    /**
     * The most recently started toggle animation, kept so the footer can ignore taps while it
     * runs.
     */
    private Animator toggleAnimator;

    private BlockRemaindersExpensesCategories(Activity activity, View view, Group functionGroup, FeatureTrackerDataApi tracker) {
        super(activity, view, functionGroup);

        this.tracker = tracker;
    }

    private BlockRemaindersExpensesCategories init() {
        initViews();

        if (locators != null) {
            initLocators();
        }

        return this;
    }

    @Override
    protected int getRootViewId() {
        return R.id.categories;
    }

    public BlockRemaindersExpensesCategories setItems(List<EntityRemaindersExpensesCategoryItem> items) {
        initCategories(items);
        return this;
    }

    private void initCategories(List<EntityRemaindersExpensesCategoryItem> items) {
        // Resetting to wrap_content before refilling lets the layout callback measure the natural
        // height of all rows, not a height left over from a previous collapse.
        KitViewHelper.setLp(linear, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Collapsing only makes sense with three or more items. With two items or fewer, the footer
        // stays hidden.
        needCollapse = items.size() > MIN_ITEMS;
        minHeight = 0;

        linear.removeAllViews();
        // expanded is not reset here, so after new items arrive the footer and the applied height
        // keep the previous expanded or collapsed state.
        updateButton();
        adapterCategories = new AdapterLinear<>(activity, linear);
        adapterCategories.setSeparator(getResColor(R.color.uikit_old_gray_light), false, true);
        adapterCategories.init(items, R.layout.remainders_item_expense_category, (item, view) -> {
            ((ImageView) view.findViewById(R.id.circle)).getBackground().setColorFilter(item.getColor(), PorterDuff.Mode.SRC_ATOP);
            ((TextView) view.findViewById(R.id.name)).setText(item.getName());
            ((TextView) view.findViewById(R.id.value)).setText(item.getValue());
        });
        // Runs once, after the next layout. Example: 5 items measuring 500 px give minHeight = 2 *
        // 500 / 5 = 200 px, and maxHeight is 500 px plus the 6x spacing. With two items or fewer
        // nothing is applied, and the list stays wrap_content.
        measureHeight(linear, height -> {
            if (needCollapse) {
                maxHeight = height + getResDimenPixels(R.dimen.uikit_old_item_spacing_6x);
                // Collapsed state shows the height of two items
                if (!UtilCollections.isEmpty(items))
                    minHeight = 2F * height / items.size();
                // The container starts at whichever height matches the current expanded state, so
                // it does not jump when the footer is first tapped.
                KitViewHelper.setLp(linear, ViewGroup.LayoutParams.MATCH_PARENT, (int) (expanded ? maxHeight : minHeight));
                linear.requestLayout();
            }
        });

        visible(footer, needCollapse);
        // An empty list hides the container entirely. The footer is already hidden in that case,
        // because needCollapse is false.
        visible(linear, !UtilCollections.isEmpty(items));
    }

    private void initFooter() {
        footer.setOnClickListener(view -> {
            // Dropping taps while the animator runs keeps expanded and the target height from
            // being flipped twice for one visible transition.
            if (toggleAnimator != null && toggleAnimator.isRunning()) {
                return;
            }
            trackClick(text);
            // Targets the opposite height. expanded flips only when the animation ends, so a
            // tap during the animation is ignored.
            Animator animator = KitAnimations.createHeightAnimator(linear, (int) (expanded ? minHeight : maxHeight));
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // XOR with true toggles the flag once the height has reached its target.
                    expanded ^= true;
                    updateButton();
                }
            });
            toggleAnimator = animator;
            animator
                    .setDuration(ANIM_DURATION_MS)
                    .start();
        });
    }

    private void trackClick(TextView text) {
        tracker.trackClick(text);
    }

    private void initLocators() {
        text.setId(locators.idButton);
    }

    private void initViews() {
        linear = (LinearLayout) findView(R.id.linearCategories);
        footer = (RelativeLayout) findView(R.id.footer);
        text = (TextView) findView(R.id.text);
        arrow = (ImageView) findView(R.id.arrow);
        initFooter();
    }

    private void measureHeight(View view, IValueListener<Integer> listener) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first layout callback, so each measureHeight
                // call reports exactly one height. Repeated setItems calls therefore do not pile
                // up callbacks.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int height = view.getHeight();
                listener.value(height);
            }
        });
    }

    private void updateButton() {
        // In degrees: 270 while expanded, 90 while collapsed.
        arrow.setRotation(expanded ? 270 : 90);
        text.setText(expanded ? R.string.remainders_expenses_categories_expanded : R.string.remainders_expenses_categories_collapsed);
    }

    public static class Locators {
        final int idButton;

        public Locators(int idButton) {
            this.idButton = idButton;
        }
    }

    public static final class Builder extends BaseBlock.BaseBlockBuilder<BlockRemaindersExpensesCategories> {

        private Locators locators;
        private FeatureTrackerDataApi tracker;

        public Builder(Activity activity, View view, Group functionGroup, FeatureTrackerDataApi tracker) {
            super(activity, view, functionGroup);
            this.tracker = tracker;
        }

        @Override
        public BlockRemaindersExpensesCategories build() {
            super.build();
            BlockRemaindersExpensesCategories result = new BlockRemaindersExpensesCategories(activity, view, group, tracker);
            // locators must be assigned before init, because init reads it to decide whether to
            // set the button id.
            result.locators = locators;
            return result.init();
        }

        @Override
        protected boolean checkRequiredFields() {
            // locators is the field handed to the base required-field check.
            return checkRequiredFields(locators);
        }

        public Builder locators(Locators locators) {
            this.locators = locators;
            return this;
        }
    }
}
