/*
 * Stacks Accordion views vertically and builds each one from an AccordionGroupItem. addItem
 * applies the title, description, listener and rows, then the shimmer, then the expanded state,
 * then the optional content view and locators, and only then attaches the accordion. Every
 * accordion after the first gets a top margin. expand and expandCollapse forward to each child
 * that is an Accordion.
 */
package ru.zenbeno.uikit_2_0.accordion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.accordion.helpers.AccordionGroupItem;
import ru.zenbeno.uikit_2_0.accordion.helpers.AccordionGroupSubItem;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

/**
 * Юи компонент "группа аккордеонов"
 * <p>
 * Список {@link Accordion} аккордеонов {@link AccordionGroupItem}
 * <p>
 * Для добавления или удаления аккордеонов работает в едином стиле
 */
@SuppressWarnings("unused")
public final class AccordionGroup extends LinearLayout {

    /**
     * Top spacing in pixels between stacked accordions, read once in init from a dimension
     * resource.
     */
    private int margin;

    public AccordionGroup(Context context) {
        this(context, null);
    }

    public AccordionGroup(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AccordionGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private int getResDimenPixels(int dimenRes) {
        return getContext().getResources().getDimensionPixelSize(dimenRes);
    }

    private void init() {
        setOrientation(VERTICAL);
        // Lets children draw outside their own bounds and into this layout's padding.
        setClipChildren(false);
        setClipToPadding(false);
        margin = getResDimenPixels(R.dimen.uikit_item_spacing_2x);
    }

    /**
     * Добавить аккордеон
     *
     * @param item параметры аккордеона
     */
    public void addItem(AccordionGroupItem item) {
        Accordion accordion = new Accordion(getContext());

        accordion.setTitle(item.title);

        if (item.description != null) {
            if (item.isHtmlText) {
                accordion.setDescription(item.description, item.urlListener);
            } else {
                accordion.setDescription(item.description);
            }
        }
        if (item.stateChangeListener != null) {
            accordion.setStateListener(item.stateChangeListener);
        }

        // Accordion.addItem drops rows whose title is null or empty, so such rows add nothing.
        if (item.rows != null && item.rows.size() != 0) {
            for (final AccordionGroupSubItem row : item.rows) {
                accordion.addItem(row.title, row.value, row.clickListener);
            }
        }

        // getChildCount is read before addView below, so only the first accordion gets no margin.
        // The margin is posted, which defers it until after the accordion has been added here.
        if (getChildCount() > 0) {
            accordion.post(() -> KitViewHelper.setLpMargin(accordion, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                    new KitViewHelper.Offsets(0, 0, margin, 0)));
        }

        // Shimmer is applied before the expanded state because turning it off forces the content
        // visible. With the shimmer on, expandWithoutAnimation returns early and the content stays
        // hidden.
        accordion.showShimmer(item.shimmer);
        accordion.expandWithoutAnimation(item.expand);

        // The content view is added after the expanded state is set, so it lands in a content area
        // whose state is already chosen.
        if (item.contentView != null) {
            accordion.addItem(item.contentView);
        }

        // Locators are injected once the accordion is fully configured but before it is attached
        // to this group.
        if (item.locatorsInjector != null) {
            item.locatorsInjector.inject(accordion);
        }
        addView(accordion);
    }

    /**
     * Очистить все аккордеоны
     *
     * @return this
     */
    public AccordionGroup clear() {
        removeAllViews();
        return this;
    }

    /**
     * @param expand true - показать контент, false - скрыть
     * @return this
     * @see Accordion#expand(boolean)
     */
    @SuppressWarnings("UnusedReturnValue")
    public AccordionGroup expand(boolean expand) {
        // Children that are not Accordion views are skipped.
        for (int index = 0; index < getChildCount(); index++) {
            View view = getChildAt(index);
            if (view instanceof Accordion) {
                ((Accordion) view).expand(expand);
            }
        }
        return this;
    }

    /**
     * @return this
     * @see Accordion#expandCollapse()
     */
    public AccordionGroup expandCollapse() {
        for (int index = 0; index < getChildCount(); index++) {
            View view = getChildAt(index);
            if (view instanceof Accordion) {
                ((Accordion) view).expandCollapse();
            }
        }
        return this;
    }
}
