/*
 * Balance warning message with a left "not now" button that only closes, back-press closing, and a
 * right top-up button added by setListener.
 */
package ru.ralrovik.mlk.ui.dialogs;

import android.app.Activity;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.ralrovik.mlk.R;

public class DialogInsufficientBalance extends DialogMessage {

    public DialogInsufficientBalance(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);

        setButtonLeft(R.string.button_not_now);
        closeByBack();
    }

    public DialogInsufficientBalance setListener(IClickListener listener) {
        // A null listener is accepted; the button still closes the dialog, because DialogMessage
        // hides before calling it.
        setButtonRight(R.string.button_topup, () -> {
            if (listener != null) {
                listener.click();
            }
        });
        return this;
    }
}
