/*
 * Loads the remainders of one category and flattens its subcategory groups into expandable groups
 * for a recycler adapter. setCategory stores the category both as a request argument and as the
 * cache index, so cached data is kept per category. prepare delegates to formatListGroups, which
 * walks each detail of each subcategory, fills the group and its children through fillBaseInfo,
 * and records whether any detail is a money box. The returned Result bundles the groups, that flag
 * and the category name.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.zenbeno.uikit.adapters.AdapterRecyclerExpandable;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityRemaindersCategoryGroup;
import ru.ralrovik.mlk.logic.entities.EntityRemaindersCategoryItem;
import ru.ralrovik.mlk.logic.formatters.FormatterRemainders;
import ru.ralrovik.mlk.logic.selectors.SelectorRemainders;
import ru.quararo.remainders.storage.data.entities.category.DataEntityRemaindersCategory;
import ru.quararo.remainders.storage.data.entities.category.DataEntityRemaindersCategoryDetails;
import ru.quararo.remainders.storage.data.entities.category.DataEntityRemaindersCategoryGroup;
import ru.quararo.remainders.storage.data.entities.DataEntityRemaindersValue;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderRemaindersCategory extends BaseLoaderDataApiSingle<DataEntityRemaindersCategory, LoaderRemaindersCategory.Result> {

    /**
     * Created by formatter() on first use and shared by all fillBaseInfo calls.
     */
    private FormatterRemainders formatter;
    private String category;

    public LoaderRemaindersCategory() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    private FormatterRemainders formatter() {
        if (formatter == null) {
            formatter = new FormatterRemainders();
        }

        return formatter;
    }

    public LoaderRemaindersCategory setCategory(String value) {
        category = value;
        setArg("remainderType", value);
        return this;
    }

    @Override
    protected String cacheIndex() {
        return category;
    }

    @Override
    protected Result prepare(DataEntityRemaindersCategory data) {
        return formatListGroups(data);
    }

    public Result formatListGroups(DataEntityRemaindersCategory data) {
        Result result = new Result();
        List<AdapterRecyclerExpandable.Group<EntityRemaindersCategoryGroup, EntityRemaindersCategoryItem>> groups = new ArrayList<>();
        if (data.hasRemainders()) {
            for (DataEntityRemaindersCategoryGroup group : data.getRemainders()) {
                if (group.hasRemainders()) {
                    List<DataEntityRemaindersCategoryDetails> list = group.getRemainders();
                    // Each detail becomes its own group; only the first detail of a subcategory
                    // carries the subcategory title, so the title heads that run of groups.
                    for (int i = 0; i < list.size(); i++) {
                        DataEntityRemaindersCategoryDetails details = list.get(i);
                        EntityRemaindersCategoryGroup entityGroup = new EntityRemaindersCategoryGroup();
                        if (i == 0) { // title for first item
                            entityGroup.setGroupTitle(group.getSubCategory());
                        }
                        fillBaseInfo(entityGroup, details);

                        // Once any detail is a money box the flag stays true for the rest of this
                        // call.
                        if (isMoneyBox(details.getSubCategoryRemainder())) {
                            result.hasMoneyBox = true;
                        }

                        // Stays null for details without sub-remainders, so such a group is added
                        // with no children.
                        List<EntityRemaindersCategoryItem> items = null;
                        if (details.hasSubRemainders()) {
                            entityGroup.setExpandable(true);

                            // The child count is the server value truncated to int, e.g. 3.7
                            // becomes 3; the child note flag is set only when this count is
                            // present.
                            if (details.hasSubremaindersCount()) {
                                DataEntityRemaindersValue subremaindersCount = details.getSubRemaindersCount();
                                entityGroup.setChildCount(subremaindersCount.getValue().intValue());
                                entityGroup.setChildUnit(subremaindersCount.getUnit());
                                entityGroup.setHasChildNote(true);
                            }

                            items = new ArrayList<>();
                            for (DataEntityRemaindersCategoryDetails d : details.getSubRemainders()) {
                                EntityRemaindersCategoryItem entityItem = new EntityRemaindersCategoryItem();
                                fillBaseInfo(entityItem, d);
                                items.add(entityItem);
                            }
                        }

                        groups.add(new AdapterRecyclerExpandable.Group<>(entityGroup, items));
                    }
                }
            }
        }

        // Missing or empty remainders still give a Result with an empty group list.
        result.items = groups;
        result.categoryName = data.getName();
        return result;
    }

    /**
     * Groups pass through here too, since formatListGroups hands an EntityRemaindersCategoryGroup
     * to this item-typed parameter.
     */
    private void fillBaseInfo(EntityRemaindersCategoryItem item, DataEntityRemaindersCategoryDetails details) {
        item.setName(details.getPackName());
        item.setDiscountName(details.getDiscountName());

        DataEntityRemaindersValue interestValue = details.getInterestValue();
        // Scale colouring counts as on when the flag is absent; only an explicit false turns it
        // off.
        item.setColorRes(SelectorRemainders.getColorRes(interestValue, !details.hasScaleColouring() || details.getScaleColouring()));
        item.setNote(details.getDiscountDirection());

        item.setRatePlan("IN_RATE_PLAN".equals(details.getSubCategoryRemainder()));

        // Endless remainders get no end date.
        if (!details.isEndless()) {
            item.setDate(details.getDateTo());
        }

        if (details.isUnlim()) {
            item.setUnlim(true);
        }

        // Value texts, percent and the empty flag are filled only when both available and total
        // values exist; otherwise the item keeps its defaults.
        if (details.hasAvailableValue() && details.hasTotalValue()) {
            DataEntityRemaindersValue availableValue = details.getAvailableValue();
            DataEntityRemaindersValue totalValue = details.getTotalValue();

            // Exact comparison with zero: an available value of 0.0 is empty, while 0.01 is not.
            item.setValueEmpty(availableValue.getValue().floatValue() == 0);
            // The percent is the interest value truncated to int, e.g. 42.9 shows as 42.
            item.setValuePercent(details.getInterestValue().getValue().intValue());

            // The formatter's pair holds the available text first and the limit text second.
            Pair<String, String> pair = formatter().formatValuesWithUnit(availableValue, totalValue);

            item.setValueText(pair.first);
            item.setLimitText(pair.second);
        }
    }

    private boolean isMoneyBox(String type) {
        return "MONEY_BOX".equals(type);
    }

    @Override
    protected String dataType() {
        return "remainders_category";
    }

    /**
     * Holder returned by prepare and formatListGroups; its public fields are assigned at the end
     * of formatListGroups.
     */
    public static class Result {
        public List<AdapterRecyclerExpandable.Group<EntityRemaindersCategoryGroup, EntityRemaindersCategoryItem>> items;
        public boolean hasMoneyBox;
        public String categoryName;
    }
}
