/*
 * Loads the content of one services category and returns its subcategories together with the index
 * of a subcategory to open first. Callers set the category id, type and offers flag with
 * setCategory before load runs, and may set a target id with setTargetSubcategory. load sends
 * these in a ServicesCategoryRequest and observes on the main thread. handleResult adapts each
 * accepted resource and wraps the list with prepareResult.
 */
package ru.quararo.services.logic.loaders;

import android.text.TextUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.logic.entities.EntityServicesSubcategory;
import ru.quararo.services.logic.entities.adapters.EntityServicesCategoryAdapter;
import ru.quararo.services.storage.repository.db.entities.category.IServicesCategoryContentPersistenceEntity;
import ru.quararo.services.storage.repository.repositories.category.ServicesCategoryRepository;
import ru.quararo.services.storage.repository.repositories.category.ServicesCategoryRequest;

public class LoaderServicesCategory extends BaseLoader<LoaderServicesCategory.Result> {

    private String categoryId;
    private String categoryType;
    /**
     * Handed to the adapter along with the data on every result.
     */
    private boolean isOffersCategory;
    private String targetSubcategoryId;

    private final ServicesCategoryRepository repository;
    private final FeatureProfileDataApi profileDataApi;

    @Inject
    public LoaderServicesCategory(ServicesCategoryRepository repository, FeatureProfileDataApi profileDataApi) {
        super(profileDataApi);

        this.repository = repository;
        this.profileDataApi = profileDataApi;
    }

    private void handleResult(Resource<IServicesCategoryContentPersistenceEntity> resource) {
        Resource.Status status = resource.getStatus();
        // Uses the same filter as the other list loaders: LOADING only when it carries data, plus
        // SUCCESS and ERROR.
        if (status == Resource.Status.LOADING && resource.getData() != null || status == Resource.Status.SUCCESS || status == Resource.Status.ERROR) {
            EntityServicesCategoryAdapter adapter = new EntityServicesCategoryAdapter();
            result(prepareResult(adapter.adapt(resource.getData(), isOffersCategory)), resource.getMessage(), resource.getErrorCode());
        }
    }

    /**
     * Finds the first subcategory whose id equals targetSubcategoryId. Example: target "b" over
     * ids a, b, c gives position 1. With a null or empty target, a null list, or no match, the
     * position stays 0, the same value as a match on the first item.
     */
    private Result prepareResult(List<EntityServicesSubcategory> subcategories) {
        Result result = new Result();
        result.subcategories = subcategories;

        if (result.subcategories != null && !TextUtils.isEmpty(targetSubcategoryId)) {
            for (int i = 0; i < result.subcategories.size(); i++) {
                if (targetSubcategoryId.equals(result.subcategories.get(i).getId())) {
                    result.targetSubcategoryPosition = i;
                    break;
                }
            }
        }

        return result;
    }

    @Override
    protected void load() {
        ServicesCategoryRequest request = new ServicesCategoryRequest(profileDataApi.getMsisdn(), isRefresh())
                .setCategoryId(categoryId)
                .setCategoryType(categoryType);
        // Uses the Obs stream when a subscriber is attached, and the one-off stream otherwise.
        Observable<Resource<IServicesCategoryContentPersistenceEntity>> observable = getSubscriber() != null ?
                repository.getServicesCategoryObs(request) :
                repository.getServicesCategory(request);

        addDisposable(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResult, this::defaultObservableErrorHandler));
    }

    public LoaderServicesCategory setCategory(String id, String type, boolean isOffersCategory) {
        this.categoryId = id;
        this.categoryType = type;
        this.isOffersCategory = isOffersCategory;
        return this;
    }

    public LoaderServicesCategory setTargetSubcategory(String id) {
        this.targetSubcategoryId = id;
        return this;
    }

    /**
     * Value emitted to subscribers. Both fields are public and are set only by prepareResult.
     */
    public static class Result {
        public List<EntityServicesSubcategory> subcategories;
        public int targetSubcategoryPosition;
    }
}
