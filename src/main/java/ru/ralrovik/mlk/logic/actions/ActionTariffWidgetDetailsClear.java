/*
 * Clears the locally cached tariff widget details through the repository. The delete request is
 * keyed by the msisdn taken from the profile API.
 */
package ru.ralrovik.mlk.logic.actions;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.storage.repository.tariffWidgetDetails.TariffWidgetDetailsLocalDeleteRequest;
import ru.ralrovik.mlk.storage.repository.tariffWidgetDetails.TariffWidgetDetailsRepository;

public class ActionTariffWidgetDetailsClear extends Action<Void> {

    private final TariffWidgetDetailsRepository repository;
    private final long msisdn;

    @Inject
    public ActionTariffWidgetDetailsClear(TariffWidgetDetailsRepository repository, FeatureProfileDataApi profileDataApi) {
        this.repository = repository;
        // The msisdn is read once, at construction, so an instance keeps clearing the cache for
        // the number that was current when it was injected.
        this.msisdn = profileDataApi.getMsisdn();
    }

    @Override
    protected void run(ITaskResult<Void> callback) {
        repository.clearTariffWidgetDetailsCache(new TariffWidgetDetailsLocalDeleteRequest(msisdn));
    }
}
