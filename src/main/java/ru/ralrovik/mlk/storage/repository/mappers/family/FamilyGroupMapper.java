/*
 * Builds a family-group persistence entity from the first group in a network list. mapNetworkToDb
 * copies the group's id, status and owner info, then, when present, maps members and permissions
 * through helpers; each member in turn gets its remains and balances mapped. The owner-info
 * description string is passed down to prepareMembers, where it decides which member is flagged as
 * owner. An empty list or a null first element produces an entity marked empty instead of null.
 */
package ru.ralrovik.mlk.storage.repository.mappers.family;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyBalance;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyGroup;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyGroupMember;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyGroupMemberRemain;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyGroupPermission;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.FamilyGroupMemberBalancePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.FamilyGroupMemberPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.FamilyGroupMemberRemainPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.FamilyGroupPermissionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.FamilyGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.family.groupinfo.FamilyGroupRequest;

/**
 * Unlike the single-entity mappers, the network side here is a list of groups, and the request
 * type is FamilyGroupRequest.
 */
public class FamilyGroupMapper extends DataSourceMapper<FamilyGroupPersistenceEntity, List<DataEntityFamilyGroup>, FamilyGroupRequest> {

    @Inject
    public FamilyGroupMapper() {}

    /**
     * Copies type and value of each balance, one entity per input item in order.
     */
    private List<FamilyGroupMemberBalancePersistenceEntity> prepareBalances(List<DataEntityFamilyBalance> dataBalances) {
        List<FamilyGroupMemberBalancePersistenceEntity> persistenceBalances = new ArrayList<>();

        FamilyGroupMemberBalancePersistenceEntity.Builder builder;
        for (DataEntityFamilyBalance balance : dataBalances) {
            builder = FamilyGroupMemberBalancePersistenceEntity.Builder.aFamilyGroupMemberBalancePersistenceEntity();
            builder.type(balance.getType());
            builder.value(balance.getValue());

            persistenceBalances.add(builder.build());
        }

        return persistenceBalances;
    }

    /**
     * Maps each member's name, balance, status change time, status id and name, and msisdn;
     * isOwner is true only when the member's msisdn equals ownerMsisdn, so a null ownerMsisdn
     * flags no member. Remains and balances are mapped only when the member reports them. Each
     * member must carry a status with a nested status, as both are read without checks.
     */
    private List<FamilyGroupMemberPersistenceEntity> prepareMembers(List<DataEntityFamilyGroupMember> dataMembers, String ownerMsisdn) {
        List<FamilyGroupMemberPersistenceEntity> persistenceMembers = new ArrayList<>();

        FamilyGroupMemberPersistenceEntity.Builder builder;
        for (DataEntityFamilyGroupMember member : dataMembers) {
            builder = FamilyGroupMemberPersistenceEntity.Builder.aFamilyGroupMemberPersistenceEntity();
            builder.name(member.getName());
            builder.balance(member.getBalance());
            builder.statusChangeDataTime(member.getStatus().getChangeDateTime());
            builder.memberStatusId(member.getStatus().getStatus().getMemberStatusId());
            builder.memberStatusName(member.getStatus().getStatus().getName());
            builder.dataMsisdn(member.getMsisdn());
            builder.isOwner(member.getMsisdn().equals(ownerMsisdn));

            if (member.hasRemains()) {
                builder.remains(prepareRemains(member.getRemains()));
            }

            if (member.hasBalances()) {
                builder.balances(prepareBalances(member.getBalances()));
            }

            persistenceMembers.add(builder.build());
        }

        return persistenceMembers;
    }

    /**
     * Reads the permission name and status straight from public fields rather than getters.
     */
    private List<FamilyGroupPermissionPersistenceEntity> preparePermissions(List<DataEntityFamilyGroupPermission> dataPermissions) {
        List<FamilyGroupPermissionPersistenceEntity> persistencePermissions = new ArrayList<>();

        FamilyGroupPermissionPersistenceEntity.Builder builder;
        for (DataEntityFamilyGroupPermission permission : dataPermissions) {
            builder = FamilyGroupPermissionPersistenceEntity.Builder.aFamilyGroupPermissionPersistenceEntity();
            builder.name(permission.permissionName);
            builder.status(permission.permissionStatus);

            persistencePermissions.add(builder.build());
        }

        return persistencePermissions;
    }

    /**
     * Carries over type, value, the unlim flag, measure unit and validity end of each remain.
     */
    private List<FamilyGroupMemberRemainPersistenceEntity> prepareRemains(List<DataEntityFamilyGroupMemberRemain> dataRemains) {
        List<FamilyGroupMemberRemainPersistenceEntity> persistenceRemains = new ArrayList<>();

        FamilyGroupMemberRemainPersistenceEntity.Builder builder;
        for (DataEntityFamilyGroupMemberRemain remain : dataRemains) {
            builder = FamilyGroupMemberRemainPersistenceEntity.Builder.aFamilyGroupMemberRemainPersistenceEntity();
            builder.type(remain.getType());
            builder.value(remain.getValue());
            builder.unlim(remain.unlim());
            builder.measureUnit(remain.getMeasureUnit());
            builder.validTill(remain.getValidTill());

            persistenceRemains.add(builder.build());
        }

        return persistenceRemains;
    }

    @Override
    public FamilyGroupPersistenceEntity mapNetworkToDb(List<DataEntityFamilyGroup> networkData) {
        FamilyGroupPersistenceEntity.Builder builder;
        DataEntityFamilyGroup dataEntity;

        // Only index 0 is inspected: [] and [null, g] both give an entity with isEmpty(true), and
        // for [g1, g2] g2 is ignored.
        if (UtilCollections.isEmpty(networkData) || networkData.get(0) == null) {
            builder = FamilyGroupPersistenceEntity.Builder.aFamilyGroupPersistenceEntity().isEmpty(true);
            return builder.build();
        }

        dataEntity = networkData.get(0);
        builder = FamilyGroupPersistenceEntity.Builder.aFamilyGroupPersistenceEntity();
        builder.subscriptionGroupId(dataEntity.getSubscriptionGroupId());
        // Status and owner info are dereferenced without checks, so a group reaching here must
        // have both.
        builder.groupStatusId(dataEntity.getStatus().getSubscriptionGroupStatusId());
        builder.groupStatusName(dataEntity.getStatus().getName());
        builder.ownerInfoDescription(dataEntity.getOwnerInfo().getDescription());
        // The owner-info description is stored as ownerMsisdn too, and the same string is what
        // prepareMembers compares member msisdns against.
        builder.ownerMsisdn(dataEntity.getOwnerInfo().getDescription());

        if (dataEntity.hasMembers()) {
            builder.members(prepareMembers(dataEntity.getMembers(), dataEntity.getOwnerInfo().getDescription()));
        }

        // Permissions are mapped only when hasPermissions reports them; otherwise the builder
        // never receives a list.
        if (dataEntity.hasPermissions()) {
            builder.permissions(preparePermissions(dataEntity.getPermissions()));
        }

        return builder.build();
    }
}
