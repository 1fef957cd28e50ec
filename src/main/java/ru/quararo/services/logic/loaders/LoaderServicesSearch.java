/*
 * Loader that searches services by a free-text query and delivers the matches as a list of
 * EntityServicesSearchGroup. If the query holds no letter or digit, load returns an empty list at
 * once. Otherwise it sends the msisdn, the refresh flag and the text to the search repository and
 * observes on the main thread. handleResult then maps each emitted Resource through
 * EntityServicesSearchAdapter.
 */
package ru.quararo.services.logic.loaders;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.logic.entities.EntityServicesSearchGroup;
import ru.quararo.services.logic.entities.adapters.EntityServicesSearchAdapter;
import ru.quararo.services.storage.repository.db.entities.search.IServicesSearchPersistenceEntity;
import ru.quararo.services.storage.repository.repositories.search.ServicesSearchRepository;
import ru.quararo.services.storage.repository.repositories.search.ServicesSearchRequest;

public class LoaderServicesSearch extends BaseLoader<List<EntityServicesSearchGroup>> {

    private final ServicesSearchRepository repository;
    private final FeatureProfileDataApi profileDataApi;
    /**
     * Set with setSearchText before load runs; load reads it on every call.
     */
    private String searchText;

    @Inject
    public LoaderServicesSearch(ServicesSearchRepository repository, FeatureProfileDataApi profileDataApi) {
        super(profileDataApi);

        this.repository = repository;
        this.profileDataApi = profileDataApi;
    }

    private void handleResult(Resource<IServicesSearchPersistenceEntity> result) {
        Resource.Status status = result.getStatus();

        // LOADING is delivered only when it carries cached data, so a list can appear before the
        // network answers. Every SUCCESS and ERROR is passed on with its message and error code,
        // even when its data is null.
        if ((status == Resource.Status.LOADING && result.getData() != null) || status == Resource.Status.SUCCESS || status == Resource.Status.ERROR) {
            result(new EntityServicesSearchAdapter().adapt(result.getData()), result.getMessage(), result.getErrorCode());
        }
    }

    // Search text without any Latin or Cyrillic letters or digits is not sent
    private boolean isWrongInput() {
        // searchText has to be non-null here, since replaceAll is called on it. For example, "?!"
        // strips to "" and counts as wrong input, while "ab!" keeps "ab" and is sent.
        return TextUtils.isEmpty(searchText.replaceAll("[^a-zA-Zа-яА-Я0-9]", ""));
    }

    @Override
    protected void load() {
        if (isWrongInput()) {
            // An unusable query gives an empty list and no request is made.
            result(new ArrayList<>());
        } else {
            ServicesSearchRequest request = new ServicesSearchRequest(profileDataApi.getMsisdn(), isRefresh())
                    .setSearchText(searchText);

            addDisposable(repository.getServicesSearch(request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleResult, this::defaultObservableErrorHandler));
        }
    }

    public LoaderServicesSearch setSearchText(String searchText) {
        this.searchText = searchText;
        return this;
    }
}
