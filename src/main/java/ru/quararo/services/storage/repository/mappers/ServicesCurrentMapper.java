/*
 * Turns the network lists of free and paid current services into one persistence entity that holds
 * the two mapped lists. mapNetworkToDb calls mapServices once per list, passing a flag that marks
 * every entry in that list as free or paid. mapServices makes a builder for each entry and lets
 * mapService fill it. mapService maps the entry's important-information list through mapImportant
 * and mapImportantItem. Null lists become empty lists at every level.
 */
package ru.quararo.services.storage.repository.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.services.storage.entities.DataEntityServiceCurrent;
import ru.quararo.services.storage.entities.DataEntityServiceCurrentImportant;
import ru.quararo.services.storage.entities.DataEntityServicesCurrent;
import ru.quararo.services.storage.repository.db.entities.current.ServiceCurrentImportantPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.current.ServiceCurrentPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.current.ServicesCurrentPersistenceEntity;

public class ServicesCurrentMapper extends DataSourceMapper<ServicesCurrentPersistenceEntity, DataEntityServicesCurrent, LoadDataRequest> {

    @Inject
    public ServicesCurrentMapper() {
    }

    /**
     * Maps each important-information entry, keeping input order. A null input yields an empty
     * list. Elements must be non-null, since mapImportantItem calls their getters.
     */
    private List<ServiceCurrentImportantPersistenceEntity> mapImportant(List<DataEntityServiceCurrentImportant> dataImportantList) {
        List<ServiceCurrentImportantPersistenceEntity> serviceList = new ArrayList<>();
        if (dataImportantList != null) {
            for (DataEntityServiceCurrentImportant dataImportant : dataImportantList) {
                serviceList.add(mapImportantItem(dataImportant));
            }
        }
        return serviceList;
    }

    private ServiceCurrentImportantPersistenceEntity mapImportantItem(DataEntityServiceCurrentImportant dataImportant) {
        return ServiceCurrentImportantPersistenceEntity.Builder.aServiceCurrentImportantPersistenceEntity()
                .imageUrl(dataImportant.getImageUrl())
                .title(dataImportant.getTitle())
                .subtitle(dataImportant.getSubtitle())
                .contentColorCode(dataImportant.getContentColorCode())
                .backgroundColorCode(dataImportant.getBackgroundColorCode())
                .build();
    }

    /**
     * Fills a builder passed in by the caller instead of returning an entity, so mapServices
     * controls building and collecting. position becomes orderNumber, and isFree comes from which
     * list held the service, not from the service itself. labels are passed through as received.
     */
    private void mapService(int position, DataEntityServiceCurrent dataService, boolean isFree, ServiceCurrentPersistenceEntity.Builder builder) {
        builder.orderNumber(position)
                .isFree(isFree)
                .blocked(dataService.isBlocked())
                .imagePreviewUrl(dataService.getImagePreviewUrl())
                .serviceId(dataService.getServiceId())
                .serviceName(dataService.getServiceName())
                .partnerLogoUrl(dataService.getPartnerLogoUrl())
                .previewDescription(dataService.getPreviewDescription())
                .labels(dataService.getLabels())
                .previewImportantInformation(mapImportant(dataService.getPreviewImportantInformation()));
    }

    private List<ServiceCurrentPersistenceEntity> mapServices(List<DataEntityServiceCurrent> dataServiceList, boolean isFree) {
        List<ServiceCurrentPersistenceEntity> serviceList = new ArrayList<>();
        if (dataServiceList != null) {
            // Free and paid lists are numbered separately from 0, so two free and three paid
            // services get orders 0, 1 and 0, 1, 2. Only orderNumber and isFree together tell
            // entries apart.
            for (int count = 0; count < dataServiceList.size(); count++) {
                ServiceCurrentPersistenceEntity.Builder builder = ServiceCurrentPersistenceEntity.Builder.aServiceCurrentPersistenceEntity();
                mapService(count, dataServiceList.get(count), isFree, builder);
                serviceList.add(builder.build());
            }
        }
        return serviceList;
    }

    /**
     * Returns null for null input. Free services are mapped with isFree true and paid services
     * with false.
     */
    @Override
    public ServicesCurrentPersistenceEntity mapNetworkToDb(DataEntityServicesCurrent networkData) {
        if (networkData == null) return null;

        return ServicesCurrentPersistenceEntity.Builder.aServicesCurrentPersistenceEntity()
                .free(mapServices(networkData.getFreeServices(), true))
                .paid(mapServices(networkData.getPaidServices(), false))
                .build();
    }
}
