/*
 * Read-only view of one current service, with blocked and free flags, preview texts and image
 * URLs, labels, and a list of important-information entries, all exposed as accessor methods.
 */
package ru.quararo.services.storage.repository.db.entities.current;

import java.util.List;

import ru.quararo.components.storage.repository.db.IPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.IServiceImportantPersistenceEntity;

public interface IServiceCurrentPersistenceEntity extends IPersistenceEntity {

    boolean blocked();
    String imagePreviewUrl();
    boolean isFree();
    List<String> labels();
    String partnerLogoUrl();
    String previewDescription();
    List<IServiceImportantPersistenceEntity> previewImportantInformation();
    String serviceId();
    String serviceName();

}
