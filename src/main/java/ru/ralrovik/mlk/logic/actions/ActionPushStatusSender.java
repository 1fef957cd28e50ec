/*
 * run saves the pending status and reads all stored ones on an io thread. send then builds the
 * batch on the main thread and passes it to DataNotifications. A successful answer leads to a
 * delete on an io thread, and finish reports the outcome to both the optional listener and the
 * task result. The repository is the only state carried between runs: what one run leaves stored
 * is sent by the next.
 */
package ru.ralrovik.mlk.logic.actions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;
import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.repository.strategies.local.LocalFetchRequest;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.data.adapters.DataNotifications;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPushStatus;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPushStatusesList;
import ru.ralrovik.mlk.storage.repository.db.entities.pushBatch.IPushStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.pushBatch.PushStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.pushBatch.PushStatusDeleteRequest;
import ru.ralrovik.mlk.storage.repository.pushBatch.PushStatusRepository;
import ru.ralrovik.mlk.storage.repository.pushBatch.PushStatusSaveRequest;

/**
 * Reports push statuses (delivered, opened) to the server in one batch. A status given through
 * setStatusDelivered/setStatusOpened is stored first, so it is not lost when the send fails; then
 * every stored status is sent. On success the sent ones are deleted, except those the server
 * returns as rejected, which stay for the next try. The result and the listener get true when
 * nothing is left unsent by a failure, false when the send failed.
 */
public class ActionPushStatusSender extends Action<Boolean> {

    /**
     * Values written into the trackingEvent of the stored status.
     */
    private static final String STATUS_DELIVERED = "DELIVERED";
    private static final String STATUS_OPENED = "OPENED";

    private final PushStatusRepository repository;

    private PushStatusPersistenceEntity status;
    private ITaskResult<Boolean> listener;

    @Inject
    public ActionPushStatusSender(PushStatusRepository repository) {
        this.repository = repository;
    }

    public ActionPushStatusSender setListener(ITaskResult<Boolean> listener) {
        this.listener = listener;
        return this;
    }

    public ActionPushStatusSender setStatusDelivered(String pushId, String pushSecret) {
        return setStatus(pushId, pushSecret, STATUS_DELIVERED);
    }

    public ActionPushStatusSender setStatusOpened(String pushId, String pushSecret) {
        return setStatus(pushId, pushSecret, STATUS_OPENED);
    }

    private ActionPushStatusSender setStatus(String pushId, String pushSecret, String event) {
        status = new PushStatusPersistenceEntity();
        status.notificationId = pushId;
        status.trackSignature = pushSecret;
        status.trackingEvent = event;
        return this;
    }

    @Override
    protected void run(ITaskResult<Boolean> result) {
        // The status is moved into a local and the field cleared before the background work, so
        // each status that is set is saved by exactly one run. A later run with no new setStatus
        // call only resends what is stored.
        PushStatusPersistenceEntity status = this.status;
        this.status = null;
        // The database refuses the main thread, where the workers start this
        addDisposable(Single.fromCallable(() -> {
                    if (status != null) {
                        repository.savePushList(new PushStatusSaveRequest(status));
                    }
                    List<IPushStatusPersistenceEntity> stored = repository.fetchPushList(new LocalFetchRequest());
                    // A null fetch is treated as an empty list, which makes send finish with true
                    // without a request.
                    return stored != null ? stored : new ArrayList<IPushStatusPersistenceEntity>();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stored -> send(stored, result), this::defaultObservableErrorHandler));
    }

    private void send(List<IPushStatusPersistenceEntity> stored, ITaskResult<Boolean> result) {
        if (UtilCollections.isEmpty(stored)) {
            finish(result, true);
            return;
        }

        List<DataEntityPushStatus> statuses = new ArrayList<>();
        // ids holds the notification id of each stored item in the same order, with repeats when
        // one notification has two events stored; it becomes the delete list.
        List<String> ids = new ArrayList<>();
        for (IPushStatusPersistenceEntity item : stored) {
            statuses.add(new DataEntityPushStatus(item.getNotificationId(), item.getTrackSignature(), item.getTrackingEvent()));
            ids.add(item.getNotificationId());
        }
        DataEntityPushStatusesList data = new DataEntityPushStatusesList();
        data.setTrackingElements(statuses);

        DataNotifications.sendPushStatuses(data, response -> {
            if (response.isSuccess()) {
                if (response.value != null) {
                    // removeAll drops every entry equal to a rejected id. With stored ids a, b, c
                    // and b returned, only a and c are deleted and b is sent again next run.
                    ids.removeAll(response.value);
                }
                // finish is called only after the delete completes; if the delete throws, only the
                // default error handler runs and neither the listener nor the result is called.
                addDisposable(Completable.fromAction(() -> repository.deletePushList(new PushStatusDeleteRequest(ids)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> finish(result, true), this::defaultObservableErrorHandler));
            } else {
                // Nothing is deleted, so every stored status, the newly saved one included, is
                // sent again by the next run.
                finish(result, false);
            }
        });
    }

    private void finish(ITaskResult<Boolean> result, boolean success) {
        // The listener is optional and is told before the task result.
        if (listener != null) {
            listener.result(success);
        }
        result.result(success);
    }
}
