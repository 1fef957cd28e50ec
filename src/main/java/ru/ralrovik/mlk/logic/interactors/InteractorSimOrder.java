/*
 * Builds a SIM order in four stages (identification, Gosuslugi login, passport form and delivery),
 * each opened by its own start method that stores a disposer and callback for that stage.
 * startIdent creates the personal-data object that the ident and form setters fill and that
 * sendIdent and sendForm both send, so it must run before any of them. startDelivery likewise
 * creates the delivery object used by the delivery setters and sendDelivery. The Gosuslugi stage
 * gets a login URL through gosuslugiPrepare, then gosResult reads the redirect URL, loads personal
 * data and keeps it for getGosPersonalData.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.net.Uri;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.interactors.Interactor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.utils.logs.Log;
import ru.quararo.components.logic.entities.EntityDate;
import ru.ralrovik.mlk.logic.entities.EntityGosuslugiPersonalData;
import ru.ralrovik.mlk.logic.interactors.config.InteractorConfigImpl;
import ru.ralrovik.mlk.logic.loaders.LoaderOrderPhone;
import ru.ralrovik.mlk.logic.loaders.LoaderSimGosPersonalData;
import ru.ralrovik.mlk.logic.loaders.LoaderSimGosuslugiUrl;
import ru.ralrovik.mlk.storage.data.adapters.DataSim;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCity;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimDelivery;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimDeliveryInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimPersonalData;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimPersonalDetails;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimRegistrationDetails;

public class InteractorSimOrder extends Interactor {

    private static final String TAG = "InteractorSimOrder";

    /**
     * Each stage keeps its own disposer and callback pair, set only by that stage's start method;
     * calling a stage's send or load method before its start method leaves these null.
     */
    private TasksDisposer identDisposer;
    private CallbackIdent identCallback;

    private TasksDisposer formDisposer;
    private Callback formCallback;

    private TasksDisposer deliveryDisposer;
    private Callback deliveryCallback;

    private TasksDisposer gosDisposer;

    /**
     * Null until the URL load in gosuslugiPrepare succeeds; getGosUrl returns whatever is stored
     * at the time.
     */
    private String urlGosuslugi;
    private EntityGosuslugiPersonalData gosPersonalData;

    /**
     * Shared by the ident and form stages, so values set during identification, such as the first
     * name, are still present in the form stage and are sent again by sendForm.
     */
    private DataEntitySimPersonalData data;
    private DataEntitySimDelivery delivery;

    public interface Callback extends InteractorBaseCallback {
        void ok();
        void error(String error);
    }

    public interface CallbackIdent extends Callback {
        void phone(EntityPhone phone);
        void gosuslugi();
    }

    public interface GosCallback extends Callback {
        void urlError();
        void gosDataError(String errorMessage);
    }

    public InteractorSimOrder() {
        super(new InteractorConfigImpl());
    }

    //ident
    public InteractorSimOrder startIdent(TasksDisposer disposer, CallbackIdent callback) {
        this.identDisposer = disposer;
        this.identCallback = callback;

        // Each call replaces the data object, discarding every value set earlier, including the
        // contact number from a previous phone load.
        data = new DataEntitySimPersonalData();
        data.setPersonalDetails(new DataEntitySimPersonalDetails());
        data.setRegistrationDetails(new DataEntitySimRegistrationDetails());

        // A null phone is ignored: the contact number stays unset and callback.phone is not
        // called, with no error reported.
        new LoaderOrderPhone()
                .start(identDisposer, phone -> {
                    if (phone != null) {
                        data.setContactNumber(phone.formattedFull());
                        callback.phone(phone);
                    }
                });
        return this;
    }

    public InteractorSimOrder setName(String name) {
        data.getPersonalDetails().setFirstName(name);
        return this;
    }

    public InteractorSimOrder setMail(String email) {
        data.setEmail(email);
        return this;
    }

    /**
     * Sends the whole data object as it stands, and passes either success or the result's error
     * message to the ident callback.
     */
    public void sendIdent() {
        DataSim.sendPersonalData(data, identDisposer, result -> {
            if (result.isSuccess()) {
                identCallback.ok();
            } else {
                identCallback.error(result.getErrorMessage());
            }
        });
    }

    /**
     * Reuses the ident stage's disposer and callback, so startIdent must have run; on success the
     * URL is stored before identCallback.gosuslugi() fires, so getGosUrl already returns it inside
     * that callback.
     */
    public void gosuslugiPrepare() {
        LoaderSimGosuslugiUrl loaderUrl = new LoaderSimGosuslugiUrl();
        loaderUrl.start(identDisposer, url -> {
            if (url != null) {
                urlGosuslugi = url;
                identCallback.gosuslugi();
            } else {
                identCallback.error(loaderUrl.getError());
            }
        });
    }

    //gos
    public InteractorSimOrder startGos(TasksDisposer disposer, GosCallback callback) {
        // Only stores the pair; personal data from an earlier gosResult is kept until a new load
        // succeeds.
        gosDisposer = disposer;
        gosCallback = callback;
        return this;
    }

    public String getGosUrl() {
        return urlGosuslugi;
    }

    public String getGosUrlRedirect() {
        return "https://account.example";
    }

    /**
     * Set by startGos and used by every outcome of gosResult.
     */
    private GosCallback gosCallback;
    public EntityGosuslugiPersonalData getGosPersonalData() {
        return gosPersonalData;
    }
    /**
     * Extracts the code and state query parameters from the URL the login flow redirected to and
     * loads personal data with them. Example: "...?code=abc&state=xyz" loads with code "abc" and
     * state "xyz"; if either parameter is missing, the result is urlError.
     */
    public void gosResult(String resultUrl) {
        async(gosDisposer, gosCallback, publish -> {
            String code = null;
            String state = null;
            // Any parsing exception is only logged, leaving code and state null so control falls
            // through to urlError.
            try {
                Uri uri = Uri.parse(resultUrl);
                code = uri.getQueryParameter("code");
                state = uri.getQueryParameter("state");
            } catch (Exception ex) {
                Log.e(TAG, "Gosuslugi result url parsing error", ex);
            }
            if (code != null && state != null) {
                LoaderSimGosPersonalData loaderPersonalData = new LoaderSimGosPersonalData(code, state);
                // The lambda parameter shadows the field of the same name, which is why the
                // assignment below needs the InteractorSimOrder.this qualifier.
                loaderPersonalData.start(gosDisposer, gosPersonalData -> {
                    if (gosPersonalData != null) {
                        // Stored before ok is posted, so getGosPersonalData returns the new data
                        // inside the callback.
                        InteractorSimOrder.this.gosPersonalData = gosPersonalData;
                        publish.post(() -> gosCallback.ok());
                    } else {
                        // Only these two loader error codes are routed to gosDataError; any other
                        // failure goes to the generic error callback, both carrying the loader's
                        // message.
                        if ("esia1".equals(loaderPersonalData.getErrorCode()) || "esia2".equals(loaderPersonalData.getErrorCode())) {
                            publish.post(() -> gosCallback.gosDataError(loaderPersonalData.getError()));
                        } else {
                            Log.e(TAG, "Gosuslugi personal data is absent!");
                            publish.post(() -> gosCallback.error(loaderPersonalData.getError()));
                        }
                    }
                });
            } else {
                Log.e(TAG, "Gosuslugi result url is not contain code and state");
                publish.post(() -> gosCallback.urlError());
            }
        });
    }

    //form
    public InteractorSimOrder startForm(TasksDisposer disposer, Callback callback) {
        // Does not create the data object; it continues filling the one made by startIdent, so
        // getName returns the name set during identification.
        this.formDisposer = disposer;
        this.formCallback = callback;
        return this;
    }

    public String getName() {
        return data.getPersonalDetails().getFirstName();
    }

    public InteractorSimOrder setLastName(String lastName) {
        data.getPersonalDetails().setLastName(lastName);
        return this;
    }

    public InteractorSimOrder setMiddleName(String middleName) {
        data.getPersonalDetails().setMiddleName(middleName);
        return this;
    }

    public InteractorSimOrder setBirthDate(EntityDate birthDate) {
        data.getPersonalDetails().setBirthDate(birthDate);
        return this;
    }

    public InteractorSimOrder setBirthPlace(String birthPlace) {
        data.getPersonalDetails().setBirthPlace(birthPlace);
        return this;
    }

    public InteractorSimOrder setPassportSeries(String series) {
        data.getPersonalDetails().setSeries(series);
        return this;
    }

    public InteractorSimOrder setPassportNumber(String number) {
        data.getPersonalDetails().setNumber(number);
        return this;
    }

    public InteractorSimOrder setPassportIssuedBy(String issuedBy) {
        data.getPersonalDetails().setIssuedBy(issuedBy);
        return this;
    }

    public InteractorSimOrder setPassportIssuedCode(String divisionCode) {
        data.getPersonalDetails().setDivisionCode(divisionCode);
        return this;
    }

    public InteractorSimOrder setPassportIssuedDate(EntityDate birthDate) {
        data.getPersonalDetails().setIssuedDate(birthDate);
        return this;
    }

    public InteractorSimOrder setAddressRegion(String region) {
        data.getRegistrationDetails().setRegion(region);
        return this;
    }

    public InteractorSimOrder setAddressCity(String city) {
        data.getRegistrationDetails().setCity(city);
        return this;
    }

    public InteractorSimOrder setAddressStreet(String street) {
        data.getRegistrationDetails().setStreet(street);
        return this;
    }

    public InteractorSimOrder setAddressHouse(String house) {
        data.getRegistrationDetails().setHouse(house);
        return this;
    }

    public InteractorSimOrder setAddressBuilding(String building) {
        data.getRegistrationDetails().setBuilding(building);
        return this;
    }

    public InteractorSimOrder setAddressFlat(String flat) {
        data.getRegistrationDetails().setFlat(flat);
        return this;
    }

    /**
     * Uses the same request as sendIdent, so the full object, including ident fields, is sent,
     * with the outcome going to the form callback.
     */
    public void sendForm() {
        DataSim.sendPersonalData(data, formDisposer, result -> {
            if (result.isSuccess()) {
                formCallback.ok();
            } else {
                formCallback.error(result.getErrorMessage());
            }
        });
    }

    //delivery
    public InteractorSimOrder startDelivery(TasksDisposer disposer, Callback callback) {
        this.deliveryDisposer = disposer;
        this.deliveryCallback = callback;

        // Each call starts an empty delivery, so values from an earlier delivery attempt are
        // dropped; every delivery setter relies on this info object existing.
        delivery = new DataEntitySimDelivery();
        delivery.setInfo(new DataEntitySimDeliveryInfo());

        return this;
    }

    public InteractorSimOrder setDeliveryCity(DataEntityCity city) {
        delivery.getInfo().setCity(city);
        return this;
    }

    public InteractorSimOrder setDeliveryStreet(String street) {
        delivery.getInfo().setStreet(street);
        return this;
    }

    public InteractorSimOrder setDeliveryHouse(String house) {
        delivery.getInfo().setHouse(house);
        return this;
    }

    public InteractorSimOrder setDeliveryBuilding(String building) {
        delivery.getInfo().setBuilding(building);
        return this;
    }

    public InteractorSimOrder setDeliveryFlat(String flat) {
        delivery.getInfo().setFlat(flat);
        return this;
    }

    public void sendDelivery() {
        // Sends the delivery object and reports success or the result's error message to the
        // delivery callback.
        DataSim.sendDelivery(delivery, deliveryDisposer, result -> {
            if (result.isSuccess()) {
                deliveryCallback.ok();
            } else {
                deliveryCallback.error(result.getErrorMessage());
            }
        });
    }
}
