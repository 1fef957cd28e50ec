/*
 * Pager adapter over a list of ready-made page views, each shown as its own key object, with an
 * optional title list and optional page widths. Widths come from one value for all pages, or else
 * from a per-position SparseArray, or else from the PagerAdapter default. Moving or removing pages
 * keeps titles and per-page widths in step with the pages. Adding, clearing, removing and
 * retitling call notifyDataSetChanged, and getItemPosition tells the ViewPager which pages still
 * exist.
 */
package ru.zenbeno.uikit.adapters;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AdapterViewPager
        extends PagerAdapter {

    private List<View> pages;
    private List<String> titles;
    /**
     * Null means no shared width is set, so per-page widths and the default apply.
     */
    private Float pageWidth;
    private SparseArray<Float> pageWidths;


    public AdapterViewPager() {
        pages = new ArrayList<>();
        titles = new ArrayList<>();
        pageWidth = null;
        pageWidths = new SparseArray<>();
    }


    public AdapterViewPager addPage(View view) {
        return addPage(view, null);
    }


    public AdapterViewPager addPage(View view, String title) {
        return addPage(view, title, null);
    }


    public AdapterViewPager addPage(View view, String title, Integer position) {
        if (position != null) {
            pages.add(position, view);
        } else {
            pages.add(view);
        }
        // Untitled pages add nothing to titles, so titles line up with pages by index only when
        // every page was given a title.
        if (title != null) {
            if (position != null) {
                titles.add(position, title);
            } else {
                titles.add(title);
            }
        }
        notifyDataSetChanged();
        return this;
    }


    public AdapterViewPager clear() {
        if (pages != null) {
            pages.clear();
        }
        if (titles != null) {
            titles.clear();
        }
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


    @Override
    public int getItemPosition(Object object) {
        int index = pages.indexOf(object);
        // A page no longer in the list reports POSITION_NONE, so the ViewPager destroys it after
        // notifyDataSetChanged; remaining pages report their current index.
        return (index < 0) ? PagerAdapter.POSITION_NONE : index;
    }


    public View getPage(int position) {
        if (position >= 0 && position < pages.size()) {
            return pages.get(position);
        }
        return null;
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (titles != null && !titles.isEmpty() && position >= 0 && position < titles.size()) {
            return titles.get(position);
        } else {
            return super.getPageTitle(position);
        }
    }


    @Override
    public float getPageWidth(int position) {
        if (pageWidth != null) {
            // A shared width set through setPageWidth(float) overrides every per-page value.
            return pageWidth;
        }
        Float val = pageWidths.get(position);
        return (val != null) ? val : super.getPageWidth(position);
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = pages.get(position);
        container.addView(view);
        return view;
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object keyObject) {
        // instantiateItem returns the page view as its key, so view and key are the same object.
        return view.equals(keyObject);
    }


    public void moveItemFromEndToStart() {
        View view = pages.get(pages.size() - 1);
        pages.remove(pages.size() - 1);
        pages.add(0, view);
        // Titles are rotated only when there is one per page; otherwise their indexes would not
        // match the pages.
        if (titles.size() == pages.size()) {
            titles.add(0, titles.remove(titles.size() - 1));
        }
        movePageWidth(pages.size() - 1, 0);
    }


    public void moveItemFromStartToEnd() {
        View view = pages.get(0);
        pages.remove(0);
        pages.add(view);
        if (titles.size() == pages.size()) {
            titles.add(titles.remove(0));
        }
        movePageWidth(0, pages.size() - 1);
    }


    /**
     * Re-keys per-page widths after a page moves from one index to another, or is dropped when to
     * is negative. With widths {0:a, 1:b, 2:c}, moving 0 to 2 gives {0:b, 1:c, 2:a}. Removing
     * index 1 gives {0:a, 1:c}.
     */
    private void movePageWidth(int from, int to) {
        SparseArray<Float> moved = new SparseArray<>();
        for (int i = 0; i < pageWidths.size(); i++) {
            int key = pageWidths.keyAt(i);
            if (key == from) {
                if (to >= 0) {
                    moved.put(to, pageWidths.valueAt(i));
                }
                continue;
            }
            // Closing the gap at from, then opening one at to, shifts every other key the same way
            // the page list shifted.
            if (key > from) {
                key--;
            }
            if (to >= 0 && key >= to) {
                key++;
            }
            moved.put(key, pageWidths.valueAt(i));
        }
        pageWidths = moved;
    }


    public void removeItem(int position) {
        pages.remove(position);
        // Titles may be shorter than pages, so a title is removed only if one exists at that
        // index.
        if (position < titles.size()) {
            titles.remove(position);
        }
        // Widths stored for later pages move down by one index.
        movePageWidth(position, -1);
        notifyDataSetChanged();
    }


    public void setPageTitle(int position, String title) {
        // Only replaces an existing title; it never adds one at a new index.
        if (titles != null && titles.size() > position) {
            titles.set(position, title);
        }
        notifyDataSetChanged();
    }


    /**
     * Задание фиксированной ширины всех страниц вьюпейджера
     * в диапазоне от 0 до 1 от ширины вьюпейджера
     * 0.5 - например 50%
     */
    public AdapterViewPager setPageWidth(float width) {
        this.pageWidth = width;
        return this;
    }


    public AdapterViewPager setPageWidth(int pageNum, float width) {
        pageWidths.put(pageNum, width);
        return this;
    }

}
