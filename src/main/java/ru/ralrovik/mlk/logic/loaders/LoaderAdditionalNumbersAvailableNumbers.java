/*
 * Loads the additional numbers that can be added, grouped by number type, after checking for
 * conflicts. prepare() returns an entity holding only the conflict when getConflict finds one.
 * Otherwise it builds a list of type details and a map from each type to that type's numbers. Both
 * setters fill the types argument, and setFilter adds a filter argument only when the filter is
 * not empty.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMsisdn;
import ru.ralrovik.mlk.logic.entities.EntityAdditionalNumbersAvailable;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersAvailableItem;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersAvailableTypeDetails;
import ru.ralrovik.mlk.logic.entities.EntityAdditionalNumbersAvailableTypeNumbers;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersConflict;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersAvailable;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersAvailableForAdd;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersAvailableForAddNumberInfo;

public class LoaderAdditionalNumbersAvailableNumbers extends LoaderAdditionalNumbersConfictable<DataEntityAdditionalNumbersAvailable, EntityAdditionalNumbersAvailable> {

    /**
     * Joins type codes into the single types argument; for example, the list a, b becomes "a,b".
     */
    private static final String SEPARATOR = ",";

    /**
     * types is set on every call, while filter is set only when TextUtils.isEmpty reports it as
     * non-empty, so null or an empty string sends no new filter.
     */
    public LoaderAdditionalNumbersAvailableNumbers setFilter(String filter, String types) {
        setArg("types", types);

        if (!TextUtils.isEmpty(filter)) {
            setArg("filter", filter);
        }

        return this;
    }

    public LoaderAdditionalNumbersAvailableNumbers setTypes(List<String> types) {
        setArg("types", TextUtils.join(SEPARATOR, types));
        return this;
    }

    @Override
    protected String dataType() {
        return "additional_numbers_available_numbers";
    }

    @Override
    protected EntityAdditionalNumbersAvailable prepare(DataEntityAdditionalNumbersAvailable data) {
        EntityAdditionalNumbersAvailable entityAdditionalNumbersAvailable = new EntityAdditionalNumbersAvailable();
        // A conflict returned by getConflict short-circuits the mapping, and the result carries no
        // type details or numbers. A null from getConflict falls through to the normal mapping.
        if (data.hasConflicts()) {
            EntityAdditionalNumbersConflict conflict = getConflict(data.getConflicts());
            if (conflict != null) {
                entityAdditionalNumbersAvailable.setConflict(conflict);
                return entityAdditionalNumbersAvailable;
            }
        }

        if (data.hasAvailableForAdd()) {
            List<EntityAdditionalNumbersAvailableTypeDetails> typeDetailsList = new ArrayList<>();
            Map<String, EntityAdditionalNumbersAvailableTypeNumbers> typeNumbersMap = new HashMap<>();

            for (DataEntityAdditionalNumbersAvailableForAdd item : data.getAvailableForAdd()) {
                // Items without a type are skipped entirely, because the type is the map key.
                if (item.hasType()) {
                    EntityAdditionalNumbersAvailableTypeDetails typeDetails = new EntityAdditionalNumbersAvailableTypeDetails();
                    typeDetails.setType(item.getType());
                    typeDetails.setCode(item.getCode());
                    typeDetails.setDailyCharge(item.getDailyCharge());
                    typeDetails.setOneTimeCharge(item.getOneTimeCharge());

                    EntityAdditionalNumbersAvailableTypeNumbers typeNumbers = new EntityAdditionalNumbersAvailableTypeNumbers();

                    if (item.hasRandomNumberInfo()) {
                        // The random number is kept only when it has both an id and a number.
                        // Unlike list items, it is stored raw, with no formatted number.
                        if (item.getRandomNumberInfo().hasId() && item.getRandomNumberInfo().hasNumber()) {
                            EntityAdditionalNumbersAvailableItem numbersItem = new EntityAdditionalNumbersAvailableItem();

                            numbersItem.setId(item.getRandomNumberInfo().getId());
                            numbersItem.setNumberRaw(item.getRandomNumberInfo().getNumber());

                            typeNumbers.setRandomNumber(numbersItem);
                        }
                    }

                    List<EntityAdditionalNumbersAvailableItem> numbersItemList = new ArrayList<>();

                    // Entries missing an id or a number come back null from processNumber and are
                    // left out, so this list may be shorter than the source or empty.
                    for (DataEntityAdditionalNumbersAvailableForAddNumberInfo infoItem : item.getNumbersInfo()) {
                        EntityAdditionalNumbersAvailableItem numbersItem = processNumber(infoItem);
                        if (numbersItem != null) {
                            numbersItemList.add(numbersItem);
                        }
                    }

                    typeNumbers.setTypeNumbers(numbersItemList);

                    typeDetailsList.add(typeDetails);
                    // The list keeps the source order. Because the map is keyed by type, a
                    // repeated type replaces the earlier numbers in the map while both detail
                    // entries stay in the list.
                    typeNumbersMap.put(item.getType(), typeNumbers);
                }
            }

            entityAdditionalNumbersAvailable.setTypeDetails(typeDetailsList);
            entityAdditionalNumbersAvailable.setTypeNumbers(typeNumbersMap);
        }

        return entityAdditionalNumbersAvailable;
    }

    /**
     * Returns null unless both the id and the number are present; the number is then stored both
     * formatted for display and raw.
     */
    private EntityAdditionalNumbersAvailableItem processNumber(DataEntityAdditionalNumbersAvailableForAddNumberInfo info) {
        if (info.hasId() && info.hasNumber()) {
            EntityAdditionalNumbersAvailableItem numbersItem = new EntityAdditionalNumbersAvailableItem();

            numbersItem.setId(info.getId());
            numbersItem.setNumber(KitUtilFormatMsisdn.formatRusMsisdn(info.getNumber(), true, true));
            numbersItem.setNumberRaw(info.getNumber());

            return numbersItem;
        }
        return null;
    }
}
