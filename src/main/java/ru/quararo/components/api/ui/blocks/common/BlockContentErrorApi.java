/*
 * Error block contract: show, hide, and a chainable setter for the refresh click listener.
 */
package ru.quararo.components.api.ui.blocks.common;

import ru.zenbeno.uikit.interfaces.IClickListener;

public interface BlockContentErrorApi {

    BlockContentErrorApi setRefreshListener(IClickListener refreshListener);
    void show();
    void hide();
}
