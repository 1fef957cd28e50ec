/*
 * String codes for call forwarding times, from 5 to 30 seconds in steps of 5; each value equals
 * its constant's name.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumCallForwardingTime {

    String SECONDS_5 = "SECONDS_5";
    String SECONDS_10 = "SECONDS_10";
    String SECONDS_15 = "SECONDS_15";
    String SECONDS_20 = "SECONDS_20";
    String SECONDS_25 = "SECONDS_25";
    String SECONDS_30 = "SECONDS_30";

}
