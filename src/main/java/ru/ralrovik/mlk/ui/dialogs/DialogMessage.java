/*
 * Message dialog backed by a DialogMessageConfirm that create() builds with the dialog theme and
 * fixed locator ids for three alert buttons. Setters forward icon, title, text and buttons to it
 * and return this for chaining; the string resource overloads resolve text through getResString
 * first. Every button wrapper hides the dialog before calling its optional listener, so a null
 * listener gives a button that only closes.
 */
package ru.ralrovik.mlk.ui.dialogs;

import android.app.Activity;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.popups.DialogMessageConfirm;
import ru.ralrovik.mlk.R;

public class DialogMessage extends DialogUiKit {

    private DialogMessageConfirm dialog;

    public DialogMessage(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    @Override
    protected android.app.Dialog create() {
        // The instance is kept in the field because every setter writes to this same object.
        return dialog = new DialogMessageConfirm(activity, getTheme())
                .setButtonsIds(
                        R.id.locator_common_dialog_alert_button_1,
                        R.id.locator_common_dialog_alert_button_2,
                        R.id.locator_common_dialog_alert_button_3);
    }

    public DialogMessage setIcon(int res) {
        dialog.setIcon(res);
        return this;
    }

    public DialogMessage setTitle(int title) {
        return setTitle(getResString(title));
    }

    public DialogMessage setTitle(String title) {
        dialog.setTitleText(title);
        return this;
    }

    public DialogMessage setText(int resId) {
        return setText(getResString(resId));
    }

    /**
     * The args fill the resource's format placeholders before the text is set.
     */
    public DialogMessage setText(int resId, Object... args) {
        return setText(getResString(resId, args));
    }

    public DialogMessage setText(String text) {
        dialog.setText(text);
        return this;
    }

    public DialogMessage setTextColor(int color) {
        dialog.setTextColor(color);
        return this;
    }

    /**
     * Unlike setText(int), the resource id goes to the popup as is instead of being resolved here.
     */
    public DialogMessage setTextHtml(int textHtml) {
        dialog.setTextHtml(textHtml);
        return this;
    }

    public DialogMessage setButtonLeft(int text) {
        return setButtonLeft(text, null);
    }

    public DialogMessage setButtonLeft(int text, IClickListener listener) {
        // Hiding comes before the listener, so the listener runs after the dialog has already been
        // asked to hide.
        dialog.setButtonLeft(text, () -> {
            hide();

            if (listener != null) {
                listener.click();
            }
        });
        return this;
    }

    public DialogMessage setButtonCenter(int text) {
        return setButtonCenter(text, null);
    }

    public DialogMessage setButtonCenter(int text, IClickListener listener) {
        dialog.setButtonCenter(text, () -> {
            hide();

            if (listener != null) {
                listener.click();
            }
        });
        return this;
    }

    public DialogMessage setButtonRight(int text) {
        return setButtonRight(text, null);
    }

    public DialogMessage setButtonRight(int text, IClickListener listener) {
        dialog.setButtonRight(text, () -> {
            hide();

            if (listener != null) {
                listener.click();
            }
        });
        return this;
    }

    public DialogMessage addButton(int textRes, IClickListener listener) {
        // Same hide-then-notify wrapper as the fixed buttons, applied to an extra button.
        dialog.addButton(textRes, () -> {
            hide();

            if (listener != null) {
                listener.click();
            }
        });
        return this;
    }

    public DialogMessage setButtonOk() {
        return setButtonOk(null);
    }

    public DialogMessage setButtonOk(IClickListener listener) {
        dialog.setButtonOk(() -> {
            hide();

            if (listener != null) {
                listener.click();
            }
        });
        return this;
    }
}
