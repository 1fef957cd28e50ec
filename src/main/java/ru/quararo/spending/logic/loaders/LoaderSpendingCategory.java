/*
 * Requests spending details for one category and date range through DataSpending and turns each
 * subgroup into an expandable group: a header from the subgroup total and its first expense, plus
 * child rows when it has two or more expenses. While building, groups are also sorted into buckets
 * keyed by roaming type, which feed the filter labels in the Result and the filter method.
 * Category, range, personal flag and ContentResolver are set through chained setters; cacheIndex
 * combines the first three. The callback stores allGroups and mapFilter, which filter reads later.
 */
package ru.quararo.spending.logic.loaders;

import android.content.ContentResolver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.R;
import ru.quararo.spending.logic.entities.EntitySpendingCategory;
import ru.quararo.spending.logic.entities.EntitySpendingCategoryChild;
import ru.quararo.spending.logic.entities.EntitySpendingCategoryGroup;
import ru.quararo.spending.logic.formatters.FormatterSpending;
import ru.quararo.spending.storage.data.adapters.DataSpending;
import ru.quararo.spending.storage.data.config.SpendingDataType;
import ru.quararo.spending.storage.data.entities.DataEntitySpending;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingCategory;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingGroup;
import ru.zenbeno.uikit.adapters.AdapterRecyclerExpandable;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMoney;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentContacts;
import ru.zenbeno.utils.collections.UtilCollections;

public class LoaderSpendingCategory extends BaseLoaderData<LoaderSpendingCategory.Result> {

    /**
     * Output pattern of the date formatter; the input pattern is passed separately in formatDate.
     */
    private static final String FORMAT_CATEGORY_TIME = "dd.MM.yyyy в HH:mm";

    private final DataSpending dataSpending;
    private final FormatterSpending formatter;

    private ContentResolver contentResolver;
    private FormatterDate formatterDate;

    /**
     * Buckets from the last load, keyed by "RF" or the raw roaming type; null when needFilter did
     * not hold.
     */
    private Map<String, EntitySpendingCategory> mapFilter;
    /**
     * Phone number to contact name, filled lazily so each number is looked up in contacts once per
     * loader; null lookup results are stored too.
     */
    private Map<String, String> mapContactNames;

    private EntitySpendingCategory allGroups;

    private String category;
    private String dateFrom;
    private String dateTo;

    private boolean isPersonal;

    @Inject
    public LoaderSpendingCategory(FeatureProfileDataApi profileDataApi, DataApi dataApi,
                                  DataSpending dataSpending, FormatterSpending formatter) {
        super(profileDataApi, dataApi);
        this.dataSpending = dataSpending;
        this.formatter = formatter;
    }

    /**
     * Payload passed to data: all groups and the filter labels, which are null when no filter
     * applies.
     */
    public class Result {
        public EntitySpendingCategory items;
        public List<String> filter;
    }

    private List<EntitySpendingCategoryChild> createChildList(List<DataEntitySpending> expenses) {
        List<EntitySpendingCategoryChild> childs = null;

        // A single expense gives no child list (null), since its data already fills the header;
        // two expenses give two child rows.
        if (!UtilCollections.isEmpty(expenses) && expenses.size() > 1) {
            childs = new ArrayList<>();

            for (DataEntitySpending expense : expenses) {
                EntitySpendingCategoryChild child = new EntitySpendingCategoryChild();
                child.setDate(formatDate(expense.getDateTime()));
                child.setAmount(formatAmount(expense.getAmount()));
                childs.add(child);
            }
        }

        return childs;
    }

    /**
     * Labels come in fixed order: all, world, Russia. Outside roaming the all label always comes
     * first; in roaming it is added only when there is more than one key or neither WORLD nor RF
     * exists, so a roaming result holding only WORLD gets just the world label.
     */
    private List<String> createFilterList() {
        List<String> result = null;

        if (needFilter(mapFilter)) {
            result = new ArrayList<>();

            boolean hasWorld = mapFilter.containsKey("WORLD");
            boolean hasRussia = mapFilter.containsKey("RF");

            if (!isRoaming()) {
                result.add("Все");
            } else if (mapFilter.keySet().size() > 1 || (!hasWorld && !hasRussia)) {
                result.add("Все");
            }

            if (hasWorld) {
                result.add(isRoaming() ? "Поездки по миру" : "По миру");
            }

            if (hasRussia) {
                result.add(isRoaming() ? "Поездки по России" : "По России");
            }
        }

        return result;
    }

    /**
     * Header content comes from the first expense: a called number becomes a contact name with the
     * definition as note, a URL is formatted together with the definition, and otherwise the
     * definition is the name.
     */
    private void fillGroupInfo(EntitySpendingCategoryGroup groupItem, DataEntitySpending expense) {
        if (expense.hasBnumber()) {
            if (mapContactNames == null) mapContactNames = new HashMap<>();

            String pnumber = expense.getBnumber();
            String contactName = mapContactNames.get(pnumber);
            if (contactName == null) {
                contactName = KitUtilIntentContacts.getContactName(contentResolver, pnumber);
                mapContactNames.put(pnumber, contactName);
            }

            groupItem.setName(contactName);
            groupItem.setNote(expense.getDefinition());
        } else if (expense.hasUrl()) {
            groupItem.setUrl(formatter.formatUrl(expense.getUrl(), expense.getDefinition()));
        } else {
            groupItem.setName(expense.getDefinition());
        }

        if (expense.hasDirection()) {
            // Any direction other than INCOMING gets the outgoing icon.
            groupItem.setIconId(expense.getDirection().equals("INCOMING") ? R.drawable.spending_ic_call_incoming : R.drawable.spending_ic_call_outcoming);
        }

        groupItem.setVolume(formatter.formatValueUnit(expense.getVolume(), expense.getMeausureUnit()));
        groupItem.setDate(formatDate(expense.getDateTime()));
    }

    private String formatAmount(String amount) {
        // Formats with the kit balance formatter and appends a space and the ruble sign.
        return KitUtilFormatMoney.balanceFormat(amount, true) + " ₽";
    }

    private String formatDate(String date) {
        // Converts from the source pattern dd.MM.yyyy HH:mm:ss into FORMAT_CATEGORY_TIME.
        return getFormatterDate().convertToFormat(date, "dd.MM.yyyy HH:mm:ss");
    }

    private EntityMoney formatMoney(String amount) {
        return new FormatterMoney().format(amount);
    }

    private FormatterDate getFormatterDate() {
        // Created on first use and reused for every later date.
        if (formatterDate == null) {
            formatterDate = new FormatterDate().setFormat(FORMAT_CATEGORY_TIME);
        }
        return formatterDate;
    }

    private boolean isRoaming() {
        return "roaming".equals(category);
    }

    private boolean needFilter(Map<String, EntitySpendingCategory> mapFilter) {
        // Outside roaming at least two keys are needed, in roaming one is enough; a map holding
        // only RF gives a filter for roaming but not otherwise. A null map gives false.
        return mapFilter != null && mapFilter.keySet().size() > (!isRoaming() ? 1 : 0);
    }

    @Override
    protected String dataType() {
        return SpendingDataType.SPENDING_CATEGORY;
    }

    @Override
    protected String cacheIndex() {
        // Plain string concatenation, so a null field appears as "null" in the index.
        return category + dateFrom + dateTo + isPersonal;
    }

    @Override
    protected void load() {
        // The callback either builds the Result and passes it to data, or passes the error message
        // to error.
        dataSpending.category(isRefresh(), category, isPersonal, dateFrom, dateTo, disposer, result -> {
            if (result.hasValue()) {
                List<AdapterRecyclerExpandable.Group<EntitySpendingCategoryGroup, EntitySpendingCategoryChild>> groups = new ArrayList<>();

                DataEntitySpendingCategory period = result.value;

                Map<String, EntitySpendingCategory> mapFilter = null;

                if (period.hasSubGroups()) {
                    for (DataEntitySpendingGroup dateGroup : period.getSubGroups()) {
                        // On cancellation the callback returns without calling data or error.
                        if (cancelled()) return;

                        // create group items
                        EntitySpendingCategoryGroup groupItem = new EntitySpendingCategoryGroup();
                        groupItem.setName(dateGroup.getName());
                        groupItem.setAmount(formatAmount(String.valueOf(dateGroup.getTotalAmount())));

                        AdapterRecyclerExpandable.Group<EntitySpendingCategoryGroup, EntitySpendingCategoryChild> groupHeader = new AdapterRecyclerExpandable.Group<>(groupItem);

                        // fill group content by first child
                        if (dateGroup.hasExpenses()) {
                            DataEntitySpending expense = dateGroup.getExpenses().get(0);
                            fillGroupInfo(groupItem, expense);

                            if (mapFilter == null) {
                                mapFilter = new HashMap<>();
                            }

                            // HOME is stored under RF, so it shares a bucket with Russia totals;
                            // any other type is used as the key unchanged.
                            String key = "HOME".equals(expense.getRoamingType()) ? "RF" : expense.getRoamingType();

                            EntitySpendingCategory mapItem = mapFilter.get(key);

                            if (mapItem == null) {
                                // The bucket total comes from the period: world total for WORLD,
                                // Russia total for every other key.
                                String amount = "WORLD".equals(key) ? period.getTotalInWorld() : period.getTotalInRussia();
                                mapItem = new EntitySpendingCategory(formatMoney(amount), new ArrayList<>());
                                mapFilter.put(key, mapItem);
                            }

                            // The same header object sits in both the bucket and the full list, so
                            // filtered and full views share groups.
                            mapItem.getItems().add(groupHeader);
                        }

                        // create child list
                        groupHeader.setChilds(createChildList(dateGroup.getExpenses()));

                        groups.add(groupHeader);
                    }
                }

                // Kept only when needFilter holds; otherwise the field becomes null and
                // createFilterList returns null.
                this.mapFilter = needFilter(mapFilter) ? mapFilter : null;
                // Holds every subgroup, including those without expenses, which are in no bucket.
                this.allGroups = new EntitySpendingCategory(formatMoney(period.getTotalAmount()), groups);

                Result result1 = new Result();
                result1.items = allGroups;
                result1.filter = createFilterList();

                data(result, result1);
            } else error(result.getErrorMessage());
        });
    }

    /**
     * Maps a label from createFilterList back to its bucket; any other label, including the all
     * label, returns allGroups, and a label whose key is absent returns null.
     */
    public EntitySpendingCategory filter(String filter) {
        switch (filter) {
            case "Поездки по России":
            case "По России":
                return mapFilter.get("RF");

            case "Поездки по миру":
            case "По миру":
                return mapFilter.get("WORLD");
        }

        return allGroups;
    }

    /**
     * load and cacheIndex read category, range and personal flag when they run; each setter
     * returns this for chaining.
     */
    public LoaderSpendingCategory setCategory(String category) {
        this.category = category;
        return this;
    }

    /**
     * Used only for contact name lookup in fillGroupInfo.
     */
    public LoaderSpendingCategory setContentResolver(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
        return this;
    }

    public LoaderSpendingCategory setIsPersonal(boolean isPersonal) {
        this.isPersonal = isPersonal;
        return this;
    }

    public LoaderSpendingCategory setRange(String dateFrom, String dateTo) {
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        return this;
    }
}
