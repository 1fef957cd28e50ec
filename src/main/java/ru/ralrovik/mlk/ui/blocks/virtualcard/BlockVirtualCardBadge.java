/*
 * Abstract base for virtual-card badge blocks that builds one refresh-content block over this
 * block's view and group. Each public method forwards to that block and returns this, so calls can
 * be chained.
 */
package ru.ralrovik.mlk.ui.blocks.virtualcard;

import android.app.Activity;
import android.view.View;

import java.util.Date;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.blocks.common.BlockRefreshContent;

public abstract class BlockVirtualCardBadge extends Block {

    protected BlockRefreshContent refresh;

    public BlockVirtualCardBadge(Activity activity, View view, Group group) {
        super(activity, view, group);

        // Created in the constructor so the forwarding methods below have a refresh block from the
        // start.
        refresh = new BlockRefreshContent.Builder(activity, this.view, getGroup(), tracker).build();
    }

    public BlockVirtualCardBadge hideRefresh() {
        refresh.hide();
        return this;
    }

    public BlockVirtualCardBadge setRefreshListener(IEventListener listener) {
        refresh.setRefreshListener(listener);
        return this;
    }

    public BlockVirtualCardBadge showCacheDate(Date cacheDate) {
        refresh.showCacheDate(cacheDate);
        return this;
    }
}
