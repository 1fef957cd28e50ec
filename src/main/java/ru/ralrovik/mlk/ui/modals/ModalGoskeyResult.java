/*
 * Shows the outcome of an activation check as a message sheet, choosing the icon, title, text and
 * buttons from the status passed to setResult. updateView picks one of four states (no status,
 * finished, signature rejected, or still waiting) and logs an entity view each time; the finished
 * state also records a conversion. Buttons call back through the stored listeners for refresh,
 * quiz or login, and each then hides the sheet. The backlink phone and the listeners should be set
 * before setResult, because setResult is the only call that builds the view.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.modals.ModalMessage;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.teleport.EntityTeleportActivationStatus;

public class ModalGoskeyResult extends ModalMessage {

    /**
     * Null stands for a status that could not be obtained, and updateView shows the error state
     * for it.
     */
    private EntityTeleportActivationStatus result;
    /**
     * Read only inside updateView, so it reaches the title only if set before setResult.
     */
    private EntityPhone backlinkPhone;
    private IValueListener<EntityPhone> msisdnListener;
    private IValueListener<String> quizListener;
    private IEventListener refreshListener;

    public ModalGoskeyResult(Activity activity, Group group, TrackerApi trackerApi) {
        super(activity, group, trackerApi);
    }

    /**
     * Redraws at once from the new status; calling it again rebuilds the sheet and logs another
     * view.
     */
    public ModalGoskeyResult setResult(EntityTeleportActivationStatus result) {
        this.result = result;
        updateView();
        return this;
    }

    public ModalGoskeyResult setBacklinkPhone(EntityPhone backlinkPhone) {
        this.backlinkPhone = backlinkPhone;
        return this;
    }

    public ModalGoskeyResult setMsisdnListener(IValueListener<EntityPhone> msisdnListener) {
        this.msisdnListener = msisdnListener;
        return this;
    }

    public ModalGoskeyResult setQuizListener(IValueListener<String> quizListener) {
        this.quizListener = quizListener;
        return this;
    }

    public ModalGoskeyResult setRefreshListener(IEventListener refreshListener) {
        this.refreshListener = refreshListener;
        return this;
    }

    private void updateView() {
        if (result == null) {
            setIcon(R.drawable.ic_activation_goskey_error);
            // The error title includes the backlink number, formatted in full, only when a phone
            // was set.
            setTitle(backlinkPhone != null ? getResString(R.string.activation_gos_result_error_msisdn, backlinkPhone.formattedFull()) : getResString(R.string.activation_gos_result_error));
            setButtonRound(R.string.button_refresh, this::refresh);
            hideTextFields();
        } else if (result.isActivationFinished()) {
            trackConversion(
                    R.string.tracker_conversion_id_activation_result,
                    R.string.tracker_conversion_name_activation_result,
                    R.string.tracker_conversion_type_activation_result,
                    R.string.tracker_conversion_action_activation_result);
            setIcon(R.drawable.ic_activation_goskey_success);
            // Two flags give four messages: a number plus a survey link gives the
            // number-and-survey text, a number alone gives the number text, and without a number
            // the choice is between the survey text and the plain success text.
            String text =
                    result.hasMsisdn() ? (result.hasUrlForActivatedStatus() ? getResString(R.string.activation_gos_result_success_msisdn_survey, result.getMsisdn().formattedFull()) : getResString(R.string.activation_gos_result_success_msisdn, result.getMsisdn().formattedFull())) :
                            (result.hasUrlForActivatedStatus() ? getResString(R.string.activation_gos_result_success_survey) : getResString(R.string.activation_gos_result_success));

            // With a survey link, the title becomes a greeting and the message moves into the
            // body, with the quiz as the main action and login as the secondary one. Without a
            // link, the message itself is the title and a single button logs in.
            if (result.hasUrlForActivatedStatus()) {
                setTitle(getResString(R.string.activation_welcome_ralrovik));
                setText(text);
                setButtonRound(R.string.button_pass_quiz, () -> quiz(result.getUrlForActivatedStatus()));
                setButtonText(R.string.button_login_long, () -> {
                    login(result.getMsisdn());
                    trackButtonText(R.string.tracker_entity_id_activation_result, R.string.tracker_entity_name_activation_result, R.string.tracker_entity_type_activation_result);
                });
            } else {
                setTitle(text);
                setButtonRound(R.string.button_good, () -> {
                    login(result.getMsisdn());
                    trackButtonRound(R.string.tracker_entity_id_activation_result, R.string.tracker_entity_name_activation_result, R.string.tracker_entity_type_activation_result);
                });
            }
        } else if (result.isContractSignRejected()) {
            setIcon(R.drawable.ic_activation_goskey_error);
            setTitle(result.hasMsisdn() ? getResString(R.string.activation_gos_result_sign_reject_msisdn, result.getMsisdn().formattedFull()) : getResString(R.string.activation_gos_result_sign_reject));
            // A rejection ends with destroy rather than hide, after the tap is tracked.
            setButtonRound(R.string.button_close, () -> {
                trackButtonRound(R.string.tracker_entity_id_activation_result, R.string.tracker_entity_name_activation_result, R.string.tracker_entity_type_activation_result);
                destroy();
            });
            hideTextFields();
        } else {
            setIcon(R.drawable.ic_activation_not_active);
            setTitle(result.hasMsisdn() ? getResString(R.string.activation_gos_result_waiting_msisdn, result.getMsisdn().formattedFull()) : getResString(R.string.activation_gos_result_waiting));
            setButtonRound(R.string.button_refresh, this::refresh);
            hideTextFields();
        }
        // Runs after every branch, so each setResult call records exactly one entity view.
        trackEntity(R.string.tracker_entity_id_activation_result, R.string.tracker_entity_name_activation_result, R.string.tracker_entity_type_activation_result);
    }

    private void refresh() {
        trackButtonRound(R.string.tracker_entity_id_activation_result, R.string.tracker_entity_name_activation_result, R.string.tracker_entity_type_activation_result);
        // Called without a null check, so setRefreshListener must be called before a refresh
        // button can be tapped.
        refreshListener.event();
        hide();
    }

    private void quiz(String quiz) {
        if (quizListener != null) {
            quizListener.value(quiz);
        }
        trackButtonRound(R.string.tracker_entity_id_activation_result, R.string.tracker_entity_name_activation_result, R.string.tracker_entity_type_activation_result);
        hide();
    }

    /**
     * Hands the phone to the optional listener, then hides the sheet.
     */
    private void login(EntityPhone phone) {
        if (msisdnListener != null) {
            msisdnListener.value(phone);
        }
        hide();
    }

    /**
     * Clears the body and hides the secondary button for the single-message states, so a sheet
     * that earlier showed the survey layout does not keep its text or login button when setResult
     * is called again.
     */
    private void hideTextFields() {
        setText(null);
        hideButtonText();
    }
}
