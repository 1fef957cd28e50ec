/*
 * Waits for a newly requested virtual card to appear after the issue request returns. With no
 * error, it polls the detailed card loader every WAIT_INTERVAL until the card exists, while a
 * WAIT_TIME timer forces a delayed outcome. An error text that matches a known issue error is
 * treated as a delayed issue: it records the issuing marker for InteractorVirtualCardInit to poll
 * and reports issuedWithDelay. taskCompleted makes the first of these outcomes the only one
 * reported.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.loaders.cache.LoadersCache;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.timer.Timer;
import ru.ralrovik.mlk.logic.entities.EntityVirtualCard;
import ru.ralrovik.mlk.logic.loaders.LoaderVirtualCardDetailed;
import ru.ralrovik.mlk.logic.loaders.LoaderVirtualCardInfo;
import ru.ralrovik.mlk.storage.data.adapters.DataVirtualCard;
import ru.ralrovik.mlk.storage.sp.adapters.SpVirtualCard;

public class InteractorVirtualCardIssue extends BaseInteractor {

    /**
     * 2000 ms between card polls. Together with the 10000 ms limit this allows about five polls.
     */
    private static final int WAIT_INTERVAL = 2000;
    private static final int WAIT_TIME = 10000;
    /**
     * The default server-error text. When the timeout fires it passes this text, which always
     * matches, so a timeout becomes a delayed issue rather than an error.
     */
    private static final String ERROR_DEFAULT = "Внутренняя ошибка сервера";

    private TasksDisposer disposer;
    private IssueCallback callback;
    private LoaderVirtualCardDetailed loader;
    /**
     * Error texts treated as "the card may still be issued". It starts with two defaults and can
     * be extended through addError.
     */
    private List<String> issueErrors;

    private volatile boolean taskCompleted = false;

    public InteractorVirtualCardIssue(TasksDisposer disposer, IssueCallback callback) {
        this.disposer = disposer;
        this.callback = callback;
        this.loader = new LoaderVirtualCardDetailed().setSilent();
        this.issueErrors = new ArrayList<>();
        issueErrors.add(ERROR_DEFAULT);
        issueErrors.add("Не удалось загрузить данные");
    }

    public InteractorVirtualCardIssue addError(String error) {
        issueErrors.add(error);
        return this;
    }

    /**
     * An empty or null issueError means the request succeeded and polling starts. Any other text
     * is checked against the known issue errors.
     */
    public void handleResult(String issueError) {
        if (!TextUtils.isEmpty(issueError)) {
            handleError(issueError);
        } else {
            handleIssue();
        }
    }

    synchronized private void handleIssue() {
        // This timeout is never cancelled. After a card is found, its handleError call is ignored
        // because taskCompleted is already set.
        Timer.setWaitTimer(WAIT_TIME, disposer, () -> handleError(ERROR_DEFAULT));
        requestCard();
    }

    synchronized private void handleError(String issueError) {
        if (!TextUtils.isEmpty(issueError)) {
            for (String error : issueErrors) {
                // The check is substring containment of the received text inside a known error, so
                // a received fragment of a listed message also matches.
                if (error.contains(issueError)) {
                    if (!taskCompleted) {
                        taskCompleted = true;
                        setIssuing();
                        resultIssue(null, true);
                    }
                    return;
                }
            }
        }
        // Unmatched errors reach callback.error only while nothing has completed yet.
        if (!taskCompleted) {
            callback.error(issueError);
        }
    }

    private void requestCard() {
        if (taskCompleted) return;
        loader.refresh(disposer, card -> {
            if (card != null && card.getDataEntity().hasVirtualCard()) {
                if (!taskCompleted) {
                    taskCompleted = true;
                    stopIssuing();
                    resultIssue(card, false);
                }
            } else {
                // Each poll that finds no card schedules the next one. The early return in
                // requestCard stops the chain after completion.
                Timer.setWaitTimer(WAIT_INTERVAL, disposer, this::requestCard);
            }
        });
    }

    synchronized private void resultIssue(EntityVirtualCard card, boolean delayed) {
        async(disposer, callback, publish -> {
            DataVirtualCard.cardInfo(true);

            LoadersCache.clear(LoaderVirtualCardInfo.class);
            // The detailed cache is cleared only in the delayed case. After a found card, the
            // loader has just refreshed that cache.
            if (delayed) {
                LoadersCache.clear(LoaderVirtualCardDetailed.class);
            }

            publish.post(() -> {
                if (delayed) {
                    callback.issuedWithDelay();
                } else {
                    callback.issued(card);
                }
            });
        });
    }

    /**
     * Marks issuing as in progress with the current time. InteractorVirtualCardInit treats issuing
     * as in progress for LOCK_TIME after this time.
     */
    protected void setIssuing() {
        SpVirtualCard.setIssuing(System.currentTimeMillis());
    }

    protected void stopIssuing() {
        SpVirtualCard.removeIssuing();
    }

    public interface IssueCallback extends InteractorBaseCallback {

        void issued(EntityVirtualCard card);
        void issuedWithDelay();
        void error(String message);

    }
}
