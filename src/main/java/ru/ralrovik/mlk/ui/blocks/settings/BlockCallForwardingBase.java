/*
 * Abstract tab base for call-forwarding blocks. It stores a click listener that receives a
 * forwarding entry paired with a boolean. Subclasses must implement enabling or disabling their
 * buttons and rendering the forwardings. setClick returns this so calls can be chained.
 */
package ru.ralrovik.mlk.ui.blocks.settings;

import android.app.Activity;
import android.util.Pair;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.common.BlockTab;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.logic.entities.EntityCallForwarding;
import ru.ralrovik.mlk.logic.entities.EntityCallForwardings;

public abstract class BlockCallForwardingBase extends BlockTab {

    /**
     * Null until setClick is called, so subclasses must check it before use.
     */
    protected IValueListener<Pair<EntityCallForwarding, Boolean>> valueListener;

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    BlockCallForwardingBase(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    public abstract void enableButtons(boolean enable);

    public BlockCallForwardingBase setClick(IValueListener<Pair<EntityCallForwarding, Boolean>> valueListener) {
        this.valueListener = valueListener;
        return this;
    }

    public abstract BlockCallForwardingBase setCallForwardings(EntityCallForwardings entityCallForwardings);
}
