/*
 * Adjusts LinearSnapHelper for the carousel. When each page holds an odd number of items, snap
 * view and snap distance are left to LinearSnapHelper. When each page holds an even number, the
 * snap view is the child whose start is closest to the padded start, and the snap distance aligns
 * that child with any leftover space split evenly on both sides. A fling moves a stored page
 * counter by exactly one step in the fling's direction, whatever its speed, and turns that page
 * into an adapter position. The adapter is captured in attachToRecyclerView, so it must be set on
 * the RecyclerView before this helper is attached.
 */
package ru.zenbeno.uikit_2_0.carousel.helpers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import ru.zenbeno.uikit_2_0.carousel.CarouselAdapter;

class CarouselSnapHelper extends LinearSnapHelper {

    private OrientationHelper helper;
    /**
     * Fixed at construction and returned as the target for the last page, even if the adapter's
     * item count changes later.
     */
    private final int itemCount;
    private CarouselAdapter carouselAdapter;
    /**
     * Changes only in findTargetSnapPosition, one step per fling.
     */
    private int currentPage = 0;

    public CarouselSnapHelper(int itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * For example, total space 1000 and item 240 fit 4 items in 960, leaving 40, so 20 goes on
     * each side and the item's start lands 20px after the padded start.
     */
    private int distanceToStart(View targetView, OrientationHelper helper) {
        // Свободное место после целого числа элементов делится поровну по краям
        int sizeWithTransition = (helper.getTotalSpace() / helper.getDecoratedMeasurement(targetView)) * helper.getDecoratedMeasurement(targetView);
        int transition = (helper.getTotalSpace() - sizeWithTransition) / 2;

        return helper.getDecoratedStart(targetView) - transition - helper.getStartAfterPadding();
    }

    private View findClosestView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager == null) return null;
        View closestView = null;
        int vChildCount = layoutManager.getChildCount();
        if (vChildCount == 0) return null;

        // Only the start edge counts, so the nearest child to the left edge wins even if another
        // is more central.
        int closestDistance = Integer.MAX_VALUE;
        final int pHStart = helper.getStartAfterPadding();

        for (int i = 0; i < vChildCount; i++) {
            final View child = layoutManager.getChildAt(i);
            final int childStart = helper.getDecoratedStart(child);
            final int distanceToStart = Math.abs(childStart - pHStart);

            if (distanceToStart < closestDistance) {
                closestDistance = distanceToStart;
                closestView = child;
            }
        }

        return closestView;
    }

    /**
     * Created for the first layout manager passed in and reused after that.
     */
    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        if (helper == null) {
            helper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return helper;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        if (recyclerView != null) {
            // The cast fails if the adapter is not a CarouselAdapter.
            carouselAdapter = (CarouselAdapter) recyclerView.getAdapter();
        }
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(
        @NonNull RecyclerView.LayoutManager layoutManager,
        @NonNull View targetView) {
        if (carouselAdapter.getItemCountInPage() % 2 != 0) {
            return super.calculateDistanceToFinalSnap(layoutManager, targetView);
        }

        // Only the horizontal distance is set; the vertical one stays 0.
        int[] out = new int[2];
        out[0] = distanceToStart(targetView, helper(layoutManager));
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (carouselAdapter.getItemCountInPage() % 2 != 0) {
            return super.findSnapView(layoutManager);
        }

        if (!layoutManager.canScrollVertically() && !layoutManager.canScrollHorizontally()) {
            return null;
        } else {
            return findClosestView(layoutManager, helper(layoutManager));
        }
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // Before the adapter's first calculation there are no pages, so NO_POSITION tells
        // SnapHelper not to handle this fling.
        if (!carouselAdapter.wasCalculate()) {
            return RecyclerView.NO_POSITION;
        }

        final View currentView = findSnapView(layoutManager);
        if (currentView == null) {
            return RecyclerView.NO_POSITION;
        }

        if (layoutManager.canScrollHorizontally()) {
            // Only a negative velocity goes back; a velocity of 0 counts as forward.
            if (velocityX < 0) {
                if (currentPage > 0) {
                    currentPage--;
                }
            } else {
                if (currentPage < (carouselAdapter.getPageCount() - 1)) {
                    currentPage++;
                }
            }
            // The first and last pages are pinned to the list's first and last items, whatever the
            // page table holds.
            if (currentPage == 0) {
                return 0;
            } else if (currentPage == (carouselAdapter.getPageCount() - 1)) {
                return itemCount - 1;
            } else {
                // Middle pages use the adapter's page positions. For example, with 3 items per
                // page, page 1 maps to 1 * 3 + 1 = 4, the centre item.
                return carouselAdapter.getPages().get(currentPage);
            }
        }

        return RecyclerView.NO_POSITION;
    }
}
