/*
 * Drives passport identification in two independent flows that share one instance. The Gosuslugi
 * flow is opened by startGosuslugi. It loads user data from a result URL and keeps it for the
 * getPreset getters that prefill the form, then maps the outcome to a GosuslugiCallback method.
 * The form flow is opened by startForm. It collects fields into a fresh
 * DataEntityIdentificationEnsure through chained setters and uploads a compressed document image,
 * whose returned id is stored in the same entity. processData sends the entity only once that id
 * is present. Each flow must be started before its other methods are used.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.Date;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.formatters.FormatterConcat;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit_2_0.common.utils.images.KitUtilBitmap;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.logic.entities.EntityGosuslugiUserInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderIdentificationGosuslugiData;
import ru.ralrovik.mlk.storage.data.adapters.DataIdentification;
import ru.ralrovik.mlk.storage.data.entities.DataEntityIdentificationEnsure;
import ru.ralrovik.mlk.storage.data.entities.DataEntityIdentificationUploadResult;

public class InteractorIdentification extends BaseInteractor {

    private static final String TAG = "InteractorIdentification";

    /**
     * compressImage scales the document photo to this width in pixels before it is uploaded.
     */
    private static final int COMPRESSED_IMAGE_MAX_WIDTH = 600;

    private Callback formCallback;
    private TasksDisposer formDisposer;

    private GosuslugiCallback gosuslugiCallback;
    private TasksDisposer gosuslugiDisposer;
    /**
     * Set by any non-null gosuslugiResult load, whatever its processing status. The preset getters
     * therefore return its values even after errorDiffData or errorNotTrusted.
     */
    private EntityGosuslugiUserInfo gosuslugiData;
    /**
     * Created anew by startForm, so each form start discards earlier fields and the image id. The
     * setters, processData and sendImage need startForm to have run.
     */
    private DataEntityIdentificationEnsure data;

    private FormatterConcat formatterConcat;

    public Date getPresetBirthDate() {
        return gosuslugiData != null ? gosuslugiData.getBirthDate() : null;
    }

    public boolean hasPresetBirthDate() {
        return getPresetBirthDate() != null;
    }

    public Date getPresetIssueDate() {
        // The issue date is returned only when the data reports one, unlike the birth date, which
        // is taken as is.
        return gosuslugiData != null && gosuslugiData.hasIssueDate() ? gosuslugiData.getIssueDate() : null;
    }

    public boolean hasPresetIssueDate() {
        return getPresetIssueDate() != null;
    }

    public String getPresetFirstName() {
        return gosuslugiData != null ? gosuslugiData.getDataEntity().getFirstName() : null;
    }

    public String getPresetLastName() {
        return gosuslugiData != null ? gosuslugiData.getDataEntity().getLastName() : null;
    }

    public String getPresetMiddleName() {
        return gosuslugiData != null ? gosuslugiData.getDataEntity().getMiddleName() : null;
    }

    /**
     * Guards the passport getters below: each returns null when there is no user data or no
     * passport.
     */
    private boolean hasPassport() {
        return gosuslugiData != null && gosuslugiData.getDataEntity().hasPassport();
    }

    public String getPresetSeries() {
        return hasPassport() ? gosuslugiData.getDataEntity().getPassport().getSeries() : null;
    }

    public String getPresetNumber() {
        return hasPassport() ? gosuslugiData.getDataEntity().getPassport().getNumber() : null;
    }

    public String getPresetIssueId() {
        return hasPassport() ? gosuslugiData.getDataEntity().getPassport().getIssueId() : null;
    }

    public String getPresetIssueBy() {
        return hasPassport() ? gosuslugiData.getDataEntity().getPassport().getIssueBy() : null;
    }

    public void gosuslugiResult(final String url) {
        LoaderIdentificationGosuslugiData loaderIdentificationGosuslugiData = new LoaderIdentificationGosuslugiData(url);
        loaderIdentificationGosuslugiData.start(gosuslugiDisposer, result -> {
            if (result != null) {
                gosuslugiData = result;
                // A result without a processing status is reported as a generic error with no
                // message, and unknown status strings also go to error(null).
                if (gosuslugiData.getDataEntity().hasDataProcessingStatus()) {
                    String status = result.getDataEntity().getDataProcessingStatus();
                    switch (status) {
                        case "SUCCESSFULLY":
                            gosuslugiCallback.success();
                            break;
                        case "DATA_NOT_MATCHED":
                            gosuslugiCallback.errorDiffData();
                            break;
                        case "NON_TRUSTED_ACCOUNT":
                            gosuslugiCallback.errorNotTrusted();
                            break;
                        default:
                            gosuslugiCallback.error(null);
                    }
                } else {
                    gosuslugiCallback.error(null);
                }
            } else if ("url_error".equals(loaderIdentificationGosuslugiData.getError())) {
                gosuslugiCallback.errorUrl();
            } else if ("esia1".equals(loaderIdentificationGosuslugiData.getErrorCode())
                    || "esia2".equals(loaderIdentificationGosuslugiData.getErrorCode())) {
                gosuslugiCallback.gosDataError(loaderIdentificationGosuslugiData.getErrorCode(), loaderIdentificationGosuslugiData.getError());
            } else if ("esia3".equals(loaderIdentificationGosuslugiData.getErrorCode())
                    || "esia4".equals(loaderIdentificationGosuslugiData.getErrorCode())) {
                gosuslugiCallback.invalidAccount(loaderIdentificationGosuslugiData.getError());
            } else {
                gosuslugiCallback.error(loaderIdentificationGosuslugiData.getError());
            }
        });
    }

    /**
     * Lazily builds one space-delimited formatter that setName reuses.
     */
    private FormatterConcat formatterConcat() {
        if (formatterConcat == null) {
            formatterConcat = new FormatterConcat().setDelimiter(" ");
        }
        return formatterConcat;
    }

    public InteractorIdentification setName(String lastName, String firstName, String middleName) {
        // Joins last, first and middle name with spaces, in that order, into a single full name.
        data.setFullName(formatterConcat().format(lastName, firstName, middleName));
        return this;
    }

    public InteractorIdentification setBirthDate(EntityDate birthDate) {
        data.setBirthDate(birthDate);
        return this;
    }

    public InteractorIdentification setDocumentImageId(String documentImageId) {
        data.setScannedDocumentId(documentImageId);
        return this;
    }

    public InteractorIdentification setPassportSeries(String series) {
        data.setSeries(series);
        return this;
    }

    public InteractorIdentification setPassportNumber(String number) {
        data.setNumber(number);
        return this;
    }

    public InteractorIdentification setPassportIssuedBy(String issuedBy) {
        data.setIssuedBy(issuedBy);
        return this;
    }

    public InteractorIdentification setPassportIssuedCode(String issuedCode) {
        data.setIssueId(issuedCode);
        return this;
    }

    public InteractorIdentification setPassportIssuedDate(EntityDate issuedDate) {
        data.setIssueDate(issuedDate);
        return this;
    }

    /**
     * With send false, the form is only checked for an uploaded image id, and ok() is reported
     * without calling DataIdentification.
     */
    public void processData(boolean send) {
        if (data.hasScannedDocumentId()) {
            if (send) {
                DataIdentification.sendData(data, formDisposer, result -> {
                    if (result.isSuccess()) {
                        formCallback.ok();
                    } else {
                        formCallback.error(result.getErrorMessage());
                    }
                });
            } else {
                formCallback.ok();
            }
        } else {
            formCallback.emptyImageError();
        }
    }

    public InteractorIdentification startForm(TasksDisposer disposer, Callback callback) {
        formDisposer = disposer;
        formCallback = callback;
        data = new DataEntityIdentificationEnsure();
        return this;
    }

    public InteractorIdentification startGosuslugi(TasksDisposer disposer, GosuslugiCallback callback) {
        gosuslugiDisposer = disposer;
        gosuslugiCallback = callback;
        return this;
    }

    /**
     * Decodes the file, normalizes its orientation using the file path and scales it to
     * COMPRESSED_IMAGE_MAX_WIDTH. It then writes the result to a new temp JPEG. If creating or
     * saving that file throws, it logs the error and returns null.
     */
    private File compressImage(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        bitmap = KitUtilBitmap.normalizeOrientation(bitmap, file.getPath());
        bitmap = KitUtilBitmap.scaleBitmapToWidth(bitmap, COMPRESSED_IMAGE_MAX_WIDTH);

        try {
            File compressedFile = File.createTempFile("compressedDocImage", ".jpg");
            return KitUtilBitmap.save(bitmap, compressedFile, false);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }

        return null;
    }

    public void sendImage(File imageFile) {
        async(formDisposer, formCallback,
                publisher -> {
                    // The compressed copy is uploaded, while the original imageFile is what
                    // imageResult reports back.
                    File compressedFile = compressImage(imageFile);
                    DataResult<DataEntityIdentificationUploadResult> result = DataIdentification.sendImage(compressedFile);
                    if (result.hasValue() && result.value.hasScannedDocumentId()) {
                        setDocumentImageId(result.value.getScannedDocumentId());
                        publisher.post(() -> formCallback.imageResult(true, null, imageFile));
                    } else {
                        // A failed upload clears any earlier image id, so processData reports
                        // emptyImageError until a later upload succeeds.
                        setDocumentImageId(null);
                        publisher.post(() -> formCallback.imageResult(false, formatErrorMessage(result.getRawErrorMessage()), imageFile));
                    }
                    // The temp copy is removed after the result has been posted, whether or not
                    // the upload succeeded.
                    if (compressedFile != null) {
                        removeFile(compressedFile);
                    }
                });
    }

    private String formatErrorMessage(String errorMessage) {
        return new FormatterConcat().addStartDelimiter().setDelimiter("• ").format(errorMessage);
    }

    /**
     * Tries immediate deletion. If that returns false or throws a SecurityException, the file is
     * scheduled for deletion at JVM exit instead.
     */
    private void removeFile(File compressedFile) {
        boolean deleted = false;
        try {
            deleted = compressedFile.delete();
        } catch (SecurityException e) {
        }
        if (!deleted) {
            compressedFile.deleteOnExit();
        }
    }

    public interface Callback extends InteractorBaseCallback {

        void ok();

        void error(String message);

        void emptyImageError();

        void imageResult(boolean success, String error, File imageFile);
    }

    public interface GosuslugiCallback extends InteractorBaseCallback {

        void success();

        void error(String message);

        void errorDiffData();

        void errorNotTrusted();

        void errorUrl();

        void gosDataError(String errorCode, String error);

        void invalidAccount(String error);
    }
}
