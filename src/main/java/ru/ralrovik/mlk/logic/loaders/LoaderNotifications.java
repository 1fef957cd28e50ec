/*
 * Turns a raw notification-center payload into display categories: first a combined category
 * holding every regular notification and every deferred task, then one category per named
 * notification group and per named deferred-task group. prepare builds the combined category
 * first, and if it has no items the whole result is empty, so per-group categories only ever
 * follow a non-empty combined one. Each raw item becomes an EntityNotificationItem whose date
 * string is both parsed for sorting and turned into a human day label. Deferred tasks also get
 * badge type and text from SelectorNotificationCenter. Every item list is sorted newest first
 * before it is stored.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.text.Spannable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.quararo.notificationCenter.logic.entities.EntityNotificationItem;
import ru.quararo.notificationCenter.logic.entities.EntityNotifications;
import ru.ralrovik.mlk.logic.selectors.SelectorNotificationCenter;
import ru.quararo.notificationCenter.storage.entities.DataEntityDeferredItem;
import ru.quararo.notificationCenter.storage.entities.DataEntityDeferredTasks;
import ru.quararo.notificationCenter.storage.entities.DataEntityNotificationItem;
import ru.quararo.notificationCenter.storage.entities.DataEntityNotificationItems;
import ru.quararo.notificationCenter.storage.entities.DataEntityNotifications;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderNotifications extends BaseLoaderDataApiSingle<DataEntityNotifications, List<EntityNotifications>> {

    /**
     * Created on the first formatText call and reused for every later item handled by this loader.
     */
    private KitFormatterHtml formatterHtml;
    /**
     * Parses raw date strings; convertDate uses it directly and formatDate uses it through
     * convertDate.
     */
    private final FormatterDate formatterDate = new FormatterDate();

    public LoaderNotifications() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    /**
     * Returns an empty list when the payload has neither notifications nor deferred tasks, or when
     * the combined category comes out empty, for example when groups exist but all their item
     * lists are empty. Otherwise the combined category is element 0 and named groups follow in
     * payload order, notification groups before deferred-task groups.
     */
    @Override
    protected List<EntityNotifications> prepare(DataEntityNotifications dataEntity) {
        if (!dataEntity.hasNotifications() && !dataEntity.hasDeferredTasks()) return new ArrayList<>();

        List<EntityNotifications> entities = new ArrayList<>();

        EntityNotifications entity = prepareCategoryAllNotifications(dataEntity);
        if (entity.hasItems()) entities.add(entity);
        else return new ArrayList<>();

        // Runs only after the combined category was added, so named groups always start at index
        // 1.
        prepareNotifications(dataEntity, entities);

        return entities;
    }

    /**
     * Gathers items from every group whether or not it has a name, so items of unnamed groups
     * appear here even though prepareNotifications skips those groups. The category takes the
     * default name resource instead of a server-supplied name.
     */
    private EntityNotifications prepareCategoryAllNotifications(DataEntityNotifications dataEntity) {
        EntityNotifications entity = new EntityNotifications();
        List<EntityNotificationItem> items = new ArrayList<>();
        entity.setNameRes(R.string.notify_center_name_default);

        if (dataEntity.hasNotifications()) {
            for (DataEntityNotificationItems dataEntityNotificationItems : dataEntity.getNotifications()) {
                items.addAll(prepareItems(dataEntityNotificationItems.getNotificationItems()));
            }
        }

        if (dataEntity.hasDeferredTasks()) {
            for (DataEntityDeferredTasks dataEntityDeferredTasks : dataEntity.getDeferredTasks()) {
                items.addAll(prepareDeferredTaskItems(dataEntityDeferredTasks.getItems()));
            }
        }

        // Sorting after both sources are merged interleaves notifications and tasks by date.
        sortItems(items);
        entity.setItems(items);

        return entity;
    }

    /**
     * Appends one category per named group. A named group without items is still added, only
     * setItems is not called, so its item list keeps whatever EntityNotifications starts with.
     */
    private void prepareNotifications(DataEntityNotifications dataEntity, List<EntityNotifications> entities) {
        if (dataEntity.hasNotifications()) {
            for (DataEntityNotificationItems dataEntityNotificationItems : dataEntity.getNotifications()) {

                if (!dataEntityNotificationItems.hasNotificationName()) continue;

                EntityNotifications entity = new EntityNotifications();
                entity.setName(dataEntityNotificationItems.getNotificationName());
                entity.setType(dataEntityNotificationItems.getNotificationType());

                if (dataEntityNotificationItems.hasNotificationItems()) {
                    List<EntityNotificationItem> items = new ArrayList<>(prepareItems(dataEntityNotificationItems.getNotificationItems()));
                    sortItems(items);
                    entity.setItems(items);
                }

                entities.add(entity);
            }
        }

        if (dataEntity.hasDeferredTasks()) {
            for (DataEntityDeferredTasks dataEntityDeferredTasks : dataEntity.getDeferredTasks()) {

                // Deferred-task groups without a name are left out here but their items are still
                // in the combined category.
                if (!dataEntityDeferredTasks.hasName()) continue;

                EntityNotifications entity = new EntityNotifications();
                entity.setName(dataEntityDeferredTasks.getName());
                entity.setType(dataEntityDeferredTasks.getType());

                if (dataEntityDeferredTasks.hasItems()) {
                    List<EntityNotificationItem> items = new ArrayList<>(prepareDeferredTaskItems(dataEntityDeferredTasks.getItems()));
                    sortItems(items);
                    entity.setItems(items);
                }

                entities.add(entity);
            }
        }
    }

    /**
     * Maps raw notifications one to one in input order; callers sort afterwards. The same date
     * string feeds both the display label and the Date used by sortItems.
     */
    private List<EntityNotificationItem> prepareItems(List<DataEntityNotificationItem> dataEntityNotificationItems) {
        List<EntityNotificationItem> items = new ArrayList<>();

        for (DataEntityNotificationItem dataEntityNotificationItem : dataEntityNotificationItems) {
            items.add(EntityNotificationItem.Builder.anEntityNotificationItem()
                .id(dataEntityNotificationItem.getId())
                .type(dataEntityNotificationItem.getNotificationType())
                .messageTitle(dataEntityNotificationItem.getMessageTitle())
                .messageBody(formatText(dataEntityNotificationItem.getMessageBody()))
                .orderSendDateFormatted(formatDate(dataEntityNotificationItem.getOrderSendDate()))
                .orderSendDate(convertDate(dataEntityNotificationItem.getOrderSendDate()))
                .inappUrl(dataEntityNotificationItem.getInappUrl())
                .build()
            );
        }

        return items;
    }

    /**
     * Badge type and text are looked up from the item's state. The item is flagged as a deferred
     * task only when both lookups return non-null, so a state the selector does not know yields an
     * item without that flag. Cancelling is offered only for state CREATED or RETRY; putting the
     * literal first means a null state just gives false.
     */
    private List<EntityNotificationItem> prepareDeferredTaskItems(List<DataEntityDeferredItem> dataEntityDeferredItems) {
        List<EntityNotificationItem> items = new ArrayList<>();

        for (DataEntityDeferredItem dataEntityDeferredItem : dataEntityDeferredItems) {
            Integer typeTask = SelectorNotificationCenter.getTypeBadge(dataEntityDeferredItem.getState());
            Integer textTask = SelectorNotificationCenter.getTextBadgeState(dataEntityDeferredItem.getState());

            items.add(EntityNotificationItem.Builder.anEntityNotificationItem()
                .id(dataEntityDeferredItem.getId())
                .messageTitle(dataEntityDeferredItem.getTitle())
                .orderSendDateFormatted(formatDate(dataEntityDeferredItem.getDisplayDate()))
                .orderSendDate(convertDate(dataEntityDeferredItem.getDisplayDate()))
                .typeTask(typeTask)
                .textTask(textTask)
                .isDeferredTask(typeTask != null && textTask != null)
                .isAvailableCancelTask("CREATED".equals(dataEntityDeferredItem.getState()) || "RETRY".equals(dataEntityDeferredItem.getState()))
                .build()
            );
        }

        return items;
    }

    /**
     * A null message body stays null rather than being formatted.
     */
    private Spannable formatText(String value) {
        if (formatterHtml == null) {
            formatterHtml = new KitFormatterHtml();
        }

        return value != null ? formatterHtml.format(value) : null;
    }

    /**
     * Appends the year to the day label only for a date that is not today, not yesterday and not
     * in the current year; a date in an earlier year gives the day label, a space, then that year.
     * Null input gives null.
     */
    private String formatDate(String value) {
        if (value != null) {
            Date date = convertDate(value);
            String dayText = KitUtilFormatDate.getHumanDay(date, false);

            if (KitUtilDate.isNowDay(date) || KitUtilDate.isYesterday(date) || KitUtilDate.isCurrentYear(date)) {
                return dayText;
            } else {
                return dayText + " " + KitUtilDate.getYear(date);
            }
        } else {
            return null;
        }
    }

    /**
     * Items without a date get a null Date here, which sortItems then places after dated items.
     */
    private Date convertDate(String value) {
        return value != null ? formatterDate.convertToDate(value) : null;
    }

    /**
     * Sorts the given list in place. Example: items dated three days ago, undated, and one day ago
     * end up as one day ago, three days ago, undated.
     */
    private void sortItems(List<EntityNotificationItem> items) {
        Collections.sort(items, (i1, i2) -> {
            // Newest first. Items without a date go after dated ones and compare as equal among themselves.
            if (i1.hasOrderSendDate() && i2.hasOrderSendDate()) {
                // Arguments are swapped so later dates come first.
                return i2.getOrderSendDate().compareTo(i1.getOrderSendDate());
            } else {
                // When only i1 has a date this is Boolean.compare(false, true), which is negative,
                // so i1 goes first.
                return Boolean.compare(i2.hasOrderSendDate(), i1.hasOrderSendDate());
            }
        });
    }

    /**
     * Data type name this loader reports to its base class.
     */
    @Override
    protected String dataType() {
        return "notify_center_list";
    }

}
