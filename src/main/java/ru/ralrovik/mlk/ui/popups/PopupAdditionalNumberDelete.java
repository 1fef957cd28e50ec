/*
 * Bottom sheet that confirms deleting an additional number. It shows the phone number inside an
 * HTML-formatted resource string and offers a leave button and a disable button. The builder
 * setters use views assigned in init, so they must run after it.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupAdditionalNumberDelete extends DialogBottomSheet {

    private TextView text;
    private TextView button;

    public PopupAdditionalNumberDelete(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    @Override
    protected void init() {
        findView(R.id.button_leave).setOnClickListener(v -> hide());
        text = findView(R.id.text);
        button = findView(R.id.button_disable);
    }

    public PopupAdditionalNumberDelete setButtonDisable(IClickListener listener) {
        // hide runs before the caller's listener, so the listener acts after the sheet is
        // dismissed. Calling this again replaces the previous handler.
        button.setOnClickListener(v -> {
            hide();
            listener.click();
        });

        return this;
    }

    public PopupAdditionalNumberDelete setPhoneNumber(String phone) {
        // The phone is inserted as the argument of additional_numbers_popup_text and rendered as
        // HTML.
        TextViewHelper.setHtmlText(activity, text, R.string.additional_numbers_popup_text, phone);

        return this;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_additional_number_delete;
    }
}
