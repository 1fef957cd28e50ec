/*
 * Builds the category remainders screen model from one data-API response. The setters fill the
 * request arguments and the cache key before loading. prepare then hands the response to
 * formatListGroups, which walks each group's remainder details into header-plus-children pairs
 * through getItems and fillBaseInfo. While walking, getItems sets the hasMoneyBox field;
 * formatListGroups resets that field first and copies it into the result afterwards, so the field
 * only means something between those two steps.
 */
package ru.quararo.remainders.logic.loader;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.remainders.logic.entities.category.EntityRemaindersCategoryGroup;
import ru.quararo.remainders.logic.entities.category.EntityRemaindersCategoryItem;
import ru.quararo.remainders.logic.formatters.FormatterRemainders;
import ru.quararo.remainders.storage.data.config.RemaindersDataType;
import ru.quararo.remainders.storage.data.entities.DataEntityRemaindersValue;
import ru.quararo.remainders.storage.data.entities.category.DataEntityRemaindersCategory;
import ru.quararo.remainders.storage.data.entities.category.DataEntityRemaindersCategoryDetails;
import ru.quararo.remainders.storage.data.entities.category.DataEntityRemaindersCategoryGroup;
import ru.zenbeno.utils.collections.UtilCollections;

public class LoaderRemaindersCategory extends BaseLoaderDataApiSingle<DataEntityRemaindersCategory, LoaderRemaindersCategory.Result> {

    /**
     * Output of one load: the flattened list pairs each displayed row with its child rows, or with
     * null when the row has none.
     */
    public static class Result {
        public String categoryName;
        public List<Pair<EntityRemaindersCategoryGroup, List<EntityRemaindersCategoryItem>>> items;
        public boolean hasMoneyBox;
        public boolean isPersonalAccountRemainders;
    }

    private FormatterRemainders formatter;

    private String category;
    private String accountType;
    private boolean hasMoneyBox;
    private boolean isloadAccPersonalRemainders;

    @Inject
    public LoaderRemaindersCategory(FeatureProfileDataApi profileApi, DataApi dataApi) {
        super(profileApi, dataApi);
    }

    /**
     * The category value feeds both the "remainderType" request argument and the cache key.
     */
    public LoaderRemaindersCategory setCategory(String category) {
        this.category = category;
        setArg("remainderType", category);
        return this;
    }

    /**
     * Personal accounts add an "accountType" argument of "PERSONAL"; otherwise the argument is
     * removed, so a reused loader does not keep the earlier filter.
     */
    public LoaderRemaindersCategory setAccountTypePersonal(boolean isAccountPersonal) {
        this.isloadAccPersonalRemainders = isAccountPersonal;
        if (isAccountPersonal) {
            this.accountType = "PERSONAL";
            setArg("accountType", "PERSONAL");
        } else {
            this.accountType = null;
            removeArg("accountType");
        }
        return this;
    }

    @Override
    protected String dataType() {
        return RemaindersDataType.REMAINDERS_CATEGORY;
    }

    @Override
    protected String cacheIndex() {
        // Keeps personal and ordinary results apart in the cache: category "X" gives the key "X"
        // or "XPERSONAL".
        return category + (accountType != null ? accountType : "");
    }

    @Override
    protected Result prepare(DataEntityRemaindersCategory data) {
        return formatListGroups(data);
    }

    public Result formatListGroups(DataEntityRemaindersCategory data) {
        Result result = new Result();

        hasMoneyBox = false;
        List<Pair<EntityRemaindersCategoryGroup, List<EntityRemaindersCategoryItem>>> items = getItems(data.getRemainders());
        result.items = items;
        // The field is reset to false before each walk, so it reflects only the current data.
        result.hasMoneyBox = hasMoneyBox;
        result.categoryName = data.getName();

        return result;
    }

    private List<Pair<EntityRemaindersCategoryGroup, List<EntityRemaindersCategoryItem>>> getItems(List<DataEntityRemaindersCategoryGroup> groups) {
        List<Pair<EntityRemaindersCategoryGroup, List<EntityRemaindersCategoryItem>>> items = new ArrayList<>();

        // A null or empty group list yields an empty list, not null.
        if (UtilCollections.isEmpty(groups)) {
            return items;
        }

        for (DataEntityRemaindersCategoryGroup group : groups) {
            if (!group.hasRemainders()) {
                continue;
            }

            List<DataEntityRemaindersCategoryDetails> remainders = group.getRemainders();
            // Each detail becomes its own row, and only the first row of a group carries the
            // group's sub-category title, so the heading appears once above that group.
            for (int i = 0; i < remainders.size(); i++) {
                DataEntityRemaindersCategoryDetails details = remainders.get(i);
                EntityRemaindersCategoryGroup groupEntity = new EntityRemaindersCategoryGroup();
                if (i == 0) {
                    groupEntity.setGroupTitle(group.getSubCategory());
                }
                // The row entity goes through the same fill as the child items, which Java allows
                // only because it extends EntityRemaindersCategoryItem.
                fillBaseInfo(groupEntity, details);

                // This sets the flag but never clears it, so one money-box detail anywhere in the
                // response marks the whole result.
                if (isMoneyBox(details.getSubCategoryRemainder())) {
                    hasMoneyBox = true;
                }

                List<EntityRemaindersCategoryItem> subItems = null;
                if (details.hasSubRemainders()) {
                    groupEntity.setExpandable(true);

                    // The child count and unit come from the optional count value; intValue
                    // truncates, so 3.9 shows as 3.
                    if (details.hasSubremaindersCount()) {
                        DataEntityRemaindersValue count = details.getSubRemaindersCount();
                        groupEntity.setChildCount(count.getValue().intValue());
                        groupEntity.setChildUnit(count.getUnit());
                        groupEntity.setHasChildNote(true);
                    }

                    subItems = new ArrayList<>();
                    List<DataEntityRemaindersCategoryDetails> subRemainders = details.getSubRemainders();
                    for (DataEntityRemaindersCategoryDetails subDetails : subRemainders) {
                        EntityRemaindersCategoryItem item = new EntityRemaindersCategoryItem();
                        fillBaseInfo(item, subDetails);
                        subItems.add(item);
                    }
                }
                // subItems stays null for rows without sub-remainders, which matches expandable
                // being left unset.
                items.add(new Pair<>(groupEntity, subItems));
            }
        }

        return items;
    }

    private void fillBaseInfo(EntityRemaindersCategoryItem item, DataEntityRemaindersCategoryDetails details) {
        item.setName(details.getPackName());
        item.setDiscountName(details.getDiscountName());

        boolean hasScaleColouring = details.hasScaleColouring();
        // Scale colouring defaults to on when the detail says nothing about it; only an explicit
        // false turns it off.
        item.setScaleColouring(!hasScaleColouring || details.getScaleColouring());

        item.setNote(details.getDiscountDirection());

        item.setRatePlan("IN_RATE_PLAN".equals(details.getSubCategoryRemainder()));
        // Endless remainders get no date and keep the entity's own default.
        if (!details.isEndless()) {
            item.setDate(details.getDateTo());
        }

        // This only ever sets unlimited to true; a limited detail leaves the entity's existing
        // value.
        if (details.isUnlim()) {
            item.setUnlim(true);
        }

        if (details.hasAvailableValue() && details.hasTotalValue()) {
            DataEntityRemaindersValue available = details.getAvailableValue();
            DataEntityRemaindersValue total = details.getTotalValue();

            item.setValueEmpty(available.getValue() == 0f);
            item.setValuePercent(details.getInterestValue().getValue().intValue());

            Pair<String, String> valueFormatted = formatter().formatValuesWithUnit(available.getValue(), available.getUnit(), total.getValue(), total.getUnit());
            item.setValueText(valueFormatted.first);
            item.setLimitText(valueFormatted.second);
        }
    }

    private boolean isMoneyBox(String subRemainder) {
        return "MONEY_BOX".equals(subRemainder);
    }

    /**
     * Created on first use and reused for every later row.
     */
    private FormatterRemainders formatter() {
        if (formatter == null) {
            formatter = new FormatterRemainders();
        }
        return formatter;
    }

    /**
     * Reflects the last setAccountTypePersonal call; it is false until one is made.
     */
    public boolean isLoadAccPersonalRemainders() {
        return isloadAccPersonalRemainders;
    }
}
