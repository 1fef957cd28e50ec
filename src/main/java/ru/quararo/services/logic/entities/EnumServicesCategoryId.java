/*
 * Category id string constants held in a source-only annotation; the details adapter compares a
 * service's groupId against ROAMING to flag roaming groups.
 */
package ru.quararo.services.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumServicesCategoryId {
    String INTERNET = "internet";
    String VOICE = "voice";
    String SECURITY = "security";

    String ROAMING = "roaming";

    String MESSAGE = "message";

    String MANAGE = "manage";

    String RUSSIA = "russia";

    String USEFUL = "useful";

    String PARTNERS = "partners";
}
