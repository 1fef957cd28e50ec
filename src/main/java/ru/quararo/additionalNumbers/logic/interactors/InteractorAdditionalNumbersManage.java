/*
 * Runs actions on additional numbers: showing the prefix, setting always-call mode, deleting,
 * blocking and connecting. Each runs as a background job that posts its outcome back to the
 * callback. initialize must supply the task disposer and the callback before any action starts,
 * since every job and the delayed timer use them. A successful always-call change is also saved to
 * local storage. validateAlwaysCallCurrentStatus later compares that saved value with the
 * on-screen switch to decide whether a change is still pending. Each action returns the interactor
 * so calls can be chained.
 */
package ru.quararo.additionalNumbers.logic.interactors;

import javax.inject.Inject;

import ru.quararo.additionalNumbers.api.AdditionalNumbersCallback;
import ru.quararo.additionalNumbers.storage.data.adapters.DataAdditionalNumbers;
import ru.quararo.additionalNumbers.storage.sp.adapters.SpAdditionalNumbers;
import ru.quararo.additionalNumbers.storage.sp.entities.SpEntityAdditionalNumbersAlwaysCallStatus;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.async.interfaces.ITaskCancel;
import ru.zenbeno.async.interfaces.ITaskComplete;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.timer.Timer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMsisdn;

public class InteractorAdditionalNumbersManage extends BaseInteractor {

    private final DataAdditionalNumbers dataAdditionalNumbers;
    private final SpAdditionalNumbers spAdditionalNumbers;
    private TasksDisposer disposer;
    private AdditionalNumbersCallback listener;
    private ITaskCancel taskDelayed;

    /**
     * Age limit passed to KitUtilDate.isExpired together with the saved time of the always-call
     * status: 15 * 60 = 900.
     */
    public static final int ALWAYS_CALL_STATUS_EXPIRATION_TIME = 15 * 60;
    public static final int TIME_ADDITIONAL_NUMBERS_ALWAYS_CALL_DELAY = 15;

    @Inject
    public InteractorAdditionalNumbersManage(DataAdditionalNumbers dataAdditionalNumbers, SpAdditionalNumbers spAdditionalNumbers) {
        this.dataAdditionalNumbers = dataAdditionalNumbers;
        this.spAdditionalNumbers = spAdditionalNumbers;
    }

    public void initialize(TasksDisposer disposer, AdditionalNumbersCallback listener) {
        this.disposer = disposer;
        this.listener = listener;
    }

    public InteractorAdditionalNumbersManage showPrefix(boolean show) {
        async(disposer, listener, (publish) -> {
            DataResult result = dataAdditionalNumbers.showPrefix(show);
            publish.post(() -> {
                // The second flag is isSuccess compared with show. Success with show true gives
                // true, success with show false gives false, and failure with show false gives
                // true.
                listener.showPrefixSuccess(result.isSuccess(), result.isSuccess() == show);
                if (!result.isSuccess()) listener.error(result.getErrorMessage());
            });
        });
        return this;
    }

    public InteractorAdditionalNumbersManage setAlwaysCall(boolean isAlwaysCall, String phoneId) {
        async(disposer, listener, (publish) -> {
            DataResult result = dataAdditionalNumbers.alwaysCall(isAlwaysCall, phoneId);
            // The status is stored only after the request succeeds, so checkAlwaysCallNewStatus
            // later reads back an accepted value.
            if (result.isSuccess()) {
                spAdditionalNumbers.setAlwaysCallStatus(isAlwaysCall);
            }
            publish.post(() -> {
                listener.alwaysCallFinished(result.isSuccess(), isAlwaysCall);
                if (!result.isSuccess()) listener.error(result.getErrorMessage());
            });
        });
        return this;
    }

    public InteractorAdditionalNumbersManage delete(String phoneId) {
        async(disposer, listener, (publish) -> {
            DataResult result = dataAdditionalNumbers.delete(phoneId);
            publish.post(() -> {
                // Only the success flag is reported; unlike showPrefix and setAlwaysCall, a
                // failure here sends no error message.
                listener.deleteFinished(result.isSuccess());
            });
        });
        return this;
    }

    public InteractorAdditionalNumbersManage block(boolean isBlocked, String phoneId) {
        async(disposer, listener, (publish) -> {
            // The number has its formatting and country code removed before the request; the two
            // true flags are passed as they stand.
            DataResult result = dataAdditionalNumbers.block(isBlocked, KitUtilFormatMsisdn.clearFormattingAndRemoveCountryCode(phoneId, true, true));
            if (result.isSuccess()) {
                publish.post(() -> listener.blockFinished());
            } else {
                publish.post(() -> listener.error(result.getErrorMessage()));
            }
        });
        return this;
    }

    public InteractorAdditionalNumbersManage connect(String phoneS) {
        async(disposer, listener, (publish) -> {
            DataResult result = dataAdditionalNumbers.connect(phoneS);
            if (result.isSuccess()) {
                publish.post(() -> listener.connected());
            } else {
                publish.post(() -> listener.error(result.getErrorMessage()));
            }
        });
        return this;
    }

    public InteractorAdditionalNumbersManage switchCallFromNumberRefreshDelayed(long timeout, ITaskComplete listener) {
        // Cancelling the previous timer first means repeated calls keep only the latest countdown,
        // so the completion fires once, after the last call's timeout. The listener parameter here
        // is not the callback field.
        if (taskDelayed != null) taskDelayed.cancel();
        taskDelayed = Timer.setWaitTimer(timeout, disposer, listener::complete);
        return this;
    }
    public InteractorAdditionalNumbersManage validateAlwaysCallCurrentStatus(boolean currentSwitchStatus, boolean isEnabled) {
        checkAlwaysCallNewStatus(currentSwitchStatus, isEnabled);
        return this;
    }

    /**
     * Runs on the calling thread, not as a background job. It does nothing when the switch is
     * disabled or no status is saved. An expired status is cleared and reported as false. A fresh
     * status that differs from the switch is kept and reported as true; one that already matches
     * is cleared and reported as false. Example: saved on, switch off, not expired gives
     * alwaysCallStatus(true).
     */
    private void checkAlwaysCallNewStatus(boolean currentSwitchStatus, boolean isEnabled) {
        if (isEnabled == false) {
            return;
        }
        SpEntityAdditionalNumbersAlwaysCallStatus currentAlwaysCallStatus = spAdditionalNumbers.getAlwaysCallStatus();
        if (currentAlwaysCallStatus != null) {
            if (KitUtilDate.isExpired(currentAlwaysCallStatus.getSaveTime(), ALWAYS_CALL_STATUS_EXPIRATION_TIME)) {
                spAdditionalNumbers.clear();
                listener.alwaysCallStatus(false);
            } else {
                if (currentAlwaysCallStatus.isAlwaysCallEnabled() != currentSwitchStatus) {
                    listener.alwaysCallStatus(true);
                } else {
                    spAdditionalNumbers.clear();
                    listener.alwaysCallStatus(false);
                }
            }
        }
    }
}
