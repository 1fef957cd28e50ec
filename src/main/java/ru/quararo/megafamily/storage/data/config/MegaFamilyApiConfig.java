/*
 * Holds the MegaFamily API constants and the error-code checks. Paths holds relative endpoint
 * paths, Errors holds error-code strings plus two public code lists, and Values holds role,
 * screen, permission and info-type strings. Private sets group the error codes by operation, and
 * each static is...Error predicate tests a code against one set by exact string match. The sets
 * overlap, so one code can satisfy several predicates and the caller decides which check comes
 * first.
 */
package ru.quararo.megafamily.storage.data.config;

import static ru.quararo.megafamily.storage.data.config.MegaFamilyApiConfig.Errors.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MegaFamilyApiConfig {

    /**
     * MegaFamilyDataConfig does not reference these strings; it repeats the same paths as
     * literals, so editing a path here alone does not change where requests for a
     * MegaFamilyDataType are sent.
     */
    public static class Paths {

        public static final String MEGAFAMILY_GENERAL = "api/devices/generalDescription";
        public static final String MEGAFAMILY_GROUPS_INFO = "api/devices/groupsInfo";
        public static final String MEGAFAMILY_DEVICES_INFO = "api/devices/devicesInfo";
        public static final String MEGAFAMILY_GROUP_LEAVE = "api/devices/action/leaveGroup";
        public static final String MEGAFAMILY_DEVICES_ACTIVATE_CHECK = "api/devices/activateProduct/check";
        public static final String MEGAFAMILY_DEVICES_ACTIVATE_PRODUCT = "api/devices/activateProduct";
        public static final String MEGAFAMILY_DEVICES_ACTION_ACCEPT_INVITATION_CHECK = "api/devices/action/acceptInvitationCheck";
        public static final String MEGAFAMILY_DEVICES_ACTION_ACCEPT_INVITATION = "api/devices/action/acceptInvitation";
        public static final String MEGAFAMILY_DEVICES_ACTION_DECLINE_INVITATION = "api/devices/action/declineInvitation";
        public static final String MEGAFAMILY_PRODUCT_DEACTIVATE = "api/devices/action/deactivateProduct";
        public static final String MEGAFAMILY_REVOKE_INVITATION = "api/devices/action/revokeInvitation";
        public static final String MEGAFAMILY_MEMBER_ADD = "api/devices/action/addMember";
        public static final String MEGAFAMILY_MEMBER_DELETE = "api/devices/action/deleteMember";
        public static final String MEGAFAMILY_MEMBER_EDIT = "api/devices/action/editMember";
    }

    /**
     * Codes are matched with equals through the sets below, so case and punctuation must match
     * exactly: "fam002" matches MEGAFAMILY_002 but "FAM002" or "fam2" do not. All these fields are
     * compile-time constant strings, so the static import and the outer sets can use them without
     * depending on class initialization order.
     */
    public static class Errors {

        public static final String MEGAFAMILY_21 = "fam21";
        public static final String MEGAFAMILY_22 = "fam22";
        public static final String MEGAFAMILY_23 = "fam23";
        public static final String MEGAFAMILY_24 = "fam24";
        public static final String MEGAFAMILY_25 = "fam25";
        public static final String MEGAFAMILY_26 = "fam26";
        public static final String MEGAFAMILY_27 = "fam27";
        public static final String MEGAFAMILY_28 = "fam28";
        public static final String MEGAFAMILY_29 = "fam29";
        public static final String MEGAFAMILY_30 = "fam30";
        public static final String MEGAFAMILY_31 = "fam31";
        public static final String MEGAFAMILY_32 = "fam32";
        public static final String MEGAFAMILY_33 = "fam33";
        public static final String MEGAFAMILY_34 = "fam34";
        public static final String MEGAFAMILY_35 = "fam35";
        public static final String MEGAFAMILY_200 = "fam200";
        public static final String MEGAFAMILY_37 = "fam37";
        public static final String MEGAFAMILY_118 = "fam118";
        public static final String MEGAFAMILY_119 = "fam119";
        public static final String MEGAFAMILY_125 = "fam125";
        public static final String MEGAFAMILY_151 = "fam151";
        public static final String MEGAFAMILY_163 = "fam163";
        public static final String MEGAFAMILY_154 = "fam154";
        public static final String MEGAFAMILY_002 = "fam002";
        public static final String MEGAFAMILY_003 = "fam003";
        public static final String MEGAFAMILY_004 = "fam004";
        public static final String MEGAFAMILY_005 = "fam005";
        public static final String MEGAFAMILY_006 = "fam006";
        public static final String MEGAFAMILY_007 = "fam007";
        public static final String MEGAFAMILY_008 = "fam008";
        public static final String MEGAFAMILY_010 = "fam010";
        public static final String MEGAFAMILY_011 = "fam011";
        public static final String MEGAFAMILY_012 = "fam012";
        public static final String MEGAFAMILY_013 = "fam013";
        public static final String MEGAFAMILY_014 = "fam014";
        public static final String MEGAFAMILY_015 = "fam015";
        public static final String MEGAFAMILY_016 = "fam016";
        public static final String MEGAFAMILY_192 = "fam192";
        public static final String MEGAFAMILY_017 = "fam017";
        public static final String MEGAFAMILY_018 = "fam018";
        public static final String MEGAFAMILY_019 = "fam019";
        public static final String MEGAFAMILY_020 = "fam020";
        public static final String MEGAFAMILY_189 = "fam189";
        public static final String MEGAFAMILY_188 = "fam188";
        public static final String MEGAFAMILY_187 = "fam187";
        public static final String MEGAFAMILY_184 = "fam184";
        public static final String MEGAFAMILY_182 = "fam182";
        public static final String MEGAFAMILY_180 = "fam180";
        public static final String MEGAFAMILY_165 = "fam165";
        public static final String MEGAFAMILY_153 = "fam153";
        public static final String MEGAFAMILY_150 = "fam150";
        public static final String MEGAFAMILY_149 = "fam149";
        public static final String MEGAFAMILY_148 = "fam148";
        public static final String MEGAFAMILY_126 = "fam126";
        public static final String MEGAFAMILY_162 = "fam162";
        public static final String MEGAFAMILY_194 = "fam194";
        public static final String MEGAFAMILY_160 = "fam160";
        public static final String MEGAFAMILY_178 = "fam178";
        public static final String MEGAFAMILY_120 = "fam120";
        public static final String MEGAFAMILY_197 = "fam197";
        /**
         * These three codes carry an o prefix instead of fam, and none of them is in any set
         * below, so every is...Error predicate returns false for them.
         */
        public static final String MEGAFAMILY_O110 = "o110";
        public static final String MEGAFAMILY_O190 = "o190";
        public static final String MEGAFAMILY_O176 = "o176";
        public static final String MEGAFAMILY_303 = "fam303";
        public static final String MEGAFAMILY_300 = "fam300";
        public static final String MEGAFAMILY_203 = "fam203";
        public static final String MEGAFAMILY_202 = "fam202";
        public static final String MEGAFAMILY_201 = "fam201";
        public static final String MEGAFAMILY_210 = "fam210";
        public static final String MEGAFAMILY_208 = "fam208";
        public static final String MEGAFAMILY_207 = "fam207";
        public static final String MEGAFAMILY_206 = "fam206";
        public static final String MEGAFAMILY_205 = "fam205";
        public static final String MEGAFAMILY_204 = "fam204";
        public static final String MEGAFAMILY_183 = "fam183";
        public static final String MEGAFAMILY_161 = "fam161";
        public static final String MEGAFAMILY_186 = "fam186";
        public static final String MEGAFAMILY_301 = "fam301";
        public static final String MEGAFAMILY_001 = "fam001";
        /**
         * MEGAFAMILY_ERROR is in the conflict, name-edit, device-delete, decline and revoke sets
         * but not in the member-add or group-leave sets, so isGroupLeaveError("error.00") is false
         * while isDeviceDeleteError("error.00") is true.
         */
        public static final String MEGAFAMILY_ERROR = "error.00";
        /**
         * These two dotted codes belong to no set; in this file MEGAFAMILY_DEVICES_005 appears
         * only in the MEGAFAMILY_PRODUCT_DEACTIVATION list.
         */
        public static final String MEGAFAMILY_DEVICES_005 = "devices.005";
        public static final String MEGAFAMILY_DEVICES_001 = "devices.001";

        /**
         * Both public lists come from Arrays.asList, so they are fixed-size and add or remove
         * throws UnsupportedOperationException.
         */
        public static final List<String> MEGAFAMILY_PRODUCT_DEACTIVATION = Arrays.asList(MEGAFAMILY_30, MEGAFAMILY_DEVICES_005);
        /**
         * Holds MEGAFAMILY_014 through MEGAFAMILY_018, the same codes as the private revoke set
         * minus MEGAFAMILY_ERROR; isInvitationRevokeError reads the set, not this list, so
         * changing one does not change the other.
         */
        public static final List<String> MEGAFAMILY_REVOKE_INVITATION = Arrays.asList(MEGAFAMILY_014, MEGAFAMILY_015, MEGAFAMILY_016, MEGAFAMILY_017, MEGAFAMILY_018);
    }

    /**
     * Backs isConflictError and is built once at class initialization. It shares MEGAFAMILY_002 to
     * MEGAFAMILY_007, MEGAFAMILY_013 and MEGAFAMILY_017 with the operation sets, so "fam002" is
     * both a conflict and a member-add error, while "fam008" is only a member-add error.
     */
    private static final Set<String> MEGAFAMILY_CONFLICTS_ERROR_CODES = new HashSet<>(Arrays.asList(
            MEGAFAMILY_202, MEGAFAMILY_303, MEGAFAMILY_207, MEGAFAMILY_200, MEGAFAMILY_126,
            MEGAFAMILY_210, MEGAFAMILY_182, MEGAFAMILY_301, MEGAFAMILY_183, MEGAFAMILY_205,
            MEGAFAMILY_204, MEGAFAMILY_153, MEGAFAMILY_206, MEGAFAMILY_184, MEGAFAMILY_186,
            MEGAFAMILY_189, MEGAFAMILY_188, MEGAFAMILY_187, MEGAFAMILY_180, MEGAFAMILY_125,
            MEGAFAMILY_120, MEGAFAMILY_194, MEGAFAMILY_154, MEGAFAMILY_119, MEGAFAMILY_163,
            MEGAFAMILY_28, MEGAFAMILY_151, MEGAFAMILY_162, MEGAFAMILY_148, MEGAFAMILY_149,
            MEGAFAMILY_150, MEGAFAMILY_161, MEGAFAMILY_203, MEGAFAMILY_300, MEGAFAMILY_160,
            MEGAFAMILY_208, MEGAFAMILY_201, MEGAFAMILY_178, MEGAFAMILY_001, MEGAFAMILY_002,
            MEGAFAMILY_003, MEGAFAMILY_004, MEGAFAMILY_005, MEGAFAMILY_006, MEGAFAMILY_007,
            MEGAFAMILY_017, MEGAFAMILY_013, MEGAFAMILY_ERROR));

    /**
     * Covers MEGAFAMILY_002 to MEGAFAMILY_013 except MEGAFAMILY_009, which has no constant; like
     * the group-leave set it does not contain MEGAFAMILY_ERROR.
     */
    private static final Set<String> MEGAFAMILY_MEMBER_ADD_ERRORS = new HashSet<>(Arrays.asList(
            MEGAFAMILY_002, MEGAFAMILY_003, MEGAFAMILY_004, MEGAFAMILY_005, MEGAFAMILY_006,
            MEGAFAMILY_007, MEGAFAMILY_008, MEGAFAMILY_010, MEGAFAMILY_011, MEGAFAMILY_012,
            MEGAFAMILY_013));
    /**
     * MEGAFAMILY_019 and MEGAFAMILY_020 appear in no other set, so only isNameEditError accepts
     * them.
     */
    private static final Set<String> MEGAFAMILY_NAME_EDIT_ERRORS = new HashSet<>(Arrays.asList(MEGAFAMILY_ERROR,
            MEGAFAMILY_016, MEGAFAMILY_019, MEGAFAMILY_020));
    /**
     * The device-delete and invitation-revoke sets hold the same six codes, MEGAFAMILY_ERROR plus
     * MEGAFAMILY_014 to MEGAFAMILY_018, so isDeviceDeleteError and isInvitationRevokeError agree
     * for every input.
     */
    private static final Set<String> MEGAFAMILY_DEVICE_DELETE_ERRORS = new HashSet<>(Arrays.asList(MEGAFAMILY_ERROR,
            MEGAFAMILY_014, MEGAFAMILY_015, MEGAFAMILY_016, MEGAFAMILY_017, MEGAFAMILY_018));
    /**
     * The revoke set without MEGAFAMILY_016: isDeclineInvitationError("fam016") is false but
     * isInvitationRevokeError("fam016") is true.
     */
    private static final Set<String> MEGAFAMILY_DECLINE_INVINTATION_ERRORS = new HashSet<>(Arrays.asList(
            MEGAFAMILY_ERROR, MEGAFAMILY_014, MEGAFAMILY_015, MEGAFAMILY_017, MEGAFAMILY_018));
    private static final Set<String> MEGAFAMILY_INVINTATION_REVOKE_ERRORS = new HashSet<>(Arrays.asList(
            MEGAFAMILY_ERROR, MEGAFAMILY_014, MEGAFAMILY_015, MEGAFAMILY_016, MEGAFAMILY_017, MEGAFAMILY_018));
    /**
     * Holds MEGAFAMILY_014, 015, 017 and 018, with neither MEGAFAMILY_016 nor MEGAFAMILY_ERROR.
     */
    private static final Set<String> MEGAFAMILY_GROUP_LEAVE_ERRORS = new HashSet<>(Arrays.asList(MEGAFAMILY_014,
            MEGAFAMILY_015, MEGAFAMILY_017, MEGAFAMILY_018));

    /**
     * Each predicate is a single HashSet.contains call, so it runs in constant time, and a null
     * code returns false because no set holds null.
     */
    public static boolean isMemberAddError(String errorCode) {
        return MEGAFAMILY_MEMBER_ADD_ERRORS.contains(errorCode);
    }

    public static boolean isNameEditError(String errorCode) {
        return MEGAFAMILY_NAME_EDIT_ERRORS.contains(errorCode);
    }

    public static boolean isDeviceDeleteError(String errorCode) {
        return MEGAFAMILY_DEVICE_DELETE_ERRORS.contains(errorCode);
    }

    public static boolean isDeclineInvitationError(String errorCode) {
        return MEGAFAMILY_DECLINE_INVINTATION_ERRORS.contains(errorCode);
    }

    public static boolean isInvitationRevokeError(String errorCode) {
        return MEGAFAMILY_INVINTATION_REVOKE_ERRORS.contains(errorCode);
    }

    public static boolean isGroupLeaveError(String errorCode) {
        return MEGAFAMILY_GROUP_LEAVE_ERRORS.contains(errorCode);
    }

    /**
     * The conflict set is checked on its own, whatever operation produced the code, so a code may
     * also pass one of the operation predicates above.
     */
    public static boolean isConflictError(String errorCode) {
        return MEGAFAMILY_CONFLICTS_ERROR_CODES.contains(errorCode);
    }

    /**
     * SelectorMegaFamily.getRole maps a raw role onto the four role constants below and returns
     * null for any other string.
     */
    public static class Values {

        public static final String MEGAFAMILY_ROLE_FAMILY = "FAMILY";
        public static final String MEGAFAMILY_ROLE_INVITED = "INVITED";
        public static final String MEGAFAMILY_ROLE_MEMBER = "MEMBER";
        public static final String MEGAFAMILY_ROLE_MASTER = "MASTER";
        public static final String MEGAFAMILY_SCREEN_ADD_NUMBER_GROUP = "megafamily_screen_add_number_group";
        public static final String MEGAFAMILY_SCREEN_ADD_NUMBER_MEMBER = "megafamily_screen_add_number_member";

        public static final String MEGAFAMILY_GROUP_PERMISSION_DELETE_GROUP = "DELETE_GROUP";
        public static final String MEGAFAMILY_GROUP_PERMISSION_DECLINE_INVITATION = "DECLINE_INVITATION";
        public static final String MEGAFAMILY_GROUP_PERMISSION_ACCEPT_INVITATION = "ACCEPT_INVITATION";
        public static final String MEGAFAMILY_INFO_TARIFF = "TARIFF";
        public static final String MEGAFAMILY_GROUP_PERMISSION_REJECT_INVITATION = "REJECT_INVITATION";
        public static final String MEGAFAMILY_GROUP_PERMISSION_ADD_MEMBER = "ADD_MEMBER";

    }
}
