/*
 * Tab listing three conditional forwardings: no response, busy and not available, each bound to
 * one type key. init builds the notice and the items. setCallForwardings shows either the notice,
 * when a permanent forwarding exists, or the three items, and feeds each item its entry by key.
 * Item clicks go to the base valueListener, and the notice button calls the reset listener.
 * enableButtons and setCallForwardings use fields created in init, so init must have run first.
 */
package ru.ralrovik.mlk.ui.blocks.settings;

import android.app.Activity;
import android.util.Pair;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.common.BlockNotice;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityCallForwarding;
import ru.ralrovik.mlk.logic.entities.EntityCallForwardings;

public class BlockCallForwardingConditional extends BlockCallForwardingBase {

    private BlockCallForwardingItem callForwardingBusy;
    private BlockCallForwardingItem callForwardingNoResponse;
    private BlockCallForwardingItem callForwardingNotAvailable;
    private BlockNotice emptyNotice;

    private IEventListener listenerResetPermanentForwarding;

    public BlockCallForwardingConditional(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    /**
     * setClick is optional, so clicks are ignored while no listener is set.
     */
    private void click(Pair<EntityCallForwarding, Boolean> entityCallForwarding) {
        if (valueListener != null) {
            valueListener.value(entityCallForwarding);
        }
    }

    private void initBusyBlock() {
        // The type string must match the key that setCallForwardings passes to getItem.
        callForwardingBusy = new BlockCallForwardingItem(activity, findView(R.id.call_forwarding_busy), getGroup(), tracker)
                .setTitle(R.string.call_forwarding_phone_busy_title)
                .setType("BUSY")
                .setClick(this::click);
    }

    private void initCallForwardingBlocks() {
        initNoResponseBlock();
        initBusyBlock();
        initNotAvailableBlock();
    }

    private void initEmptyNotice() {
        emptyNotice = new BlockNotice.Builder<>(activity, getView(), getGroup(), tracker).title(R.string.call_forwarding_unavailable_title)
                .text(R.string.call_forwarding_unavailable_text)
                .iconVisible(true)
                .typeInfo()
                .buttonNav(R.string.call_forwarding_unavailable_turn_off, false,
                        () -> {if (listenerResetPermanentForwarding != null) listenerResetPermanentForwarding.event();})
                .build();
    }

    private void initNoResponseBlock() {
        // This item alone is built with the extra true argument.
        callForwardingNoResponse = new BlockCallForwardingItem(activity,
                findView(R.id.call_forwarding_no_response), getGroup(), tracker, true)
                .setTitle(R.string.call_forwarding_phone_no_response_title)
                .setType("NO_RESPONSE")
                .setClick(this::click);

        // The extra top padding is applied to this item only.
        KitViewHelper.setPaddingTop(callForwardingNoResponse.getView(), getResDimenPixels(R.dimen.uikit_old_item_spacing_3x));
    }

    private void initNotAvailableBlock() {
        callForwardingNotAvailable = new BlockCallForwardingItem(activity,
                findView(R.id.call_forwarding_not_available), getGroup(), tracker)
                .setTitle(R.string.call_forwarding_phone_not_available_title)
                .setType("NOT_AVAILABLE")
                .setClick(this::click);
    }

    @Override
    public void enableButtons(boolean enable) {
        callForwardingNoResponse.enableButtons(enable);
        callForwardingBusy.enableButtons(enable);
        callForwardingNotAvailable.enableButtons(enable);
    }

    @Override
    protected void init() {
        initEmptyNotice();
        initCallForwardingBlocks();
    }

    @Override
    protected int layoutId() {
        return R.layout.block_call_forwarding_conditional;
    }

    @Override
    public BlockCallForwardingBase setCallForwardings(EntityCallForwardings entityCallForwardings) {
        // The notice and the three items are shown mutually exclusively. The items still receive
        // their entries while hidden.
        boolean hasPermanentForwarding = entityCallForwardings.hasPermanentForwarding();

        emptyNotice.visible(hasPermanentForwarding);
        callForwardingNoResponse.visible(!hasPermanentForwarding);
        callForwardingBusy.visible(!hasPermanentForwarding);
        callForwardingNotAvailable.visible(!hasPermanentForwarding);

        // Each item's entry is looked up by the same key it was given in its init method.
        callForwardingNoResponse.setItem(entityCallForwardings.getItem("NO_RESPONSE"));
        callForwardingBusy.setItem(entityCallForwardings.getItem("BUSY"));
        callForwardingNotAvailable.setItem(entityCallForwardings.getItem("NOT_AVAILABLE"));

        return this;
    }

    /**
     * Returns this so it can be chained after construction.
     */
    public BlockCallForwardingConditional setResetPermanentForwardingListener(IEventListener listener) {
        listenerResetPermanentForwarding = listener;
        return this;
    }

    @Override
    public int tabTitle() {
        return R.string.call_forwarding_conditional;
    }
}
