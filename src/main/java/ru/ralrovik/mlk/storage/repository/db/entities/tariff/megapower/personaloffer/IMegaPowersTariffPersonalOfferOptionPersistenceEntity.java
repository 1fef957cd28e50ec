package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

/**
 * Read-only view of one personal-offer option: descriptive strings, a current and a non-discount
 * price each split into value, unit and unit period, a footnote and caption icon strings.
 */
public interface IMegaPowersTariffPersonalOfferOptionPersistenceEntity extends IPersistenceEntity {
    String id();

    String type();

    String section();

    String name();

    String link();

    String status();

    String textType();

    String priceValue();

    String priceUnit();

    String priceUnitPeriod();

    String nonDiscountPriceValue();

    String nonDiscountPriceUnit();

    String nonDiscountPriceUnitPeriod();

    String footnote();

    List<String> captionIcons();
}
