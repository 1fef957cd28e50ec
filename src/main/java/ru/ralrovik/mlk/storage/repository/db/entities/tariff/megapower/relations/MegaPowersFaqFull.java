/*
 * Plain holder bundling one FAQ entity with its detail entities. MegaPowersFull nests it, and both
 * public fields start out null.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersDetailPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersFaqPersistenceEntity;

public class MegaPowersFaqFull {

    public MegaPowersFaqPersistenceEntity persistenceEntity;
    public List<MegaPowersDetailPersistenceEntity> details;

}
