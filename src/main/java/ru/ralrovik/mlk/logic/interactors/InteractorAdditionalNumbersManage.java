/*
 * Runs management actions on one subscriber's additional numbers (connect, delete, block,
 * always-call toggle and prefix display) as background tasks tied to the shared TasksDisposer.
 * Each task calls DataAdditionalNumbers and hands its outcome to the Callback through publish.post
 * rather than calling it from the worker. A successful always-call toggle is saved through
 * SpAdditionalNumbers. validateAlwaysCallCurrentStatus later compares that saved value, and its
 * age, with the status the caller now sees. delayedTask keeps one pending timer, and every public
 * method returns this so calls can be chained.
 */
package ru.ralrovik.mlk.logic.interactors;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.interfaces.ITaskCancel;
import ru.zenbeno.async.interfaces.ITaskComplete;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.timer.Timer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMsisdn;
import ru.ralrovik.mlk.storage.data.adapters.DataAdditionalNumbers;
import ru.ralrovik.mlk.storage.sp.adapters.SpAdditionalNumbers;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityAdditionalNumbersAlwaysCallStatus;

public class InteractorAdditionalNumbersManage extends BaseInteractor {

    /**
     * 15 * 60 = 900 is the age limit passed to KitUtilDate.isExpired together with the saved
     * status time; a saved status older than this is reported as false.
     */
    public final static int ALWAYS_CALL_STATUS_EXPIRATION_TIME = 15 * 60;

    private TasksDisposer disposer;
    private Callback listener;
    /**
     * Handle of the timer started by the last delayedTask call; null until the first call.
     */
    private ITaskCancel taskDelayed;

    public InteractorAdditionalNumbersManage(TasksDisposer disposer, Callback listener) {
        this.disposer = disposer;
        this.listener = listener;
    }

    /**
     * Runs synchronously on the caller's thread, unlike the other actions, and calls the listener
     * only when blocked is true and a saved status exists.
     */
    public InteractorAdditionalNumbersManage validateAlwaysCallCurrentStatus(boolean alwaysCallStatus, boolean blocked) {
        checkAlwaysCallNewStatus(alwaysCallStatus, blocked);
        return this;
    }

    public InteractorAdditionalNumbersManage connect(String number) {
        async(disposer, listener, publish -> {
            DataResult dataResult = DataAdditionalNumbers.connect(number);
            if (dataResult.isSuccess()) {
                publish.post(() -> listener.connected());
            } else {
                publish.post(() -> listener.error(dataResult.getErrorMessage()));
            }
        });
        return this;
    }

    public InteractorAdditionalNumbersManage delete(String number) {
        async(disposer, listener, publish -> {
            DataResult dataResult = DataAdditionalNumbers.delete(number);
            publish.post(() -> listener.deleteFinished(dataResult.isSuccess()));
        });
        return this;
    }

    public InteractorAdditionalNumbersManage block(boolean blocked, String number) {
        async(disposer, listener, publish -> {
            // Only this action strips formatting and the country code before sending; connect,
            // delete and alwaysCall pass the number exactly as given.
            String clearNumber = KitUtilFormatMsisdn.clearFormattingAndRemoveCountryCode(number, true, true);
            DataResult dataResult = DataAdditionalNumbers.block(blocked, clearNumber);
            if (dataResult.isSuccess()) {
                publish.post(() -> listener.blockFinished());
            } else {
                publish.post(() -> listener.error(dataResult.getErrorMessage()));
            }
        });
        return this;
    }

    public InteractorAdditionalNumbersManage setAlwaysCall(boolean alwaysCallStatus, String number) {
        async(disposer, listener, publish -> {
            DataResult dataResult = DataAdditionalNumbers.alwaysCall(alwaysCallStatus, number);
            boolean requestResult = dataResult.isSuccess();
            // The saved and reported status is the negation of the argument: passing true saves
            // and reports false on success.
            boolean newStatus = !alwaysCallStatus;
            if (requestResult) {
                // Saved only on success, so a failed request leaves the stored status and its save
                // time untouched.
                SpAdditionalNumbers.setAlwaysCallStatus(newStatus);
            }
            publish.post(() -> {
                // alwaysCallFinished is delivered first in every case, and error follows it only
                // on failure, inside the same posted block.
                listener.alwaysCallFinished(requestResult, newStatus);
                if (!dataResult.isSuccess()) {
                    listener.error(dataResult.getErrorMessage());
                }
            });
        });
        return this;
    }

    public InteractorAdditionalNumbersManage showPrefix(boolean enabled) {
        async(disposer, listener, publish -> {
            DataResult dataResult = DataAdditionalNumbers.showPrefix(enabled);
            publish.post(() -> {
                boolean isEnabled = enabled;
                // On failure the reported value is the opposite of the requested one:
                // showPrefix(true) failing reports (false, false), then error.
                listener.showPrefixSuccess(dataResult.isSuccess(), dataResult.isSuccess() ? isEnabled : !isEnabled);
                if (!dataResult.isSuccess()) {
                    listener.error(dataResult.getErrorMessage());
                }
            });
        });
        return this;
    }

    public InteractorAdditionalNumbersManage delayedTask(long delay, ITaskComplete action) {
        // Cancelling the earlier timer means only the latest action fires; two quick calls run
        // just the second action.
        if (taskDelayed != null) {
            taskDelayed.cancel();
        }
        taskDelayed = Timer.setWaitTimer(delay, disposer, action::complete);
        return this;
    }

    private void checkAlwaysCallNewStatus(boolean alwaysCallStatus, boolean blocked) {
        if (!blocked) {
            return;
        }
        SpEntityAdditionalNumbersAlwaysCallStatus oldStatus = SpAdditionalNumbers.getAlwaysCallStatus();
        // With no saved status the listener gets no alwaysCallStatus call at all.
        if (oldStatus != null) {
            if (KitUtilDate.isExpired(oldStatus.getSaveTime(), ALWAYS_CALL_STATUS_EXPIRATION_TIME)) {
                listener.alwaysCallStatus(false);
            } else {
                // An unexpired saved status that differs from the current one is wiped from
                // storage and reported as false; a match is reported as true.
                if (!(oldStatus.isAlwaysCallEnabled() == alwaysCallStatus)) {
                    SpAdditionalNumbers.clear();
                    listener.alwaysCallStatus(false);
                } else {
                    listener.alwaysCallStatus(true);
                }
            }
        }
    }

    public interface Callback extends InteractorBaseCallback {
        void error(String error);
        default void deleteFinished(boolean ok) {}
        default void alwaysCallFinished(boolean ok, boolean newStatus) {}
        default void connected() {}
        default void blockFinished() {}
        default void showPrefixSuccess(boolean ok, boolean newStatus) {}
        default void alwaysCallStatus(boolean blocked) {}
    }
}
