/*
 * Aggregates one MegaPowers entity with its settings, tariff widget row, actions, badges, banners,
 * FAQ and option groups into one object with no logic. Two fields nest further holders: faq
 * carries the FAQ details, and each entry of groupOptions carries its own options, giving a
 * three-level tree. All fields are public and null until assigned.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersActionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersBadgesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersSettingsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersTariffWidgetRowPersistenceEntity;

public class MegaPowersFull {

    public MegaPowersPersistenceEntity persistenceEntity;
    public MegaPowersSettingsPersistenceEntity settings;
    public MegaPowersTariffWidgetRowPersistenceEntity tariffWidgetRow;
    public List<MegaPowersActionPersistenceEntity> actions;
    public List<MegaPowersBadgesPersistenceEntity> badges;
    public List<MegaPowersBannerPersistenceEntity> banners;
    public MegaPowersFaqFull faq;
    public List<MegaPowersGroupOptionsFull> groupOptions;

}
