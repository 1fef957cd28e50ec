/*
 * Chooses the avatar background, avatar text color, status icon and description color for an
 * invite-friend status. Each method upper-cases the status first, so "fail" and "FAIL" match
 * alike. Only FAIL and SUCCESS get their own look, and any other value falls back to the
 * in-progress look. status must be non-null, because toUpperCase is called on it.
 */
package ru.ralrovik.mlk.logic.selectors;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import ru.ralrovik.mlk.R;

public class SelectorInviteFriend {
    public static @DrawableRes int getAvatarBg(@NonNull String status) {
        switch (status.toUpperCase()) {
            case "FAIL":
                return R.drawable.invite_friend_bg_fail;
            case "SUCCESS":
                return R.drawable.invite_friend_bg_success;
            default:
                return R.drawable.invite_friend_bg_in_progress;
        }
    }

    /**
     * For an unknown status it shares uikit_old_black_light_50 with getDescColor's default.
     */
    public static @ColorRes int getAvatarTextColor(@NonNull String status) {
        switch (status.toUpperCase()) {
            case "FAIL":
                return R.color.uikit_old_red_50;
            case "SUCCESS":
                return R.color.uikit_old_green_50;
            default:
                return R.color.uikit_old_black_light_50;
        }
    }

    public static @DrawableRes int getStatusIcon(@NonNull String status) {
        switch (status.toUpperCase()) {
            case "FAIL":
                return R.drawable.invite_friend_status_fail;
            case "SUCCESS":
                return R.drawable.uikit_old_ic_status_success;
            default:
                return R.drawable.invite_friend_status_in_progress;
        }
    }

    /**
     * Uses the full-strength red and green, while getAvatarTextColor uses the _50 variants of the
     * same colors.
     */
    public static @ColorRes int getDescColor(@NonNull String status) {
        switch (status.toUpperCase()) {
            case "FAIL":
                return R.color.uikit_old_red;
            case "SUCCESS":
                return R.color.uikit_old_green;
            default:
                return R.color.uikit_old_black_light_50;
        }
    }
}
