/*
 * Collects the personal data a user enters in three sections (general, registration, identity
 * document) into mutable containers, turns them into one update payload and sends it through the
 * update loader. The UI fills the containers with the setters, then calls dataUpdate. If the
 * response holds conflicts, they are sorted by path into per-section lists, and the callback is
 * told which step to reopen. Each data*Start method then hands back its container with that
 * section's conflicts, and the matching errors*Handled clears them. Date-picker bounds are worked
 * out from app config on first use and cached, and agreement links are loaded on their own.
 */
package ru.quararo.personalData.logic.interactors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.personalData.logic.entities.EntityPersonalDataEndUserDocumentType;
import ru.quararo.personalData.logic.entities.EntityPersonalDataEndUserSearchAddressVariant;
import ru.quararo.personalData.logic.entities.EntityPersonalDataInputDocumentContainer;
import ru.quararo.personalData.logic.entities.EntityPersonalDataInputGeneralContainer;
import ru.quararo.personalData.logic.entities.EntityPersonalDataInputRegistrationContainer;
import ru.quararo.personalData.logic.entities.EntityPersonalDataLink;
import ru.quararo.personalData.logic.entities.EntityPersonalDataUpdateConflict;
import ru.quararo.personalData.logic.loaders.LoaderPersonalDataLinks;
import ru.quararo.personalData.logic.loaders.LoaderPersonalDataUpdate;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataUpdate;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataUpdateIdentificationDocument;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataUpdateNationalityInfo;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataUpdateRegistrationAddress;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDetailsIdentificationDocumentType;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.zenbeno.utils.collections.UtilCollections;

public class InteractorPersonalDataInput extends BaseInteractor {

    /**
     * Conflict code that, when it is the first item of the response, replaces all other conflict
     * handling with personalAccountCloseConflict.
     */
    private static final String DATA_UPDATE_ACCOUNT_CLOSE_CONFLICT = "personalAccountClose";
    /**
     * Conflict paths are matched by exact string equality, so "identificationDocument.series"
     * routes to the document list, while a bare "identificationDocument" matches none of these
     * lists and ends up in errorsUnknown.
     */
    private static final List<String> CONFLICTS_GENERAL = Arrays.asList("surname", "name", "patronymic", "email", "birthDate");
    private static final List<String> CONFLICTS_REGISTRATION = Arrays.asList("birthPlace", "nationalityInfo", "registrationAddress");
    private static final List<String> CONFLICTS_DOCUMENT = Arrays.asList(
            "identificationDocument.type.name",
            "identificationDocument.series",
            "identificationDocument.number",
            "identificationDocument.providedByOrganization",
            "identificationDocument.divisionCode",
            "identificationDocument.dateOfIssue",
            "identificationDocument.validFor");

    private AppConfigProvider appConfig;

    private LoaderPersonalDataUpdate loaderDataUpdate;
    private final LoaderPersonalDataLinks loaderAgreement;
    /**
     * The containers are created here and nothing in this class reassigns them, so the setters and
     * data*Start methods use them without null checks.
     */
    private EntityPersonalDataInputGeneralContainer personalDataGeneral = new EntityPersonalDataInputGeneralContainer();
    private EntityPersonalDataInputRegistrationContainer personalDataRegistration = new EntityPersonalDataInputRegistrationContainer();
    private EntityPersonalDataInputDocumentContainer personalDataDocument = new EntityPersonalDataInputDocumentContainer();
    /**
     * Each bound is computed once on first request and kept for the life of the interactor, so it
     * is not refreshed if the date changes while it lives.
     */
    private Date birthdayDateMin;
    private Date birthdayDateMax;
    private Date documentDateMin;
    private Date documentDateMax;
    /**
     * These lists stay null until the first conflict response, and each conflict response replaces
     * all four of them. The errors*Handled methods null out the first three, but errorsUnknown is
     * only replaced by the next conflict response.
     */
    private List<EntityPersonalDataUpdateConflict> errorsGeneral;
    private List<EntityPersonalDataUpdateConflict> errorsRegistration;
    private List<EntityPersonalDataUpdateConflict> errorsDocument;
    private List<EntityPersonalDataUpdateConflict> errorsUnknown;

    @Inject
    public InteractorPersonalDataInput(
            AppConfigProvider appConfig,
            LoaderPersonalDataUpdate loaderDataUpdate,
            LoaderPersonalDataLinks loaderAgreement
    ) {
        this.appConfig = appConfig;
        this.loaderDataUpdate = loaderDataUpdate;
        this.loaderAgreement = loaderAgreement;
    }

    /**
     * Returns null when the attribute is missing, so the payload field is null too. A present
     * value must be an EntityDate. For example, 5 March 2020 becomes "2020-03-05".
     */
    private String getAsFormattedDate(HashMap<String, Object> attributes, String key) {
        if (attributes.containsKey(key)) {
            return KitUtilFormatDate.parseDateToString(((EntityDate) attributes.get(key)).date(), "yyyy-MM-dd");
        } else {
            return null;
        }
    }

    /**
     * Unknown and general conflicts both map to step 1, registration to 2 and document to 3. The
     * first non-empty list wins, so general plus document conflicts give 1. Returns null only when
     * all four lists are empty.
     */
    private Integer getConflictStep() {
        if (!UtilCollections.isEmpty(errorsUnknown)) return 1;
        if (!UtilCollections.isEmpty(errorsGeneral)) return 1;
        if (!UtilCollections.isEmpty(errorsRegistration)) return 2;
        if (!UtilCollections.isEmpty(errorsDocument)) return 3;

        return null;
    }

    /**
     * January 1 of the configured minimum year. The time of day is kept from the current moment,
     * because only month, date and year are set.
     */
    private Date getDateMinAvailable() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.YEAR, appConfig.getCalendarMinYears());
        return calendar.getTime();
    }

    /**
     * Each optional value is copied only when its container reports it present; absent ones stay
     * unset on the payload. The document type is dereferenced directly, so setDataDocumentType
     * must have been called first. Text attributes are cast to String, and date attributes go
     * through getAsFormattedDate.
     */
    private DataEntityPersonalDataUpdate prepareData() {
        DataEntityPersonalDataUpdate data = new DataEntityPersonalDataUpdate();

        if (personalDataGeneral != null) {
            data.setEmail(personalDataGeneral.getEmail());
            data.setSurname(personalDataGeneral.getSurname());
            data.setName(personalDataGeneral.getName());
            data.setPatronymic(personalDataGeneral.getPatronymic());
            if (personalDataGeneral.hasBirthday()) {
                data.setBirthDate(KitUtilFormatDate.parseDateToString(personalDataGeneral.getBirthday().date(), "yyyy-MM-dd"));
            }
        }

        if (personalDataRegistration != null) {
            data.setBirthPlace(personalDataRegistration.getBirthPlace());
            if (personalDataRegistration.hasNationality()) {
                EntityPersonalDataEndUserSearchAddressVariant value = personalDataRegistration.getNationality();
                // Nationality sends both the address id and its display value, while the
                // registration address below sends only the value.
                data.setNationalityInfo(new DataEntityPersonalDataUpdateNationalityInfo(value.getAddressId(), value.getValue()));
            }
            if (personalDataRegistration.hasRegistrationAddress()) {
                EntityPersonalDataEndUserSearchAddressVariant value = personalDataRegistration.getRegistrationAddress();
                data.setRegistrationAddress(new DataEntityPersonalDataUpdateRegistrationAddress(value.getValue()));
            }
        }

        if (personalDataDocument != null) {
            HashMap<String, Object> attributes = personalDataDocument.getAttributes();
            EntityPersonalDataEndUserDocumentType type = personalDataDocument.getDocument();
            data.setIdentificationDocument(new DataEntityPersonalDataUpdateIdentificationDocument(
                    new DataEntityPersonalDetailsIdentificationDocumentType(type.getTypeId(), type.getName()),
                    (String) attributes.get("series"),
                    (String) attributes.get("number"),
                    getAsFormattedDate(attributes, "dateOfIssue"),
                    (String) attributes.get("providedByOrganization"),
                    (String) attributes.get("divisionCode"),
                    getAsFormattedDate(attributes, "validFor")
            ));
        }

        return data;
    }

    /**
     * A null result means the load failed, and the message is then read from the loader's
     * getError.
     */
    public void agreementStart(TasksDisposer disposer, AgreementCallback callback) {
        loaderAgreement.personalDataInput().start(disposer, (data) -> {
            if (data != null) {
                callback.result(data);
            } else {
                callback.error(loaderAgreement.getError());
            }
        });
    }

    /**
     * The callback is called only when the container has data; otherwise nothing is invoked. The
     * errors argument may be null if no conflict response has arrived yet or errorsDocumentHandled
     * was called.
     */
    public void dataDocumentStart(DataCallback<EntityPersonalDataInputDocumentContainer> callback) {
        if (personalDataDocument.hasData()) {
            callback.data(personalDataDocument, errorsDocument);
        }
    }

    /**
     * Unknown conflicts are reported here because getConflictStep sends them to step 1, the
     * general section.
     */
    public void dataGeneralStart(DataCallback<EntityPersonalDataInputGeneralContainer> callback) {
        if (personalDataGeneral.hasData()) {
            callback.data(personalDataGeneral, errorsGeneral);
        }
        if (!UtilCollections.isEmpty(errorsUnknown)) {
            callback.errorsUnknown(errorsUnknown);
        }
    }

    public void dataRegistrationStart(DataCallback<EntityPersonalDataInputRegistrationContainer> callback) {
        if (personalDataRegistration.hasData()) {
            callback.data(personalDataRegistration, errorsRegistration);
        }
    }

    /**
     * skipCheck is applied to the loader before the payload is set and the request started. A null
     * result means error, and an empty list means success. Success leaves the old conflict lists
     * untouched.
     */
    public void dataUpdate(boolean isSkipCheck, TasksDisposer disposer, DataUpdateCallback callback) {
        if (isSkipCheck)  loaderDataUpdate.skipCheck();

        loaderDataUpdate.data(prepareData()).start(disposer, (data) -> {
            if (data != null) {
                if (!data.isEmpty()) {
                    EntityPersonalDataUpdateConflict dataFirst= data.get(0);
                    // Only the first item is checked for the account-close code. In that case its
                    // message alone is passed on, and the remaining items are ignored.
                    if (DATA_UPDATE_ACCOUNT_CLOSE_CONFLICT.equals(dataFirst.getCode())) {
                        callback.personalAccountCloseConflict(dataFirst.getMessage());
                    } else {
                        // Keyed by path, so only the first conflict per known path is kept. For
                        // example, two "email" conflicts and one "birthPlace" conflict give one
                        // general entry and one registration entry.
                        HashMap<String, EntityPersonalDataUpdateConflict> uniqueGeneral = new HashMap<>();
                        HashMap<String, EntityPersonalDataUpdateConflict> uniqueRegistration = new HashMap<>();
                        HashMap<String, EntityPersonalDataUpdateConflict> uniqueDocuments = new HashMap<>();

                        errorsUnknown = new ArrayList<>();

                        String path;
                        for (EntityPersonalDataUpdateConflict item : data) {
                            path = item.getPath();

                            if (CONFLICTS_GENERAL.contains(path)) {
                                if (!uniqueGeneral.containsKey(path)) {
                                    uniqueGeneral.put(path, item);
                                }
                            } else if (CONFLICTS_REGISTRATION.contains(path)) {
                                if (!uniqueRegistration.containsKey(path)) {
                                    uniqueRegistration.put(path, item);
                                }
                            } else if (CONFLICTS_DOCUMENT.contains(path)) {
                                if (!uniqueDocuments.containsKey(path)) {
                                    uniqueDocuments.put(path, item);
                                }
                            } else {
                                // Unknown conflicts are not de-duplicated; every one is kept in
                                // response order.
                                errorsUnknown.add(item);
                            }
                        }

                        // HashMap.values has no defined order, so these lists may not follow the
                        // response order.
                        errorsGeneral = new ArrayList<>(uniqueGeneral.values());
                        errorsRegistration = new ArrayList<>(uniqueRegistration.values());
                        errorsDocument = new ArrayList<>(uniqueDocuments.values());

                        // The step is never null here: the list is non-empty, and each item lands
                        // either in a map or in errorsUnknown.
                        callback.conflicts(getConflictStep());
                    }
                } else {
                    callback.success();
                }
            } else {
                callback.error(loaderDataUpdate.getError());
            }
        });
    }

    /**
     * Clearing stops dataDocumentStart from showing the same conflicts again when the section is
     * reopened.
     */
    public void errorsDocumentHandled() {
        errorsDocument = null;
    }

    public void errorsGeneralHandled() {
        errorsGeneral = null;
    }

    public void errorsRegistrationHandled() {
        errorsRegistration = null;
    }

    /**
     * Today minus the default age in years. For example, a default age of 18 caps the picker at
     * the date exactly 18 years ago.
     */
    public Date getBirthdayDateMax() {
        if (birthdayDateMax == null) {
            birthdayDateMax = KitUtilDate.addYear(Calendar.getInstance().getTime(), -appConfig.getCalendarDefaultAge());
        }
        return birthdayDateMax;
    }

    public Date getBirthdayDateMin() {
        if (birthdayDateMin == null) {
            birthdayDateMin = getDateMinAvailable();
        }
        return birthdayDateMin;
    }

    public EntityPersonalDataEndUserSearchAddressVariant getDataRegistrationAddress() {
        return personalDataRegistration.getRegistrationAddress();
    }

    public EntityPersonalDataEndUserSearchAddressVariant getDataRegistrationNationality() {
        return personalDataRegistration.getNationality();
    }

    /**
     * Today plus the configured maximum number of years, so expiry dates in the future can be
     * chosen.
     */
    public Date getDocumentDateMax() {
        if (documentDateMax == null) {
            documentDateMax = KitUtilDate.addYear(Calendar.getInstance().getTime(), appConfig.getCalendarMaxYears());
        }
        return documentDateMax;
    }

    public Date getDocumentDateMin() {
        if (documentDateMin == null) {
            documentDateMin = getDateMinAvailable();
        }
        return documentDateMin;
    }

    /**
     * A null value removes the key rather than storing null, so prepareData sends null for it.
     * Date keys must hold an EntityDate for getAsFormattedDate.
     */
    public void setDataDocumentAttribute(String code, Object value) {
        if (value == null) {
            personalDataDocument.getAttributes().remove(code);
        } else {
            personalDataDocument.getAttributes().put(code, value);
        }
    }

    /**
     * Changing the type replaces the attribute map, dropping values entered for the previous type.
     */
    public void setDataDocumentType(EntityPersonalDataEndUserDocumentType value) {
        personalDataDocument.setDocument(value);
        personalDataDocument.setAttributes(new HashMap<>());
    }

    public void setDataGeneralBirthday(EntityDate date) {
        personalDataGeneral.setBirthday(date);
    }

    public void setDataGeneralEmail(String email) {
        personalDataGeneral.setEmail(email);
    }

    public void setDataGeneralName(String name) {
        personalDataGeneral.setName(name);
    }

    public void setDataGeneralPatronymic(String patronymic) {
        personalDataGeneral.setPatronymic(patronymic);
    }

    public void setDataGeneralSurname(String surname) {
        personalDataGeneral.setSurname(surname);
    }

    public void setDataRegistrationAddress(EntityPersonalDataEndUserSearchAddressVariant value) {
        personalDataRegistration.setRegistrationAddress(value);
    }

    public void setDataRegistrationBirthPlace(String value) {
        personalDataRegistration.setBirthPlace(value);
    }

    public void setDataRegistrationNationality(EntityPersonalDataEndUserSearchAddressVariant value) {
        personalDataRegistration.setNationality(value);
    }

    /**
     * errorsUnknown defaults to a no-op, so only the general section's callback needs to override
     * it. None of the data*Start methods calls error.
     */
    public interface DataCallback<T> extends InteractorBaseCallback {
        void data(T data, List<EntityPersonalDataUpdateConflict> errors);
        default void errorsUnknown(List<EntityPersonalDataUpdateConflict> errors) {}
        void error(String errorMessage);
    }

    /**
     * success, personalAccountCloseConflict, conflicts and error are mutually exclusive outcomes
     * of one dataUpdate call.
     */
    public interface DataUpdateCallback extends InteractorBaseCallback {
        void success();
        void personalAccountCloseConflict(String errorMessage);
        void conflicts(Integer step);
        void error(String errorMessage);
    }

    public interface AgreementCallback extends InteractorBaseCallback {
        void result(List<EntityPersonalDataLink> data);
        void error(String errorMessage);
    }
}
