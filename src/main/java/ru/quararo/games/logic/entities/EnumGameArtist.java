/*
 * Int constants for artists, grouped with IntDef so lint can check annotated ints; source
 * retention leaves no runtime check.
 */
package ru.quararo.games.logic.entities;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({EnumGameArtist.DAVINCI, EnumGameArtist.PICASSO, EnumGameArtist.WARHOL})
public @interface EnumGameArtist {

    int DAVINCI = 0;
    int PICASSO = 1;
    int WARHOL = 2;
}
