/*
 * Bundles one package's persistence entity with its auto-prolongation entity and its remainder
 * values, so all three can be read and passed around together as one object.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.MobilePackageAutoProlongationPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.MobilePackagePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.MobilePackageRemainderValuePersistenceEntity;

public class MobilePackageFull {

    public MobilePackagePersistenceEntity mobilePackagePersistenceEntity;

    public MobilePackageAutoProlongationPersistenceEntity autoProlongation;

    /**
     * Holds every remainder value of the one package; it stays null until something assigns it.
     */
    public List<MobilePackageRemainderValuePersistenceEntity> remainderValues;
}
