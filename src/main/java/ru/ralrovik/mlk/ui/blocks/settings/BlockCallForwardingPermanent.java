/*
 * Settings tab for unconditional call forwarding, built around a single BlockCallForwardingItem of
 * type "UNCONDITIONAL". The init override creates that item, so it must run before
 * setCallForwardings or enableButtons use it. Clicks from the item are passed unchanged to the
 * base class valueListener, and setCallForwardings loads the matching rule into the item.
 */
package ru.ralrovik.mlk.ui.blocks.settings;

import android.app.Activity;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityCallForwardings;

public class BlockCallForwardingPermanent extends BlockCallForwardingBase {

    private BlockCallForwardingItem blockCallForwarding;

    public BlockCallForwardingPermanent(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    private void initViews() {
        blockCallForwarding = new BlockCallForwardingItem(activity, getView(), getGroup(), tracker)
                .setTitle(R.string.call_forwarding_phone_title)
                .setType("UNCONDITIONAL")
                .setClick(item -> {
                    // valueListener is read at click time, so it may be assigned after init.
                    if (valueListener != null) {
                        valueListener.value(item);
                    }
                });

        // Adds top spacing above the item inside this tab's layout.
        KitViewHelper.setPaddingTop(blockCallForwarding.getView(), getResDimenPixels(R.dimen.uikit_old_item_spacing_4x));
    }

    @Override
    public void enableButtons(boolean enable) {
        blockCallForwarding.enableButtons(enable);
    }

    @Override
    protected void init() {
        initViews();
    }

    @Override
    protected int layoutId() {
        return R.layout.block_call_forwarding_permanent;
    }

    @Override
    public BlockCallForwardingBase setCallForwardings(EntityCallForwardings callForwardings) {
        // Uses the same key as setType; if the lookup gives null, setItem shows an empty,
        // disconnected form.
        blockCallForwarding.setItem(callForwardings.getItem("UNCONDITIONAL"));
        return this;
    }

    @Override
    public int tabTitle() {
        return R.string.call_forwarding_permanent;
    }
}
