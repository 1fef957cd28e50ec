/*
 * Model of a login reply: number, name, billing type, widget key and access level, plus a nested
 * status with id, text and ordered status. Every field is a nullable object type.
 */
package ru.ralrovik.mlk.model;

import android.support.annotation.Nullable;

import eu.branebex.labs.android.robotools.content.Model;

public class LoginResponse extends Model {

    @Nullable
    public Long msisdn;

    @Nullable
    public String name;

    @Nullable
    public String billingType;

    @Nullable
    public String widgetKey;

    @Nullable
    public String accessLevel;

    @Nullable
    public LoginStatus status;

    public static class LoginStatus extends Model {

        @Nullable
        public Integer id;

        @Nullable
        public String text;

        @Nullable
        public Integer orderedStatus;
    }
}
