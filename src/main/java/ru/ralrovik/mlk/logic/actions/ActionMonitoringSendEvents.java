package ru.ralrovik.mlk.logic.actions;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.storage.monitoring.config.MonitoringConfigRepository;
import ru.ralrovik.mlk.storage.monitoring.db.entities.config.IConfigPersistenceEntity;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventsRepository;

/**
 * Sends the stored monitoring events in batches of the configured size, when the monitoring
 * config has it enabled, and hands the config on (null when it could not be had). The time
 * difference to the server goes with the first batch.
 * withTimer: while the app is in front, the send repeats every active send period and takes only
 * the events due so far; without the timer (the background worker) every stored event goes.
 */
public class ActionMonitoringSendEvents extends Action<IConfigPersistenceEntity> {

    private final MonitoringConfigRepository repoConfig;
    private final MonitoringEventsRepository repoEvents;

    private boolean withTimer;

    public ActionMonitoringSendEvents(MonitoringConfigRepository repoConfig, MonitoringEventsRepository repoEvents) {
        this.repoConfig = repoConfig;
        this.repoEvents = repoEvents;
    }

    public ActionMonitoringSendEvents withTimer() {
        withTimer = true;
        return this;
    }

    public void stopTimer() {
        withTimer = false;
        cancel();
    }

    @Override
    protected void run(ITaskResult<IConfigPersistenceEntity> result) {
        boolean sendAll = !withTimer;
        addDisposable(Single.fromCallable(repoConfig::loadConfig)
                .subscribeOn(Schedulers.io())
                .flatMap(config -> send(config, sendAll).toSingleDefault(config))
                .subscribe(config -> {
                    result.result(config);
                    scheduleNext(config);
                }, this::defaultObservableErrorHandler));
    }

    private Completable send(IConfigPersistenceEntity config, boolean sendAll) {
        if (!config.isEnabled() || !repoEvents.hasEvents()) {
            return Completable.complete();
        }
        Long timeDiff = config.getCurrentTime() != null ? System.currentTimeMillis() - config.getCurrentTime() : null;
        return repoEvents.flush(config.getBatchSize(), timeDiff, sendAll);
    }

    private void scheduleNext(IConfigPersistenceEntity config) {
        if (!withTimer || cancelled() || !config.isEnabled() || config.getActiveSendPeriod() <= 0) {
            return;
        }
        addDisposable(Completable.timer(config.getActiveSendPeriod(), TimeUnit.SECONDS)
                .subscribe(() -> {
                    if (withTimer && !cancelled()) {
                        execute();
                    }
                }, this::defaultObservableErrorHandler));
    }
}
