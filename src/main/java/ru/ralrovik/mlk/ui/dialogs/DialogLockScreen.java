/*
 * Lock dialog whose only customization is giving the LockDialog base the dialog_lock_screen
 * layout; it is built from an activity and a group.
 */
package ru.ralrovik.mlk.ui.dialogs;

import android.app.Activity;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.architecture.ui.LockDialog;
import ru.ralrovik.mlk.R;

public class DialogLockScreen extends LockDialog {

    public DialogLockScreen(Activity activity, Group group) {
        super(activity, group);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_lock_screen;
    }
}
