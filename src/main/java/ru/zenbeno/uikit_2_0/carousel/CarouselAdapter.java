package ru.zenbeno.uikit_2_0.carousel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;

/**
 * The first inflated item view sets item width, items per page and page positions. Later views
 * reuse these values; setItems recalculates them from that view for the new item count.
 */
public final class CarouselAdapter extends KitAdapterRecycler {

    private KitValueListener<Integer> calculatePageCountListener;

    private final List<Integer> pages = new ArrayList<>();
    private int pageCount = 0;
    private int itemCountInPage = 1;
    private int widthWithSpacing;
    private Integer itemHrzMarginPx;
    private Integer carouselPaddingHrzPx;
    private Integer visibleNextItemWidthPx;
    private boolean wasCalculate = false;
    private View calculatedView;
    /**
     * Package-private, so classes in this package can read them directly.
     */
    boolean isItemWidthMatch, isHalfScreenItem;

    /**
     * Позволяет расчитать:
     * ширину элемента, ориентируясь по размеру первого элемента,
     * количество элементов, попадающих на страницу,
     * количество страниц
     */
    private void calculate(Context context, View itemView) {
        // Only the first inflated view is measured, so every item is assumed to have the same
        // width. WRAP_CONTENT is rejected because its width is unknown before measuring.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        int itemCount = getItemCount();
        calculatedView = itemView;
        pages.clear();

        if (layoutParams.width == RecyclerView.LayoutParams.WRAP_CONTENT) {
            throw new IllegalArgumentException(
                "Carousel cannot work with the view which param android:layout_width = WRAP_CONTENT."
            );
        }

        isItemWidthMatch = (layoutParams.width == RecyclerView.LayoutParams.MATCH_PARENT);
        int layoutParamsSpacing = layoutParams.getMarginStart() + layoutParams.getMarginEnd();
        if (layoutParams.width == RecyclerView.LayoutParams.MATCH_PARENT) {
            widthWithSpacing = KitUtilDisplay.getDisplayWidth(context);
        } else {
            widthWithSpacing = layoutParamsSpacing + layoutParams.width;
        }
        // Integer division, and the * 1f comes after it, so it changes nothing. Example: display
        // 1080, item 300 plus margins 12 + 12 gives 324, so 3 items fit. The result is raised to 1
        // when one item with its margins is wider than the display.
        itemCountInPage = Math.max(1, (int) (KitUtilDisplay.getDisplayWidth(context) / widthWithSpacing * 1f));

        // Позиционирование с блоками по размеру экрана или блок всего один
        if (layoutParams.width == RecyclerView.LayoutParams.MATCH_PARENT || itemCountInPage == 1) {
            // One item per page: every item is a page, so pages are 0..itemCount-1.
            pageCount = itemCount;
            if (calculatePageCountListener != null) {
                calculatePageCountListener.value(pageCount);
            }
            for (int i = 0; i < pageCount; i++) {
                pages.add(i);
            }
            wasCalculate = true;
            return;
        }

        int pageCountDivided = itemCount / itemCountInPage;
        boolean hasRemainder = itemCount % itemCountInPage > 0;

        // Even count: a page is the first item of each group. Example: 2 per page and 5 items give
        // pageCount 3 and pages 0, 2, 4.
        if (itemCountInPage % 2 == 0) { // Количество блоков на экране в карусели является чётным
            pageCount = pageCountDivided + (hasRemainder ? 1 : 0);
            if (calculatePageCountListener != null) {
                calculatePageCountListener.value(pageCount);
            }
            for (int i = 0; i < pageCount; i++) {
                pages.add(itemCountInPage * i);
            }
        } else { // Количество блоков на экране в карусели является НЕЧЁТНЫМ
            // Odd count: a page is the middle item of each group. Example: 3 per page and 7 items
            // give pages 1, 4, 7. The last entry can exceed the last index; the snap helper
            // returns the last item for the last page instead of reading it.
            pageCount = pageCountDivided + (hasRemainder ? 1 : 0);
            if (calculatePageCountListener != null) {
                calculatePageCountListener.value(pageCount);
            }
            for (int i = 0; i < pageCount; i++) { // itemCountInPage / 2 -- считаем центральный элемент
                pages.add(i * itemCountInPage + itemCountInPage / 2);
            }
        }
        wasCalculate = true;
    }

    public int getItemCountInPage() {
        return itemCountInPage;
    }

    /**
     * количество страниц
     */
    @Override
    public int getPageCount() {
        return pageCount;
    }

    public List<Integer> getPages() {
        return pages;
    }

    /**
     * ширина вью с учетом отступов
     */
    public int getWidthWithSpacing() {
        return widthWithSpacing;
    }

    @Override
    protected View inflate(Context context, int viewType, ViewGroup parent) {
        View view = super.inflate(context, viewType, parent);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        boolean isMatch = layoutParams.width == RecyclerView.LayoutParams.MATCH_PARENT;
        // Half of the item space goes on each side, so two neighbours are a full space apart.
        // itemHrzMarginPx is an Integer and must be set before the first inflation.
        layoutParams.setMargins(itemHrzMarginPx, 0, itemHrzMarginPx, 0);

        // isMatch was captured before this line, so with a peek the width below overrides the
        // half-screen width.
        if (isHalfScreenItem) {
            layoutParams.width = KitUtilDisplay.getDisplayWidth(context) / 2;
        }

        // Width for the peek, used only with a peek width set and more than one item. Example:
        // 1080 - 2*8 - 16 - 40 = 1008. After this the width is no longer MATCH_PARENT, so
        // calculate treats it as a fixed width.
        if (isMatch && visibleNextItemWidthPx != null && getItemCount() > 1) {
            layoutParams.width = KitUtilDisplay.getDisplayWidth(context) - (itemHrzMarginPx * 2) - carouselPaddingHrzPx - visibleNextItemWidthPx;
        }

        view.setLayoutParams(layoutParams);

        // Runs after setLayoutParams so calculate sees the adjusted width and margins.
        if (!wasCalculate) {
            calculate(context, view);
        }
        return view;
    }

    /**
     * A new list keeps the item width of the first inflated view, but its pages follow the new
     * item count.
     */
    @Override
    public KitAdapterRecycler setItems(List<Item> list) {
        super.setItems(list);
        if (wasCalculate) {
            calculate(calculatedView.getContext(), calculatedView);
        }
        return this;
    }

    public boolean isItemWidthMatch() {
        return isItemWidthMatch;
    }

    CarouselAdapter setHalfScreenItem(boolean isHalfScreenItem) {
        this.isHalfScreenItem = isHalfScreenItem;
        return this;
    }

    CarouselAdapter setItemSpace(int itemSpacePx) {
        // Odd values lose a pixel: 15 gives 7 per side.
        this.itemHrzMarginPx = itemSpacePx / 2;
        return this;
    }

    public CarouselAdapter setOnCalculatePageCountListener(KitValueListener<Integer> listener) {
        this.calculatePageCountListener = listener;
        return this;
    }

    CarouselAdapter setPaddingHrz(int paddingPx) {
        carouselPaddingHrzPx = paddingPx;
        return this;
    }

    CarouselAdapter setVisibleNextItemWidth(int visibleNextItemWidthPx) {
        // Zero is ignored and the previous value stays. While the field is null, no peek is
        // applied.
        if (visibleNextItemWidthPx != 0) {
            this.visibleNextItemWidthPx = visibleNextItemWidthPx;
        }
        return this;
    }

    public boolean wasCalculate() {
        return wasCalculate;
    }
}
