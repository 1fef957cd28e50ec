/*
 * Runs the personal offer change check through a repository stream and publishes the adapted
 * entity. Callers set the tariff id and option ids, then load() builds a request from the
 * subscriber's MSISDN, the refresh flag, the tariff id and an option body. Replies are observed on
 * the Android main thread, and handleResult maps each Resource state. Cached data seen while
 * loading is published early, success data is published, and errors become either an adapted
 * change error or a failure with its code.
 */
package ru.quararo.tariffs.logic.loaders;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.logic.entities.EntityTariffChangePersonalOfferCheck;
import ru.quararo.tariffs.logic.entities.adapters.EntityTariffChangePersonalOfferCheckAdapter;
import ru.quararo.tariffs.storage.data.config.TariffApiConfig;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffCurrentChangeParameter;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffCurrentChangeParameters;
import ru.quararo.tariffs.storage.repository.TariffChangePersonalOfferCheckRepository;
import ru.quararo.tariffs.storage.repository.TariffChangePersonalOfferCheckRequest;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffChangePersonalOfferCheckPersistenceEntity;
import ru.zenbeno.utils.collections.UtilCollections;

public class LoaderTariffChangePersonalOfferCheck extends BaseLoader<EntityTariffChangePersonalOfferCheck> {

    private final TariffChangePersonalOfferCheckRepository personalOfferCheckRepository;
    private final FeatureProfileDataApi profileDataApi;
    private final EntityTariffChangePersonalOfferCheckAdapter tariffChangeAdapter;

    /**
     * May be null or empty. mapBody then sends an empty option list.
     */
    private List<String> options;
    private String tariffId;


    @Inject
    public LoaderTariffChangePersonalOfferCheck(
            TariffChangePersonalOfferCheckRepository tariffPersonalOfferCheckRepository,
            FeatureProfileDataApi profileDataApi,
            EntityTariffChangePersonalOfferCheckAdapter tariffChangeAdapter
    ) {
        super(profileDataApi);
        this.personalOfferCheckRepository = tariffPersonalOfferCheckRepository;
        this.profileDataApi = profileDataApi;
        this.tariffChangeAdapter = tariffChangeAdapter;
    }

    @Override
    protected void load() {
        // The MSISDN is read at each load, so each request uses the profile's number at that
        // moment.
        long msisdn = profileDataApi.getMsisdn();
        TariffChangePersonalOfferCheckRequest request = new TariffChangePersonalOfferCheckRequest(msisdn, isRefresh())
                .setTariffId(tariffId)
                .setBody(mapBody(options));

        // The subscription is registered with addDisposable. Stream errors go to
        // defaultObservableErrorHandler rather than to handleResult.
        addDisposable(
                personalOfferCheckRepository.loadTariffChangeCheck(request)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleResult, this::defaultObservableErrorHandler)
        );
    }

    public LoaderTariffChangePersonalOfferCheck setOptions(List<String> options) {
        this.options = options;
        return this;
    }

    public LoaderTariffChangePersonalOfferCheck setTariffId(String tariffId) {
        this.tariffId = tariffId;
        return this;
    }

    /**
     * The body always holds a non-null options list, even for null or empty input. Each item
     * carries only an option id, with no operation type. For example, ["A", "B"] gives two items.
     */
    private DataEntityTariffCurrentChangeParameters mapBody(List<String> options) {
        DataEntityTariffCurrentChangeParameters body = new DataEntityTariffCurrentChangeParameters();
        body.setOptions(new ArrayList<>());

        if (UtilCollections.isEmpty(options)) {
            return body;
        }

        for (String option : options) {
            DataEntityTariffCurrentChangeParameter item = new DataEntityTariffCurrentChangeParameter();
            item.setOptionId(option);
            body.getOptions().add(item);
        }

        return body;
    }

    private void handleResult(Resource<ITariffChangePersonalOfferCheckPersistenceEntity> resource) {
        switch (resource.getStatus()) {
            // While loading, an entity with cached data is published at once. Without cached data,
            // nothing is published until a later status.
            case LOADING:
                if (resource.getData() != null) {
                    result(tariffChangeAdapter.adapt(resource.getData()));
                }
                break;
            case SUCCESS:
                result(tariffChangeAdapter.adapt(resource.getData()));
                break;
            case ERROR:
                // A tariff change error code with a non-empty raw message becomes a normal result
                // adapted from that message. Any other error is published as a failure with its
                // message and code.
                if (TariffApiConfig.isTariffChangeError(resource.getErrorCode()) && !TextUtils.isEmpty(resource.getRawMessage())) {
                    result(tariffChangeAdapter.adaptChangeError(resource.getRawMessage()));
                } else {
                    result(resource.getMessage(), resource.getErrorCode());
                }
                break;
        }
    }
}
