/*
 * Root view of the tariff screen data. It ties together lists of actions, badges, banners and
 * option groups with a single FAQ, a settings entity and a tariff widget row, plus screen name,
 * tariff id, title, subtitle and description strings. Each nested part has its own interface in
 * this package, so the whole tree can be read through interfaces alone.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaPowersPersistenceEntity extends IPersistenceEntity {
    List<IMegaPowersActionPersistenceEntity> actions();

    List<IMegaPowersBadgesPersistenceEntity> badges();
    List<IMegaPowersBannerPersistenceEntity> banners();


    String description();

    IMegaPowersFaqPersistenceEntity faq();

    List<IMegaPowersGroupOptionPersistenceEntity> groupOptions();

    String screenName();

    IMegaPowersSettingsPersistenceEntity settings();

    String subTitle();

    String tariffId();

    IMegaPowersTariffWidgetRowPersistenceEntity tariffWidgetRow();

    String title();


}
