/*
 * Shows a bottom sheet explaining why an SBP top-up cannot proceed. The title, description and
 * secondary button text are chosen by a reason string, and callers attach their own actions to the
 * round and secondary buttons.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupSbpNotAvailable extends DialogBottomSheet {

    TextView buttonErrorAction;
    Button buttonRound;

    /**
     * contentType must not be null, because a switch on a String throws NullPointerException for
     * null.
     */
    public PopupSbpNotAvailable(Activity activity, Group group, TrackerApi tracker, String contentType) {
        super(activity, group, tracker);
        initViews(contentType);
    }

    /**
     * The views already exist from the constructor, so this can be chained right after
     * construction. A second call replaces the earlier click handler.
     */
    public PopupSbpNotAvailable setRoundButtonListener(IClickListener listener) {
        buttonRound.setOnClickListener(v -> listener.click());
        return this;
    }

    public PopupSbpNotAvailable setButtonErrorActionListener(IClickListener listener) {
        buttonErrorAction.setOnClickListener(v -> listener.click());
        return this;
    }

    public void initViews(String contentType) {
        TextView title = findView(R.id.not_available_title);
        TextView description = findView(R.id.not_available_description);
        buttonErrorAction = findView(R.id.btn_error_action);
        buttonRound = findView(R.id.button_round);

        // Texts depend on the reason SBP top-up is unavailable
        switch (contentType) {
            // The secondary button offers the list of supported banks when no banking app is
            // found.
            case "NO_BANKS_APPS":
                buttonErrorAction.setText(R.string.top_up_sbp_supported_banks);
                title.setText(getResString(R.string.top_up_sbp_error_no_mobile_bank_title_text));
                description.setText(getResString(R.string.top_up_sbp_error_no_mobile_bank_description_text));
                break;
            // The secondary button leads home when the number is not eligible. Any other reason
            // string matches neither case and leaves the layout's default texts.
            case "NOT_AVAILABLE_NUMBERS":
                buttonErrorAction.setText(R.string.button_home);
                title.setText(getResString(R.string.top_up_sbp_error_not_available_number_title_text));
                description.setText(getResString(R.string.top_up_sbp_error_not_available_number_description_text));
                break;
        }

        // The close icon and the back key both dismiss the popup, whatever the reason shown.
        showClose(true);
        closeByBack();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_topup_sbp_not_available;
    }
}
