/*
 * Stores and loads the snapshot of current services for an msisdn through Room. The snapshot is a
 * parent row, service rows linked to it by parentId, and important-information rows linked to each
 * service. A write replaces the whole snapshot: it deletes the old parent, saves the new parent to
 * get its row id, stamps that id on each service, and then stamps each saved service's id on its
 * important items. A read loads the joined relation and regroups the services into the entity's
 * free and paid lists, each sorted by orderNumber.
 */
package ru.quararo.services.storage.repository.db.dao;

import androidx.room.Transaction;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Collections;
import java.util.List;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.quararo.services.storage.repository.db.entities.current.IServicesCurrentPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.current.ServiceCurrentImportantPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.current.ServiceCurrentPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.current.ServicesCurrentPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.current.relations.ServiceCurrentFull;
import ru.quararo.services.storage.repository.db.entities.current.relations.ServicesCurrentFull;

public abstract class ServicesCurrentDao implements BaseDao {

    @Transaction
    public void updateServicesCurrent(ServicesCurrentPersistenceEntity dbEntity) {
        deleteServicesCurrent(dbEntity.msisdn);

        long parentId = saveServicesCurrent(dbEntity);

        updatesServicesList(dbEntity.free, parentId);
        updatesServicesList(dbEntity.paid, parentId);
    }

    private void updatesServicesList(List<ServiceCurrentPersistenceEntity> services, long parentId) {
        // A null list is skipped, so a snapshot may carry only free or only paid services.
        if (services == null) return;

        for (ServiceCurrentPersistenceEntity service: services) {
            service.parentId = parentId;
            long serviceId = saveService(service);
            // The id returned by saveService links this service's important items to it.
            storeImportant(service, serviceId);
        }
    }

    private void storeImportant(ServiceCurrentPersistenceEntity service, long serviceId) {
        if (service.previewImportantInformation != null) {
            for (ServiceCurrentImportantPersistenceEntity important: service.previewImportantInformation) {
                important.parentId = serviceId;
            }
            // The whole list is saved in one call, once every item carries the service id.
            saveImportant(service.previewImportantInformation);
        }
    }

    public abstract void deleteServicesCurrent(long msisdn);

    public abstract long saveServicesCurrent(ServicesCurrentPersistenceEntity dbEntity);

    public abstract long saveService(ServiceCurrentPersistenceEntity dbEntity);

    public abstract void saveImportant(List<ServiceCurrentImportantPersistenceEntity> import_);

    public IServicesCurrentPersistenceEntity loadServicesCurrent(long msisdn) {
        return convertFull(loadServicesCurrentFull(msisdn));
    }

    @Transaction
    public abstract ServicesCurrentFull loadServicesCurrentFull(long msisdn);

    public Flowable<IServicesCurrentPersistenceEntity> loadServicesCurrentObs(long msisdn) {
        // Each snapshot emitted from the database is regrouped and sorted before it reaches
        // subscribers.
        return loadServicesCurrentFullObs(msisdn)
                .flatMap(added -> Flowable.just(convertFull(added)));
    }

    @Transaction
    public abstract Flowable<ServicesCurrentFull> loadServicesCurrentFullObs(long msisdn);

    private IServicesCurrentPersistenceEntity convertFull(ServicesCurrentFull added) {
        // A missing relation or parent row gives null, and grouping is skipped.
        ServicesCurrentPersistenceEntity services = added != null ? added.services : null;

        if (services != null) {
            for (ServiceCurrentFull serviceFull: added.servicesList) {
                if (serviceFull.important != null) {
                    // Important items are sorted by ascending orderNumber, so 3, 1, 2 becomes 1,
                    // 2, 3, and the list is then attached to its service.
                    Collections.sort(serviceFull.important, (dbEntity1, dbEntity2) -> Integer.compare(dbEntity1.orderNumber, dbEntity2.orderNumber));
                    serviceFull.service.previewImportantInformation = serviceFull.important;
                }

                // isFree decides whether the service goes into the free list or the paid list.
                if (serviceFull.service.isFree()) {
                    services.free.add(serviceFull.service);
                } else {
                    services.paid.add(serviceFull.service);
                }
            }

            // Sorting happens after all services are added, so each list follows orderNumber no
            // matter what order the relation loaded them in.
            Collections.sort(services.free, (dbEntity1, dbEntity2) -> Integer.compare(dbEntity1.orderNumber, dbEntity2.orderNumber));
            Collections.sort(services.paid, (dbEntity1, dbEntity2) -> Integer.compare(dbEntity1.orderNumber, dbEntity2.orderNumber));
        }

        return services;
    }

    public abstract void resetCacheTime(long msisdn);
}
