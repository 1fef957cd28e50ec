/*
 * Defines six int states for inviting a friend, numbered 0 to 5 in declaration order. Because the
 * IntDef has SOURCE retention, only lint checks that an annotated int holds one of them, and
 * nothing checks at runtime.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        EnumInviteFriendState.DEFAULT,
        EnumInviteFriendState.IN_PROGRESS,
        EnumInviteFriendState.INVITED,
        EnumInviteFriendState.COMPLETED,
        EnumInviteFriendState.CANNOT_INVITE,
        EnumInviteFriendState.CAN_INVITE,
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumInviteFriendState {
    int DEFAULT = 0;
    int IN_PROGRESS = 1;
    int INVITED = 2;
    int COMPLETED = 3;
    int CANNOT_INVITE = 4;
    int CAN_INVITE = 5;
}
