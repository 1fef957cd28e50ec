/*
 * Error panel for the virtual-card section, wrapping a BlockRefreshContent built on this block's
 * own view and group with the block's tracker.
 */
package ru.ralrovik.mlk.ui.blocks.virtualcard;

import android.app.Activity;
import android.view.View;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.ui.interfaces.IEventListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.blocks.common.BlockRefreshContent;

public class BlockVirtualCardReload extends Block {

    private BlockRefreshContent refresh;

    public BlockVirtualCardReload(Activity activity, View view, Group group) {
        super(activity, view, group);

        refresh = new BlockRefreshContent.Builder(activity, this.view, getGroup(), tracker).build();
    }

    @Override
    protected int getRootViewId() {
        return R.id.virtual_card_reload;
    }

    /**
     * Hides the inner refresh content before hiding the panel itself.
     */
    public void hide() {
        refresh.hide();
        gone();
    }

    /**
     * Makes the panel visible as well as switching the inner content to its error display.
     */
    public BlockVirtualCardReload setError() {
        visible();
        refresh.showError();
        return this;
    }

    public BlockVirtualCardReload setRefreshListener(IEventListener listener) {
        // Adapts IEventListener to the refresh content's listener type through a method reference.
        refresh.setRefreshListener(listener::event);
        return this;
    }
}
