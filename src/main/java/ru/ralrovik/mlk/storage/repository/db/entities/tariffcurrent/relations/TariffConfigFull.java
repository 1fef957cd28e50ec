/*
 * Groups one tariff config row with its traffic rows, its call rows and its full combinations.
 * Each combination in turn carries its own traffic, call and rate plan data, and every list here
 * starts null until assigned.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffCallPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffConfigPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffTrafficPersistenceEntity;

public class TariffConfigFull {
    public TariffConfigPersistenceEntity tariffConfigPersistenceEntity;

    public List<TariffTrafficPersistenceEntity> traffics;

    /**
     * Each entry nests its own single traffics and calls, separate from the lists at this level.
     */
    public List<TariffCombinationFull> combinations;

    public List<TariffCallPersistenceEntity> calls;
}
