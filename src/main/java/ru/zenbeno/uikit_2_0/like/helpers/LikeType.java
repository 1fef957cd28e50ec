/*
 * Icon choices for Like: LIKE draws the whole heart, any other value the broken heart.
 */
package ru.zenbeno.uikit_2_0.like.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        LikeType.LIKE,
        LikeType.DISLIKE
})
public @interface LikeType {

    int LIKE = 0;
    int DISLIKE = 1;
}
