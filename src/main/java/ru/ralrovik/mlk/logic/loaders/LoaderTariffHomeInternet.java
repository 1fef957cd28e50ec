/*
 * Loads the home-internet tariff details for one option and status, and turns the data-layer
 * entity into the display entity. load passes the stored optionId, status and disposer to
 * DataTariff.homeInternetInfo. On success it hands the prepared entity to result; on failure it
 * hands over the error message and code. prepare copies the text fields, maps the status through
 * SelectorTariff, keeps only the first action, and formats the prices as strings through a
 * FormatterTariff created on first use.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetAction;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetComponentPrice;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffHomeInternetInfo;
import ru.ralrovik.mlk.logic.formatters.FormatterTariff;
import ru.ralrovik.mlk.logic.selectors.SelectorTariff;
import ru.ralrovik.mlk.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffComponentPrice;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetAction;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetInfo;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanPrice;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderTariffHomeInternet extends BaseLoaderData<EntityTariffHomeInternetInfo> {

    /**
     * Stays null until formatter() is first called, then is reused for every later format call, so
     * read it through formatter() rather than directly.
     */
    private FormatterTariff formatterTariff;
    private String optionId;
    private String status;

    public LoaderTariffHomeInternet(TasksDisposer disposer, String optionId, String status) {
        super(new ProfileApiImpl(), new DataApiImpl());
        // disposer is an inherited field, and load later passes it to the DataTariff request.
        this.disposer = disposer;
        this.optionId = optionId;
        this.status = status;
    }

    @Override
    protected void load() {
        DataTariff.homeInternetInfo(optionId, status, disposer, result -> {
            if (result.isSuccess()) {
                result(prepare(result.value));
            } else {
                result(result.getErrorMessage(), result.getErrorCode());
            }
        });
    }

    private EntityTariffHomeInternetInfo prepare(DataEntityTariffHomeInternetInfo dataEntity) {
        EntityTariffHomeInternetInfo entity = new EntityTariffHomeInternetInfo();
        entity.setTitle(dataEntity.getTitle());
        entity.setLinkWeb(dataEntity.getLinkWeb());
        entity.setLinkUrl(dataEntity.getLinkUrl());
        entity.setStatus(SelectorTariff.getInternetHomeState(dataEntity.getStatus()));
        entity.setDescription(dataEntity.getDescription());
        // The support text and the phone number are joined first and then passed through
        // formatText. The raw number is still stored on its own on the next line.
        entity.setSupportText(formatter().formatText(formatter().formatConcat(dataEntity.getSupportText(), dataEntity.getSupportPhoneNumber())));
        entity.setSupportPhoneNumber(dataEntity.getSupportPhoneNumber());
        entity.setRequestStatusText(dataEntity.getRequestStatusText());

        if (dataEntity.hasActions()) {
            // Only the first action is used, and any further entries in the list are ignored.
            DataEntityTariffHomeInternetAction dataAction = dataEntity.getActions().get(0);

            // The raw action type is mapped through SelectorTariff, and the mapped value is what
            // the padding check below compares against.
            String type = SelectorTariff.getHomeInternetActionType(dataAction.getActionType());

            EntityTariffHomeInternetAction action = new EntityTariffHomeInternetAction();
            action.setControlType(dataAction.getControlType());
            action.setTitle(dataAction.getTitle());
            action.setPhoneNumber(dataAction.getPhoneNumber());
            action.setActionType(type);

            // A "CALL" action gets 4x spacing above its button container. Any other mapped type,
            // including null, gets 6x spacing.
            action.setButtonContainerPaddingTop("CALL".equals(type)
                ? R.dimen.item_spacing_4x
                : R.dimen.item_spacing_6x);

            entity.setAction(action);
        }

        // If there is no price, setPrice is never called and the entity keeps its default.
        if (dataEntity.hasPrice()) {
            entity.setPrice(preparePrice(dataEntity.getPrice()));
        }

        if (dataEntity.hasComponentPrice()) {
            List<EntityTariffHomeInternetComponentPrice> componentPriceList = new ArrayList<>();

            EntityTariffHomeInternetComponentPrice componentPrice;
            for (DataEntityTariffComponentPrice data : dataEntity.getComponentPrice()) {
                componentPrice = new EntityTariffHomeInternetComponentPrice();
                componentPrice.setTitle(data.getTitle());
                // Each component's price becomes one string built from its value, unit and unit
                // period, the same way preparePrice builds the main price.
                componentPrice.setPrice(formatter().formatConcat(data.getPrice().getValue(),
                    data.getPrice().getUnit(), data.getPrice().getUnitPeriod()));

                componentPriceList.add(componentPrice);
            }

            entity.setComponentPrice(componentPriceList);
        }

        return entity;
    }

    private String preparePrice(DataEntityTariffRatePlanPrice dataPrice) {
        return formatter().formatConcat(dataPrice.getValue(), dataPrice.getUnit(), dataPrice.getUnitPeriod());
    }

    /**
     * This is protected, so a subclass can override it to supply a different formatter.
     */
    protected FormatterTariff formatter() {
        if (formatterTariff == null) {
            formatterTariff = new FormatterTariff();
        }
        return formatterTariff;
    }

    @Override
    protected String dataType() {
        // The string returned to BaseLoaderData as this loader's data type.
        return "tariff_home_internet_info";
    }
}
