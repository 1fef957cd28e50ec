/*
 * Groups string keys in a source-retained annotation, so the annotation is gone after compilation
 * and each constant is a compile-time String that is inlined at every use.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumFaq {

    String VIRTUAL_CARD = "virtualcard";
    String IDENTIFICATION = "zakonM";

    String PERSONAL_ACCOUNT_TOPUP = "topup_personal_account";
    String PERSONAL_ACCOUNT_TOPUP_ROAMING = "topup_personal_account_roaming";
}
