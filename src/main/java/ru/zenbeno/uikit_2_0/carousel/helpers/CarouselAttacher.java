/*
 * Links a PagerIndicator to a RecyclerView that uses a CarouselAdapter. It does this through a
 * Pager that turns horizontal scroll position into a page index and a fraction within that page.
 * The Pager reads the adapter on every query for item width, items per page, page count and page
 * start positions, and falls back to 0, null or false when no adapter is set. Its scroll listener
 * saves offset, extent and range in onScrolled, and onScrollStateChanged reuses them. When
 * scrolling stops away from a page start, the listener flings the shared snap helper by one item.
 * setup requires an adapter.
 */
package ru.zenbeno.uikit_2_0.carousel.helpers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import java.util.List;
import java.util.Objects;

import ru.zenbeno.uikit_2_0.carousel.CarouselAdapter;

public class CarouselAttacher {

    /**
     * Used as count() - 2, which leaves out the first and last pages: those two have their own
     * widths, while each middle page spans one full page width.
     */
    private static final int SUBTRACT_FIRST_AND_LAST_PAGES = 2;
    /**
     * Subtracts 0.5% of an item width before dividing, so an offset sitting exactly on a page
     * boundary still counts as the earlier page. For example, with a page width of 972 and an
     * offset of transitionStep + 972, the division gives (972 - 1.62) / 972 + 1 = 1.998, which
     * truncates to 1.
     */
    private static final float WIDTH_FACTOR = 0.005f;

    /**
     * Shared by the listener and currentItem to find the snapped view, and used to issue the
     * corrective fling.
     */
    private final SnapHelper snapHelper;

    public CarouselAttacher(SnapHelper snapHelper) {
        this.snapHelper = snapHelper;
    }

    /**
     * Создаёт Pager, который считает текущую страницу и смещение pageOffset в её рамках
     * для {@link PageChangeHelper#onPageScrolled(int, float)}
     */
    private PagerIndicator.Pager getPager(RecyclerView recyclerView) {
        // Each call builds a new Pager that keeps its own scroll listener and reads the adapter at
        // call time.
        return new PagerIndicator.Pager() {
            private RecyclerView.OnScrollListener onScrollListener;

            @Override
            public void addOnPageChangeListener(PageChangeHelper pageChangeHelper) {
                onScrollListener = new RecyclerView.OnScrollListener() {
                    // Written by onScrolled and read by onScrollStateChanged, so the idle check
                    // uses the values from the last scroll.
                    float offset, extent, range; // Значения для расчета смещения пагинации
                    // currentDx is the last dx seen while a snap view existed. fixedDx remembers
                    // the dx that triggered the last corrective fling, so the same dx does not
                    // fling again.
                    int currentDx, fixedDx; // переменная для переключения следующего/предыдущего элемента из исключений для выравнивания карусели по центру

                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // Corrects only while more than one item width of content is still
                            // hidden past the right edge.
                            boolean lastItemsWithEndOfCarousel = range - extent - offset > getWidthItemWithSpacing();
                            if (lastItemsWithEndOfCarousel && getPages() != null && getPages().size() != 0) {

                                boolean isInPages = false;
                                // Checks whether the snapped adapter position is one of the
                                // adapter's page positions.
                                for (int page : getPages()) {
                                    if (page == currentItem()) {
                                        isInPages = true;
                                        break;
                                    }
                                }

                                // The fling follows the sign of the last scroll step, using the
                                // item width in pixels as its velocity.
                                if (!isInPages && fixedDx != currentDx) {
                                    fixedDx = currentDx;
                                    snapHelper.onFling(currentDx > 0 ? getWidthItemWithSpacing() : -getWidthItemWithSpacing(), 0);
                                }
                            }
                        }
                    }

                    /**
                     * Задача позволяет счиать смещение в текущей странице, учитывая, что
                     * если в рамках одной страницы вмещается более двух элементов,
                     * то ей нужно понимать, как смещение пальцем будет влиять на pageOffset
                     */
                    @Override
                    public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                        super.onScrolled(view, dx, dy);
                        offset = view.computeHorizontalScrollOffset();
                        extent = view.computeHorizontalScrollExtent();
                        range = view.computeHorizontalScrollRange();
                        // Uses the outer recyclerView, the same one this listener is added to.
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                        float pageOffset;
                        int currentPosition;

                        if (isItemWidthMatch()) { // ширины элемента во всю ширину
                            // For full-width items each page is one viewport. For example, extent
                            // 1080 and offset 1620 give page 1 with pageOffset 0.5.
                            currentPosition = (int) (offset / extent);
                            pageOffset = (offset % extent) / extent;
                        } else {
                            // transitionStep -- смещение, на котором заканчивается первая страница
                            float transitionStep;
                            // With an even count per page, the first page ends after one page
                            // width, less the start padding and this step's dx.
                            if (itemCountInPage() % 2 == 0) { // количество блоков на экране в карусели является чётным
                                transitionStep = getWidthItemWithSpacing() * itemCountInPage()
                                        - OrientationHelper.createHorizontalHelper(layoutManager).getStartAfterPadding() - dx;
                            } else if (itemCountInPage() == 1) { // количество блоков НЕЧЁТНОЕ, на странице один элемент
                                // With one item per page, the scrollable span, less the middle
                                // items, is split evenly between the first and last transitions.
                                transitionStep = ((range - extent) - getWidthItemWithSpacing() * (count() - SUBTRACT_FIRST_AND_LAST_PAGES - 1)) / 2.0f;
                            } else if (extent > (range - extent)) {
                                transitionStep = range - extent;
                            } else if (((range - extent * 2) > 0.0f) && (extent > (range - 2.0f * extent))) {
                                transitionStep = getWidthItemWithSpacing() * itemCountInPage()
                                        - OrientationHelper.createHorizontalHelper(layoutManager).getStartAfterPadding() - dx;
                            } else {
                                // Otherwise the span left after the whole pages is halved per
                                // item, then multiplied back by the item count, and cast to int
                                // along the way.
                                transitionStep = (int) ((range - extent - ((int) ((range - extent) / (getWidthItemWithSpacing() * itemCountInPage())) - 1) * getWidthItemWithSpacing()) / (itemCountInPage() * 2)) * itemCountInPage();
                            }

                            /* [pageOffset]
                             * Первая страница заканчивается на transitionStep, каждая следующая
                             * занимает ширину страницы (ширина элемента * количество элементов на странице),
                             * а на последних страницах смещение считается от конца карусели (pageOffsetAtRange)
                             * */
                            float pageOffsetAtStart = offset > transitionStep ? ((getWidthItemWithSpacing() * itemCountInPage())) : transitionStep;
                            if (offset > transitionStep) {
                                currentPosition = (int) ((offset - transitionStep - (getWidthItemWithSpacing() * WIDTH_FACTOR)) / pageOffsetAtStart + 1.0f);
                            } else {
                                currentPosition = 0;
                            }

                            // The scroll offset where the current page began: 0 for the first
                            // page, then transitionStep plus one page width for each page before
                            // it.
                            float pageOffsetAbove = currentPosition != 0 ? (transitionStep + ((currentPosition - 1) * pageOffsetAtStart)) : 0f;
                            float offsetTransitionForPages = offset - pageOffsetAbove;
                            pageOffset = offsetTransitionForPages / pageOffsetAtStart;

                            // The span left for the last page once the first page and all the
                            // middle pages are taken away.
                            float pageOffsetAtRange = range - extent - transitionStep - (pageOffsetAtStart * ((count() - SUBTRACT_FIRST_AND_LAST_PAGES) - 1));
                            boolean lastPagesWithEndOfCarousel = range - (offset + extent) < pageOffsetAtRange;
                            boolean isBeforeLastPage = currentPosition + 1 < count() - 1;

                            // On the final page, the fraction is measured from the end of the
                            // scroll range, so it reaches 1 exactly when scrolling ends.
                            if (lastPagesWithEndOfCarousel && !isBeforeLastPage) {
                                pageOffset = (pageOffsetAtRange - (range - (offset + extent))) / pageOffsetAtRange;
                            }
                        }

                        // No page change is reported without a layout manager.
                        if (layoutManager == null) return;

                        // Reports, and records dx, only while the snap helper finds a view to snap
                        // to.
                        if ((snapHelper.findSnapView(layoutManager)) != null) {
                            currentDx = dx;
                            pageChangeHelper.onPageScrolled(currentPosition, pageOffset);
                        }
                    }
                };
                recyclerView.addOnScrollListener(onScrollListener);
            }

            @Override
            public int count() {
                // Reports pages rather than items, so the indicator draws one dot for each page
                // the adapter calculated.
                return recyclerView.getAdapter() != null ? ((CarouselAdapter) recyclerView.getAdapter()).getPageCount() : 0;
            }

            @Override
            public int currentItem() {
                // The adapter position of the view the snap helper would snap to, or 0 when there
                // is none.
                View view = snapHelper.findSnapView(recyclerView.getLayoutManager());
                if (view != null) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // Throws NullPointerException if the layout manager is removed between the two
                    // lookups.
                    Objects.requireNonNull(layoutManager);
                    return layoutManager.getPosition(view);
                }
                return 0;
            }

            @Override
            public List<Integer> getPages() {
                return recyclerView.getAdapter() != null ? ((CarouselAdapter) recyclerView.getAdapter()).getPages() : null;
            }

            @Override
            public int getWidthItemWithSpacing() {
                return recyclerView.getAdapter() != null ? ((CarouselAdapter) recyclerView.getAdapter()).getWidthWithSpacing() : 0;
            }

            @Override
            public boolean isEmpty() {
                // True with no recycler or an adapter holding zero items. False when no adapter is
                // set.
                return recyclerView == null || (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() == 0);
            }

            @Override
            public boolean isItemWidthMatch() {
                return recyclerView.getAdapter() != null ? ((CarouselAdapter) recyclerView.getAdapter()).isItemWidthMatch() : false;
            }

            @Override
            public int itemCount() {
                return recyclerView.getAdapter() != null ? ((CarouselAdapter) recyclerView.getAdapter()).getItemCount() : 0;
            }

            @Override
            public int itemCountInPage() {
                return recyclerView.getAdapter() != null ? ((CarouselAdapter) recyclerView.getAdapter()).getItemCountInPage() : 0;
            }

            @Override
            public void removeOnPageChangeListener() {
                // The listener exists only after addOnPageChangeListener has run, so removing it
                // first is a no-op.
                if (onScrollListener != null) {
                    recyclerView.removeOnScrollListener(onScrollListener);
                }
            }

            @Override
            public void setCurrentItem(int index, boolean smooth) {
                // The index is used as an adapter position, not a page number.
                if (smooth) {
                    recyclerView.smoothScrollToPosition(index);
                } else {
                    recyclerView.scrollToPosition(index);
                }
            }
        };
    }

    /**
     * Set a recycle view to be presented in the pagerIndicator
     *
     * @param pagerIndicator the pagerIndicator you want to attach
     * @param recyclerView   the recycle view you want to attach
     * @throws IllegalStateException no adapter attached in recycle view
     */
    public void setup(@NonNull PagerIndicator pagerIndicator, @NonNull RecyclerView recyclerView) {
        // Every Pager query reads this adapter, so one must be set before the pager is built.
        if (recyclerView.getAdapter() == null) {
            throw new IllegalStateException("Please set an adapter to the recycler before initializing the pagerIndicator");
        }
        // Replaces any previous pager; refreshDots then redraws the dots from the new pager's
        // data.
        pagerIndicator.pager = getPager(recyclerView);
        pagerIndicator.refreshDots();
    }
}
