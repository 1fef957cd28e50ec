/*
 * Response entity that reads flags from an UploadStatus, which must be non-null because every
 * method dereferences it.
 */
package ru.ralrovik.mlk.storage.megadisk.entities.responses;

import com.evsatro.cloudikephotos.core.upload.UploadStatus;

public class MegadiskEntityUploadStatus extends MegadiskEntityResponse {

    private UploadStatus status;

    public MegadiskEntityUploadStatus(UploadStatus status) {
        this.status = status;
    }

    public boolean isUploading() {
        // Both conditions must hold, so a status of UPLOADING with 0 photos left gives false.
        return status.getStatus() == UploadStatus.Status.UPLOADING && status.getPhotosLeft() > 0;
    }

    public boolean isUploadEnabled() {
        // True unless AUTO_UPLOAD_DISABLED is among the reasons, so an empty reason set means
        // enabled.
        return !status.getReasons().contains(UploadStatus.Reason.AUTO_UPLOAD_DISABLED);
    }

    public boolean hasAnotherApp() {
        return status.getReasons().contains(UploadStatus.Reason.ANOTHER_APP_INSTALLED);
    }
}
