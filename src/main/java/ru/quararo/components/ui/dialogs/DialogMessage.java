/*
 * Wraps a DialogMessageConfirm popup built in create() and forwards text, title, icon and button
 * settings to it, each setter returning this for chaining. Every button callback first hides the
 * dialog and then runs the caller's listener if one was given, so a null listener simply closes
 * it. The constructors set the locator ids of the three alert buttons, either fixed resource ids
 * or ids from a provider.
 */
package ru.quararo.components.ui.dialogs;

import android.app.Activity;

import ru.quararo.components.R;
import ru.quararo.components.di.ui.dialogs.DialogMessageLocatorsProvider;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.popups.DialogMessageConfirm;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;

public class DialogMessage extends Dialog {

    /**
     * Assigned only in create(); every setter forwards to it, so none of them can run before
     * create() has been called.
     */
    private DialogMessageConfirm dialog;

    @Override
    protected void init() {
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    public DialogMessage(Activity activity, Group group) {
        super(activity, group);

        // This uses the dialog field straight after super(...), so create() must already have run
        // by this point.
        dialog.setButtonsIds(R.id.locator_common_dialog_alert_button_1, R.id.locator_common_dialog_alert_button_2, R.id.locator_common_dialog_alert_button_3);
    }

    public DialogMessage(Activity activity, Group group, DialogMessageLocatorsProvider locators) {
        super(activity, group);

        // Same as the other constructor, but the three button ids come from the provider.
        dialog.setButtonsIds(locators.alertButton1(), locators.alertButton2(), locators.alertButton3());
    }

    public DialogMessage setText(int resId) {
        return setText(getResString(resId));
    }

    /**
     * The id and params both go to getResString, which builds the text before it reaches
     * setText(String).
     */
    public DialogMessage setText(int resId, Object... params) {
        return setText(getResString(resId, params));
    }

    public DialogMessage setText(String text) {
        dialog.setText(text);
        return this;
    }

    public DialogMessage setTextHtml(int resId) {
        dialog.setTextHtml(resId);
        return this;
    }

    public DialogMessage setTextColor(int resId) {
        dialog.setTextColor(resId);
        return this;
    }

    public DialogMessage setTitle(int resId) {
        return setTitle(getResString(resId));
    }

    public DialogMessage setTitle(String title) {
        dialog.setTitleText(title);
        return this;
    }

    public DialogMessage setIcon(int resId) {
        dialog.setIcon(resId);
        return this;
    }

    public DialogMessage setButtonLeft(int resId) {
        return setButtonLeft(resId, null);
    }

    public DialogMessage setButtonLeft(int resId, KitClickListener listener) {
        // The wrapper hides this dialog before running the listener; the other button setters
        // below follow the same pattern.
        dialog.setButtonLeft(resId, () -> {
            hide();
            if (listener != null) listener.click();
        });
        return this;
    }

    public DialogMessage setButtonRight(int resId) {
        return setButtonRight(resId, null);
    }

    public DialogMessage setButtonRight(int resId, KitClickListener listener) {
        dialog.setButtonRight(resId, () -> {
            hide();
            if (listener != null) listener.click();
        });
        return this;
    }

    public DialogMessage setButtonCenter(int resId) {
        return setButtonCenter(resId, null);
    }

    public DialogMessage setButtonCenter(int resId, IClickListener listener) {
        dialog.setButtonCenter(resId, () -> {
            hide();
            if (listener != null) listener.click();
        });
        return this;
    }

    public DialogMessage setButtonOk() {
        return setButtonOk(null);
    }

    public DialogMessage setButtonOk(IClickListener listener) {
        dialog.setButtonOk(() -> {
            hide();
            if (listener != null) listener.click();
        });
        return this;
    }

    public DialogMessage addButton(int resId, IClickListener listener) {
        dialog.addButton(resId, () -> {
            hide();
            if (listener != null) listener.click();
        });
        return this;
    }

    @Override
    protected android.app.Dialog create() {
        return dialog = new DialogMessageConfirm(activity, getTheme());
    }
}
