/*
 * Integer codes 0 to 3 for document kinds, named FACE, DOC, REG and SELFIE.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumDocumentType {

    int FACE = 0;
    int DOC = 1;
    int REG = 2;
    int SELFIE = 3;
}
