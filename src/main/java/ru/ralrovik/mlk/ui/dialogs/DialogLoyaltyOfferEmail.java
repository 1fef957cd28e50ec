/*
 * init injects the send action and binds the views; the send button runs send, which checks the
 * trimmed address, tracks the click, shows progress and runs the action with the dialog's
 * disposer. The action's callback clears the progress and either closes the dialog or writes an
 * error through showError. The builder-style setters only store values, except setPersonalEmail,
 * which writes into the field that init assigns, so it works only after init has run.
 */
package ru.ralrovik.mlk.ui.dialogs;

import android.app.Activity;
import android.util.Patterns;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import javax.inject.Inject;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.dialogs.Dialog;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.dialogs.loyalty.DialogLoyaltyOfferEmailComponent;
import ru.ralrovik.mlk.logic.actions.ActionLoyaltyOfferEmail;

/**
 * Sends a loyalty offer to an email. The field starts with the profile's email when the screen
 * gives one; an empty or malformed address shows an error under the field and sends nothing. On
 * success the dialog tells so and closes; a failure shows the server's error and stays open.
 * setOfferId and setOfferChannel must be called before the send button is tapped.
 */
public class DialogLoyaltyOfferEmail extends Dialog {

    /**
     * Gets the button's label as the tracked click, once per send that passes the address check.
     */
    private final TrackerApi trackerApi;

    private EditText field;
    private TextView error;
    private CheckBox saveEmail;
    private ButtonProgress button;

    private String offerId;
    private String offerChannel;

    /**
     * Null until init runs the component's injection; send reads both its result and, on failure,
     * its error.
     */
    @Inject
    protected ActionLoyaltyOfferEmail actionEmail;

    public DialogLoyaltyOfferEmail(Activity activity, Group group, TrackerApi trackerApi) {
        super(activity, group);
        this.trackerApi = trackerApi;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loyalty_offer_email;
    }

    @Override
    protected void init() {
        // Injection comes before the listeners are set, as send relies on actionEmail.
        DialogLoyaltyOfferEmailComponent.init(activity.getApplicationContext()).inject(this);

        field = findView(R.id.email);
        error = findView(R.id.error);
        saveEmail = findView(R.id.save_email);
        button = findView(R.id.btn);
        button.setText(getResString(R.string.appui_offer_email_send));

        findView(R.id.close).setOnClickListener(v -> hide());
        button.setOnClickListener(v -> send());
        closeByBack();
    }

    private void send() {
        // Trimming lets surrounding spaces pass the pattern; an empty field does not match, so it
        // gets the invalid message.
        String email = field.getText().toString().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showError(getResString(R.string.appui_offer_email_invalid));
            return;
        }
        showError(null);
        trackerApi.trackClick(button.getText());
        button.showProgress();

        actionEmail.setData(offerId, offerChannel, email, saveEmail.isChecked())
                .execute(getDisposer(), sent -> {
                    button.hideProgress();
                    // A null result counts as a failure, the same as false.
                    if (sent != null && sent) {
                        toast(R.string.appui_offer_email_sent);
                        hide();
                    } else {
                        String message = actionEmail.getError();
                        showError(message != null && !message.isEmpty() ? message : errorUnavailable());
                    }
                });
    }

    private void showError(String message) {
        error.setText(message);
        // Visibility follows null only: an empty string keeps a blank error view shown.
        visible(error, message != null);
    }

    public DialogLoyaltyOfferEmail setOfferChannel(String offerChannel) {
        this.offerChannel = offerChannel;
        return this;
    }

    public DialogLoyaltyOfferEmail setOfferId(String offerId) {
        this.offerId = offerId;
        return this;
    }

    public DialogLoyaltyOfferEmail setPersonalEmail(String email) {
        field.setText(email);
        return this;
    }
}
