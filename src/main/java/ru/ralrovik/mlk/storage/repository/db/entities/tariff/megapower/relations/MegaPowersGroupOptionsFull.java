/*
 * Plain holder for one option-group entity and the option entities listed under it. MegaPowersFull
 * keeps a list of these, and both fields start null.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersGroupOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersOptionPersistenceEntity;

public class MegaPowersGroupOptionsFull {

    public MegaPowersGroupOptionPersistenceEntity persistenceEntity;
    public List<MegaPowersOptionPersistenceEntity> options;

}
