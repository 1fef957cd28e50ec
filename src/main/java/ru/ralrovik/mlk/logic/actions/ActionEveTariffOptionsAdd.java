/*
 * Enables tariff options through the tariffs feature API and turns the options that came back
 * enabled into a list of option id and provider pairs. On success it first clears the widget
 * tariff cache for the current number, then walks each enabled option's labels and keeps those
 * that map to a configuration provider. A ZKZ match also starts registration when no token is
 * stored. Failures go to error() with both message and code.
 */
package ru.ralrovik.mlk.logic.actions;

import android.text.TextUtils;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.tariffs.api.FeatureTariffsDataApi;
import ru.quararo.tariffs.api.logic.entities.EntityTariffChangeOption;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityEveOptionAdded;
import ru.ralrovik.mlk.logic.interactors.InteractorZkz;
import ru.ralrovik.mlk.logic.selectors.SelectorEve;
import ru.ralrovik.mlk.storage.repository.widget_tariff.WidgetTariffRepository;
import ru.ralrovik.mlk.storage.sp.datasources.zkz.ZkzSpDataSourceImpl;

public class ActionEveTariffOptionsAdd extends Action<List<EntityEveOptionAdded>> {

    /**
     * Lazy, so the interactor and the stored-token source are created only when a ZKZ label is
     * actually met.
     */
    @Inject
    protected Lazy<InteractorZkz> interactorZkz;

    @Inject
    protected Lazy<ZkzSpDataSourceImpl> zkzSp;

    @Inject
    protected WidgetTariffRepository widgetTariffRepository;

    @Inject
    protected FeatureTariffsDataApi featureTariffs;

    /**
     * The repository arrives through this constructor and is also field-injected, so the factory
     * sets it twice.
     */
    @Inject
    public ActionEveTariffOptionsAdd(WidgetTariffRepository widgetTariffRepository) {
        this.widgetTariffRepository = widgetTariffRepository;
    }

    private List<String> options;

    @Override
    protected void run(final ITaskResult<List<EntityEveOptionAdded>> callback) {
        featureTariffs.changeTariffOptions(options, disposer, result -> {
            if (result.isSuccess()) {
                widgetTariffRepository.clearCache(new LoadDataRequest(ControllerProfile.getMsisdn(), false));
                List<EntityEveOptionAdded> optionsAdded = new ArrayList<>();
                if (result.hasEnableOptions()) {
                    for (EntityTariffChangeOption changedOption : result.getEnableOptions()) {

                        if (changedOption.hasLabels()) {
                            for (String label : changedOption.getLabels()) {
                                // Labels are upper-cased before lookup, and a null provider means
                                // the label is skipped. One entry is added per matching label, so
                                // an option with two matching labels yields two entries with the
                                // same id.
                                String provider = SelectorEve.getConfigurationProvider(label.toUpperCase());
                                if (provider != null) {
                                    EntityEveOptionAdded option = new EntityEveOptionAdded();
                                    option.setOptionId(changedOption.getId());
                                    option.setProvider(provider);
                                    optionsAdded.add(option);

                                    if ("ZKZ".equals(provider)) {
                                        // Registration runs only while the stored token is null or
                                        // empty.
                                        if (TextUtils.isEmpty(zkzSp.get().getToken()))
                                            interactorZkz.get().registerZkz();
                                    }
                                }
                            }
                        }
                    }
                }
                // An empty list still counts as success. It means that no enabled option carried a
                // label with a known provider.
                callback.result(optionsAdded);
            } else {
                error(result.errorMessage(), result.errorCode());
            }
        });
    }

    public ActionEveTariffOptionsAdd setOptions(List<String> options) {
        this.options = options;
        return this;
    }
}
