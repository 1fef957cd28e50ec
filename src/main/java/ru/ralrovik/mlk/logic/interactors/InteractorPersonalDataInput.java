/*
 * Collects personal data across three input steps (general, registration, identity document),
 * builds one update request from them, and maps the server's conflict answer back onto those
 * steps. Screens push values through the setters, read them back with the matching dataStart call,
 * which also passes that step's pending conflicts, and call the errorsHandled method to drop those
 * conflicts. dataUpdate converts the three containers with prepareData and sends them through
 * LoaderPersonalDataUpdate. It then reports success, an account-close conflict, or conflicts
 * grouped by field path together with the step to reopen. Date bounds for pickers are computed
 * once and cached, and agreementStart loads the agreement links separately.
 */
package ru.ralrovik.mlk.logic.interactors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import ru.quararo.components.logic.entities.EntityDate;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.EntityPersonalDataInputDocumentContainer;
import ru.quararo.personalData.logic.entities.EntityPersonalDataInputGeneralContainer;
import ru.ralrovik.mlk.logic.entities.EntityPersonalDataInputRegistrationContainer;
import ru.quararo.personalData.logic.entities.EntityPersonalDataUpdateConflict;
import ru.quararo.personalData.logic.entities.EntityPersonalDataEndUserDocumentType;
import ru.ralrovik.mlk.logic.entities.EntityProfileEndUserSearchAddressVariant;
import ru.ralrovik.mlk.logic.entities.EntityProfileLink;
import ru.ralrovik.mlk.logic.loaders.LoaderPersonalDataUpdate;
import ru.ralrovik.mlk.logic.loaders.LoaderProfileLinks;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataUpdate;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataUpdateIdentificationDocument;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataUpdateNationalityInfo;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataUpdateRegistrationAddress;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDetailsIdentificationDocumentType;

public class InteractorPersonalDataInput extends BaseInteractor {

    /**
     * Both loaders are created on first use and reused by later calls, so their error state
     * belongs to the latest request.
     */
    private LoaderProfileLinks loaderAgreement;
    private LoaderPersonalDataUpdate loaderDataUpdate;
    private EntityPersonalDataInputGeneralContainer personalDataGeneral = new EntityPersonalDataInputGeneralContainer();
    private EntityPersonalDataInputRegistrationContainer personalDataRegistration = new EntityPersonalDataInputRegistrationContainer();
    private EntityPersonalDataInputDocumentContainer personalDataDocument = new EntityPersonalDataInputDocumentContainer();

    /**
     * Conflict paths are matched whole against these three lists; a path found in none of them
     * goes to errorsUnknown.
     */
    private static final List<String> CONFLICTS_GENERAL = Arrays.asList(
            "surname",
            "name",
            "patronymic",
            "email",
            "birthDate"
    );

    private static final List<String> CONFLICTS_REGISTRATION = Arrays.asList(
            "birthPlace",
            "nationalityInfo",
            "registrationAddress"
    );

    /**
     * Matching is by the full dotted string, not by prefix, so a path such as
     * identificationDocument.type.id would land in errorsUnknown.
     */
    private static final List<String> CONFLICTS_DOCUMENT = Arrays.asList(
            "identificationDocument.type.name",
            "identificationDocument.series",
            "identificationDocument.number",
            "identificationDocument.providedByOrganization",
            "identificationDocument.divisionCode",
            "identificationDocument.dateOfIssue",
            "identificationDocument.validFor"
    );

    /**
     * A conflict with this code skips grouping and goes to personalAccountCloseConflict with the
     * server message.
     */
    private static final String DATA_UPDATE_ACCOUNT_CLOSE_CONFLICT = "personalAccountClose";
    /**
     * Each bound is computed on the first getter call and then kept for the life of this instance.
     */
    private Date birthdayDateMin, birthdayDateMax, documentDateMin, documentDateMax;
    /**
     * Per-step conflict lists, set by dataUpdate and cleared by the matching errorsHandled call;
     * they stay null until a conflict response arrives.
     */
    private List<EntityPersonalDataUpdateConflict> errorsGeneral;
    private List<EntityPersonalDataUpdateConflict> errorsRegistration;
    private List<EntityPersonalDataUpdateConflict> errorsDocument;
    /**
     * Conflicts whose path is in no list; they are offered on the general step and are replaced
     * only by the next grouped conflict response.
     */
    private List<EntityPersonalDataUpdateConflict> errorsUnknown;

    public void agreementStart(TasksDisposer disposer, AgreementCallback callback) {
        if (loaderAgreement == null) {
            loaderAgreement = new LoaderProfileLinks().personalDataInput();
        }

        loaderAgreement.start(disposer, result -> {
            // A null result means failure, and the message comes from the loader's getError.
            if (result != null) {
                callback.result(result);
            } else {
                callback.error(loaderAgreement.getError());
            }
        });
    }

    public void dataGeneralStart(DataCallback<EntityPersonalDataInputGeneralContainer> dataCallback) {
        // Data and step errors are passed only when the container already holds data; errors on an
        // empty container are not delivered here.
        if (personalDataGeneral.hasData()) {
            dataCallback.data(personalDataGeneral, errorsGeneral);
        }

        // Unknown conflicts are offered on every call, whether or not general data exists.
        if (!UtilCollections.isEmpty(errorsUnknown)) {
            dataCallback.errorsUnknown(errorsUnknown);
        }
    }

    public void setDataGeneralEmail(String value) {
        personalDataGeneral.setEmail(value);
    }

    public void setDataGeneralSurname(String value) {
        personalDataGeneral.setSurname(value);
    }

    public void setDataGeneralName(String value) {
        personalDataGeneral.setName(value);
    }

    public void setDataGeneralPatronymic(String value) {
        personalDataGeneral.setPatronymic(value);
    }

    public void setDataGeneralBirthday(EntityDate value) {
        personalDataGeneral.setBirthday(value);
    }

    /**
     * After this, a later dataGeneralStart passes null errors with the data.
     */
    public void errorsGeneralHandled() {
        errorsGeneral = null;
    }

    public Date getBirthdayDateMin() {
        if (birthdayDateMin == null) {
            // The lower bound is 1 January 1900, shared with the document dates.
            birthdayDateMin = getDateMinAvailable();
        }
        return birthdayDateMin;
    }

    public Date getBirthdayDateMax() {
        if (birthdayDateMax == null) {
            // The latest allowed birthday is the current moment moved back 14 years, fixed at the
            // first call.
            birthdayDateMax = KitUtilDate.addYear(Calendar.getInstance().getTime(), -14);
        }
        return birthdayDateMax;
    }

    public void dataRegistrationStart(DataCallback<EntityPersonalDataInputRegistrationContainer> dataCallback) {
        // Same rule as the general step: errors come only together with existing data, and unknown
        // conflicts are not offered here.
        if (personalDataRegistration.hasData()) {
            dataCallback.data(personalDataRegistration, errorsRegistration);
        }
    }

    public void errorsRegistrationHandled() {
        errorsRegistration = null;
    }

    public void setDataRegistrationBirthPlace(String value) {
        personalDataRegistration.setBirthPlace(value);
    }

    public void setDataRegistrationNationality(EntityProfileEndUserSearchAddressVariant value) {
        personalDataRegistration.setNationality(value);
    }

    public EntityProfileEndUserSearchAddressVariant getDataRegistrationNationality() {
        return personalDataRegistration.getNationality();
    }

    public void setDataRegistrationAddress(EntityProfileEndUserSearchAddressVariant value) {
        personalDataRegistration.setRegistrationAddress(value);
    }

    public EntityProfileEndUserSearchAddressVariant getDataRegistrationAddress() {
        return personalDataRegistration.getRegistrationAddress();
    }

    public void dataDocumentStart(DataCallback<EntityPersonalDataInputDocumentContainer> dataCallback) {
        if (personalDataDocument.hasData()) {
            dataCallback.data(personalDataDocument, errorsDocument);
        }
    }

    public void errorsDocumentHandled() {
        errorsDocument = null;
    }

    public void setDataDocumentType(EntityPersonalDataEndUserDocumentType value) {
        // Choosing a type replaces the attributes with an empty map, so values entered for the
        // previous type do not reach the request.
        personalDataDocument.setDocument(value);
        personalDataDocument.setAttributes(new HashMap<>());
    }

    public void setDataDocumentAttribute(String name, Object value) {
        // A null value removes the key, so getAsFormattedDate later yields null for that date
        // instead of casting a missing value.
        if (value == null) {
            personalDataDocument.getAttributes().remove(name);
        } else {
            personalDataDocument.getAttributes().put(name, value);
        }
    }

    public Date getDocumentDateMin() {
        if (documentDateMin == null) {
            documentDateMin = getDateMinAvailable();
        }
        return documentDateMin;
    }

    public Date getDocumentDateMax() {
        if (documentDateMax == null) {
            // Document dates may reach the current moment plus 100 years.
            documentDateMax = KitUtilDate.addYear(Calendar.getInstance().getTime(), 100);
        }
        return documentDateMax;
    }

    public void dataUpdate(boolean skipCheck, TasksDisposer disposer, DataUpdateCallback callback) {
        if (loaderDataUpdate == null) {
            loaderDataUpdate = new LoaderPersonalDataUpdate();
        }

        // This class only switches skipCheck on and never off, on a loader that is reused across
        // calls.
        if (skipCheck) {
            loaderDataUpdate.skipCheck();
        }

        loaderDataUpdate
                .data(prepareData())
                .start(disposer, result -> {
                    // A null result means failure, an empty list means no conflicts and leads to
                    // success, and a non-empty list carries the conflicts.
                    if (result == null) {
                        callback.error(loaderDataUpdate.getError());
                    } else if (!result.isEmpty()) {
                        EntityPersonalDataUpdateConflict conflict = result.get(0);
                        // Only the first conflict is checked for the account-close code; on a
                        // match the others are ignored and the stored step lists stay unchanged.
                        if (DATA_UPDATE_ACCOUNT_CLOSE_CONFLICT.equals(conflict.getCode())) {
                            callback.personalAccountCloseConflict(conflict.getMessage());
                        } else {

                            // Each group keeps the first conflict per path and drops later
                            // duplicates, while unknown conflicts keep every duplicate. Example:
                            // two email conflicts and one with path foo give errorsGeneral one
                            // entry and errorsUnknown the foo entry.
                            HashMap<String, EntityPersonalDataUpdateConflict> groupGeneral = new HashMap<>();
                            HashMap<String, EntityPersonalDataUpdateConflict> groupRegistration = new HashMap<>();
                            HashMap<String, EntityPersonalDataUpdateConflict> groupDocument = new HashMap<>();
                            // Replaced on every grouped conflict response, so unknown conflicts
                            // from an earlier response are dropped.
                            errorsUnknown = new ArrayList<>();

                            for (EntityPersonalDataUpdateConflict item : result) {
                                String path = item.getPath();

                                if (CONFLICTS_GENERAL.contains(path)) {
                                    if (!groupGeneral.containsKey(path)) {
                                        groupGeneral.put(path, item);
                                    }
                                } else if (CONFLICTS_REGISTRATION.contains(path)) {
                                    if (!groupRegistration.containsKey(path)) {
                                        groupRegistration.put(path, item);
                                    }
                                } else if (CONFLICTS_DOCUMENT.contains(path)) {
                                    if (!groupDocument.containsKey(path)) {
                                        groupDocument.put(path, item);
                                    }
                                } else {
                                    errorsUnknown.add(item);
                                }
                            }

                            // The lists come from HashMap values, so their order need not follow
                            // the server's order.
                            errorsGeneral = new ArrayList<>(groupGeneral.values());
                            errorsRegistration = new ArrayList<>(groupRegistration.values());
                            errorsDocument = new ArrayList<>(groupDocument.values());

                            callback.conflicts(getConflictStep());
                        }
                    } else {
                        callback.success();
                    }
                });
    }

    /**
     * General and registration strings are copied as they are, nulls included; nationality and
     * address are added only when set.
     */
    private DataEntityPersonalDataUpdate prepareData() {
        DataEntityPersonalDataUpdate result = new DataEntityPersonalDataUpdate();

        if (personalDataGeneral != null) {
            result.setEmail(personalDataGeneral.getEmail());
            result.setSurname(personalDataGeneral.getSurname());
            result.setName(personalDataGeneral.getName());
            result.setPatronymic(personalDataGeneral.getPatronymic());
            if (personalDataGeneral.hasBirthday()) {
                // The birthday is sent as yyyy-MM-dd only when one was chosen.
                result.setBirthDate(KitUtilFormatDate.parseDateToString(personalDataGeneral.getBirthday().date(), "yyyy-MM-dd"));
            }
        }

        if (personalDataRegistration != null) {
            result.setBirthPlace(personalDataRegistration.getBirthPlace());
            if (personalDataRegistration.hasNationality()) {
                EntityProfileEndUserSearchAddressVariant nationality = personalDataRegistration.getNationality();
                // Nationality sends both its address id and value, while the registration address
                // below sends only its value.
                result.setNationalityInfo(new DataEntityPersonalDataUpdateNationalityInfo(nationality.getAddressId(), nationality.getValue()));
            }
            if (personalDataRegistration.hasRegistrationAddress()) {
                EntityProfileEndUserSearchAddressVariant address = personalDataRegistration.getRegistrationAddress();
                result.setRegistrationAddress(new DataEntityPersonalDataUpdateRegistrationAddress(address.getValue()));
            }
        }

        if (personalDataDocument != null) {
            // The document block is always built and reads the chosen type's id and name directly,
            // so a document type must have been set first.
            HashMap<String, Object> attributes = personalDataDocument.getAttributes();
            EntityPersonalDataEndUserDocumentType document = personalDataDocument.getDocument();

            // Attributes are read by fixed keys: text values are cast to String, dates go through
            // getAsFormattedDate, and a missing key gives null.
            result.setIdentificationDocument(new DataEntityPersonalDataUpdateIdentificationDocument(
                    new DataEntityPersonalDetailsIdentificationDocumentType(document.getTypeId(), document.getName()),
                    (String) attributes.get("series"),
                    (String) attributes.get("number"),
                    getAsFormattedDate(attributes, "dateOfIssue"),
                    (String) attributes.get("providedByOrganization"),
                    (String) attributes.get("divisionCode"),
                    getAsFormattedDate(attributes, "validFor")
            ));
        }

        return result;
    }

    private String getAsFormattedDate(HashMap<String, Object> attributes, String name) {
        // When present, the value must be an EntityDate; it is formatted as yyyy-MM-dd.
        return attributes.containsKey(name) ? KitUtilFormatDate.parseDateToString(((EntityDate) attributes.get(name)).date(), "yyyy-MM-dd") : null;
    }

    /**
     * Returns step 1 for general conflicts and also for unknown ones, since dataGeneralStart
     * offers those; 2 is for registration and 3 for document. Example: registration and document
     * conflicts only give 2. Returns null when every list is empty.
     */
    private Integer getConflictStep() {
        if (!UtilCollections.isEmpty(errorsUnknown)) {
            return 1;
        } else if (!UtilCollections.isEmpty(errorsGeneral)) {
            return 1;
        } else if (!UtilCollections.isEmpty(errorsRegistration)) {
            return 2;
        } else if (!UtilCollections.isEmpty(errorsDocument)) {
            return 3;
        } else {
            return null;
        }
    }

    private Date getDateMinAvailable() {
        // Starts from now and resets only the month, day and year, so the result is 1 January 1900
        // at the current time of day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, 1900);
        return calendar.getTime();
    }

    public interface DataCallback<T> extends InteractorBaseCallback {
        void data(T data, List<EntityPersonalDataUpdateConflict> errors);

        void error(String errors);

        /**
         * The default does nothing, so only a callback that wants unknown conflicts overrides it.
         */
        default void errorsUnknown(List<EntityPersonalDataUpdateConflict> errors) {}
    }

    public interface AgreementCallback extends InteractorBaseCallback {
        void result(List<EntityProfileLink> links);

        void error(String error);
    }

    public interface DataUpdateCallback extends InteractorBaseCallback {
        /**
         * The step comes from getConflictStep.
         */
        void conflicts(Integer step);

        void success();

        void error(String errors);

        void personalAccountCloseConflict(String message);
    }
}
