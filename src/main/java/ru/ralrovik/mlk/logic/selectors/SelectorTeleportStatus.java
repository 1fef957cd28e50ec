/*
 * Derives the teleport result screen's icon, title, subtitle, button labels and tracker resources
 * from one activation status object. Each method checks a null status first, then finished
 * activation and contract-sign rejection, with the waiting state as the remainder. The icon and
 * title check rejection before finished activation, while the other methods check finished
 * activation first. So a status that reports both gets the fail icon and error title, but the
 * success subtitle, buttons and tracker resources.
 */
package ru.ralrovik.mlk.logic.selectors;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.logic.entities.EntityString;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.teleport.EntityTeleportActivationStatus;

public class SelectorTeleportStatus {

    @DrawableRes
    public static int getIcon(EntityTeleportActivationStatus status) {
        // A null status is treated like a rejected one, so a missing result shows the fail icon.
        if (status == null || status.isContractSignRejected()) {
            return R.drawable.uikit_fail;
        } else if (status.isActivationFinished()) {
            return R.drawable.uikit_success;
        } else {
            return R.drawable.uikit_waiting;
        }
    }

    @StringRes
    public static int getTitle(EntityTeleportActivationStatus status) {
        if (status == null || status.isContractSignRejected()) {
            return R.string.teleport_error;
        } else if (status.isActivationFinished()) {
            return R.string.teleport_welcome_ralrovik;
        } else {
            return R.string.teleport_await;
        }
    }

    /**
     * Chooses among ten messages. Whenever a phone number is known, it is inserted in its full
     * formatted form. For a null status the number comes from backlinkMsisdn; otherwise it comes
     * from the status itself. Finished activations pick the survey variant when
     * hasUrlForActivatedStatus is true.
     */
    public static EntityString getSubTitle(EntityTeleportActivationStatus status, EntityMsisdn backlinkMsisdn) {
        if (status == null) {
            return backlinkMsisdn != null ? new EntityString(R.string.teleport_gos_result_error_msisdn, backlinkMsisdn.formattedFull()) : new EntityString(R.string.teleport_gos_result_error);
        } else if (status.isActivationFinished()) {
            if (status.hasMsisdn()) {
                return status.hasUrlForActivatedStatus() ? new EntityString(R.string.teleport_gos_result_success_msisdn_survey, status.getMsisdn().formattedFull())
                        : new EntityString(R.string.teleport_gos_result_success_msisdn, status.getMsisdn().formattedFull());
            } else {
                return status.hasUrlForActivatedStatus() ? new EntityString(R.string.teleport_gos_result_success_survey) : new EntityString(R.string.teleport_gos_result_success);
            }
        } else {
            // Reached only for unfinished activations. For example, a rejected status with a
            // number gives the sign_reject_msisdn message, while a status that is not rejected and
            // has no number gives the plain waiting message.
            if (status.isContractSignRejected()) {
                return status.hasMsisdn() ? new EntityString(R.string.teleport_gos_result_sign_reject_msisdn, status.getMsisdn().formattedFull())
                        : new EntityString(R.string.teleport_gos_result_sign_reject);
            } else {
                return status.hasMsisdn() ? new EntityString(R.string.teleport_gos_result_waiting_msisdn, status.getMsisdn().formattedFull())
                        : new EntityString(R.string.teleport_gos_result_waiting);
            }
        }
    }

    @StringRes
    public static int getPrimaryButtonText(EntityTeleportActivationStatus status) {
        // Null and waiting states both offer refresh. A finished activation offers the quiz when
        // hasUrlForActivatedStatus is true, and the good button otherwise.
        if (status == null) {
            return R.string.uikit_old_button_refresh;
        } else if (status.isActivationFinished()) {
            return status.hasUrlForActivatedStatus() ? R.string.button_pass_quiz : R.string.components_button_good;
        } else if (status.isContractSignRejected()) {
            return R.string.components_button_close;
        } else {
            return R.string.uikit_old_button_refresh;
        }
    }

    @StringRes
    public static int getSecondaryButtonText(EntityTeleportActivationStatus status) {
        // Only a finished activation with hasUrlForActivatedStatus true gets a secondary label;
        // every other case, null included, uses R.string.empty.
        return status != null && status.isActivationFinished() && status.hasUrlForActivatedStatus() ? R.string.button_login_long : R.string.empty;
    }

    /**
     * Uses the same four-way split in the same order as getTrackerName, so the id and the name
     * always describe the same state.
     */
    public static int getTrackerId(EntityTeleportActivationStatus status) {
        if (status == null) {
            return R.string.tracker_entity_id_teleport_result_error;
        } else if (status.isActivationFinished()) {
            return R.string.tracker_entity_id_teleport_result_success;
        } else if (status.isContractSignRejected()) {
            return R.string.tracker_entity_id_teleport_result_failed;
        } else {
            return R.string.tracker_entity_id_teleport_result_waiting;
        }
    }

    public static int getTrackerName(EntityTeleportActivationStatus status) {
        if (status == null) {
            return R.string.tracker_entity_name_teleport_result_error;
        } else if (status.isActivationFinished()) {
            return R.string.tracker_entity_name_teleport_result_success;
        } else if (status.isContractSignRejected()) {
            return R.string.tracker_entity_name_teleport_result_failed;
        } else {
            return R.string.tracker_entity_name_teleport_result_waiting;
        }
    }
}
