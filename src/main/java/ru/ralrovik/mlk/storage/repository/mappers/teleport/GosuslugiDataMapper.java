/*
 * Maps Gosuslugi personal data from the network into a single flat database entity. It merges the
 * person's name and birth details with passport fields, which are copied only when the network
 * object reports that it has a passport.
 */
package ru.ralrovik.mlk.storage.repository.mappers.teleport;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportGosuslugiData;
import ru.ralrovik.mlk.storage.repository.db.entities.teleport.GosuslugiDataPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.teleport.GosuslugiDataRequest;

public class GosuslugiDataMapper extends DataSourceMapper<GosuslugiDataPersistenceEntity, DataEntityTeleportGosuslugiData, GosuslugiDataRequest> {

    @Inject
    public GosuslugiDataMapper() {
    }

    @Override
    public GosuslugiDataPersistenceEntity mapNetworkToDb(DataEntityTeleportGosuslugiData networkData) {
        // Personal fields are always copied. The builder is kept in a variable so that passport
        // fields can be added conditionally before build is called.
        GosuslugiDataPersistenceEntity.Builder builder = GosuslugiDataPersistenceEntity.Builder
                .aGosuslugiDataPersistenceEntity()
                .firstName(networkData.getFirstName())
                .lastName(networkData.getLastName())
                .middleName(networkData.getMiddleName())
                .birthPlace(networkData.getBirthPlace())
                .birthDate(networkData.getBirthDate());
        // Passport fields are set only when hasPassport is true, so getPassport is not read when
        // no passport is reported. In that case those fields stay at whatever the builder leaves
        // them as, and the entity still builds with the personal data alone.
        if (networkData.hasPassport()){
            builder
                    .trusted(networkData.getPassport().isTrusted())
                    .number(networkData.getPassport().getNumber())
                    .series(networkData.getPassport().getSeries())
                    .issueDate(networkData.getPassport().getIssueDate())
                    .issueId(networkData.getPassport().getIssueId())
                    .issuedBy(networkData.getPassport().getIssuedBy());
        }

        return builder.build();
    }

}
