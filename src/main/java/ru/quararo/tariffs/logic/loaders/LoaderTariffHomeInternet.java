/*
 * Loads home internet tariff info through DataTariff and turns the raw data entity into an entity
 * for display. Callers set optionId and status through the chained setters before load() runs.
 * load() passes both values and the base class disposer to DataTariff.homeInternetInfo, and the
 * callback either hands a prepared entity to result() or forwards the error message and code.
 * prepare() copies plain fields and maps status and action type through SelectorTariff. It formats
 * prices with a FormatterTariff built from the injected config, and fills the action, price and
 * component prices only when the source data has them.
 */
package ru.quararo.tariffs.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetAction;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetComponentPrice;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetInfo;
import ru.quararo.tariffs.logic.formatters.FormatterTariff;
import ru.quararo.tariffs.logic.selectors.SelectorTariff;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.config.TariffDataType;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffComponentPrice;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetAction;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetInfo;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanPrice;

public class LoaderTariffHomeInternet extends BaseLoaderData<EntityTariffHomeInternetInfo> {

    /**
     * Request parameters stay null until their setters are called; load() reads whatever values
     * they hold at the time it runs.
     */
    private String optionId;
    private String status;

    private final DataTariff dataTariff;
    /**
     * Built once in the constructor from the ApiConfigProvider rather than injected, so every
     * prepare call reuses the same formatter.
     */
    private final FormatterTariff formatter;

    @Inject
    public LoaderTariffHomeInternet(FeatureProfileDataApi profileDataApi, DataApi dataApi, DataTariff dataTariff, ApiConfigProvider config) {
        super(profileDataApi, dataApi);

        this.dataTariff = dataTariff;

        formatter = new FormatterTariff(config);
    }

    private EntityTariffHomeInternetInfo prepare(DataEntityTariffHomeInternetInfo dataInfo) {
        EntityTariffHomeInternetInfo info = new EntityTariffHomeInternetInfo();
        info.setTitle(dataInfo.getTitle());
        info.setLinkWeb(dataInfo.getLinkWeb());
        info.setLinkUrl(dataInfo.getLinkUrl());
        info.setStatus(SelectorTariff.getInternetHomeState(dataInfo.getStatus()));
        info.setDescription(dataInfo.getDescription());
        // The support text and phone number are joined first and the joined string is then passed
        // through formatText; the raw phone number is also stored on its own by the next line.
        info.setSupportText(formatter.formatText(formatter.formatConcat(dataInfo.getSupportText(), dataInfo.getSupportPhoneNumber())));
        info.setSupportPhoneNumber(dataInfo.getSupportPhoneNumber());
        info.setRequestStatusText(dataInfo.getRequestStatusText());

        if (dataInfo.hasActions()) {
            // Only the first action in the list is used; any further actions are ignored.
            DataEntityTariffHomeInternetAction dataAction = dataInfo.getActions().get(0);
            String actionType = SelectorTariff.getHomeInternetActionType(dataAction.getActionType());

            EntityTariffHomeInternetAction action = new EntityTariffHomeInternetAction();
            action.setControlType(dataAction.getControlType());
            action.setTitle(dataAction.getTitle());
            action.setPhoneNumber(dataAction.getPhoneNumber());
            action.setActionType(actionType);
            // The mapped action type sets the top padding: "CALL" gets the 4x spacing dimension,
            // and any other value, including null, gets 6x.
            action.setButtonContainerPaddingTop("CALL".equals(actionType) ? R.dimen.uikit_old_item_spacing_4x : R.dimen.uikit_old_item_spacing_6x);

            info.setAction(action);
        }

        if (dataInfo.hasPrice()) {
            info.setPrice(preparePrice(dataInfo.getPrice()));
        }

        if (dataInfo.hasComponentPrice()) {
            List<EntityTariffHomeInternetComponentPrice> componentPrices = new ArrayList<>();

            // Each component price becomes one entry whose price text is the value, unit and
            // period joined by the formatter, in that order, the same way preparePrice formats the
            // main price.
            for (DataEntityTariffComponentPrice dataComponentPrice : dataInfo.getComponentPrice()) {
                EntityTariffHomeInternetComponentPrice componentPrice = new EntityTariffHomeInternetComponentPrice();
                componentPrice.setTitle(dataComponentPrice.getTitle());
                componentPrice.setPrice(formatter.formatConcat(dataComponentPrice.getPrice().getValue(), dataComponentPrice.getPrice().getUnit(), dataComponentPrice.getPrice().getUnitPeriod()));
                componentPrices.add(componentPrice);
            }

            info.setComponentPrice(componentPrices);
        }

        return info;
    }

    private String preparePrice(DataEntityTariffRatePlanPrice dataPrice) {
        return formatter.formatConcat(dataPrice.getValue(), dataPrice.getUnit(), dataPrice.getUnitPeriod());
    }

    @Override
    protected String dataType() {
        return TariffDataType.TARIFF_HOME_INTERNET_INFO;
    }

    @Override
    protected void load() {
        // The base class disposer is passed along with the request, and the callback decides
        // between a success result and an error result.
        dataTariff.homeInternetInfo(optionId, status, disposer, data -> {
            if (data.isSuccess()) {
                result(prepare(data.value));
            } else {
                result(data.getErrorMessage(), data.getErrorCode());
            }
        });
    }

    /**
     * Returns this so the setters can be chained before the loader is started.
     */
    public LoaderTariffHomeInternet setOptionId(String optionId) {
        this.optionId = optionId;
        return this;
    }

    public LoaderTariffHomeInternet setStatus(String status) {
        this.status = status;
        return this;
    }
}
