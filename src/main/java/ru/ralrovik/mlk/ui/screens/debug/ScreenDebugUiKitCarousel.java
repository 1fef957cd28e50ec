/*
 * Builds a debug screen with six Carousel views that all render the same ten ICard items through
 * one holder class. Each carousel gets a different mix of page indicator, item layout, horizontal
 * padding, item spacing and visible next-item width, so the variants can be compared side by side.
 * The holder puts each card's title into the item's title view and shows a toast with that text
 * when it is clicked.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.carousel.Carousel;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitCarousel extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_carousel;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_carousel);

        // The same list and the same CardItem objects go to every carousel; their titles run from
        // 1 to 10.
        List<ICard> items = new ArrayList<>();
        items.add(new CardItem("1"));
        items.add(new CardItem("2"));
        items.add(new CardItem("3"));
        items.add(new CardItem("4"));
        items.add(new CardItem("5"));
        items.add(new CardItem("6"));
        items.add(new CardItem("7"));
        items.add(new CardItem("8"));
        items.add(new CardItem("9"));
        items.add(new CardItem("10"));

        Carousel carouselDebug = findView(R.id.carousel);
        carouselDebug.setItems(R.layout.screen_debug_carousel_item, ParameterHolder::new, items);


        Carousel carouselDebugWithPagination = findView(R.id.carouselWithPagination);
        carouselDebugWithPagination.showPageIndicator()
                .setItems(R.layout.screen_debug_carousel_item, ParameterHolder::new, items);

        Carousel carouselDebugWithPaginationWide = findView(R.id.carouselWithPaginationWide);
        carouselDebugWithPaginationWide.showPageIndicator()
                .setItems(R.layout.screen_debug_carousel_item_wide, ParameterHolder::new, items);

        // The only carousel given explicit horizontal padding and item space; both are passed as
        // dimension resource ids.
        Carousel carouselDebugWithItemWidthMatch = findView(R.id.carouselWithItemWidthMatch);
        carouselDebugWithItemWidthMatch.showPageIndicator()
                .setHrzPadding(R.dimen.uikit_carousel_hrz_padding)
                .setItemSpace(R.dimen.uikit_carousel_default_item_space)
                .setItems(R.layout.screen_debug_carousel_item_width_match, ParameterHolder::new, items);

        // The one- and two-item lists reuse the first cards. Collections.singletonList is
        // immutable and Arrays.asList is fixed-size, so neither list accepts add or remove.
        List<ICard> itemsOne = Collections.singletonList(items.get(0));
        Carousel carouselDebugWithOneItem = findView(R.id.carouselWithOneItem);
        carouselDebugWithOneItem.showPageIndicator()
                .setVisibleNextItemWidth(R.dimen.uikit_item_spacing_9x)
                .setItems(R.layout.screen_debug_carousel_item_width_match, ParameterHolder::new, itemsOne);

        List<ICard> itemsTwo = Arrays.asList(items.get(0), items.get(1));
        Carousel carouselDebugWithTwoItems = findView(R.id.carouselWithTwoItems);
        carouselDebugWithTwoItems.showPageIndicator()
                .setVisibleNextItemWidth(R.dimen.uikit_item_spacing_9x)
                .setItems(R.layout.screen_debug_carousel_item_width_match, ParameterHolder::new, itemsTwo);
    }

    /**
     * Declared as an inner, non-static class so that init can call the screen's toast. Each
     * instance is created through ParameterHolder::new with an inflated item view.
     */
    private class ParameterHolder extends KitAdapterRecycler.RecyclerHolder<ICard> {

        ParameterHolder(View view) {
            super(view);
        }

        @Override
        public void init(ICard item) {
            TextView textView = view.findViewById(R.id.title);
            textView.setText(item.getTitle());
            // The toast text is read from the view at click time, which is the title init just
            // set.
            textView.setOnClickListener(v -> toast("Click " + textView.getText().toString()));
        }
    }
}
