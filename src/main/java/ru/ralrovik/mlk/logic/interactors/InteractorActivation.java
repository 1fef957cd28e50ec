/*
 * Runs the activation flow. setContactData creates the personal data, and later calls fill it in
 * from Gosuslugi, document recognition, the address and validators. That data is then sent either
 * straight away on the UNEP path or after a signature upload, followed by activation on the
 * Gosuslugi path. Each flow (gos, unep, signature, digital sign) keeps the disposer and callback
 * given to its start method, and its later calls use them, so the start method must come first.
 * Network work runs in background tasks that post results back through publish, and a successful
 * send clears the personal data.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.graphics.Bitmap;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.timer.Timer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.gms.recognition.FaceRecognitionData;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.uikit_2_0.common.utils.images.KitUtilBitmap;
import ru.ralrovik.mlk.logic.entities.EntityActivationDocument;
import ru.ralrovik.mlk.logic.entities.EntityActivationDocumentRecognized;
import ru.ralrovik.mlk.logic.entities.EntityActivationPersonalData;
import ru.ralrovik.mlk.logic.entities.EntityActivationStatus;
import ru.ralrovik.mlk.logic.formatters.FormatterActivation;
import ru.ralrovik.mlk.logic.formatters.FormatterConcat;
import ru.ralrovik.mlk.logic.loaders.LoaderActivationGosuslugiData;
import ru.ralrovik.mlk.logic.loaders.LoaderActivationGosuslugiUrl;
import ru.ralrovik.mlk.logic.loaders.LoaderActivationRecognizeDocument;
import ru.ralrovik.mlk.logic.loaders.LoaderActivationStatus;
import ru.ralrovik.mlk.logic.validators.ValidatorDatePassportIssued;
import ru.ralrovik.mlk.storage.data.adapters.DataActivation;
import ru.ralrovik.mlk.storage.data.entities.activation.DataEntityActivationAssents;
import ru.ralrovik.mlk.storage.data.entities.activation.DataEntityActivationPersonalData;
import ru.ralrovik.mlk.storage.data.entities.activation.DataEntityActivationPersonalDetails;
import ru.ralrovik.mlk.storage.data.entities.activation.DataEntityActivationRegistrationAddress;
import ru.ralrovik.mlk.storage.sp.adapters.SpActivation;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityActivationContacts;

public class InteractorActivation extends BaseInteractor {

    /**
     * Each disposer and callback pair is set only by its start method and read by that flow's
     * later calls.
     */
    private TasksDisposer unepDisposer;
    private InteractorActivation.Callback unepCallback;

    private TasksDisposer digitsignDisposer;
    private DigitSignCallback digitsignCallback;

    private TasksDisposer signatureDisposer;
    private SigningCallback signatureCallback;

    private TasksDisposer gosDisposer;
    private GosCallback gosCallback;

    /**
     * Null until setContactData and again after a successful send; the setters and gosResult
     * dereference it, so they need setContactData first.
     */
    private EntityActivationPersonalData activationData;
    private EntityActivationDocument document;

    /**
     * Set by gosAuthLink on success.
     */
    private String urlGosuslugi;
    private FormatterActivation formatter;
    private FormatterDate formatterDate;

    private static final String SIGNATURE_FILE_NAME = "signature.png";

    /**
     * Countdown length in the Timer's units, ticking every DIGITSIGN_TIMER_INTERVAL.
     */
    public static final int DIGITSIGN_TIMER = 45000;
    private static final int DIGITSIGN_TIMER_INTERVAL = 50;

    private static final int DEFAULT_ONE_LINE_ADDRESS_ID = 0;

    private static final int CONTACTS_CACHE_TIME_SECONDS = 432000; // 5 days

    public InteractorActivation() {
        formatter = new FormatterActivation();
        formatterDate = new FormatterDate();
    }

    public EntityActivationPersonalData getActivationData() {
        return activationData;
    }

    public boolean isOneLineSearch() {
        return SpActivation.isAddressOneLine();
    }

    /**
     * Returns this so gosResult can be chained after it.
     */
    public InteractorActivation startGos(TasksDisposer disposer, GosCallback callback) {
        this.gosDisposer = disposer;
        this.gosCallback = callback;
        return this;
    }

    public String getGosUrl() {
        return urlGosuslugi;
    }

    /**
     * Errors are checked in order: an "url_error" message first, then codes esia3/esia4 reported
     * without the code, then esia1/esia2 reported with it, and anything else as a plain error.
     */
    public void gosResult(String url) {
        LoaderActivationGosuslugiData loader = new LoaderActivationGosuslugiData(url);
        loader.start(gosDisposer, result -> {
            if (result != null) {
                // The details from Gosuslugi replace any earlier personal details.
                activationData.setPersonalDetails(result);
                gosCallback.ok();
            } else if ("url_error".equals(loader.getError())) {
                gosCallback.urlError();
            } else if ("esia3".equals(loader.getErrorCode()) || "esia4".equals(loader.getErrorCode())) {
                gosCallback.gosDataError(null, loader.getError());
            } else if ("esia1".equals(loader.getErrorCode()) || "esia2".equals(loader.getErrorCode())) {
                gosCallback.gosDataError(loader.getErrorCode(), loader.getError());
            } else {
                gosCallback.error(loader.getError());
            }
        });
    }

    public String getGosUrlRedirect() {
        return "https://portal.example";
    }

    /**
     * gosAuthLink sets these two flags as opposites; both stay false until it succeeds. isFromUnep
     * also decides the consent flags in prepareActivationData.
     */
    private boolean isFromUnep, isFromGos;

    public void gosAuthLink(TasksDisposer disposer, boolean isUnep, Callback callback) {
        LoaderActivationGosuslugiUrl loader = new LoaderActivationGosuslugiUrl();
        loader.start(disposer, data -> {
            if (data != null) {
                isFromUnep = isUnep;
                isFromGos = !isUnep;
                urlGosuslugi = data;
                callback.ok();
            } else {
                callback.error(loader.getError());
            }
        });
    }

    public void startUnep(TasksDisposer disposer, InteractorActivation.Callback callback) {
        unepDisposer = disposer;
        unepCallback = callback;

        // Sends at once, with no separate process call.
        processDataUnep();
    }

    private void processDataUnep() {
        async(unepDisposer, unepCallback, publish -> {
            DataResult<DataEntityApiResponse> result = DataActivation.sendPersonalData(prepareActivationData(activationData), isFromUnep);
            if (result.isSuccess()) {
                clearData();
                publish.post(() -> unepCallback.ok());
            } else if (result.isErrorCode("sim.general.ms.failed")) {
                onSimGeneralMSFailed(publish, unepCallback, result);
            } else {
                publish.post(() -> unepCallback.error(result.getErrorMessage()));
            }
        });
    }

    public InteractorActivation startSignature(TasksDisposer disposer, SigningCallback callback) {
        signatureDisposer = disposer;
        signatureCallback = callback;

        return this;
    }

    /**
     * Needs startSignature first. A null bitmap is reported at once on the calling thread, without
     * starting a task.
     */
    public void processData(Bitmap bitmap, File dir) {

        if (bitmap == null) {
            signatureCallback.emptyImageError();
            return;
        }

        async(signatureDisposer, signatureCallback, publish -> {
            File file = new File(dir.getAbsolutePath(), SIGNATURE_FILE_NAME);

            // The bitmap is saved as signature.png in dir; a null result means the save failed and
            // leads to error(null).
            file = KitUtilBitmap.save(bitmap, file, true);

            if (file != null) {
                DataResult<DataEntityApiResponse> result = DataActivation.sendSignature(file);
                if (result.isSuccess()) {
                    // The chain is signature, then personal data in the same background task, and
                    // on the Gosuslugi path activation as well; ok comes only at the end.
                    sendPersonalData(publish);
                } else if (result.isErrorCode("sim.general.ms.failed")) {
                    onSimGeneralMSFailed(publish, signatureCallback, result);
                } else {
                    publish.post(() -> signatureCallback.error(result.getErrorMessage()));
                }
            } else {
                publish.post(() -> signatureCallback.error(null));
            }
        });
    }

    private void sendPersonalData(TaskPublish publish) {
        // Any failure here is reported through error with the server message, including the code
        // processDataUnep treats separately.
        DataResult<DataEntityApiResponse> result = DataActivation.sendPersonalData(prepareActivationData(activationData), isFromUnep);
        if (result.isSuccess()) {
            if (isFromGos) {
                activate(publish);
            } else {
                clearData();
                publish.post(() -> signatureCallback.ok());
            }
        } else {
            publish.post(() -> signatureCallback.error(result.getErrorMessage()));
        }
    }

    private void activate(TaskPublish publish) {
        DataResult<DataEntityApiResponse> result = DataActivation.activate();
        if (result.isSuccess()) {
            clearData();
            publish.post(() -> signatureCallback.ok());
        } else {
            publish.post(() -> signatureCallback.error(result.getErrorMessage()));
        }
    }

    private void clearData() {
        activationData = null;
    }

    /**
     * The status is built inside the posted block from the raw error message and delivered through
     * errorStatus, which does nothing unless the callback overrides it.
     */
    private void onSimGeneralMSFailed(TaskPublish publish, Callback callback, DataResult<DataEntityApiResponse> result) {
        publish.post(() -> {
            FormatterActivation formatter = new FormatterActivation();
            callback.errorStatus(formatter.prepareSimGeneralMSFailed(result.getRawErrorMessage()));
        });
    }

    public boolean isFromGosDocument() {
        return isFromGos;
    }

    public boolean isFromUnep() {
        return isFromUnep;
    }

    public void sendDocument(File file, TasksDisposer disposer, Callback callback) {
        async(disposer, callback, publish -> {
            DataResult<DataEntityApiResponse> result = DataActivation.sendScan(file);
            // A result marked success can still count as failed; see uploadSucceeded.
            if (uploadSucceeded(result)) {
                publish.post(callback::ok);
            } else {
                publish.post(() -> callback.error(formatter.formatErrorMessage(result.getRawErrorMessage())));
            }
        });
    }

    /**
     * Every page goes to the one scan upload the data layer has; no request of its own is named
     * for the registration page.
     */
    public void sendDocument(boolean registration, File file, TasksDisposer disposer, Callback callback) {
        sendDocument(file, disposer, callback);
    }

    /**
     * The selfie photo the face recognition took goes to the same scan upload.
     */
    public void sendSelfie(FaceRecognitionData data, TasksDisposer disposer, Callback callback) {
        sendDocument(new File(data.getPhotoPath()), disposer, callback);
    }

    /**
     * The scanned passport and its portrait are uploaded without a callback: their callers move on
     * at once.
     */
    public void sendPassport(File file, TasksDisposer disposer) {
        upload(file, disposer);
    }

    public void sendPassportFace(File file, TasksDisposer disposer) {
        upload(file, disposer);
    }

    private void upload(File file, TasksDisposer disposer) {
        // No callback is given and the sendScan result is not inspected.
        async(disposer, null, publish -> DataActivation.sendScan(file));
    }

    public void recognizeDocument(File file, TasksDisposer disposer, Callback callback) {
        recognizeDocument(file, true, disposer, callback);
    }

    /**
     * The fields read from the photo fill the personal data. With upload, the photo is then sent
     * as a scan too (a caller that already sent it passes false); ok follows that upload.
     */
    public void recognizeDocument(File file, boolean upload, TasksDisposer disposer, Callback callback) {
        LoaderActivationRecognizeDocument loader = new LoaderActivationRecognizeDocument(file);
        loader.start(disposer, result -> {
            if (result == null) {
                // Recognition errors pass through the activation formatter before reaching the
                // caller.
                callback.error(formatter.formatErrorMessage(loader.getError()));
            } else {
                setRecognitionResult(result);
                if (upload) {
                    sendDocument(file, disposer, callback);
                } else {
                    callback.ok();
                }
            }
        });
    }

    /**
     * Needs setContactData first, as the other setters do.
     */
    public void setRecognitionResult(EntityActivationDocumentRecognized recognized) {
        // The recognized details replace earlier details; gender is only overwritten when
        // recognition found one.
        activationData.setPersonalDetails(recognized.getDetails());
        if (recognized.hasGender()) {
            activationData.setGender(recognized.getGender());
        }
    }

    public EntityActivationDocument getDocument() {
        return document;
    }

    public void setDocument(EntityActivationDocument document) {
        this.document = document;
    }

    public boolean isPassportSelected() {
        return document != null && document.isPassport();
    }

    public boolean isForeignDocumentSelected() {
        return document != null && document.isForeign();
    }

    /**
     * The selfie is matched with the portrait cut from the passport's scan, and only the passport
     * is scanned.
     */
    public boolean isFaceRecognitionAvailable() {
        return isPassportSelected();
    }

    /**
     * The contact number and email given on the profile step; empty once the data was sent.
     */
    public String getConfirmContactInfo() {
        if (activationData == null) {
            return "";
        }
        // Joins the contact number and then the email with ", ".
        return new FormatterConcat().setDelimiter(", ").format(activationData.getContactNumber(), activationData.getEmail());
    }

    /**
     * Success alone is not enough: a success result carrying sim.recognition or file1 to file3 as
     * its error code counts as a failed upload.
     */
    private <T extends DataEntityApiResponse> boolean uploadSucceeded(DataResult<T> result) {
        return result.isSuccess() &&
                !"sim.recognition".equals(result.getErrorCode()) &&
                !"file1".equals(result.getErrorCode()) &&
                !"file2".equals(result.getErrorCode()) &&
                !"file3".equals(result.getErrorCode());
    }

    public void getContacts(TasksDisposer disposer, ContactsCallback callback) {
        async(disposer, callback, publish -> {
            SpEntityActivationContacts contacts = SpActivation.getActivationContacts();
            // Cached contacts count only if saved within the last 432000 seconds; otherwise
            // nothing is posted and the callback is never called.
            if (contacts != null && !KitUtilDate.isExpired(contacts.getLastSavedMillis(), CONTACTS_CACHE_TIME_SECONDS)) {
                publish.post(() -> callback.result(contacts));
            }
        });

    }

    /**
     * Starts new personal data, dropping anything collected before, with empty consents, and
     * stores the contacts with the current time for getContacts.
     */
    public void setContactData(String email, String number) {
        activationData = new EntityActivationPersonalData();
        activationData.setContactNumber(number);
        activationData.setEmail(email);

        DataEntityActivationAssents assents = new DataEntityActivationAssents();
        activationData.setAssents(assents);

        SpEntityActivationContacts contacts = new SpEntityActivationContacts();
        contacts.setEmail(email);
        contacts.setPhone(number);
        contacts.setLastSavedMillis(System.currentTimeMillis());
        SpActivation.saveActivationContacts(contacts);
    }

    public void setAddressId(Integer addressId) {
        DataEntityActivationRegistrationAddress address = new DataEntityActivationRegistrationAddress();
        address.setAddressId(addressId);
        // Every address chosen by id gets the same fixed country id.
        address.setCountryId(42201);
        activationData.setRegistrationAddress(address);
    }

    public ValidatorDatePassportIssued getPassportIssuedValidator(String errorMessage) {
        ValidatorDatePassportIssued validator = new ValidatorDatePassportIssued()
                .setFormat("dd.MM.yyyy")
                .setErrorDocumentExpired(errorMessage);
        // The birth date bound is applied only when a formatted birth date exists; activationData
        // must not be null here.
        if (activationData.hasPersonalDetails() && activationData.getPersonalDetails().hasBirthDateFormatted()) {
            validator.setBirthDate(activationData.getPersonalDetails().getDetails().getBirthDate());
        }
        return validator;
    }

    public Date getPassportIssuedDateDefault() {
        Calendar calendar = Calendar.getInstance();
        // The default issue date is 14 years before now.
        calendar.add(Calendar.YEAR, -14);
        return calendar.getTime();
    }

    public Date getPassportIssuedDateMin() {
        Calendar calendar = Calendar.getInstance();
        // Fields are set one by one on the current time, so the minimum is 1 January 1900 at the
        // current time of day.
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, 1900);
        return calendar.getTime();
    }

    public void setAddressOneLine(String addressString) {
        DataEntityActivationRegistrationAddress address = new DataEntityActivationRegistrationAddress();
        address.setAddressTextValue(addressString);
        // A free-text address always carries id 0.
        address.setAddressId(DEFAULT_ONE_LINE_ADDRESS_ID);
        activationData.setRegistrationAddress(address);
    }

    public DataEntityActivationPersonalData prepareActivationData(EntityActivationPersonalData source) {

        DataEntityActivationPersonalData destination = new DataEntityActivationPersonalData();

//      Gender
        destination.setGender(source.getGender().getCode());

//      Contacts
        destination.setEmail(source.getEmail());

        if (source.hasContactNumber()) {
            destination.setContactNumber(source.getContactNumber());
        }

//      Assents
        destination.setAssents(source.getAssents());
        // On the UNEP path both operator consent flags are forced on, whatever the user chose.
        if (isFromUnep) {
            destination.getAssents().setBiometricInfoForOperatorAllowed(true);
            destination.getAssents().setPersonalInfoForOperatorAllowed(true);
        }

//      Registration address
        destination.setRegistrationAddress(source.getRegistrationAddress());

//      Personal details
        DataEntityActivationPersonalDetails details = source.getPersonalDetails().getDetails();
        // The birth and issue dates on the details object are replaced by the conversions of their
        // formatted values before it is attached.
        details.setBirthDate(formatterDate.convertToDdMmYyyy(source.getPersonalDetails().getBirthDateFormatted()));
        details.setIssuedDate(formatterDate.convertToDdMmYyyy(source.getPersonalDetails().getIssuedDateFormatted()));

        destination.setPersonalDetails(details);

        return destination;
    }

    public void startDigitSign(TasksDisposer disposer, DigitSignCallback callback) {
        this.digitsignDisposer = disposer;
        this.digitsignCallback = callback;

        checkDigitSignState();
    }

    /**
     * A null entity or "ERROR" status ends in error; "contract-sending" starts the countdown;
     * "contract-ready-for-sign" passes the signing URL; "AUTH_EXPIRED" is reported as such; any
     * other status goes to the callback unchanged.
     */
    public void checkDigitSignState() {
        new LoaderActivationStatus().start(digitsignDisposer, entity -> {
            if (entity == null || "ERROR".equals(entity.getStatus())) {
                digitsignCallback.error();
                return;
            }

            String state = entity.getStatus();
            if ("contract-sending".equals(state)) {
                digitsignCallback.stateSending();
                startDigitSignTimer();
            } else if ("contract-ready-for-sign".equals(state)) {
                digitsignCallback.stateReady(entity.getUrlForSigning());
            } else if ("AUTH_EXPIRED".equals(state)) {
                digitsignCallback.authExpired();
            } else {
                digitsignCallback.stateActivationStatus(entity);
            }
        });
    }

    private void startDigitSignTimer() {
        Timer.setCountdownTimer(DIGITSIGN_TIMER, DIGITSIGN_TIMER_INTERVAL, digitsignDisposer, (value) -> {
            // Progress is the elapsed amount: value 44950 gives 50. When the count reaches 0,
            // checkAvailable is called instead.
            if (value > 0) {
                digitsignCallback.progressChange((int) (DIGITSIGN_TIMER - value));
            } else {
                digitsignCallback.checkAvailable();
            }
        });
    }

    public interface Callback extends InteractorBaseCallback {
        void ok();
        void error(String error);

        /**
         * The default does nothing, so only callbacks that override it see the
         * sim.general.ms.failed status.
         */
        default void errorStatus(EntityActivationStatus entityActivationStatus) {}
    }

    public interface SigningCallback extends Callback {
        void emptyImageError();
    }

    public interface GosCallback extends Callback {
        void gosDataError(String errorCode, String error);
        void urlError();
    }

    public interface ContactsCallback extends InteractorBaseCallback {
        void result(SpEntityActivationContacts contacts);
    }

    public interface DigitSignCallback extends InteractorBaseCallback {
        void stateSending();
        void stateReady(String url);
        void authExpired();
        void checkAvailable();
        void stateActivationStatus(EntityActivationStatus entity);
        void error();
        void progressChange(int time);
    }
}
