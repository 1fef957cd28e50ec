/*
 * Opens, issues and tracks the status of the virtual card. open checks with the server whether an
 * OTP is needed and either requests one or loads the detailed card. updateStatus and the card
 * refresher use timestamps in SpVirtualCard written by the issue and blocking flows. While issuing
 * or blocking is within LOCK_TIME, the refresher polls card info until the card reaches the
 * expected state. A fresh refreshToken on each start makes callbacks from earlier runs ignore
 * themselves.
 */
package ru.ralrovik.mlk.logic.interactors;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.loaders.cache.LoadersCache;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.interfaces.ITaskCancel;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.timer.Timer;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityVirtualCard;
import ru.ralrovik.mlk.logic.loaders.LoaderVirtualCardDetailed;
import ru.ralrovik.mlk.logic.loaders.LoaderVirtualCardInfo;
import ru.ralrovik.mlk.storage.data.adapters.DataVirtualCard;
import ru.ralrovik.mlk.storage.sp.adapters.SpVirtualCard;

public class InteractorVirtualCardInit extends BaseInteractor {

    private static final String TAG = InteractorVirtualCardInit.class.getSimpleName();
    /**
     * 1000 * 60 * 10 = 600000 ms, i.e. ten minutes. This is how long an issuing or blocking marker
     * counts as active.
     */
    public static final int LOCK_TIME = 1000 * 60 * 10;
    /**
     * 60000 ms, the longest wait between two polling rounds.
     */
    private static final int LOCK_REFRESH_INTERVAL = 1000 * 60;

    private TasksDisposer disposer;
    private Callback callback;
    private ITaskCancel timerTotal;
    private LoaderVirtualCardDetailed loaderVirtualCard;

    /**
     * true means polling waits for the card to exist, false means it waits for it to disappear,
     * and null means nothing is pending and polling does not start.
     */
    private volatile Boolean requiredCardStatus;
    private volatile boolean taskComplete = false;
    /**
     * Identity token for the current refresher run. Timers and loader callbacks compare their
     * captured token with it and stop when a newer run has replaced it.
     */
    private volatile Object refreshToken;

    public InteractorVirtualCardInit(TasksDisposer disposer, Callback callback) {
        this.disposer = disposer;
        this.callback = callback;
        this.loaderVirtualCard = new LoaderVirtualCardDetailed();
        this.loaderVirtualCard.setSubscriber(TAG);
    }

    public void init(boolean refresherEnabled) {
        // The refresher is not started when ControllerProfile reports an active slave profile; in
        // that case any running refresher is stopped.
        if (refresherEnabled && !ControllerProfile.isActiveSlave()) {
            startCardRefresher();
        } else {
            stopCardRefresher();
        }
    }

    public void open() {
        DataVirtualCard.otpDetailsCheck(disposer, result -> {
            if (result.hasValue()) {
                // When no OTP is needed, the detailed card is loaded. A result without a virtual
                // card is reported as an error using the loader's error text.
                if (result.value.isOtpNeeded()) {
                    DataVirtualCard.otpDetails(disposer, otpDetails -> {
                        if (otpDetails.hasValue()) {
                            callback.otp(ControllerProfile.getPhoneActive(), otpDetails.value);
                        } else {
                            callback.error(otpDetails.getErrorMessage());
                        }
                    });
                } else {
                    loaderVirtualCard.start(disposer, card -> {
                        if (card != null && card.getDataEntity().hasVirtualCard()) {
                            callback.detail(card);
                        } else {
                            callback.error(loaderVirtualCard.getError());
                        }
                    });
                }
            } else {
                callback.error(result.getErrorMessage());
            }
        });
    }

    public void issue() {
        loaderVirtualCard.start(disposer, card -> {
            if (card != null) {
                callback.issue(card);
            } else {
                callback.error(loaderVirtualCard.getError());
            }
        });
    }

    public void updateStatus() {
        // Issuing takes precedence over blocked. null means neither marker is within LOCK_TIME.
        // Both checks also delete markers that are stale.
        if (isIssuing()) {
            callback.update("ISSUING");
        } else if (isBlocked()) {
            callback.update("BLOCKED");
        } else {
            callback.update(null);
        }
    }

    public void startCardRefresher() {
        // The previous run is stopped first and given a new token, so its pending timer and loader
        // callbacks become no-ops.
        stopCardRefresher();
        taskComplete = false;
        refreshToken = new Object();
        async(disposer, callback, this::scheduleRefresh);
    }

    public void stopCardRefresher() {
        taskComplete = true;
        if (timerTotal != null) {
            timerTotal.cancel();
            timerTotal = null;
        }
    }

    /**
     * One polling round: wait, reload card info, and post the status. Reaching the target status
     * ends polling and clears the detailed cache. Otherwise a new round is scheduled.
     */
    private void scheduleRefresh(TaskPublish publish) {
        if (taskComplete) return;
        final Object token = refreshToken;
        // The target state is recomputed each round, so a marker that expires during polling ends
        // the loop, because requiredCardStatus becomes null.
        initTargetStatus();
        if (requiredCardStatus != null) {
            ITaskCancel timer = Timer.setWaitTimer(getTimerTime(), disposer, () -> {
                if (!taskComplete && token == refreshToken) {
                    LoaderVirtualCardInfo loader = new LoaderVirtualCardInfo();
                    loader.refresh(disposer, card -> {
                        if (taskComplete || token != refreshToken) return;
                        if (card != null) {
                            // Polling finishes once hasVirtualCard matches the target. For
                            // example, while issuing, the target is true, and the first refresh
                            // that returns a virtual card ends polling.
                            if (card.getDataEntity().hasVirtualCard() == requiredCardStatus) {
                                taskComplete = true;
                                LoadersCache.clear(LoaderVirtualCardDetailed.class);
                                DataVirtualCard.cardInfoNotify();
                            } else {
                                scheduleRefresh(publish);
                            }
                            // The status is posted after every successful refresh. The card's own
                            // status is used when present; otherwise it is ACTIVE with a virtual
                            // card and AVAILABLE without one.
                            publish.post(() -> callback.update(card.hasStatus() ? card.getStatus() : card.getDataEntity().hasVirtualCard() ? "ACTIVE" : "AVAILABLE"));
                        } else {
                            scheduleRefresh(publish);
                        }
                    });
                }
            });
            // The timer is kept as timerTotal only if this round still belongs to the current run.
            // A timer created for a replaced run is cancelled at once.
            if (token == refreshToken) {
                timerTotal = timer;
            } else {
                timer.cancel();
            }
        }
    }

    private void initTargetStatus() {
        if (isIssuing()) {
            requiredCardStatus = true;
        } else if (isBlocked()) {
            requiredCardStatus = false;
        } else {
            requiredCardStatus = null;
        }
    }

    private Integer getTimerTime() {
        // The wait is measured from whichever marker matches the target. For example, issuing
        // started 570000 ms ago leaves 600000 - 570000 = 30000 ms, and min(30000, 60000) waits
        // 30000 ms. Ten seconds in, 590000 ms remain, so it waits 60000 ms.
        long start = requiredCardStatus ? SpVirtualCard.getIssuing() : SpVirtualCard.getBlocked();
        int remain = (int) (LOCK_TIME - (System.currentTimeMillis() - start));
        return Math.min(remain, LOCK_REFRESH_INTERVAL);
    }

    protected boolean isBlocked() {
        // More than LOCK_TIME since the stored block time counts as not blocked, and the stored
        // marker is removed as a side effect.
        if (System.currentTimeMillis() - SpVirtualCard.getBlocked() > LOCK_TIME) {
            stopBlocked();
            return false;
        } else {
            return true;
        }
    }

    protected void stopBlocked() {
        SpVirtualCard.removeBlocked();
    }

    protected boolean isIssuing() {
        // The same rule as isBlocked, applied to the issuing timestamp.
        if (System.currentTimeMillis() - SpVirtualCard.getIssuing() > LOCK_TIME) {
            stopIssuing();
            return false;
        } else {
            return true;
        }
    }

    protected void stopIssuing() {
        SpVirtualCard.removeIssuing();
    }

    public interface Callback extends InteractorBaseCallback {

        void update(String statusCode);

        void otp(EntityPhone phone, DataEntityConfirmCodeSend otp);

        void issue(EntityVirtualCard card);
        void detail(EntityVirtualCard card);

        void error(String message);

    }
}
