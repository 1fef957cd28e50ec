/*
 * Error sheet shown when an SBP top-up cannot proceed. errorType chooses the title, description
 * and action-button text. Callers attach behaviour to the action button and the round button
 * through the two setters. Views are found in the constructor, so the setters can be chained right
 * after it.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.ralrovik.mlk.R;

public class ModalSbpNotAvailable extends ModalBottomSheet {

    TextView buttonErrorAction;
    Button buttonRound;

    public ModalSbpNotAvailable(Activity activity, Group group, String errorType) {
        super(activity, group);

        initViews(errorType);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_topup_sbp_not_available;
    }

    @Override
    protected void init() {
    }

    public void initViews(String errorType){

        TextView title = findView(R.id.not_available_title);
        TextView description = findView(R.id.not_available_description);
        buttonErrorAction = findView(R.id.btn_error_action);
        buttonRound = (Button) findView(R.id.button_round);

        // Only these two codes set any text; any other value leaves the three labels unset by this
        // code.
        switch (errorType) {
            case "NO_BANKS_APPS":
                buttonErrorAction.setText(R.string.top_up_sbp_supported_banks);
                title.setText(getResString(R.string.top_up_sbp_error_no_mobile_bank_title_text));
                description.setText(getResString(R.string.top_up_sbp_error_no_mobile_bank_description_text));
                break;
            case "NOT_AVAILABLE_NUMBERS":
                buttonErrorAction.setText(R.string.components_button_home);
                title.setText(getResString(R.string.top_up_sbp_error_not_available_number_title_text));
                description.setText(getResString(R.string.top_up_sbp_error_not_available_number_description_text));
                break;
        }

        // Close and back handling are set up whatever the errorType is.
        showClose(true);
        closeByBack();
    }

    public ModalSbpNotAvailable setButtonErrorActionListener(IClickListener clickListener) {
        // Each setter replaces that view's earlier click listener and returns this for chaining.
        buttonErrorAction.setOnClickListener(v -> clickListener.click());
        return this;
    }

    public ModalSbpNotAvailable setRoundButtonListener(IClickListener clickListener) {
        buttonRound.setOnClickListener(v -> clickListener.click());
        return this;
    }
}
