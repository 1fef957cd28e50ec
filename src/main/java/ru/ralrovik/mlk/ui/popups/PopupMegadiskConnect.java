/*
 * Bottom-sheet popup with two steps that share one content view: a connect block, and a result
 * block shown after a successful connection. show builds the connect block once, passes it the
 * current entity and listeners on every show, and hides any result block. A reopened popup
 * therefore always starts on the connect step. The entity must be set before show, because show
 * hands it to the block.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityMegadisk;
import ru.ralrovik.mlk.ui.blocks.common.BlockPopupResult;
import ru.ralrovik.mlk.ui.blocks.megadisk.BlockMegadiskConnect;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupMegadiskConnect extends DialogBottomSheet {

    private BlockMegadiskConnect blockMegadiskConnect;
    private BlockPopupResult blockPopupResult;

    private EntityMegadisk megaDisk;
    private IEventListener listenerNext;
    private IEventListener listenerMegadisk;

    public PopupMegadiskConnect(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_megadisk_connect;
    }

    public PopupMegadiskConnect setMegadisk(EntityMegadisk megadisk) {
        this.megaDisk = megadisk;
        return this;
    }

    public PopupMegadiskConnect setListenerNext(IEventListener listenerNext) {
        this.listenerNext = listenerNext;
        return this;
    }

    public PopupMegadiskConnect setListenerMegadisk(IEventListener listenerMegadisk) {
        this.listenerMegadisk = listenerMegadisk;
        return this;
    }

    @Override
    protected void init() {
        // The popup can be closed with the back button.
        closeByBack();
    }

    @Override
    public void show() {
        if (blockMegadiskConnect == null) {
            blockMegadiskConnect = new BlockMegadiskConnect(activity, contentView, getGroup(), tracker);
        }
        // This runs on every show, so an entity set between shows reaches the block.
        blockMegadiskConnect.setMegadisk(megaDisk)
                .setListenerLock(this::lockWithLocker)
                .setListenerSuccess(this::showResult);
        blockMegadiskConnect.visible();

        if (blockPopupResult != null) {
            blockPopupResult.gone();
        }

        super.show();
    }

    private void showResult() {
        // The result block is built only once. Its app button, and the next and app listeners
        // captured by the method references, are fixed at that moment. Later setter calls do not
        // change them.
        if (blockPopupResult == null) {
            blockPopupResult = new BlockPopupResult(activity, contentView, getGroup(), tracker)
                    .setTitle(R.string.megadisk_add_service_success)
                    .setButtonRound(R.string.button_continue, listenerNext::event);

            if (megaDisk.hasAppUrl()) {
                blockPopupResult.setButtonText(R.string.megadisk_go_to_app, listenerMegadisk::event);
            }
        }
        // Switches steps by hiding the connect block and showing the result block.
        blockMegadiskConnect.gone();
        blockPopupResult.visible();
    }
}
