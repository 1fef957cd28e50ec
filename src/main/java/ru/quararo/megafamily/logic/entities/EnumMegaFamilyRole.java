/*
 * String role names MEMBER, MASTER, INVITED and FAMILY, grouped in an annotation kept only in
 * source code.
 */
package ru.quararo.megafamily.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumMegaFamilyRole {
    String MEMBER = "MEMBER";
    String MASTER = "MASTER";
    String INVITED = "INVITED";
    String FAMILY = "FAMILY";
}
