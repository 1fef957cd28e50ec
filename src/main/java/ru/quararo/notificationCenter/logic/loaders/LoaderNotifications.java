/*
 * Turns a DataEntityNotifications response into the list of notification categories. prepare first
 * builds a default category that merges the plain notifications and deferred tasks of every group,
 * sorted newest first; if that category reports no items, the result is empty. Next it appends one
 * category for each named notification group and each named deferred-task group, and each of these
 * has its own sorted items. The two item mappers format dates into day text and HTML bodies into
 * Spannable.
 */
package ru.quararo.notificationCenter.logic.loaders;

import android.text.Spannable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.notificationCenter.R;
import ru.quararo.notificationCenter.logic.entities.EntityNotificationItem;
import ru.quararo.notificationCenter.logic.entities.EntityNotifications;
import ru.quararo.notificationCenter.logic.entities.EnumNotificationCenterBadgeState;
import ru.quararo.notificationCenter.logic.selectors.SelectorNotificationCenter;
import ru.quararo.notificationCenter.storage.data.NotificationCenterDataType;
import ru.quararo.notificationCenter.storage.entities.DataEntityDeferredItem;
import ru.quararo.notificationCenter.storage.entities.DataEntityDeferredTasks;
import ru.quararo.notificationCenter.storage.entities.DataEntityNotificationItem;
import ru.quararo.notificationCenter.storage.entities.DataEntityNotificationItems;
import ru.quararo.notificationCenter.storage.entities.DataEntityNotifications;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;

public class LoaderNotifications extends BaseLoaderDataApiSingle<DataEntityNotifications, List<EntityNotifications>> {

    /**
     * Created once per loader and shared by every convertDate call.
     */
    private final FormatterDate formatterDate = new FormatterDate();
    /**
     * Created lazily on the first formatText call and then reused.
     */
    private KitFormatterHtml formatterHtml;

    @Inject
    public LoaderNotifications(DataApi dataApi, FeatureProfileDataApi profileApi) {
        super(profileApi, dataApi);
    }

    @Override
    protected String dataType() {
        // Key that identifies to the base loader which data type this loader maps.
        return NotificationCenterDataType.NOTIFY_CENTER_LIST;
    }

    /**
     * Builds the default category, named by a string resource, from the items of all groups of
     * both kinds in one list. Unlike prepareNotifications, it does not skip groups that have no
     * name.
     */
    private EntityNotifications prepareCategoryAllNotifications(DataEntityNotifications data) {
        EntityNotifications entityNotifications = new EntityNotifications();
        List<EntityNotificationItem> items = new ArrayList<>();
        entityNotifications.setNameRes(R.string.notification_center_name_default);

        if (data.hasNotifications()) {
            for (DataEntityNotificationItems dataItem : data.getNotifications()) {
                items.addAll(prepareItems(dataItem.getNotificationItems()));
            }
        }

        if (data.hasDeferredTasks()) {
            for (DataEntityDeferredTasks dataItem : data.getDeferredTasks()) {
                items.addAll(prepareDeferredTaskItems(dataItem.getItems()));
            }
        }

        // Sorting after both loops interleaves plain notifications and deferred tasks by date,
        // rather than keeping them in two blocks.
        sortItems(items);
        entityNotifications.setItems(items);

        return entityNotifications;
    }

    /**
     * Maps plain notifications one to one in input order. The same date string feeds both the
     * display text and the Date used for sorting.
     */
    private List<EntityNotificationItem> prepareItems(List<DataEntityNotificationItem> items) {
        List<EntityNotificationItem> list = new ArrayList<>();

        for (DataEntityNotificationItem item : items) {
            EntityNotificationItem entityNotificationItem = EntityNotificationItem.Builder.anEntityNotificationItem()
                    .id(item.getId())
                    .type(item.getNotificationType())
                    .messageTitle(item.getMessageTitle())
                    .messageBody(formatText(item.getMessageBody()))
                    .orderSendDateFormatted(formatDate(item.getOrderSendDate()))
                    .orderSendDate(convertDate(item.getOrderSendDate()))
                    .inappUrl(item.getInappUrl())
                    .build();
            list.add(entityNotificationItem);
        }

        return list;
    }

    /**
     * Maps deferred tasks, which get only an id, a title, dates and badge data; type, body and
     * in-app link stay null.
     */
    private List<EntityNotificationItem> prepareDeferredTaskItems(List<DataEntityDeferredItem> items) {
        List<EntityNotificationItem> list = new ArrayList<>();

        for (DataEntityDeferredItem item : items) {
            Integer typeBadge = SelectorNotificationCenter.getTypeBadge(item.getState());
            Integer textBadge = SelectorNotificationCenter.getTextBadgeState(item.getState());
            // If either selector returns null for the state, the item is not flagged as a deferred
            // task, even though it came from the deferred list.
            boolean isDeferredTask = typeBadge != null && textBadge != null;
            // Cancel is offered only in the CREATED and RETRY states. Calling equals on the
            // constants means a null state gives false instead of throwing.
            EntityNotificationItem entityNotificationItem = EntityNotificationItem.Builder.anEntityNotificationItem()
                    .id(item.getId())
                    .messageTitle(item.getTitle())
                    .orderSendDateFormatted(formatDate(item.getDisplayDate()))
                    .orderSendDate(convertDate(item.getDisplayDate()))
                    .typeTask(typeBadge)
                    .textTask(textBadge)
                    .isDeferredTask(isDeferredTask)
                    .isAvailableCancelTask(EnumNotificationCenterBadgeState.CREATED.equals(item.getState())
                            || EnumNotificationCenterBadgeState.RETRY.equals(item.getState()))
                    .build();
            list.add(entityNotificationItem);
        }

        return list;
    }

    private void sortItems(List<EntityNotificationItem> items) {
        // Dated items sort newest first, ahead of undated items, which keep their relative order.
        Collections.sort(items, (item1, item2) -> {
            if (item1.hasOrderSendDate() && item2.hasOrderSendDate()) {
                // The arguments are swapped to get descending order. If item1 is dated earlier
                // than item2, the result is positive and item2 comes first.
                return item2.getOrderSendDate().compareTo(item1.getOrderSendDate());
            } else if (item1.hasOrderSendDate()) {
                return -1;
            } else if (item2.hasOrderSendDate()) {
                return 1;
            } else {
                return 0;
            }
        });
    }

    @Override
    protected List<EntityNotifications> prepare(DataEntityNotifications data) {
        // Returns an empty list, not null, when neither group list is present.
        if (!data.hasNotifications() && !data.hasDeferredTasks()) return new ArrayList<>();
        List<EntityNotifications> entityNotifications = new ArrayList<>();

        EntityNotifications entityAllNotifications = prepareCategoryAllNotifications(data);
        // When the merged category is empty, no named categories are built either, so groups never
        // appear on their own without a default category.
        if (!entityAllNotifications.hasItems()) return new ArrayList<>();
        entityNotifications.add(entityAllNotifications);

        // Named categories follow the default one, with plain groups before deferred-task groups,
        // and each set in input order.
        prepareNotifications(data, entityNotifications);

        return entityNotifications;
    }

    private void prepareNotifications(DataEntityNotifications data, List<EntityNotifications> entityNotifications) {
        if (data.hasNotifications()) {
            for (DataEntityNotificationItems dataItem : data.getNotifications()) {
                // Unnamed groups are left out here, though their items already appear in the
                // default category.
                if (!dataItem.hasNotificationName()) continue;

                EntityNotifications entityItem = new EntityNotifications();
                entityItem.setName(dataItem.getNotificationName());
                entityItem.setType(dataItem.getNotificationType());
                // A group without items is still added to the result, with setItems never called
                // for it.
                if (dataItem.hasNotificationItems()) {
                    List<EntityNotificationItem> newList = new ArrayList<>(prepareItems(dataItem.getNotificationItems()));
                    sortItems(newList);
                    entityItem.setItems(newList);
                }

                entityNotifications.add(entityItem);
            }
        }

        if (data.hasDeferredTasks()) {
            for (DataEntityDeferredTasks dataItem : data.getDeferredTasks()) {
                if (!dataItem.hasName()) continue;

                EntityNotifications entityItem = new EntityNotifications();
                entityItem.setName(dataItem.getName());
                entityItem.setType(dataItem.getType());
                if (dataItem.hasItems()) {
                    List<EntityNotificationItem> newList = new ArrayList<>(prepareDeferredTaskItems(dataItem.getItems()));
                    sortItems(newList);
                    entityItem.setItems(newList);
                }

                entityNotifications.add(entityItem);
            }
        }
    }

    private Spannable formatText(String text) {
        if (formatterHtml == null) formatterHtml = new KitFormatterHtml();
        // A null body stays null instead of being passed to the formatter.
        return text != null ? formatterHtml.format(text) : null;
    }

    private String formatDate(String dateString) {
        if (dateString != null) {
            Date date = convertDate(dateString);

            // The year is appended only for dates that are neither today, yesterday, nor in the
            // current year. For example, a date from a previous year gives the day text, a space,
            // then that year.
            String day = KitUtilFormatDate.getHumanDay(date, false);
            if (KitUtilDate.isNowDay(date) || KitUtilDate.isYesterday(date) ||
                    KitUtilDate.isCurrentYear(date)) {
                return day;
            }

            return day + " " + KitUtilDate.getYear(date);
        } else {
            // A missing date string gives null display text, matching the null Date from
            // convertDate.
            return null;
        }
    }

    /**
     * A null string gives a null Date. The item then has no date, and sorting places it after the
     * dated items, keeping its order among the undated ones.
     */
    private Date convertDate(String dateString) {
        return dateString != null ? formatterDate.convertToDate(dateString) : null;
    }
}
