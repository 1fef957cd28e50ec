/*
 * Marker interface for the FAQ screen, typed by its navigation and declaring no methods.
 */
package ru.quararo.faq.api.ui;

public interface ScreenFaqApi<T extends FaqNavigation> {

}
