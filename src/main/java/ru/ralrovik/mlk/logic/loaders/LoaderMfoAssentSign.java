/*
 * Sends the MFO assent sign request and publishes the resulting sign status. Callers set modalId,
 * sign and stateAssent through chained setters. load() then copies these, together with the msisdn
 * and the refresh flag, into an MfoAssentSignRequest and subscribes to the repository's sign
 * stream. handleResult casts a SUCCESS resource to the concrete persistence class and adapts it,
 * and reports ERROR with the message and the error code.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.logic.entities.mfo.adapters.MfoAssentSignAdapter;
import ru.ralrovik.mlk.logic.entities.mfo.assent.EntityMfoAssentSignStatus;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.assent.IMfoAssentSignStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.assent.MfoAssentSignStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mfo.form.MfoAssentSignRepository;
import ru.ralrovik.mlk.storage.repository.mfo.form.MfoAssentSignRequest;

public class LoaderMfoAssentSign extends BaseLoader<EntityMfoAssentSignStatus> {

    private final MfoAssentSignRepository repository;
    private final FeatureProfileDataApi profileDataApi;
    /**
     * modalId and stateAssent start as null and sign starts as false. load() passes them to the
     * request as they are, so any value never set is sent with its default.
     */
    private String modalId;
    private boolean sign;
    private String stateAssent;

    @Inject
    public LoaderMfoAssentSign(MfoAssentSignRepository repository, FeatureProfileDataApi profileDataApi) {
        super(profileDataApi);

        this.repository = repository;
        this.profileDataApi = profileDataApi;
    }

    private void handleResult(Resource<IMfoAssentSignStatusPersistenceEntity> result) {

        Resource.Status status = result.getStatus();

        if (status == Resource.Status.SUCCESS) {
            result(new MfoAssentSignAdapter().adapt((MfoAssentSignStatusPersistenceEntity) result.getData()));
        } else if (status == Resource.Status.ERROR) {
            result(result.getMessage(), result.getErrorCode());
        }
    }

    @Override
    protected void load() {

        long msisdn = profileDataApi.getMsisdn();
        MfoAssentSignRequest request = new MfoAssentSignRequest(msisdn, isRefresh());
        // The fields are read when load() runs, so setters called after that only take effect if
        // load() runs again.
        request.setModalId(modalId);
        request.setStateAssent(stateAssent);
        request.setSign(sign);

        addDisposable(repository.sign(request)
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    /**
     * Each setter returns this so that calls can be chained before the load starts.
     */
    public LoaderMfoAssentSign modalId(String modalId) {
        this.modalId = modalId;
        return this;
    }

    public LoaderMfoAssentSign sign(boolean sign) {
        this.sign = sign;
        return this;
    }

    public LoaderMfoAssentSign stateAssent(String stateAssent) {
        this.stateAssent = stateAssent;
        return this;
    }
}
