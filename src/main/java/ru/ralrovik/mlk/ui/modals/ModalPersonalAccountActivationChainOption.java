/*
 * Bottom-sheet modal that shows a two-step activation chain, the main personal-account step and
 * the option step, built in the constructor as blocks over views in its layout. show resets the
 * steps to statuses 1 and 0, displays the sheet and locks it. Callers then report the outcome
 * through one of the onResult methods, which unlock the sheet and hide it only on success. The
 * delayed variants schedule their work through postDelayed in RESULT_DELAY steps.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.personal.BlockPersonalAccountActivationChainItem;

public class ModalPersonalAccountActivationChainOption extends ModalBottomSheet {

    /**
     * Delay used for every step of the delayed result sequences below.
     */
    private static final int RESULT_DELAY = 500;

    private final BlockPersonalAccountActivationChainItem itemPersonalAccount;
    private final BlockPersonalAccountActivationChainItem itemOption;

    private final TrackerApi trackerApi;

    public ModalPersonalAccountActivationChainOption(Activity activity, Group group, TrackerApi trackerApi) {
        super(activity, group);

        this.trackerApi = trackerApi;

        itemPersonalAccount = createItem(
                R.id.item_personal_account,
                R.string.personal_account_activation_chain_step_main,
                getResString(R.string.personal_account_activation_chain_step_number)
        );

        itemOption = createItem(
                R.id.item_option,
                R.string.personal_account_activation_chain_step_option,
                getResString(R.string.personal_account_activation_chain_step_option_number)
        );

        hideHeader();
    }

    /**
     * Each block is bound to a view found in this sheet's layout and shares the sheet's group and
     * tracker.
     */
    private BlockPersonalAccountActivationChainItem createItem(int viewId, int labelRes, String step) {
        return new BlockPersonalAccountActivationChainItem.Builder(activity, findView(viewId), getGroup(), trackerApi)
                .title(getResString(labelRes))
                .step(step)
                .build();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_personal_account_activation_chain;
    }

    public BlockPersonalAccountActivationChainItem getItemOption() {
        return itemOption;
    }

    public BlockPersonalAccountActivationChainItem getItemPersonalAccount() {
        return itemPersonalAccount;
    }

    @Override
    protected void init() {
        // do nothing
    }

    /**
     * On failure the sheet stays open but unlocked.
     */
    public void onResult(boolean success) {
        lock(false);
        if (success)
            hide();
    }

    /**
     * Waits one step, then applies the result and calls the optional listener.
     */
    public void onResultWithDelay(boolean success, IEventListener listener) {
        postDelayed(() -> {
            onResult(success);
            if (listener != null)
                listener.event();
        }, RESULT_DELAY);
    }

    /**
     * Traced with RESULT_DELAY 500: at 500 the main step gets status 5 and the option status 4, at
     * 1000 the option gets 5, and at 1500 the result is applied and the listener called.
     */
    public void onResultWithDelayAndAnimation(boolean success, IEventListener listener) {
        Runnable showResult = () -> {
            onResult(success);
            if (listener != null)
                listener.event();
        };

        Runnable switchToResult = () -> {
            getItemOption().status(5);
            postDelayed(showResult, RESULT_DELAY);
        };

        postDelayed(() -> {
            getItemPersonalAccount().status(5);
            getItemOption().status(4);
            postDelayed(switchToResult, RESULT_DELAY);
        }, RESULT_DELAY);
    }

    @Override
    public void show() {
        // The statuses are reset before super.show. The lock is applied after showing and is
        // released only by onResult.
        getItemPersonalAccount().status(1);
        getItemOption().status(0);
        super.show();
        lock(true);
    }
}
