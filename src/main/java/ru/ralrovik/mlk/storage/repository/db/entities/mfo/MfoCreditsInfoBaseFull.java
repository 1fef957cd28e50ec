/*
 * Plain holder pairing one credits info entity with a separate list of contract entities, in two
 * public fields and without logic.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mfo;

import java.util.List;

public class MfoCreditsInfoBaseFull {

    public MfoCreditsInfoPersistenceEntity mfoCreditsInfoPersistenceEntity;
    public List<MfoCreditsInfoContractsPersistenceEntity> mfoCreditsInfoContractsPersistenceEntity;
}
