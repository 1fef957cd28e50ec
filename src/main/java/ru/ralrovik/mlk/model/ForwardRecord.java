/*
 * Model for one record made of num, msisdn, sec and state, all kept as nullable strings. toString
 * prints each field in quotes.
 */
package ru.ralrovik.mlk.model;

import android.support.annotation.Nullable;

import eu.branebex.labs.android.robotools.content.Model;

public class ForwardRecord extends Model {

    @Nullable public String num;
    @Nullable public String msisdn;
    @Nullable public String sec;
    @Nullable public String state;

    @Override
    public String toString() {
        return "ForwardRecord{" +
                "num='" + num + '\'' +
                ", msisdn='" + msisdn + '\'' +
                ", sec='" + sec + '\'' +
                ", state='" + state + '\'' +
                '}';
    }
}
