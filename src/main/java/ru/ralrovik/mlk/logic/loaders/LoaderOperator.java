/*
 * Resolves operator information for a checked phone number through OperatorRepository and adapts
 * it into an EntityOperator. load normalises the checked number with FormatterPhone and builds an
 * OperatorRequest from the subscriber's msisdn, the refresh flag and that number. It then
 * subscribes handleResult to the repository stream. Results with data are adapted, and errors are
 * reported by message only.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.logic.entities.operator.EntityOperator;
import ru.ralrovik.mlk.logic.entities.operator.adapters.EntityOperatorAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.operator.IOperatorPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.operator.OperatorRepository;
import ru.ralrovik.mlk.storage.repository.operator.OperatorRequest;

public class LoaderOperator extends BaseLoader<EntityOperator> {

    protected final String TAG = this.getClass().getSimpleName();
    private final OperatorRepository repository;
    private final FeatureProfileDataApi profileDataApi;

    /**
     * Created on the first result with data and reused afterwards; formatterPhone is likewise
     * created on the first load.
     */
    private EntityOperatorAdapter adapter;
    private String checkedMsisdn;
    private FormatterPhone formatterPhone;

    @Inject
    public LoaderOperator(FeatureProfileDataApi profileDataApi, OperatorRepository repository) {
        super(profileDataApi);
        this.profileDataApi = profileDataApi;
        this.repository = repository;
    }

    private void handleResult(Resource<IOperatorPersistenceEntity> resource) {

        Resource.Status status = resource.getStatus();

        // Data present during LOADING is also shown. A non-ERROR resource without data is ignored.
        if ((status == Resource.Status.SUCCESS || status == Resource.Status.LOADING) && resource.getData() != null){

            if (adapter == null) {
                adapter = new EntityOperatorAdapter();
            }

            result(adapter.adapt(resource.getData()));

        } else if (status == Resource.Status.ERROR) {
            // The error code is always passed as null, so callers receive only the message.
            result(resource.getMessage(), null);
        }
    }

    @Override
    protected void load() {

        if (formatterPhone == null) {
            formatterPhone = new FormatterPhone();
        }
        // setCheckedMsisdn must be called before load. The field is overwritten with the cleaned
        // form, so a repeated load formats the already cleaned value.
        checkedMsisdn = formatterPhone.format(checkedMsisdn).cleanBase();

        OperatorRequest request = new OperatorRequest(profileDataApi.getMsisdn(), isRefresh())
                .setCheckedMsisdn(checkedMsisdn);

        addDisposable(repository.loadOperator(request).subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    public LoaderOperator setCheckedMsisdn(String checkedMsisdn) {
        this.checkedMsisdn = checkedMsisdn;
        return this;
    }
}
