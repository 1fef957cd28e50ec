/*
 * Shows the outcome of an activation as a message popup. The outcome is one of four cases:
 * finished, contract signing rejected, still waiting, or no status at all. Each case sets its own
 * icon, title, body text and buttons. setStatus stores the status and rebuilds the view at once.
 * The three listeners are read only when a button is clicked, so they may be set before or after
 * the status. Every rebuild ends by recording an entity event for the activation result.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityActivationGoskeyStatus;

public class PopupGoskeyResult extends PopupMessage {

    /**
     * Null means the status could not be obtained, and the popup shows an error with a refresh
     * button.
     */
    private EntityActivationGoskeyStatus status;
    private IValueListener<EntityPhone> msisdnListener;
    private IValueListener<String> quizListener;
    private IEventListener refreshListener;

    public PopupGoskeyResult(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    public PopupGoskeyResult setStatus(EntityActivationGoskeyStatus status) {
        // Calling this again on the same popup rebuilds the view for the new status.
        this.status = status;
        updateView();
        return this;
    }

    public PopupGoskeyResult setMsisdnListener(IValueListener<EntityPhone> listener) {
        this.msisdnListener = listener;
        return this;
    }

    public PopupGoskeyResult setQuizListener(IValueListener<String> listener) {
        this.quizListener = listener;
        return this;
    }

    public PopupGoskeyResult setRefreshListener(IEventListener listener) {
        this.refreshListener = listener;
        return this;
    }

    private void updateView() {
        if (status != null) {
            if (status.isActivationFinished()) {
                // The conversion is recorded only in the finished case, and again on each rebuild
                // that lands here.
                trackConversion(R.string.tracker_conversion_id_activation_result, R.string.tracker_conversion_name_activation_result, R.string.tracker_conversion_type_activation_result, R.string.tracker_conversion_action_activation_result);

                setIcon(R.drawable.ic_activation_goskey_success);
                setTitle(getResString(R.string.activation_welcome_ralrovik));
                // Picks one of four texts from two flags. For example, with no phone and a survey
                // URL the text is the plain survey-success string. With a phone and no survey URL
                // it is the phone-success string, with the fully formatted number inserted.
                setText(!status.hasMsisdn() ? (status.hasUrlForActivatedStatus() ? getResString(R.string.activation_gos_result_success_survey) : getResString(R.string.activation_gos_result_success)) : (status.hasUrlForActivatedStatus() ? getResString(R.string.activation_gos_result_success_msisdn_survey, status.getMsisdn().formattedFull()) : getResString(R.string.activation_gos_result_success_msisdn, status.getMsisdn().formattedFull())));
                // With a survey URL the round button opens the quiz and the text button logs in.
                // Without one, a single round button logs in. The tracking call therefore names
                // the button that login sits on.
                if (status.hasUrlForActivatedStatus()) {
                    setButtonRound(R.string.button_pass_quiz, () -> quiz(status.getUrlForActivatedStatus()));
                    setButtonText(R.string.button_login_long, () -> {
                        login(status.getMsisdn());
                        trackButtonText(R.string.tracker_entity_id_activation_result, R.string.tracker_entity_name_activation_result, R.string.tracker_entity_type_activation_result);
                    });
                } else {
                    setButtonRound(R.string.button_good, () -> {
                        login(status.getMsisdn());
                        trackButtonRound(R.string.tracker_entity_id_activation_result, R.string.tracker_entity_name_activation_result, R.string.tracker_entity_type_activation_result);
                    });
                }
            } else if (status.isContractSignRejected()) {
                // In this case the round button destroys the popup rather than hiding it.
                setIcon(R.drawable.ic_activation_goskey_error);
                setTitle(!status.hasMsisdn() ? getResString(R.string.activation_gos_result_sign_reject) : getResString(R.string.activation_gos_result_sign_reject_msisdn, status.getMsisdn().formattedFull()));
                setButtonRound(R.string.button_close, () -> {
                    trackButtonRound(R.string.tracker_entity_id_activation_result, R.string.tracker_entity_name_activation_result, R.string.tracker_entity_type_activation_result);
                    destroy();
                });
                // An earlier finished status may have filled the body text and the second button,
                // so both are cleared here.
                hideTextFields();
            } else {
                setIcon(R.drawable.ic_activation_not_active);
                setTitle(!status.hasMsisdn() ? getResString(R.string.activation_gos_result_waiting) : getResString(R.string.activation_gos_result_waiting_msisdn, status.getMsisdn().formattedFull()));
                setButtonRound(R.string.button_refresh, this::refresh);
                hideTextFields();
            }
        } else {
            setIcon(R.drawable.ic_activation_goskey_error);
            setTitle(R.string.activation_gos_result_error);
            setButtonRound(R.string.button_refresh, this::refresh);
            hideTextFields();
        }

        // This runs after every branch, including the null-status error.
        trackEntity(R.string.tracker_entity_id_activation_result, R.string.tracker_entity_name_activation_result, R.string.tracker_entity_type_activation_result);
    }

    private void refresh() {
        // Tracking runs before hide so that it reads the round button's current label.
        trackButtonRound(R.string.tracker_entity_id_activation_result, R.string.tracker_entity_name_activation_result, R.string.tracker_entity_type_activation_result);
        refreshListener.event();
        hide();
    }

    private void quiz(String quiz) {
        // Without a quiz listener the popup still records the click and hides.
        if (quizListener != null) {
            quizListener.value(quiz);
        }
        trackButtonRound(R.string.tracker_entity_id_activation_result, R.string.tracker_entity_name_activation_result, R.string.tracker_entity_type_activation_result);
        hide();
    }

    private void login(EntityPhone phone) {
        // Login does no tracking of its own, because each caller records its button click.
        if (msisdnListener != null) {
            msisdnListener.value(phone);
        }
        hide();
    }

    private void hideTextFields() {
        // Passes null as the body text and drops the second button's text and click handler.
        setText(null);
        hideButtonText();
    }
}
