/*
 * Converts a stored start-widget record into an EntityWidgetShelfAppStart through its builder. The
 * nav button, the stub and each item go to the three sub-adapters, and the subscription block is
 * handled here. A null record gives null, and an empty item list becomes null rather than an empty
 * list. The subscription is replaced by a placeholder with suggestion text and a light-black
 * colour when it is missing, or when its type needs an action and that action is absent.
 */
package ru.ralrovik.mlk.logic.entities.widgetshelf.start.widget.adapters;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.widgetshelf.adapters.EntityWidgetShelfAppStubAdapter;
import ru.ralrovik.mlk.logic.entities.widgetshelf.adapters.EntityWidgetShelfAppUrlAdapter;
import ru.ralrovik.mlk.logic.entities.widgetshelf.start.widget.EntityWidgetShelfAppStart;
import ru.ralrovik.mlk.logic.entities.widgetshelf.start.widget.EntityWidgetShelfAppStartItem;
import ru.ralrovik.mlk.logic.entities.widgetshelf.start.widget.EntityWidgetShelfAppStartSubscription;
import ru.ralrovik.mlk.logic.selectors.SelectorWidgetShelfStart;
import ru.ralrovik.mlk.storage.repository.db.entities.start.IWidgetShelfAppStartItemPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.start.IWidgetShelfAppStartPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.start.IWidgetShelfAppStartSubscriptionPersistenceEntity;

public class EntityWidgetShelfAppStartAdapter extends EntityAdapter<IWidgetShelfAppStartPersistenceEntity, EntityWidgetShelfAppStart.Builder> {

    /**
     * The sub-adapters are built once per instance and reused on every adapt call.
     */
    private final EntityWidgetShelfAppStubAdapter adapterStub = new EntityWidgetShelfAppStubAdapter();
    private final EntityWidgetShelfAppUrlAdapter adapterUrl = new EntityWidgetShelfAppUrlAdapter();
    private final EntityWidgetShelfAppStartItemAdapter adapterItem = new EntityWidgetShelfAppStartItemAdapter();

    /**
     * Returns null for a null or empty source, so the built entity holds null items rather than an
     * empty list. Otherwise it returns one converted item per source element, in source order.
     */
    private List<EntityWidgetShelfAppStartItem> adaptItems(List<IWidgetShelfAppStartItemPersistenceEntity> source) {
        if (UtilCollections.isEmpty(source)) {
            return null;
        }

        List<EntityWidgetShelfAppStartItem> entities = new ArrayList<>();
        for (IWidgetShelfAppStartItemPersistenceEntity item : source) {
            entities.add(adapterItem.adapt(item));
        }
        return entities;
    }

    private EntityWidgetShelfAppStartSubscription adaptSubscription(IWidgetShelfAppStartSubscriptionPersistenceEntity source) {
        // The checks are short-circuited in this order, so the answer checks never see a null
        // source. Any of the three cases gives the placeholder instead of the stored values.
        if (source == null || isWrongAnswer1(source) || isWrongAnswer2(source)) {
            return createStub();
        }
        return EntityWidgetShelfAppStartSubscription.Builder
                .anEntityWidgetShelfAppStartSubscription()
                .text(new EntityString(source.getText()))
                .type(source.getType())
                .actionType(source.getActionType())
                .actionUrl(source.getActionUrl())
                .icon(SelectorWidgetShelfStart.getIcon(source.getType()))
                .color(SelectorWidgetShelfStart.getColor(source.getType()))
                .build();
    }

    /**
     * Sets only the text and the colour, so type, action fields and icon stay unset on the
     * placeholder.
     */
    private EntityWidgetShelfAppStartSubscription createStub() {
        return EntityWidgetShelfAppStartSubscription.Builder
                .anEntityWidgetShelfAppStartSubscription()
                .text(new EntityString(R.string.widget_shelf_start_subscription_suggestions))
                .color(R.color.uikit_old_black_light)
                .build();
    }

    /**
     * True when the type is UNSUBSCRIBED or NOT_SIGNED_UP and the action URL is empty. Comparing
     * against the literal makes a null type simply false. For example, type "UNSUBSCRIBED" with an
     * empty URL gives true, and the subscription becomes the placeholder.
     */
    private boolean isWrongAnswer1(IWidgetShelfAppStartSubscriptionPersistenceEntity source) {
        boolean typeOfWrongAnswer1 = false;
        if (("UNSUBSCRIBED".equals(source.getType()) || "NOT_SIGNED_UP".equals(source.getType()))
                && TextUtils.isEmpty(source.getActionUrl())) {
            typeOfWrongAnswer1 = true;
        }
        return typeOfWrongAnswer1;
    }

    /**
     * True for NOT_ENOUGH_MONEY or SUSPENDED only when both the action type and the action URL are
     * empty. Either one being present keeps the real subscription.
     */
    private boolean isWrongAnswer2(IWidgetShelfAppStartSubscriptionPersistenceEntity source) {
        boolean typeOfWrongAnswer2 = false;
        if (("NOT_ENOUGH_MONEY".equals(source.getType()) || "SUSPENDED".equals(source.getType()))
                && TextUtils.isEmpty(source.getActionType())
                && TextUtils.isEmpty(source.getActionUrl())) {
            typeOfWrongAnswer2 = true;
        }
        return  typeOfWrongAnswer2;
    }

    /**
     * Each block is converted independently. The null check covers only the record itself; null
     * nested parts are left to the sub-adapters and helpers.
     */
    public EntityWidgetShelfAppStart adapt(IWidgetShelfAppStartPersistenceEntity source) {
        if (source == null) {
            return null;
        }

        return EntityWidgetShelfAppStart.Builder
                .anEntityWidgetShelfAppStart()
                .enabled(source.getEnabled())
                .navButton(adapterUrl.adapt(source.getAppUrl()))
                .stub(adapterStub.adapt(source.getStub()))
                .subscription(adaptSubscription(source.getSubscription()))
                .items(adaptItems(source.getItems()))
                .build();
    }
}
