/*
 * Source-retained StringDef for how a response value is stored: DEFAULT for one value, ARRAY for a
 * list.
 */
package ru.ralrovik.mlk.storage.megadisk.config;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({
        MegadiskParcelableType.DEFAULT,
        MegadiskParcelableType.ARRAY,
})
public @interface MegadiskParcelableType {

    String DEFAULT = "default";
    String ARRAY = "array";
}
