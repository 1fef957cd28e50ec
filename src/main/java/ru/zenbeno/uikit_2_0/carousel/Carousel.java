/*
 * Builds a LinearLayout carousel from an inflated layout that holds a RecyclerView and a
 * PagerIndicator, with a CarouselAdapter driving the RecyclerView. The constructor reads three
 * dimension resource ids from XML attributes, or falls back to library defaults, and init converts
 * each one to pixels before passing it to the adapter and the recycler padding. setItems wraps
 * each data object into an adapter item that shares one type and creator. The indicator is made
 * visible when the adapter reports at least two pages, and showPageIndicator links it to the
 * recycler.
 */
package ru.zenbeno.uikit_2_0.carousel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.carousel.helpers.PagerIndicator;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;

public final class Carousel extends LinearLayout {

    /**
     * With one page or none, the calculate listener leaves the indicator as it was.
     */
    private static final int MIN_PAGE_COUNT_FOR_SHOW_PAGINATION = 2;

    private CarouselAdapter adapter;
    /**
     * Default dimension resources, used when the XML does not set the matching attribute.
     */
    @DimenRes private static final int PADDING_HRZ = R.dimen.uikit_carousel_hrz_padding;
    @DimenRes private static final int ITEM_SPACE = R.dimen.uikit_carousel_default_item_space;
    @DimenRes private static final int VISIBLE_NEXT_ITEM_WIDTH = R.dimen.uikit_carousel_default_visible_next_item_width;

    private PagerIndicator pagerIndicator;
    private RecyclerView recycler;

    /**
     * These fields hold resource ids, not pixels. They are resolved when init calls the setters.
     */
    private final int hrzPaddingRes;
    private final int itemSpaceRes;
    private final int visibleNextItemWidthRes;

    public Carousel(Context context) {
        this(context, null);
    }

    public Carousel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Carousel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The one- and two-argument constructors pass null attrs, so every getResourceId below
        // returns its default.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UiKitCarousel);
        hrzPaddingRes = a.getResourceId(R.styleable.UiKitCarousel_carousel_hrz_padding, PADDING_HRZ);
        itemSpaceRes = a.getResourceId(R.styleable.UiKitCarousel_carousel_item_space, ITEM_SPACE);
        visibleNextItemWidthRes = a.getResourceId(R.styleable.UiKitCarousel_carousel_visible_next_item_width, VISIBLE_NEXT_ITEM_WIDTH);
        // The TypedArray is recycled before init, because init only needs the three ids already
        // copied into fields.
        a.recycle();
        init();
    }

    private <E> KitAdapterRecycler.Item<E> createItem(int itemType, KitAdapterRecycler.Creator<E> creator, E data) {
        return new KitAdapterRecycler.Item<>(itemType, data, creator, false);
    }

    /**
     * Keeps the input order. An empty list gives an empty item list, so the adapter is cleared.
     */
    private <E> List<KitAdapterRecycler.Item> createItems(int itemType, KitAdapterRecycler.Creator<E> creator, List<E> datas) {
        List<KitAdapterRecycler.Item> items = new ArrayList<>();
        for (E data : datas) {
            items.add(createItem(itemType, creator, data));
        }
        return items;
    }

    private void init() {
        inflate(getContext(), R.layout.uikit_carousel, this);
        pagerIndicator = findViewById(R.id.pagination);
        adapter = new CarouselAdapter();
        // Runs on each page calculation the adapter makes, and only ever switches the indicator
        // on.
        adapter.setOnCalculatePageCountListener(pageCount -> {
            if (pageCount >= MIN_PAGE_COUNT_FOR_SHOW_PAGINATION) {
                pagerIndicator.setVisibility(VISIBLE);
            }
        });
        // The recycler and adapter must exist before the setters below, because setHrzPadding pads
        // the recycler and every setter writes to the adapter.
        recycler = findViewById(R.id.recycler);
        recycler.setAdapter(adapter);
        recycler.setOverScrollMode(OVER_SCROLL_NEVER);
        setHrzPadding(hrzPaddingRes);
        setItemSpace(itemSpaceRes);
        setVisibleNextItemWidth(visibleNextItemWidthRes);
    }

    /**
     * Skips the scroll when there are no items, so position 0 is never requested on an empty list.
     */
    public Carousel scrollToFirstPosition() {
        if (adapter.getItemCount() > 0) {
            recycler.scrollToPosition(0);
        }
        return this;
    }

    /**
     * The adapter applies half the display width only to item views it inflates after this call.
     */
    public Carousel setHalfScreenItem(boolean halfScreenItem) {
        adapter.setHalfScreenItem(halfScreenItem);
        return this;
    }

    /**
     * The same pixel value pads the recycler and goes to the adapter, which subtracts it when
     * sizing match-parent items so the next item can peek in.
     */
    public Carousel setHrzPadding(@DimenRes int paddingRes) {
        int paddingPx = getResources().getDimensionPixelSize(paddingRes);
        KitViewHelper.setPaddingHrz(recycler, paddingPx);
        adapter.setPaddingHrz(paddingPx);
        return this;
    }

    /**
     * The adapter splits the space in half for each side margin. For example, 16px gives 8px on
     * the left and 8px on the right of every item.
     */
    public Carousel setItemSpace(@DimenRes int dimenRes) {
        adapter.setItemSpace(getContext().getResources().getDimensionPixelSize(dimenRes));
        return this;
    }

    public <E> Carousel setItems(int itemType, KitAdapterRecycler.Creator<E> creator, List<E> datas) {
        adapter.setItems(createItems(itemType, creator, datas));
        return this;
    }

    /**
     * A dimension that resolves to 0px is ignored by the adapter, so the width set earlier stays
     * in effect.
     */
    public Carousel setVisibleNextItemWidth(@DimenRes int dimenRes) {
        adapter.setVisibleNextItemWidth(getContext().getResources().getDimensionPixelSize(dimenRes));
        return this;
    }

    /**
     * The indicator reads its page count from the adapter, which calculates pages when it
     * inflates its first item view and again on each later setItems.
     */
    public Carousel showPageIndicator() {
        pagerIndicator.attachTo(recycler);
        return this;
    }
}
