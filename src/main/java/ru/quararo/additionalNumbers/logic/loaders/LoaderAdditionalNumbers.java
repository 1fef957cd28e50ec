/*
 * Loads the subscriber's additional numbers list through the shared single-response loader and
 * turns the raw response into a display entity. prepare copies the top-level flags and texts, maps
 * each raw item through processNumber, then derives two list-wide flags from the mapped items.
 * processNumber formats the number for display and keeps the raw value. When blocking data exists,
 * it also builds a control status whose labels come from SelectorAdditionalNumbers.
 * setAdditionalNumber stores a request argument and returns the loader so calls can be chained.
 */
package ru.quararo.additionalNumbers.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbers;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersItem;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersItemControlStatus;
import ru.quararo.additionalNumbers.logic.selectors.SelectorAdditionalNumbers;
import ru.quararo.additionalNumbers.storage.data.config.AdditionalNumbersDataType;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbers;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersItem;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMsisdn;

public class LoaderAdditionalNumbers extends BaseLoaderDataApiSingle<DataEntityAdditionalNumbers, EntityAdditionalNumbers> {

    @Inject
    public LoaderAdditionalNumbers(FeatureProfileDataApi profileDataApi, DataApi dataApi) {
        super(profileDataApi, dataApi);
    }

    @Override
    protected String dataType() {
        // Supplies the base loader with the data type constant for the additional numbers list
        // request.
        return AdditionalNumbersDataType.ADDITIONAL_NUMBERS_LIST;
    }

    @Override
    protected EntityAdditionalNumbers prepare(DataEntityAdditionalNumbers data) {
        EntityAdditionalNumbers entityData = new EntityAdditionalNumbers();
        // A null response yields an entity holding only its default values rather than an
        // exception.
        if (data != null) {
            // Both conditions must hold, so a response with hasAdditionalNumbers true but a count
            // of 0 is reported as having no numbers.
            entityData.setHasAdditionalNumbers(data.hasAdditionalNumbers() && data.getCountAdditionalNumbers() > 0);
            entityData.setMaxNumbers(data.isMaxNumbers());
            entityData.setOneNumberText(data.getOneNumberText());
            entityData.setMaxNumbersText(data.getMaxNumbersText());
            if (data.hasAdditionalNumbersList()) {
                entityData.setAdditionalNumbersList(getAdditionalNumbers(data.getAdditionalNumbersList()));
                // The two derived flags are set only when the entity reports a list. showPrefix
                // becomes true if any item shows a prefix, and singleNumber is true only for
                // exactly one item: size 1 gives true, size 2 gives false.
                if (entityData.hasAdditionalNumbersList()) {
                    entityData.setShowPrefix(getPrefixValue(entityData.getAdditionalNumbersList()));
                    entityData.setSingleNumber(entityData.getAdditionalNumbersList().size() == 1);
                }
            }
        }
        return entityData;
    }

    /**
     * Maps every raw item in order, so the result has the same size and order as the input.
     */
    private List<EntityAdditionalNumbersItem> getAdditionalNumbers(List<DataEntityAdditionalNumbersItem> cardNumbers) {
        List<EntityAdditionalNumbersItem> numbersList = new ArrayList<>();
        for (DataEntityAdditionalNumbersItem number : cardNumbers) {
            numbersList.add(processNumber(number));
        }
        return numbersList;
    }

    /**
     * Stops at the first item whose prefix is shown; an empty list gives false.
     */
    private boolean getPrefixValue(List<EntityAdditionalNumbersItem> numbersList) {
        boolean showPrefix = false;
        for (EntityAdditionalNumbersItem number : numbersList) {
            if (number.isShowPrefix()) {
                showPrefix = true;
                break;
            }
        }
        return showPrefix;
    }

    private EntityAdditionalNumbersItem processNumber(DataEntityAdditionalNumbersItem number) {
        EntityAdditionalNumbersItem item = new EntityAdditionalNumbersItem();
        item.setId(number.getId());
        // The displayed number is the formatted one, while numberRaw keeps the unformatted value
        // from the response.
        item.setNumber(KitUtilFormatMsisdn.formatRusMsisdn(number.getNumber(), true, true));
        item.setNumberRaw(number.getNumber());

        boolean isActive;
        // Without blocking data, neither the control status nor the status and badge are set on
        // the item.
        if (number.hasBlocking()) {
            isActive = number.getBlocking().isActive();

            EntityAdditionalNumbersItemControlStatus controlStatus = new EntityAdditionalNumbersItemControlStatus();
            controlStatus.setActive(isActive);
            controlStatus.setAvailable(number.getBlocking().isAvailable());
            controlStatus.setNotice(number.getBlocking().getUnavailabilityText());
            controlStatus.setControlName(SelectorAdditionalNumbers.getControlName(isActive));
            controlStatus.setControlNote(SelectorAdditionalNumbers.getControlNote(isActive));
            controlStatus.setControlIcon(SelectorAdditionalNumbers.getControlIcon(isActive));
            item.setControlStatus(controlStatus);

            // The status and badge selectors get the negation of the blocking flag, while the
            // control selectors above get the flag as is.
            item.setStatus(SelectorAdditionalNumbers.getStatus(!isActive));
            item.setStatusBadgeType(SelectorAdditionalNumbers.getStatusBadgeType(!isActive));
        }

        if (number.hasAlwaysCallFromAdditionalNumber()) {
            item.setCallParams(number.getAlwaysCallFromAdditionalNumber());
        }

        item.setDailyCharge(number.getDailyCharge());
        item.setTypeName(number.getTypeName());
        item.setPrefix(number.getPrefix());
        item.setShowPrefix(number.isShowPrefix());
        // Any type other than exactly "FEDERAL", including a null type, turns the prefix text on;
        // "FEDERAL" turns it off.
        item.setShowPrefixText(!"FEDERAL".equals(number.getType()));

        return item;
    }

    /**
     * Stores the number under the "additionalNumber" argument key.
     */
    public LoaderAdditionalNumbers setAdditionalNumber(String additionalNumber) {
        setArg("additionalNumber", additionalNumber);

        return this;
    }
}
