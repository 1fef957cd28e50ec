/*
 * Loads the numbers available for adding, grouped by number type, and turns the response into a
 * display entity. prepare first asks the inherited getConflict for a usable conflict; if one is
 * found, the result carries only that conflict and no numbers. Otherwise each type entry that has
 * a type becomes a details record in a list, plus a numbers record in a map keyed by the type
 * string. setFilter and setTypes store request arguments and return the loader for chaining.
 */
package ru.quararo.additionalNumbers.logic.loaders;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersAvailable;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersAvailableItem;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersAvailableTypeDetails;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersAvailableTypeNumbers;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersConflict;
import ru.quararo.additionalNumbers.storage.data.config.AdditionalNumbersDataType;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersAvailable;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersAvailableForAdd;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersAvailableForAddNumberInfo;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMsisdn;

public class LoaderAdditionalNumbersAvailableNumbers extends LoaderAdditionalNumbersConfictable<DataEntityAdditionalNumbersAvailable, EntityAdditionalNumbersAvailable> {

    /**
     * Joins type codes into the single "types" argument.
     */
    private static final String SEPARATOR = ",";

    @Inject
    public LoaderAdditionalNumbersAvailableNumbers(FeatureProfileDataApi profileDataApi, DataApi dataApi) {
        super(profileDataApi, dataApi);
    }

    @Override
    protected String dataType() {
        // Supplies the base loader with the data type constant for the available numbers request.
        return AdditionalNumbersDataType.ADDITIONAL_NUMBERS_AVAILABLE_NUMBERS;
    }

    @Override
    protected EntityAdditionalNumbersAvailable prepare(DataEntityAdditionalNumbersAvailable data) {
        EntityAdditionalNumbersAvailable result = new EntityAdditionalNumbersAvailable();
        if (data.hasConflicts()) {
            EntityAdditionalNumbersConflict numbersConflict = getConflict(data.getConflicts());
            // If no conflict entry has both a type and a message, getConflict gives null here, so
            // loading continues to the numbers as if no conflicts were sent.
            if (numbersConflict != null) {
                result.setConflict(numbersConflict);
                return result;
            }
        }
        if (data.hasAvailableForAdd()) {
            List<EntityAdditionalNumbersAvailableTypeDetails> typeDetails = new ArrayList<>();
            Map<String, EntityAdditionalNumbersAvailableTypeNumbers> typeNumbers = new HashMap<>();
            for (DataEntityAdditionalNumbersAvailableForAdd typeResponse : data.getAvailableForAdd()) {
                // Entries without a type are skipped entirely and appear in neither typeDetails
                // nor typeNumbers.
                if (typeResponse.hasType()) {
                    EntityAdditionalNumbersAvailableTypeDetails details = new EntityAdditionalNumbersAvailableTypeDetails();
                    details.setType(typeResponse.getType());
                    details.setCode(typeResponse.getCode());
                    details.setDailyCharge(typeResponse.getDailyCharge());
                    details.setOneTimeCharge(typeResponse.getOneTimeCharge());

                    EntityAdditionalNumbersAvailableTypeNumbers typeNumbersResult = new EntityAdditionalNumbersAvailableTypeNumbers();
                    // The random number is kept only when it has both an id and a number. It gets
                    // just the raw number, not the formatted one that processNumber sets.
                    if (typeResponse.hasRandomNumberInfo()
                            && typeResponse.getRandomNumberInfo().hasId()
                            && typeResponse.getRandomNumberInfo().hasNumber()) {
                        EntityAdditionalNumbersAvailableItem randomNumberInfo = new EntityAdditionalNumbersAvailableItem();
                        randomNumberInfo.setId(typeResponse.getRandomNumberInfo().getId());
                        randomNumberInfo.setNumberRaw(typeResponse.getRandomNumberInfo().getNumber());
                        typeNumbersResult.setRandomNumber(randomNumberInfo);
                    }
                    List<EntityAdditionalNumbersAvailableItem> availableNumbersList = new ArrayList<>();
                    for (DataEntityAdditionalNumbersAvailableForAddNumberInfo numberInfo : typeResponse.getNumbersInfo()) {
                        EntityAdditionalNumbersAvailableItem number = processNumber(numberInfo);
                        // processNumber returns null for entries lacking an id or number; those
                        // are dropped, so the list can be shorter than the response.
                        if (number != null) {
                            availableNumbersList.add(number);
                        }
                    }
                    typeNumbersResult.setTypeNumbers(availableNumbersList);

                    typeDetails.add(details);
                    // If two entries share a type, typeDetails holds both, while the map keeps
                    // only the later numbers record.
                    typeNumbers.put(typeResponse.getType(), typeNumbersResult);
                }
            }
            // Both collections are set only when availableForAdd is present; otherwise they keep
            // the entity's defaults.
            result.setTypeDetails(typeDetails);
            result.setTypeNumbers(typeNumbers);
        }
        return result;
    }

    /**
     * Returns an item with both the formatted and the raw number, or null when the id or number is
     * missing.
     */
    private EntityAdditionalNumbersAvailableItem processNumber(DataEntityAdditionalNumbersAvailableForAddNumberInfo numberInfo) {
        if (numberInfo.hasId() && numberInfo.hasNumber()) {
            EntityAdditionalNumbersAvailableItem availableItem = new EntityAdditionalNumbersAvailableItem();
            availableItem.setId(numberInfo.getId());
            availableItem.setNumber(KitUtilFormatMsisdn.formatRusMsisdn(numberInfo.getNumber(), true, true));
            availableItem.setNumberRaw(numberInfo.getNumber());

            return availableItem;
        }
        return null;
    }

    /**
     * Sets "types" from the single type. The "filter" argument is added only for a non-empty
     * filter, so null or "" sends no filter.
     */
    public LoaderAdditionalNumbersAvailableNumbers setFilter(String filter, String type) {
        setArg("types", type);
        if (!TextUtils.isEmpty(filter)) {
            setArg("filter", filter);
        }
        return this;
    }

    /**
     * Joins the codes with commas: ["A", "B"] becomes "A,B", and an empty list becomes an empty
     * string.
     */
    public LoaderAdditionalNumbersAvailableNumbers setTypes(List<String> typesCodes) {
        setArg("types", TextUtils.join(SEPARATOR, typesCodes));

        return this;
    }
}
