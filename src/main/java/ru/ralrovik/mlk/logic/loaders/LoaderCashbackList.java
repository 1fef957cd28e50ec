/*
 * Builds the cashback screen entity from two chained requests, cashback info first and then the
 * reward list, and merges both into one EntityCashback. load records either the formatted info or
 * its error message, then hands off to loadItems. loadItems converts the raw categories and
 * rewards into entities, sorts and flags them, and chooses between full data, partial data or an
 * error depending on which requests succeeded. refreshAll carries the refresh flag from load into
 * the list request.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityCashback;
import ru.ralrovik.mlk.logic.entities.EntityCashbackInfo;
import ru.ralrovik.mlk.logic.entities.EntityCashbackList;
import ru.ralrovik.mlk.logic.entities.EntityCashbackListItem;
import ru.ralrovik.mlk.logic.entities.EntityCashbackListSubItem;
import ru.quararo.components.logic.entities.EntityString;
import ru.ralrovik.mlk.logic.formatters.FormatterCashback;
import ru.ralrovik.mlk.storage.data.adapters.DataCashback;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCashbackList;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCashbackListItem;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCashbackListSubItem;

public class LoaderCashbackList extends BaseLoaderData<EntityCashback> {

    private FormatterCashback formatter;
    /**
     * Set from isRefresh in load and cleared once the list responds.
     */
    private boolean refreshAll = true;

    private FormatterCashback formatter() {
        if (formatter == null) {
            formatter = new FormatterCashback();
        }
        return formatter;
    }

    private void loadItems(EntityCashback entity, DataResult infoResult) {
        DataCashback.cashbackList(refreshAll, getSubscriber(), disposer, listResult -> {
            refreshAll = false;

            if (listResult.hasValue()) {
                EntityCashbackList list = prepareList(listResult.value);
                sortList(list);
                entity.setItems(list);
            } else {
                // If the info request already failed, the formatter merges both error messages;
                // otherwise only the list error is stored.
                entity.setError(
                        entity.hasError() ? formatter().formatError(entity.getError(), listResult.getErrorMessage()) : listResult.getErrorMessage()
                );
            }

            // Null on failure, like infoResult, so the branch below can compare the two outcomes
            // directly.
            DataResult listRes = listResult.hasValue() ? listResult : null;

            // Both requests succeeded: full data; both failed: error; otherwise partial data
            if (infoResult != null && listRes != null) {
                data(entity, infoResult, listRes);
            } else if (infoResult == null && listRes == null) {
                error(entity.getError());
            } else {
                // Only one request succeeded; the entity carries that side's data plus the stored
                // error text.
                data(entity, true);
            }
        });
    }

    private List<EntityCashbackListItem> prepareCategories(List<DataEntityCashbackListItem> dataItems) {
        List<EntityCashbackListItem> list = new ArrayList<>();
        // Null entries are skipped, so the result can be shorter than the input.
        for (DataEntityCashbackListItem dataItem : dataItems) {
            if (dataItem == null) {
                continue;
            }
            list.add(prepareCategory(dataItem));
        }
        return list;
    }

    private EntityCashbackListItem prepareCategory(DataEntityCashbackListItem dataItem) {
        EntityCashbackListItem item = new EntityCashbackListItem();
        item.setId(dataItem.getId());
        item.setTitle(dataItem.getTitle());
        item.setImage(dataItem.getImage());
        item.setDetailPageImage(dataItem.getDetailPageImage());
        item.setLongDesc(dataItem.getLongDesc());
        item.setLink(dataItem.getLink());
        item.setSubtitle(dataItem.getSubtitle());
        item.setOrder(dataItem.getOrder());
        // Message text comes from a string resource filled in with the category title.
        item.setActiveMessage(new EntityString(R.string.cashback_active_title, dataItem.getTitle()));
        if (dataItem.hasRewards()) {
            item.setRewards(prepareSubCategories(dataItem.getRewards()));
        }
        if (dataItem.hasSliderRewards()) {
            item.setSliderRewards(prepareSubCategories(dataItem.getSliderRewards()));
        }
        return item;
    }

    private List<EntityCashbackListSubItem> prepareSubCategories(List<DataEntityCashbackListSubItem> dataSubItems) {
        List<EntityCashbackListSubItem> list = new ArrayList<>();
        for (DataEntityCashbackListSubItem dataItem : dataSubItems) {
            if (dataItem == null) {
                continue;
            }
            list.add(prepareSubCategory(dataItem));
        }
        return list;
    }

    private EntityCashbackListSubItem prepareSubCategory(DataEntityCashbackListSubItem dataItem) {
        EntityCashbackListSubItem item = new EntityCashbackListSubItem();
        item.setId(dataItem.getId());
        item.setTitle(dataItem.getTitle());
        item.setImage(dataItem.getImage());
        item.setSubtitle(dataItem.getSubtitle());
        item.setLongDesc(dataItem.getLongDesc());
        item.setLink(dataItem.getLink());
        item.setName(dataItem.getName());
        item.setAvailable(dataItem.isAvailable());
        item.setOrder(dataItem.getOrder());
        item.setFullDesc(dataItem.getFullDesc());
        if (dataItem.hasPrice()) {
            // The price is stored as display text formatted with cents, not as a number.
            item.setPrice(formatter().formatMoney(dataItem.getPrice()).formattedWithCentsDefault());
        }
        return item;
    }

    /**
     * Each group is sorted ascending by order. Slider and active items get their kind flag before
     * their rewards are sorted, which sortSubItems relies on. The first-category marker goes to
     * the lowest-order active item, or to the lowest-order available item when there are no active
     * ones; for example, available orders 3 and 1 with no active categories mark the order-1 item.
     */
    private void sortList(EntityCashbackList list) {
        if (list.hasSliderRewardCategories()) {
            Collections.sort(list.getSliderRewardCategories(), (item1, item2) -> Integer.compare(item1.getOrder(), item2.getOrder()));
            for (EntityCashbackListItem item : list.getSliderRewardCategories()) {
                item.setSliderCategory();
                sortSubItems(item);
            }
        }
        if (list.hasActiveRewardCategories()) {
            Collections.sort(list.getActiveRewardCategories(), (item1, item2) -> Integer.compare(item1.getOrder(), item2.getOrder()));
            list.getActiveRewardCategories().get(0).setFirstCategory();
            for (EntityCashbackListItem item : list.getActiveRewardCategories()) {
                item.setActiveCategory();
                sortSubItems(item);
            }
        }
        if (list.hasAvailableRewardCategories()) {
            Collections.sort(list.getAvailableRewardCategories(), (item1, item2) -> Integer.compare(item1.getOrder(), item2.getOrder()));
            if (!list.hasActiveRewardCategories()) {
                list.getAvailableRewardCategories().get(0).setFirstCategory();
            }
            for (EntityCashbackListItem item : list.getAvailableRewardCategories()) {
                sortSubItems(item);
            }
        }
    }

    /**
     * For slider categories, sliderRewards is rebuilt from the rewards and replaces whatever
     * prepareCategory set. For example, rewards with order 1 unavailable and orders 2, 3 and 4
     * available give a slider of 2, 3 and 4. The rewards list itself is then sorted in place by
     * order.
     */
    private void sortSubItems(EntityCashbackListItem item) {
        if (item.hasRewards()) {
            if (item.isSliderCategory()) {
                // Slider shows up to three rewards, available ones first
                List<EntityCashbackListSubItem> sortedItems = new ArrayList<>(item.getRewards());
                Collections.sort(sortedItems, (item1, item2) -> {
                    int availableCompare = Boolean.compare(item2.isAvailable(), item1.isAvailable());
                    if (availableCompare != 0) {
                        return availableCompare;
                    } else {
                        return Integer.compare(item1.getOrder(), item2.getOrder());
                    }
                });
                // The subList is a view of the local copy, so the in-place sort of the rewards
                // below does not change it.
                List<EntityCashbackListSubItem> limitedItems = sortedItems.size() > 3 ? sortedItems.subList(0, 3) : sortedItems;
                item.setSliderRewards(limitedItems);
            }
            Collections.sort(item.getRewards(), (item1, item2) -> Integer.compare(item1.getOrder(), item2.getOrder()));
        }
    }

    @Override
    protected String dataType() {
        return "cashback_list";
    }

    @Override
    protected void load() {
        // The same refresh flag drives both the info request here and the list request in
        // loadItems.
        refreshAll = isRefresh();
        DataCashback.cashbackInfo(isRefresh(), getSubscriber(), disposer, infoResult -> {

            EntityCashback entity = new EntityCashback();

            if (infoResult.hasValue()) {
                EntityCashbackInfo cashback = new EntityCashbackInfo();
                cashback.setInfo(infoResult.value);
                formatter().formatInfo(cashback);
                entity.setInfo(cashback);
                entity.setCashbackActivated(infoResult.value.isCashbackEnabled());
            } else {
                entity.setError(infoResult.getErrorMessage());
            }

            // Passes null on failure so loadItems can tell whether the info side succeeded.
            loadItems(entity, !infoResult.hasValue() ? null : infoResult);
        });
    }

    /**
     * Only groups present in the raw result are converted; absent groups are left unset on the
     * entity.
     */
    public EntityCashbackList prepareList(DataEntityCashbackList result) {
        EntityCashbackList entity = new EntityCashbackList();
        if (result.hasActiveRewardCategories()) {
            entity.setActiveRewardCategories(prepareCategories(result.getActiveRewardCategories()));
        }
        if (result.hasAvailableRewardCategories()) {
            entity.setAvailableRewardCategories(prepareCategories(result.getAvailableRewardCategories()));
        }
        if (result.hasSliderRewardCategories()) {
            entity.setSliderRewardCategories(prepareCategories(result.getSliderRewardCategories()));
        }
        return entity;
    }
}
