/*
 * Connects screens to Megadisk storage: it subscribes to upload status and folder lists and
 * toggles automatic media upload, folder selection and contacts backup. Settings are saved in
 * SpMegadisk, and each toggle then picks the background schedule in ServiceMegadisk using the
 * other setting's saved value. The Callback methods have empty defaults, so subscribers override
 * only the events they need.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.text.TextUtils;

import java.util.ArrayList;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.application.services.ServiceMegadisk;
import ru.ralrovik.mlk.logic.selectors.SelectorMegadisk;
import ru.ralrovik.mlk.storage.megadisk.adapters.Megadisk;
import ru.ralrovik.mlk.storage.megadisk.entities.responses.MegadiskEntityFolders;
import ru.ralrovik.mlk.storage.megadisk.entities.responses.MegadiskEntityUploadStatus;
import ru.ralrovik.mlk.storage.sp.adapters.SpMegadisk;

public class InteractorMegadisk extends BaseInteractor {

    private TasksDisposer disposer;
    private Callback callback;

    public InteractorMegadisk(TasksDisposer disposer, Callback callback) {
        this.callback = callback;
        this.disposer = disposer;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * A result without a value reports error; dataReady follows either way.
     */
    public void uploadStatus() {
        Megadisk.subscribeUploadStatus(disposer, result -> {
            if (result.hasValue()) {
                callback.uploadStatus(result.getValue());
            } else {
                callback.error();
            }
            callback.dataReady();
        });
    }

    /**
     * Saves the flag, then schedules by media when upload is enabled; otherwise it schedules by
     * contacts if a backup frequency is saved, and stops scheduling if none is.
     */
    public void enableAutoUpload(boolean enabled) {
        Megadisk.enableUpload(enabled);
        SpMegadisk.setUploadEnabled(enabled);

        if (enabled) {
            ServiceMegadisk.scheduleByMedia();
        } else if (!TextUtils.isEmpty(SpMegadisk.getBackupsFrequency())) {
            ServiceMegadisk.scheduleByContacts();
        } else {
            ServiceMegadisk.stopSchedule();
        }
    }

    public void syncMedia() {
        Megadisk.syncMedia();
    }

    /**
     * Results without a value are dropped with no error callback.
     */
    public void folders() {
        Megadisk.subscribeFolders(disposer, result -> {
            if (result.hasValue()) {
                callback.folders(result.getValue());
            }
        });
    }

    /**
     * Wraps the single folder id in the list that enableFolders takes.
     */
    public void enableFolder(String folderId, boolean enabled) {
        ArrayList<String> folders = new ArrayList<>();
        folders.add(folderId);
        Megadisk.enableFolders(enabled, folders);
    }

    /**
     * Sends the selector's id for the frequency but saves the raw frequency. A non-empty frequency
     * starts a backup at once and schedules by contacts; an empty one falls back to media
     * scheduling if upload is enabled, and stops scheduling otherwise.
     */
    public void enableContactsBackup(String frequency) {
        Megadisk.enableContactsBackup(SelectorMegadisk.getFrequencyId(frequency));
        SpMegadisk.setBackupsFrequency(frequency);

        if (!TextUtils.isEmpty(frequency)) {
            Megadisk.contactsBackup(true);
            ServiceMegadisk.scheduleByContacts();
        } else if (SpMegadisk.getUploadEnabled()) {
            ServiceMegadisk.scheduleByMedia();
        } else {
            ServiceMegadisk.stopSchedule();
        }
    }

    public interface Callback extends InteractorBaseCallback {

        default void dataReady() {
        }

        default void error() {
        }

        default void uploadStatus(MegadiskEntityUploadStatus status) {
        }

        default void folders(MegadiskEntityFolders folders) {
        }
    }
}
