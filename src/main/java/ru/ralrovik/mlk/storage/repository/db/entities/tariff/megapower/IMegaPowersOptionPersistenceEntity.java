/*
 * Read-only view of one option: an id and a related option id, display name, link, footnote,
 * section, status and type strings, and a list of caption icons. Prices come as two triples of
 * value, unit and unit period, one regular and one non-discount. Every price part is a String, so
 * any arithmetic needs parsing first.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMegaPowersOptionPersistenceEntity extends IPersistenceEntity {
    List<String> captionIcons();

    String footnote();

    String id();

    String link();

    String name();

    String nonDiscountPriceUnit();

    String nonDiscountPriceUnitPeriod();

    String nonDiscountPriceValue();

    String priceUnit();

    String priceUnitPeriod();

    String priceValue();

    String relatedOptionId();

    String section();

    String status();

    String textType();

    String type();
}
