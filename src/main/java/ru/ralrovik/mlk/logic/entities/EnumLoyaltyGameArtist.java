/*
 * Numbers three artist choices from 0 to 2 as int constants of a source-only annotation.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumLoyaltyGameArtist {
    int DAVINCI = 0;
    int PICASSO = 1;
    int WARHOL = 2;
}
