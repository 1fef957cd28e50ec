/*
 * Converts a stored alert record into an EntityAlertImpl. It derives closing behaviour from the
 * context types, upper-cases groups, and chooses between short and full text. It maps the level to
 * tracking codes and the view to a theme, then adds the optional button and the params from
 * EntityAlertParamsAdapter. A null record yields null.
 */
package ru.ralrovik.mlk.logic.entities.alert.adapters;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.alert.EntityAlertButtonAdditionalImpl;
import ru.ralrovik.mlk.logic.entities.alert.EntityAlertImpl;
import ru.ralrovik.mlk.logic.selectors.SelectorAlert;
import ru.ralrovik.mlk.logic.selectors.SelectorNotice;
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.IAlertPersistenceEntity;

public class EntityAlertAdapter extends EntityAdapter<IAlertPersistenceEntity, EntityAlertImpl.Builder> {

    private final KitFormatterHtml formatterHtml = new KitFormatterHtml();
    /**
     * Context types that make an alert closeable; filled once in the constructor and only read
     * afterwards.
     */
    private final List<String> closeableContextTypes = new ArrayList<>();

    @Inject
    public EntityAlertAdapter() {
        closeableContextTypes.add("CLOSED");
        closeableContextTypes.add("HIDE");
    }

    private HashSet<String> getGroups(List<String> groups) {
        // Returns null instead of an empty set so that hasGroups stays false. Names are
        // upper-cased with the root locale, so vip and VIP collapse into one entry.
        if (UtilCollections.isEmpty(groups)) return null;

        HashSet<String> result = new HashSet<>();

        for (String group : groups) {
            result.add(group.toUpperCase(Locale.ROOT));
        }
        return result;
    }

    private int getTheme(String view) {
        // A missing view falls back to the STANDART theme key before the lookup.
        view = TextUtils.isEmpty(view) ? "STANDART" : view;

        return SelectorNotice.getTheme(view);
    }

    private Integer getTrackingName(String level) {
        return SelectorAlert.getTrackingName(level);
    }

    private Integer getTrackingType(String level) {
        return SelectorAlert.getTrackingType(level);
    }

    private boolean isCloseable(List<String> contextTypes) {
        // No context types means closeable by default. Otherwise any CLOSED or HIDE entry is
        // enough, so [HIDE] gives true and [OTHER] gives false.
        if (UtilCollections.isEmpty(contextTypes)) return true;

        for (String contextType : contextTypes) {
            if (closeableContextTypes.contains(contextType)) return true;
        }
        return false;
    }

    private boolean isRecordableClose(List<String> contextTypes) {
        // Only CLOSED records the closing: [CLOSED] gives true and [HIDE] gives false. An empty
        // list also gives false, even though such an alert is closeable.
        if (UtilCollections.isEmpty(contextTypes)) return false;

        return contextTypes.contains("CLOSED");
    }

    public EntityAlertImpl adaptForTariffCurrent(IAlertPersistenceEntity dataEntity) {
        if (dataEntity == null) {
            return null;
        }

        EntityAlertImpl.Builder builder = EntityAlertImpl.Builder.anEntityAlert()
                .level(dataEntity.level())
                .title(dataEntity.title())
                .recordClosing(isRecordableClose(dataEntity.contextTypes()))
                .closeable(isCloseable(dataEntity.contextTypes()))
                .groups(getGroups(dataEntity.groups()));

        // With short text present, the initial text is the short text and the full text is the
        // whole text. Without it, the initial text is the whole text and the full text stays null.
        // A null text skips both, even if short text exists.
        if (dataEntity.text() != null) {
            boolean shortTextExists = !TextUtils.isEmpty(dataEntity.shortText());
            builder.textInitial(formatterHtml.format(shortTextExists ? dataEntity.shortText() : dataEntity.text()));
            builder.textFull(shortTextExists ? formatterHtml.format(dataEntity.text()) : null);
        }

        // Tracking codes are looked up only for a non-empty level; otherwise they stay null.
        if (!TextUtils.isEmpty(dataEntity.level())) {
            builder.trackingName(getTrackingName(dataEntity.level()))
                    .trackingType(getTrackingType(dataEntity.level()));
        }

        builder.iconUrl(dataEntity.iconUrl());
        builder.theme(getTheme(dataEntity.view()));

        // A button needs both a name and a URL; if either is empty, the alert has no button.
        if (!TextUtils.isEmpty(dataEntity.buttonName()) && !TextUtils.isEmpty(dataEntity.buttonUrl())) {
            EntityAlertButtonAdditionalImpl button = new EntityAlertButtonAdditionalImpl();
            button.setButtonName(dataEntity.buttonName());
            button.setButtonUrl(dataEntity.buttonUrl());

            builder.button(button);
        }

        builder.params(new EntityAlertParamsAdapter().adaptForTariffCurrent(dataEntity));

        return builder.build();
    }
}
