/*
 * Groups the packages entity with its devices status, its money box and a list of
 * MobilePackageFull objects. The result is a two-level tree: this object sits at the top, and each
 * list element carries one package with its own auto-prolongation and remainders.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.relations;

import java.util.List;

import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.MobilePackageMoneyBoxPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.MobilePackagesDevicesStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.MobilePackagesPersistenceEntity;

public class MobilePackagesFull {

    public MobilePackagesPersistenceEntity mobilePackagesPersistenceEntity;

    public MobilePackagesDevicesStatusPersistenceEntity devicesStatus;

    public MobilePackageMoneyBoxPersistenceEntity moneyBox;

    public List<MobilePackageFull> remainders;
}
