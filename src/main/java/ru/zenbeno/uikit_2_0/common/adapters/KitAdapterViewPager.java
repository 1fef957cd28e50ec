/*
 * Serves a list of caller-supplied Views as ViewPager pages, with optional titles and page widths.
 * Pages live in one list and titles in a parallel list that stays aligned only while every page
 * got a title. Widths are held either as one value for all pages or per position in a SparseArray.
 * Adding, clearing, removing and retitling notify the pager; the two rotation methods reorder
 * pages, titles and widths together without notifying.
 */
package ru.zenbeno.uikit_2_0.common.adapters;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class KitAdapterViewPager extends PagerAdapter {

    private List<View> pages = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    /**
     * When set, this single width overrides every per-position entry in pageWidths.
     */
    private Float pageWidth = null;
    private SparseArray<Float> pageWidths = new SparseArray<>();

    public KitAdapterViewPager addPage(View page) {
        return addPage(page, null);
    }

    public KitAdapterViewPager addPage(View page, String title) {
        return addPage(page, title, null);
    }

    /**
     * A non-null position inserts at that index and shifts later pages; the title goes to the same
     * index, which lines up only while titles matches pages one to one.
     */
    public KitAdapterViewPager addPage(View page, String title, Integer position) {
        if (position != null) pages.add(position.intValue(), page);
        else pages.add(page);

        if (title != null) {
            if (position != null)
                titles.add(position.intValue(), title);
            else titles.add(title);
        }

        notifyDataSetChanged();

        return this;
    }

    public KitAdapterViewPager clear() {
        if (pages != null) pages.clear();
        if (titles != null) titles.clear();
        pageWidths.clear();

        notifyDataSetChanged();

        return this;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return (pages != null) ? pages.size() : 0;
    }

    /**
     * POSITION_NONE for views no longer in the list makes the pager destroy them after
     * notifyDataSetChanged, while returning the index lets moved pages keep their view.
     */
    @Override
    public int getItemPosition(Object object) {
        int index = pages.indexOf(object);
        return (index < 0) ? POSITION_NONE : index;
    }

    public View getPage(int position) {
        return ((position >= 0) && (position < pages.size())) ? pages.get(position) : null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Falls back to the superclass only while no titles are stored at all.
        return ((titles != null) && !titles.isEmpty()) ? titles.get(position) : super.getPageTitle(position);
    }

    @Override
    public float getPageWidth(int position) {
        // A per-position width is used only when no global width is set, then the superclass
        // default.
        if (pageWidth != null) return pageWidth;

        Float width = pageWidths.get(position);

        return width != null ? width : super.getPageWidth(position);
    }

    /**
     * Adds the stored view itself to the pager and returns it as the key object, which
     * isViewFromObject and destroyItem then treat as that view.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = pages.get(position);

        container.addView(page);

        return page;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    /**
     * Rotates the last page to the front; titles rotate only when their count equals the page
     * count, and widths are remapped to follow their pages.
     */
    public void moveItemFromEndToStart() {
        View view = pages.get(pages.size() - 1);
        pages.remove(pages.size() - 1);

        pages.add(0, view);
        if (titles.size() == pages.size()) titles.add(0, titles.remove(titles.size() - 1));
        movePageWidth(pages.size() - 1, 0);
    }

    public void moveItemFromStartToEnd() {
        View view = pages.get(0);
        pages.remove(0);

        pages.add(view);
        if (titles.size() == pages.size()) titles.add(titles.remove(0));
        movePageWidth(0, pages.size() - 1);
    }

    /**
     * Rebuilds the width map as if one entry moved from index from to index to, deleting it when
     * to is negative. Keys after from drop by one, then keys at or past to rise by one. Example
     * moving 0 to 2 with keys 0, 1, 2: key 0 becomes 2, key 1 becomes 0 and key 2 becomes 1.
     */
    private void movePageWidth(int from, int to) {
        SparseArray<Float> moved = new SparseArray<>();
        for (int i = 0; i < pageWidths.size(); i++) {
            int key = pageWidths.keyAt(i);
            if (key == from) {
                if (to >= 0) moved.put(to, pageWidths.valueAt(i));
                continue;
            }
            if (key > from) key--;
            if (to >= 0 && key >= to) key++;
            moved.put(key, pageWidths.valueAt(i));
        }
        pageWidths = moved;
    }

    public void removeItem(int position) {
        pages.remove(position);

        if (position < titles.size()) titles.remove(position);

        // Widths stored for later pages move down by one position.
        movePageWidth(position, -1);

        notifyDataSetChanged();
    }

    public void setPageTitle(int position, String title) {
        // Positions without a stored title are left as they are, but the pager is still notified.
        if ((titles != null) && (titles.size() > position)) {
            titles.set(position, title);
        }

        notifyDataSetChanged();
    }

    public KitAdapterViewPager setPageWidth(float width) {
        this.pageWidth = width;
        return this;
    }

    /**
     * Widths are keyed by position, not by view, so movePageWidth remaps entries whenever pages
     * shift.
     */
    public KitAdapterViewPager setPageWidth(int position, float width) {
        pageWidths.put(position, width);

        return this;
    }
}
