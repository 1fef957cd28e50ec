package ru.zenbeno.ui.adapters;

/**
 * Pager adapter over plain views: the uikit's adapter under this library's name.
 */
public class AdapterViewPager extends ru.zenbeno.uikit.adapters.AdapterViewPager {
}
