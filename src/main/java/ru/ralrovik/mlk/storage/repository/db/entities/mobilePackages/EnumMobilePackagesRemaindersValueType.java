/*
 * Compile-time set of allowed text codes for a remainder value's type, checked by Android lint
 * wherever a String is annotated with this annotation.
 */
package ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means the check exists only at build time; at run time any String can still
 * reach a field marked with this type.
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef(value = {EnumMobilePackagesRemaindersValueType.TOTAL, EnumMobilePackagesRemaindersValueType.AVAILABLE,
        EnumMobilePackagesRemaindersValueType.PROLONGATION_TOTAL, EnumMobilePackagesRemaindersValueType.PROLONGATION_AVAILABLE,
        EnumMobilePackagesRemaindersValueType.INTEREST})
public @interface EnumMobilePackagesRemaindersValueType {

    // All five constants are listed in the StringDef above; a new constant must be added there
    // too, or lint will flag uses of it.
    String TOTAL = "total";
    String AVAILABLE = "available";
    String PROLONGATION_TOTAL = "prolongation_total";
    String PROLONGATION_AVAILABLE = "prolongation_available";
    String INTEREST = "interest";
}
