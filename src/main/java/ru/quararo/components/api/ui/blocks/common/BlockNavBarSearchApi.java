/*
 * Search navigation bar contract with chainable setters for a title resource, a search-click
 * tracking value and a listener that receives text as String values.
 */
package ru.quararo.components.api.ui.blocks.common;

import ru.zenbeno.uikit.interfaces.IValueListener;

public interface BlockNavBarSearchApi {

    BlockNavBarSearchApi setTitle(int titleResId);
    BlockNavBarSearchApi trackSearchClick(Integer searchClickTrack);
    BlockNavBarSearchApi setTextListener(IValueListener<String> textListener);
}
