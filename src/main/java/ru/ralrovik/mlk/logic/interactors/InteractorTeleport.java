/*
 * Runs the public-services sign-in and personal-data steps of the teleport flow. gosAuthLink
 * fetches a sign-in link through loaderTeleportGosuslugiAuthUrl and keeps it for getGosUrl. After
 * initGosuslugi has stored a disposer and GosResultCallback, gosResult hands the returned URL to
 * loaderTeleportGosuslugiData and routes the outcome to that callback. One lazily created
 * personal-data request is filled by saveReqData and setAddressOneLine. startUnep then sends that
 * request with ActionTeleportSendPersonalData, using the isFromUnep flag kept from gosAuthLink.
 */
package ru.ralrovik.mlk.logic.interactors;

import javax.inject.Inject;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.actions.teleport.ActionTeleportSendPersonalData;
import ru.ralrovik.mlk.logic.entities.teleport.EntityTeleportGosuslugiData;
import ru.ralrovik.mlk.logic.entities.teleport.EntityTeleportProcessState;
import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportGosuslugiAuthUrl;
import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportGosuslugiData;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportReqAssents;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportReqPersonalData;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportReqPersonalDetails;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportReqRegistrationAddress;
import ru.ralrovik.mlk.storage.sp.adapters.SpTeleport;

public class InteractorTeleport extends BaseInteractor {

    @Inject
    protected LoaderTeleportGosuslugiData loaderTeleportGosuslugiData;
    @Inject
    protected LoaderTeleportGosuslugiAuthUrl loaderTeleportGosuslugiAuthUrl;
    private GosResultCallback gosCallback;
    private TasksDisposer gosDisposer;
    private EntityTeleportProcessState entityTeleportProcessState;
    private String urlGosuslugi;
    private EntityTeleportGosuslugiData entityGosuslugiData;
    private DataEntityTeleportReqPersonalData reqDataEntityPersonalData;
    private Callback unepCallback;
    private TasksDisposer unepDisposer;
    /**
     * Set only when gosAuthLink gets a non-null link, and false until then; processDataUnep passes
     * it to the send action.
     */
    private boolean isFromUnep;

    @Inject
    public InteractorTeleport() {

    }

    /**
     * Dropping the request makes the next getReqDataEntityPersonalData call start an empty one;
     * only a successful send calls this.
     */
    private void clearData() {
        reqDataEntityPersonalData = null;
    }

    public EntityTeleportGosuslugiData getEntityGosuslugiData() {
        return entityGosuslugiData;
    }

    public String getGosUrl() {
        return urlGosuslugi;
    }

    public String getGosUrlRedirect() {
        return "https://lk.operator.example";
    }

    /**
     * saveReqData, setAddressOneLine and processDataUnep all go through here, so they fill and
     * send the same instance until clearData runs.
     */
    public DataEntityTeleportReqPersonalData getReqDataEntityPersonalData() {
        if (reqDataEntityPersonalData == null) {
            reqDataEntityPersonalData = new DataEntityTeleportReqPersonalData();
        }
        return reqDataEntityPersonalData;
    }


    /**
     * The lambda parameter shadows the field of the same name. On a null link the loader's error
     * text goes to the callback, and any earlier link and flag stay as they were.
     */
    public void gosAuthLink(TasksDisposer disposer, boolean isFromUnep, Callback callback) {
        loaderTeleportGosuslugiAuthUrl.start(disposer, urlGosuslugi -> {
            if (urlGosuslugi != null) {
                this.isFromUnep = isFromUnep;
                this.urlGosuslugi = urlGosuslugi;
                callback.ok();
            } else {
                callback.error(loaderTeleportGosuslugiAuthUrl.getError());
            }
        });
    }

    /**
     * initGosuslugi must have run first, because both gosDisposer and gosCallback are read here.
     */
    public void gosResult(String url) {
        loaderTeleportGosuslugiData.setUrl(url).start(gosDisposer, result -> {
            if (result != null) {
                if (result.isUrlError) {
                    gosCallback.urlError();
                } else {
                    entityGosuslugiData = result.entityTeleportGosuslugiData;
                    gosCallback.ok();
                }
            } else {
                // Error code "esia3" or "esia4" goes to gosDataError, whose flag is true only for
                // "esia3"; "esia4" gives false. Any other code, null included, goes to error.
                if ("esia3".equals(loaderTeleportGosuslugiData.getErrorCode()) || "esia4".equals(loaderTeleportGosuslugiData.getErrorCode())) {
                    gosCallback.gosDataError(loaderTeleportGosuslugiData.getError(), "esia3".equals(loaderTeleportGosuslugiData.getErrorCode()));
                } else {
                    gosCallback.error(loaderTeleportGosuslugiData.getError());
                }
            }
        });
    }

    public InteractorTeleport initGosuslugi(TasksDisposer disposer, GosResultCallback callback) {
        gosDisposer = disposer;
        gosCallback = callback;
        return this;
    }

    public boolean isOneLineAddressSearch() {
        return SpTeleport.isAddressOneLine();
    }

    /**
     * unepDisposer and unepCallback come from startUnep. A null or false result counts as failure
     * and leaves the request in place, so a retry resends the same data.
     */
    public void processDataUnep() {
        ActionTeleportSendPersonalData data = new ActionTeleportSendPersonalData()
                .setUnep(isFromUnep)
                .setDataEntity(getReqDataEntityPersonalData());
        data.execute(unepDisposer, success -> {
            if (success == null || !success) {
                unepCallback.error(data.getError());
            } else {
                clearData();
                unepCallback.ok();
            }
        });
    }

    /**
     * Each call sets new assents and personal details objects, replacing earlier ones, and always
     * sets the consent flag to true. The address stays as it was.
     */
    public void saveReqData(String birthPlace, String genderCode) {
        DataEntityTeleportReqPersonalData reqDataEntityPersonalData = getReqDataEntityPersonalData();
        DataEntityTeleportReqAssents assents = new DataEntityTeleportReqAssents();
        DataEntityTeleportReqPersonalDetails details = new DataEntityTeleportReqPersonalDetails();
        assents.setPersonalInfoForOperatorAllowed(true);
        details.setBirthPlace(birthPlace);
        reqDataEntityPersonalData.setAssents(assents);
        reqDataEntityPersonalData.setGender(genderCode);
        reqDataEntityPersonalData.setPersonalDetails(details);
    }

    /**
     * Replaces any earlier registration address with one that holds only this free text.
     */
    public void setAddressOneLine(String addressText) {
        DataEntityTeleportReqRegistrationAddress address = new DataEntityTeleportReqRegistrationAddress();
        address.setAddressTextValue(addressText);
        getReqDataEntityPersonalData().setRegistrationAddress(address);
    }

    /**
     * The stored disposer and callback are kept, so later direct processDataUnep calls report to
     * the same callback.
     */
    public void startUnep(TasksDisposer disposer, Callback callback) {
        unepDisposer = disposer;
        unepCallback = callback;
        processDataUnep();
    }

    public interface Callback extends InteractorBaseCallback {
        void ok();

        void error(String error);
    }

    /**
     * Extends Callback, so gosResult can also report success through ok and failure through error.
     */
    public interface GosResultCallback extends Callback {
        void gosDataError(String error, boolean hasGenderError);

        void urlError();
    }
}
