/*
 * Groups one personal-offer entity with its settings, actions, badges, banners, FAQ and options
 * into a single object tree that has no behaviour of its own. The FAQ is nested as
 * MegaPowersTariffPersonalOfferFaqFull, which carries its own detail list, while options stay a
 * flat list of entities. Every field is public and stays null until assigned.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferActionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferBadgesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferSettingsPersistenceEntity;

public class MegaPowersTariffPersonalOfferFull {

    public MegaPowersTariffPersonalOfferPersistenceEntity persistenceEntity;
    public MegaPowersTariffPersonalOfferSettingsPersistenceEntity settings;
    public List<MegaPowersTariffPersonalOfferActionPersistenceEntity> actions;
    public List<MegaPowersTariffPersonalOfferBadgesPersistenceEntity> badges;
    public List<MegaPowersTariffPersonalOfferBannerPersistenceEntity> banners;
    /**
     * This is a nested holder rather than a bare entity, so the FAQ's details travel together with
     * the offer.
     */
    public MegaPowersTariffPersonalOfferFaqFull faq;
    public List<MegaPowersTariffPersonalOfferOptionPersistenceEntity> options;

}
