package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

/**
 * Read-only view of a whole personal offer, the root tying the other views together: screen name,
 * title, description, subtitle and tariff id as strings, one FAQ, lists of badges, options,
 * actions and banners, and one settings view.
 */
public interface IMegaPowersTariffPersonalOfferPersistenceEntity extends IPersistenceEntity {
    String screenName();

    String title();

    String description();

    String subTitle();

    String tariffId();

    IMegaPowersTariffPersonalOfferFaqPersistenceEntity faq();

    List<IMegaPowersTariffPersonalOfferBadgesPersistenceEntity> badges();

    List<IMegaPowersTariffPersonalOfferOptionPersistenceEntity> options();

    List<IMegaPowersTariffPersonalOfferActionPersistenceEntity> actions();

    List<IMegaPowersTariffPersonalOfferBannerPersistenceEntity> banners();

    IMegaPowersTariffPersonalOfferSettingsPersistenceEntity settings();
}
