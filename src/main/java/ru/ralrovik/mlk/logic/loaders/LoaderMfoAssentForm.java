/*
 * Loads the MFO assent form for the current subscriber and publishes it as an EntityMfoAssentForm.
 * A caller may set the alt-button option through the chained setter before loading. load() then
 * reads the msisdn from the injected profile API, builds a request with the refresh flag and that
 * option, and subscribes to the repository. handleResult adapts each SUCCESS resource and reports
 * ERROR with both the message and the error code.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.logic.entities.mfo.adapters.MfoAssentFormAdapter;
import ru.ralrovik.mlk.logic.entities.mfo.assent.EntityMfoAssentForm;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.assent.IMfoAssentFormPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.assent.MfoAssentFormPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mfo.form.MfoAssentFormRepository;
import ru.ralrovik.mlk.storage.repository.mfo.form.MfoAssentFormRequest;

public class LoaderMfoAssentForm extends BaseLoader<EntityMfoAssentForm> {

    private final MfoAssentFormRepository repository;
    private final FeatureProfileDataApi profileDataApi;
    /**
     * Defaults to false. It is read only when load() builds the request, so it must be set before
     * loading to take effect.
     */
    private boolean supportAltButton;

    @Inject
    public LoaderMfoAssentForm(MfoAssentFormRepository repository,
                               FeatureProfileDataApi profileDataApi) {
        super(profileDataApi);

        this.repository = repository;
        this.profileDataApi = profileDataApi;
    }

    private void handleResult(Resource<IMfoAssentFormPersistenceEntity> result) {

        Resource.Status status = result.getStatus();

        if (status == Resource.Status.SUCCESS) {
            // The data is cast to the concrete MfoAssentFormPersistenceEntity class that the
            // adapter takes.
            result(new MfoAssentFormAdapter().adapt((MfoAssentFormPersistenceEntity) result.getData()));
        } else if (status == Resource.Status.ERROR) {
            result(result.getMessage(), result.getErrorCode());
        }
    }

    public LoaderMfoAssentForm isSupportAltButton(boolean supportAltButton) {
        this.supportAltButton = supportAltButton;
        return this;
    }

    @Override
    protected void load() {

        long msisdn = profileDataApi.getMsisdn();
        MfoAssentFormRequest request = new MfoAssentFormRequest(msisdn, isRefresh());
        request.setSupportAltButton(supportAltButton);

        addDisposable(repository.loadAssentForm(request)
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }
}
