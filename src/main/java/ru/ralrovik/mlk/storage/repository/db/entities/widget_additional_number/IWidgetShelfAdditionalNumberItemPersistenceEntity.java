/*
 * Read contract for one additional number shown on a widget shelf. It covers identity and dates,
 * prefix display, daily charge, and the availability, hints and texts for the always-call option
 * and for blocking. Dates and charge are exposed as strings.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.widget_additional_number;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IWidgetShelfAdditionalNumberItemPersistenceEntity extends IPersistenceEntity {

    String getId();

    String getNumber();

    String getType();

    String getTypeName();

    String getStartDate();

    String getEndDate();

    boolean isShowPrefix();

    String getPrefix();

    String getDailyCharge();

    boolean isAlwaysCallActive();

    boolean isAlwaysCallAvailable();

    String getAlwaysCallHint();

    String getAlwaysCallUnavailabilityText();

    String getAlwaysCallOptionId();

    String getAlwaysCallName();

    boolean isBlockingActive();

    boolean isBlockingAvailable();

    String getBlockingUnavailabilityText();
}
