/*
 * Loads spending for one category, date range and personal flag, and builds expandable groups, one
 * per sub-group, with children per expense. Groups are also bucketed by the roaming type of their
 * first expense, with labels for a filter control. load keeps the buckets in mapFilter and the
 * full list in allGroups; filter answers from these later without a new request. Contact names for
 * phone numbers come from the resolver given by setContentResolver and are cached per number for
 * the loader's lifetime.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.content.ContentResolver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.zenbeno.uikit.adapters.AdapterRecyclerExpandable;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMoney;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentContacts;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.ralrovik.mlk.logic.entities.EntitySpendingCategory;
import ru.quararo.spending.logic.entities.EntitySpendingCategoryChild;
import ru.quararo.spending.logic.entities.EntitySpendingCategoryGroup;
import ru.ralrovik.mlk.logic.formatters.FormatterMoney;
import ru.ralrovik.mlk.logic.formatters.FormatterSpending;
import ru.ralrovik.mlk.storage.data.adapters.DataSpending;
import ru.quararo.spending.storage.data.entities.DataEntitySpending;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingCategory;
import ru.quararo.spending.storage.data.entities.DataEntitySpendingGroup;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderSpendingCategory extends BaseLoaderData<LoaderSpendingCategory.Result> {

    /**
     * Display format for expense times; formatDate converts from FORMAT_DATE_API, the format the
     * service sends, into this one.
     */
    private static final String FORMAT_CATEGORY_TIME = "dd.MM.yyyy в HH:mm";
    private static final String FORMAT_DATE_API = "dd.MM.yyyy HH:mm:ss";

    private static final String CATEGORY_ROAMING = "roaming";

    /**
     * Roaming types as the service sends them; HOME is merged into RF when groups are bucketed.
     */
    private static final String HOME = "HOME";
    private static final String RF = "RF";
    private static final String WORLD = "WORLD";

    /**
     * Filter labels are shown to the user and also matched in filter(), so every label
     * createFilterList returns needs a matching case there or it falls back to all groups.
     */
    private static final String FILTER_ALL = "Все";
    private static final String FILTER_NO_ROAMING_RF = "По России";
    private static final String FILTER_ROAMING_RF = "Поездки по России";
    private static final String FILTER_NO_ROAMING_WORLD = "По миру";
    private static final String FILTER_ROAMING_WORLD = "Поездки по миру";

    private FormatterDate formatterDate;
    private ContentResolver contentResolver;
    private Map<String, String> mapContactNames;

    private String category;
    private boolean isPersonal;
    private String dateFrom;
    private String dateTo;

    /**
     * Written by load and read by filter; mapFilter stays null whenever needFilter rejects the
     * buckets.
     */
    private Map<String, EntitySpendingCategory> mapFilter;
    private EntitySpendingCategory allGroups;

    public LoaderSpendingCategory() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    private FormatterDate getFormatterDate() {
        // Created on first use and reused for every date in the loader.
        if (formatterDate == null) formatterDate = new FormatterDate().setFormat(FORMAT_CATEGORY_TIME);
        return formatterDate;
    }

    public LoaderSpendingCategory setCategory(String category) {
        this.category = category;
        return this;
    }

    public LoaderSpendingCategory setIsPersonal(boolean personal) {
        isPersonal = personal;
        return this;
    }

    public LoaderSpendingCategory setRange(String dateFrom, String dateTo) {
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        return this;
    }

    public LoaderSpendingCategory setContentResolver(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
        return this;
    }

    @Override
    protected String cacheIndex() {
        // Cache key made by joining category, both dates and the personal flag; unset fields
        // appear as "null".
        return category + dateFrom + dateTo + isPersonal;
    }

    @Override
    protected String dataType() {
        return "spending_category";
    }

    @Override
    protected void load() {
        DataSpending.category(isRefresh(), category, isPersonal, dateFrom, dateTo, disposer, result -> {
            if (result.hasValue()) {
                List<AdapterRecyclerExpandable.Group<EntitySpendingCategoryGroup, EntitySpendingCategoryChild>> groups = new ArrayList<>();

                DataEntitySpendingCategory data = result.value;
                Map<String, EntitySpendingCategory> map = null;
                if (data.hasSubGroups()) {
                    for (DataEntitySpendingGroup subGroup : data.getSubGroups()) {
                        // On cancellation the callback returns without delivering data or an
                        // error.
                        if (cancelled()) return;

                        EntitySpendingCategoryGroup group = new EntitySpendingCategoryGroup();
                        group.setName(subGroup.getName());
                        // Name and amount start from the sub-group; fillGroupInfo may then replace
                        // the name using the first expense.
                        group.setAmount(formatAmount(String.valueOf(subGroup.getTotalAmount())));
                        AdapterRecyclerExpandable.Group<EntitySpendingCategoryGroup, EntitySpendingCategoryChild> groupAdapter = new AdapterRecyclerExpandable.Group<>(group);
                        if (subGroup.hasExpenses()) {
                            // Only the first expense supplies the group details and chooses its
                            // bucket.
                            DataEntitySpending spending = subGroup.getExpenses().get(0);
                            fillGroupInfo(group, spending);
                            // Created lazily, so when no sub-group has expenses the map stays null
                            // and no filter is offered.
                            if (map == null)
                                map = new HashMap<>();
                            String roamingType;
                            if (HOME.equals(spending.getRoamingType()))
                                roamingType = RF;
                            else
                                roamingType = spending.getRoamingType();
                            EntitySpendingCategory category = map.get(roamingType);
                            if (category == null) {
                                // A new bucket takes the world total for WORLD and the Russia
                                // total for every other type. For example, first expenses of HOME,
                                // RF and WORLD give two buckets: RF holds the first two groups and
                                // WORLD the third.
                                String amount = WORLD.equals(roamingType) ? data.getTotalInWorld() : data.getTotalInRussia();
                                category = new EntitySpendingCategory(formatMoney(amount), new ArrayList<>());
                                map.put(roamingType, category);
                            }
                            // The same group object sits in its bucket and in the full list, so
                            // both views share it.
                            category.getItems().add(groupAdapter);
                        }
                        groupAdapter.setChilds(createChildList(subGroup.getExpenses()));
                        groups.add(groupAdapter);
                    }
                }
                mapFilter = needFilter(map) ? map : null;
                allGroups = new EntitySpendingCategory(formatMoney(data.getTotalAmount()), groups);
                LoaderSpendingCategory.Result value = new LoaderSpendingCategory.Result();
                value.items = allGroups;
                value.filter = createFilterList();
                data(result, value);
            } else {
                error(result.getErrorMessage());
            }
        });
    }

    /**
     * A phone number wins over the definition: the contact name becomes the group name and the
     * definition becomes the note. Otherwise a URL is formatted from the URL and definition while
     * the name stays unchanged, or, with no URL, the definition replaces the name.
     */
    private void fillGroupInfo(EntitySpendingCategoryGroup group, DataEntitySpending data) {
        FormatterSpending formatter = new FormatterSpending();
        if (data.hasBnumber()) {
            if (mapContactNames == null)
                mapContactNames = new HashMap<>();
            String bnumber = data.getBnumber();
            // Names are cached per number across loads, so each number is usually looked up in
            // contacts once.
            String name = mapContactNames.get(bnumber);
            if (name == null) {
                name = KitUtilIntentContacts.getContactName(contentResolver, bnumber);
                mapContactNames.put(bnumber, name);
            }
            group.setName(name);
            group.setNote(data.getDefinition());
        } else {
            if (data.hasUrl()) {
                group.setUrl(formatter.formatUrl(data.getUrl(), data.getDefinition()));
            } else {
                group.setName(data.getDefinition());
            }
        }
        if (data.hasDirection())
            group.setIconId(data.getDirection().equals("INCOMING") ? R.drawable.ic_call_incoming : R.drawable.ic_call_outcoming);
        group.setVolume(formatter.formatValueUnit(data.getVolume(), data.getMeausureUnit()));
        group.setDate(formatDate(data.getDateTime()));
    }

    private List<EntitySpendingCategoryChild> createChildList(List<DataEntitySpending> expenses) {
        // Children are built only for two or more expenses, one per expense including the first;
        // zero or one expense yields null, so the group has nothing to expand.
        if (!UtilCollections.isEmpty(expenses) && expenses.size() > 1) {
            List<EntitySpendingCategoryChild> child = new ArrayList<>();
            for (DataEntitySpending expense : expenses) {
                EntitySpendingCategoryChild ch = new EntitySpendingCategoryChild();
                ch.setDate(formatDate(expense.getDateTime()));
                ch.setAmount(formatAmount(expense.getAmount()));
                child.add(ch);
            }
            return child;
        }
        return null;
    }

    private String formatDate(String date) {
        return getFormatterDate().convertToFormat(date, FORMAT_DATE_API);
    }

    private EntityMoney formatMoney(String amount) {
        return new FormatterMoney().format(amount);
    }

    private String formatAmount(String amount) {
        // balanceFormat output with a space and the rouble sign appended.
        return KitUtilFormatMoney.balanceFormat(amount, true) + " ₽";
    }

    private List<String> createFilterList() {
        // Without roaming the list always starts with "all", then world and Russia labels for the
        // buckets that exist. With RF and WORLD that gives all, world, Russia.
        if (needFilter(mapFilter)) {
            List<String> list = new ArrayList<>();
            boolean hasWorld = mapFilter.containsKey(WORLD);
            boolean hasRf = mapFilter.containsKey(RF);
            if (!isRoaming()) {
                list.add(FILTER_ALL);
            } else {
                // In roaming, "all" is added only with more than one bucket, or when no bucket is
                // WORLD or RF. Only WORLD gives just the world-trips label; WORLD and RF give all,
                // world trips and Russia trips.
                if (mapFilter.keySet().size() > 1 || (!hasWorld && !hasRf)) {
                    list.add(FILTER_ALL);
                }
            }
            if (hasWorld) {
                list.add(isRoaming() ? FILTER_ROAMING_WORLD : FILTER_NO_ROAMING_WORLD);
            }
            if (hasRf) {
                list.add(isRoaming() ? FILTER_ROAMING_RF : FILTER_NO_ROAMING_RF);
            }
            return list;
        }
        return null;
    }

    private boolean needFilter(Map<String, EntitySpendingCategory> map) {
        // Roaming needs at least one bucket for a filter, any other category at least two, since a
        // single non-roaming bucket would duplicate the full list.
        return map != null && map.keySet().size() > (isRoaming() ? 0 : 1);
    }

    public EntitySpendingCategory filter(String filter) {
        // Both labels for a region map to the same bucket; the "all" label or any unknown label
        // returns the full list.
        switch (filter) {
            case FILTER_NO_ROAMING_RF:
            case FILTER_ROAMING_RF:
                return mapFilter.get(RF);
            case FILTER_NO_ROAMING_WORLD:
            case FILTER_ROAMING_WORLD:
                return mapFilter.get(WORLD);
        }
        return allGroups;
    }

    private boolean isRoaming() {
        return CATEGORY_ROAMING.equals(category);
    }

    /**
     * A non-static inner class, so every instance is tied to a loader instance.
     */
    public class Result {
        public EntitySpendingCategory items;
        public List<String> filter;
    }
}
