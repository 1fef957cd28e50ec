/*
 * Runs a two-step activation chain in a header-less bottom sheet, one step for the personal
 * account and one for the option. Both step blocks are built in field initialisers, so findView
 * must already work once the base constructor returns. show resets both steps, shows the sheet and
 * locks it. onResult unlocks the sheet and closes it only on success, and onResultWithDelay defers
 * that work by RESULT_DELAY.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.personal.BlockPersonalAccountActivationChainItem;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupPersonalAccountActivationChainOption extends DialogBottomSheet {

    /**
     * The delay passed to postDelayed before onResult and the done listener run.
     */
    private static final int RESULT_DELAY = 500;

    /**
     * Exposed through getItemPersonalAccount so callers can update the first step while the sheet
     * is shown.
     */
    private final BlockPersonalAccountActivationChainItem itemPersonalAccount = createItem(
            R.id.item_personal_account,
            R.string.personal_account_activation_chain_step_main,
            getResString(R.string.personal_account_activation_chain_step_number)
    );

    private final BlockPersonalAccountActivationChainItem itemOption = createItem(
            R.id.item_option,
            R.string.personal_account_activation_chain_step_option,
            getResString(R.string.personal_account_activation_chain_step_option_number)
    );

    public PopupPersonalAccountActivationChainOption(Activity activity, Group parent, TrackerApi trackerApi) {
        super(activity, parent, trackerApi);

        hideHeader();
    }

    public BlockPersonalAccountActivationChainItem getItemPersonalAccount() {
        return itemPersonalAccount;
    }

    public BlockPersonalAccountActivationChainItem getItemOption() {
        return itemOption;
    }

    /**
     * The sheet is always unlocked, but a failure leaves it open so the user stays on the chain.
     */
    public void onResult(boolean success) {
        lock(false);

        if (success) {
            hide();
        }
    }

    public void onResultWithDelay(boolean success, IEventListener donePopupDelayListener) {
        postDelayed(() -> {
            // onResult runs before the done listener, so the listener sees the sheet already
            // unlocked and, on success, hidden.
            onResult(success);

            if (donePopupDelayListener != null) {
                donePopupDelayListener.event();
            }
        }, RESULT_DELAY);
    }

    @Override
    public void show() {
        // Both steps get fixed states on every show, so reopening the sheet does not keep states
        // from an earlier run.
        getItemPersonalAccount().status(1);
        getItemOption().status(0);
        super.show();

        // The lock is applied after super.show(), and only onResult removes it.
        lock(true);
    }

    private BlockPersonalAccountActivationChainItem createItem(int id, int title, String step) {
        return new BlockPersonalAccountActivationChainItem.Builder(activity, findView(id), getGroup(), tracker)
                .title(getResString(title))
                .step(step)
                .build();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_personal_account_activation_chain;
    }
}
