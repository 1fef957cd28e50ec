/*
 * String codes for the actions allowed in a family group, in three sets: actions on the group
 * itself, on its members and on invitations. Each value equals its constant's name.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumFamilyGroupPermission {

    String DELETE_GROUP = "DELETE_GROUP";
    String LEAVE_GROUP = "LEAVE_GROUP";

    String ADD_MEMBER = "ADD_MEMBER";
    String DELETE_MEMBER = "DELETE_MEMBER";
    String EDIT_MEMBER = "EDIT_MEMBER";
    String VIEW = "VIEW";

    String ACCEPT_INVITATION = "ACCEPT_INVITATION";
    String REJECT_INVITATION = "REJECT_INVITATION";
    String DECLINE_INVITATION = "DECLINE_INVITATION";
}
