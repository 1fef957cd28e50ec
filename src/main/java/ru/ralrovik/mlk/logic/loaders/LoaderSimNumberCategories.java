/*
 * Loads SIM number categories and flattens the first "federal" category that has items into a list
 * of formatted entries. load() calls DataSim.numberCategories() and fills the shared status
 * fields. It then walks the categories, skipping non-federal ones. Each item is formatted with
 * format(), and entries whose type has no group name are dropped. The Result is always published
 * with result().
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.EntityStringPlurals;
import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntitySimNumberCategoryInfo;
import ru.ralrovik.mlk.logic.selectors.SelectorSim;
import ru.ralrovik.mlk.storage.data.adapters.DataSim;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimNumberCategories;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimNumberCategory;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimNumberCategoryInfo;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderSimNumberCategories extends LoaderSimMnp<LoaderSimNumberCategories.Result> {

    /**
     * A fixed count of 1 is passed with each type name's plural string.
     */
    private final static int TYPE_NAME_COUNT = 1;

    /**
     * One formatter instance is reused for every item formatted by this loader.
     */
    private final FormatterMoney formatterMoney = new FormatterMoney();

    public LoaderSimNumberCategories() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    @Override
    protected String dataType() {
        return "sim_number_categories";
    }

    /**
     * Copies the source into a new entity, formats the price as money and attaches the type's
     * plural name; it returns null when SelectorSim knows no group name for the type.
     */
    public EntitySimNumberCategoryInfo format(DataEntitySimNumberCategoryInfo sourceData) {
        EntitySimNumberCategoryInfo data = new EntitySimNumberCategoryInfo(sourceData);
        data.setPriceMoney(formatterMoney.format(sourceData.getPrice()));

        Integer numberTypeName = SelectorSim.getTypeGroupName(sourceData.getType());
        if (numberTypeName != null) {
            data.setTypeEntity(new EntityStringPlurals(numberTypeName, TYPE_NAME_COUNT));
        } else {
            // Discards the whole entry, price included, so the caller can skip it.
            data = null;
        }

        return data;
    }

    @Override
    protected void load() {
        DataResult<DataEntitySimNumberCategories> response = DataSim.numberCategories();

        Result result = new Result();
        // Status fields are filled before any parsing, so a failed answer still carries its error.
        handleResponse(response, result);
        if (response.hasValue()) {
            DataEntitySimNumberCategories sourceData = response.value;
            if (sourceData.hasCategories()) {
                List<EntitySimNumberCategoryInfo> categories = new ArrayList<>();

                for (DataEntitySimNumberCategory sourceCategory : sourceData.getCategories()) {
                    // Only a category named exactly "federal" is used.
                    if (!"federal".equals(sourceCategory.getName())) {
                        continue;
                    }

                    // A federal category without items is passed over and the search continues.
                    // The first one with items is taken, and the loop stops, so any later federal
                    // categories are ignored.
                    if (sourceCategory.hasItems()) {
                        List<EntitySimNumberCategoryInfo> categoryItems = new ArrayList<>();

                        for (DataEntitySimNumberCategoryInfo sourceItem : sourceCategory.getItems()) {
                            EntitySimNumberCategoryInfo entityItem = format(sourceItem);
                            if (entityItem != null) {
                                // Here the name is always "federal", since other categories were
                                // skipped above.
                                entityItem.setCategoryName(sourceCategory.getName());
                                categoryItems.add(entityItem);
                            }
                        }

                        categories.addAll(categoryItems);
                        break;
                    }
                }
                // categories is set only when the answer has categories, and it may be empty if no
                // federal item survives; otherwise it stays null.
                result.categories = categories;
            }
        }

        result(result);
    }

    public static final class Result extends LoaderSimMnp.Result {
        public List<EntitySimNumberCategoryInfo> categories;

    }
}
