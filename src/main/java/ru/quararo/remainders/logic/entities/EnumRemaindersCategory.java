/*
 * Source-only string constants naming the remainder categories: message, voice and internet.
 */
package ru.quararo.remainders.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumRemaindersCategory {

    String MESSAGE = "MESSAGE";
    String VOICE = "VOICE";
    String INTERNET = "INTERNET";
}
