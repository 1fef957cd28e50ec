package ru.zenbeno.uikit_2_0.like.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source-only int values that LikeLayout reports: 0 for none, 1 for like, 2 for dislike. At most
 * one button counts as active.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        LikeLayoutState.NONE,
        LikeLayoutState.LIKE,
        LikeLayoutState.DISLIKE
})
@SuppressWarnings("JavadocReference")
public @interface LikeLayoutState {

    /**
     * None liked
     *
     * @see #LIKE
     * @see #DISLIKE
     */
    int NONE = 0;

    /**
     * Like button active
     *
     * @see #NONE
     * @see #DISLIKE
     */
    int LIKE = 1;

    /**
     * Dislike button active
     *
     * @see #NONE
     * @see #LIKE
     */
    int DISLIKE = 2;
}
