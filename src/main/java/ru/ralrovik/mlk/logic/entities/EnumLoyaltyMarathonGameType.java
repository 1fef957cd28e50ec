/*
 * Lists the gameType strings that the reward's is* checks compare against, ignoring case; it is
 * kept only in source.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumLoyaltyMarathonGameType {
    String SHAKE = "shake";
    String SCRATCH = "scratch";
    String CHOOSE = "choose";
}
