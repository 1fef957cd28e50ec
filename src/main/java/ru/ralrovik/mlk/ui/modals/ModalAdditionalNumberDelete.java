/*
 * Shows a bottom-sheet confirmation for removing an additional phone number. init binds the
 * message and two buttons, setPhoneNumber writes the number into the message, and setButtonDisable
 * attaches the caller's action. The leave button only hides the sheet, while the disable button
 * hides it and then runs the caller's listener.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.widget.TextView;

import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;

public class ModalAdditionalNumberDelete extends ModalBottomSheet {

    private TextView text;
    private TextView button;

    public ModalAdditionalNumberDelete(Activity activity, Group group) {
        super(activity, group);
    }

    /**
     * The sheet is hidden before the listener runs, so the listener starts with the sheet already
     * closed. Each call replaces the previous click handler, because setOnClickListener keeps only
     * one.
     */
    public ModalAdditionalNumberDelete setButtonDisable(IClickListener listener) {
        button.setOnClickListener(v -> {
            hide();
            listener.click();
        });
        return this;
    }

    public ModalAdditionalNumberDelete setPhoneNumber(String phoneNumber) {
        KitTextViewHelper.setHtmlText(activity, text, R.string.additional_numbers_popup_text, phoneNumber);
        return this;
    }

    @Override
    protected void init() {
        findView(R.id.button_leave).setOnClickListener(v -> hide());
        text = findView(R.id.text);
        button = findView(R.id.button_disable);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_additional_number_delete;
    }
}
