/*
 * Navigation bar block with a chainable title setter.
 */
package ru.quararo.components.api.ui.blocks.common;

public interface BlockNavBarApi {

    BlockNavBarApi setTitle(String title);
}
