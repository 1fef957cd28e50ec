/*
 * Loads tariff widget details from TariffWidgetDetailsRepository for the msisdn captured at
 * construction, asking for the supported badge types. Each emitted Resource is adapted into an
 * EntityTariffWidgetDetails. NOT_MODIFIED emissions are skipped. A result is delivered only when
 * the adapted data is non-null or the status is ERROR, with the message only on error.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.logic.entities.tariffWidgetDetails.EntityTariffWidgetDetails;
import ru.ralrovik.mlk.logic.entities.tariffWidgetDetails.TariffWidgetDetailsAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.ITariffWidgetDetailsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.tariffWidgetDetails.TariffWidgetDetailsRepository;
import ru.ralrovik.mlk.storage.repository.tariffWidgetDetails.WidgetTariffDetailsRequest;

public class LoaderTariffWidgetDetails extends BaseLoader<EntityTariffWidgetDetails> {

    /**
     * Both badge type names go to the request as one comma-joined string.
     */
    private static final String SUPPORTED_BADGE_TYPES = "BadgeNotification,BadgeCounter";

    private final TariffWidgetDetailsRepository repository;
    /**
     * Read once from the profile API in the constructor, so this instance keeps that msisdn for
     * every later load.
     */
    private final long msisdn;

    @Inject
    public LoaderTariffWidgetDetails(FeatureProfileDataApi profileDataApi, TariffWidgetDetailsRepository repository) {
        super(profileDataApi);
        this.repository = repository;
        msisdn = profileDataApi.getMsisdn();
    }

    private void handleResult(Resource<ITariffWidgetDetailsPersistenceEntity> result) {
        if (result.getStatus() == Resource.Status.NOT_MODIFIED) {
            return;
        }

        boolean isError = result.getStatus() == Resource.Status.ERROR;
        String message = isError ? result.getMessage() : null;
        // A new adapter is created for each emission.
        EntityTariffWidgetDetails data = new TariffWidgetDetailsAdapter().adapt(result.getData());

        // A successful emission that adapts to null delivers nothing.
        if (data != null || isError) {
            result(data, message, null);
        }
    }

    /**
     * Returns a fixed link string and touches no loader state.
     */
    public String getInAppTariff() {
        return "inapp://tariff";
    }

    @Override
    protected void load() {
        // Only the refresh flag changes between loads; the msisdn and badge types are fixed for
        // this instance.
        addDisposable(
                this.repository
                        .loadTariffWidgetDetails(
                                new WidgetTariffDetailsRequest(msisdn, isRefresh())
                                        .setSupportedBadgeTypes(SUPPORTED_BADGE_TYPES)
                        )
                        .subscribe(this::handleResult, this::defaultObservableErrorHandler)
        );
    }
}
