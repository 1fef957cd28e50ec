/*
 * Source-retained IntDef that lets lint restrict annotated row header type ints to H_3 (0) and
 * H_5_TIGHT (1).
 */
package ru.zenbeno.uikit_2_0.row.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        RowHeaderType.H_3,
        RowHeaderType.H_5_TIGHT,
})
public @interface RowHeaderType {
	int H_3 = 0;
	int H_5_TIGHT = 1;
}
