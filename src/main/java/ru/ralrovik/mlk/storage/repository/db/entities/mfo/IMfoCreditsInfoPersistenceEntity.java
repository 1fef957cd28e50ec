/*
 * Read-only view of the credits info header: title, button and detail texts, a current date with
 * its info text, and the list of contract entities, typed to the concrete entity class.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mfo;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;

public interface IMfoCreditsInfoPersistenceEntity extends IPersistenceEntity {

    String title();

    String button();

    String detailTitle();

    String detailButton();

    String currentDate();

    String currentDateInfo();

    List<MfoCreditsInfoContractsPersistenceEntity> contracts();
}
