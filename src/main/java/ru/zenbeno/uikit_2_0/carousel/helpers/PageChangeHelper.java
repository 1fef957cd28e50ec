package ru.zenbeno.uikit_2_0.carousel.helpers;

/**
 * Hands the page and the fraction scrolled within it from the pager to the indicator.
 */
public class PageChangeHelper {

    private final PagerIndicator indicator;

    PageChangeHelper(PagerIndicator indicator) {
        this.indicator = indicator;
    }

    public void onPageScrolled(int page, float offset) {
        indicator.onPageScrolled(page, offset);
    }
}
