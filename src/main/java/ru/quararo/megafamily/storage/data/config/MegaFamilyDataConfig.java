/*
 * Registers the MegaFamily endpoints with the data layer: each DataConfigItem ties a
 * MegaFamilyDataType to a relative path, a response class and, for the endpoints that change state
 * or check activation, the POST method. Request code such as DataMegaFamily names only the data
 * type, and the gateway is given these entries, so a caller's declared result type must agree with
 * the class registered here. The path strings are literals and do not read
 * MegaFamilyApiConfig.Paths.
 */
package ru.quararo.megafamily.storage.data.config;

import ru.quararo.components.storage.data.config.DataConfigApi;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.megafamily.storage.data.entities.acceptinvitation.DataEntityMegaFamilyAcceptInvitationCheck;
import ru.quararo.megafamily.storage.data.entities.activatecheck.DataEntityMegaFamilyMembersConflicts;
import ru.quararo.megafamily.storage.data.entities.device_actions.DataEntityMegaFamilyDevicesResponse;
import ru.quararo.megafamily.storage.data.entities.devicesinfo.DataEntityMegaFamilyDevicesInfo;
import ru.quararo.megafamily.storage.data.entities.general.DataEntityMegaFamilyGeneral;
import ru.quararo.megafamily.storage.data.entities.groupsinfo.DataEntityMegaFamilyGroupsInfo;
import ru.zenbeno.data.config.DataConfigItem;

public class MegaFamilyDataConfig {

    /**
     * Holds fourteen entries, one per data type. General description, groups info and devices info
     * set no method and so keep DataConfigApi's default; the other eleven set POST. Groups info is
     * registered with setValueTypeArray instead of setValueType. Activation and its check return
     * DataEntityMegaFamilyMembersConflicts, accept-invitation check has its own entity, and
     * deactivate, revoke and add-member return DataEntityMegaFamilyDevicesResponse. The rest use
     * the generic DataEntityApiResponse.
     */
    private static final DataConfigItem[] items = new DataConfigItem[]{

            new DataConfigApi()
                    .setDataType(MegaFamilyDataType.MEGAFAMILY_GENERAL)
                    .setPath("api/devices/generalDescription")
                    .setValueType(DataEntityMegaFamilyGeneral.class),

            new DataConfigApi()
                    .setDataType(MegaFamilyDataType.MEGAFAMILY_GROUPS_INFO)
                    .setPath("api/devices/groupsInfo")
                    .setValueTypeArray(DataEntityMegaFamilyGroupsInfo.class),

            new DataConfigApi()
                    .setDataType(MegaFamilyDataType.MEGAFAMILY_DEVICES_INFO)
                    .setPath("api/devices/devicesInfo")
                    .setValueType(DataEntityMegaFamilyDevicesInfo.class),

            new DataConfigApi()
                    .setDataType(MegaFamilyDataType.MEGAFAMILY_DEVICES_ACTIVATE_CHECK)
                    .setPath("api/devices/activateProduct/check")
                    .setValueType(DataEntityMegaFamilyMembersConflicts.class)
                    .setMethod("POST"),

            new DataConfigApi()
                    .setDataType(MegaFamilyDataType.MEGAFAMILY_DEVICES_ACTIVATE_PRODUCT)
                    .setPath("api/devices/activateProduct")
                    .setValueType(DataEntityMegaFamilyMembersConflicts.class)
                    .setMethod("POST"),

            new DataConfigApi()
                    .setDataType(MegaFamilyDataType.MEGAFAMILY_DEVICES_ACTION_ACCEPT_INVITATION)
                    .setPath("api/devices/action/acceptInvitation")
                    .setValueType(DataEntityApiResponse.class)
                    .setMethod("POST"),

            new DataConfigApi()
                    .setDataType(MegaFamilyDataType.MEGAFAMILY_DEVICES_ACTION_ACCEPT_INVITATION_CHECK)
                    .setPath("api/devices/action/acceptInvitationCheck")
                    .setValueType(DataEntityMegaFamilyAcceptInvitationCheck.class)
                    .setMethod("POST"),

            new DataConfigApi()
                    .setDataType(MegaFamilyDataType.MEGAFAMILY_DEVICES_ACTION_DECLINE_INVITATION)
                    .setPath("api/devices/action/declineInvitation")
                    .setValueType(DataEntityApiResponse.class)
                    .setMethod("POST"),

            new DataConfigApi()
                    .setDataType(MegaFamilyDataType.MEGAFAMILY_PRODUCT_DEACTIVATE)
                    .setPath("api/devices/action/deactivateProduct")
                    .setValueType(DataEntityMegaFamilyDevicesResponse.class)
                    .setMethod("POST"),

            new DataConfigApi()
                    .setDataType(MegaFamilyDataType.MEGAFAMILY_REVOKE_INVITATION)
                    .setPath("api/devices/action/revokeInvitation")
                    .setValueType(DataEntityMegaFamilyDevicesResponse.class)
                    .setMethod("POST"),

            new DataConfigApi()
                    .setDataType(MegaFamilyDataType.MEGAFAMILY_MEMBER_ADD)
                    .setPath("api/devices/action/addMember")
                    .setValueType(DataEntityMegaFamilyDevicesResponse.class)
                    .setMethod("POST"),

            new DataConfigApi()
                    .setDataType(MegaFamilyDataType.MEGAFAMILY_MEMBER_EDIT)
                    .setPath("api/devices/action/editMember")
                    .setValueType(DataEntityApiResponse.class)
                    .setMethod("POST"),

            new DataConfigApi()
                    .setDataType(MegaFamilyDataType.MEGAFAMILY_MEMBER_DELETE)
                    .setPath("api/devices/action/deleteMember")
                    .setValueType(DataEntityApiResponse.class)
                    .setMethod("POST"),

            new DataConfigApi()
                    .setDataType(MegaFamilyDataType.MEGAFAMILY_GROUP_LEAVE)
                    .setPath("api/devices/action/leaveGroup")
                    .setValueType(DataEntityApiResponse.class)
                    .setMethod("POST")
    };

    /**
     * Returns the single static array itself, not a copy, so an element changed by one caller is
     * seen by every later caller; the array is filled once during class initialization.
     */
    public static DataConfigItem[] getItems() {
        return items;
    }
}
