package ru.ralrovik.mlk.ui.dialogs;

import android.app.Activity;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.ui.interfaces.IClickListener;
import ru.ralrovik.mlk.R;

/**
 * Confirmation with two choices, leaving or staying in the game. Each button logs its own tracker
 * event.
 */
public class DialogLoyaltyMarathonGameClose extends Dialog {

    private IClickListener closeGameListener;
    private IClickListener proceedGameListener;

    public DialogLoyaltyMarathonGameClose(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loyalty_marathon_game_close;
    }

    /**
     * The dialog is hidden before the listener runs. A button with no listener set only closes the
     * dialog.
     */
    private void click(IClickListener listener) {
        hide();
        if (listener != null) {
            listener.click();
        }
    }

    @Override
    protected void init() {
        findView(R.id.closeGame).setOnClickListener(v -> {
            trackClick(R.string.tracker_click_loyalty_marathon_game_exit);
            click(closeGameListener);
        });
        findView(R.id.proceedGame).setOnClickListener(v -> {
            trackClick(R.string.tracker_click_loyalty_marathon_game_stay);
            click(proceedGameListener);
        });
    }

    /**
     * Both setters return the dialog so they can be chained.
     */
    public DialogLoyaltyMarathonGameClose setCloseGameListener(IClickListener closeGameListener) {
        this.closeGameListener = closeGameListener;
        return this;
    }

    public DialogLoyaltyMarathonGameClose setProceedGameListener(IClickListener proceedGameListener) {
        this.proceedGameListener = proceedGameListener;
        return this;
    }
}
