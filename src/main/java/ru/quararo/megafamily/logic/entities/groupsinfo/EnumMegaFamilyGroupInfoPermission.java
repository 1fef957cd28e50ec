/*
 * Names the five group permissions as string constants. The adapter compares incoming permission
 * names against them, and the annotation's SOURCE retention means it leaves nothing behind after
 * compilation.
 */
package ru.quararo.megafamily.logic.entities.groupsinfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumMegaFamilyGroupInfoPermission {
    String ACCEPT_INVITATION = "ACCEPT_INVITATION";
    String REJECT_INVITATION = "REJECT_INVITATION";
    String DECLINE_INVITATION = "DECLINE_INVITATION";
    String ADD_MEMBER = "ADD_MEMBER";
    String DELETE_GROUP = "DELETE_GROUP";
}
