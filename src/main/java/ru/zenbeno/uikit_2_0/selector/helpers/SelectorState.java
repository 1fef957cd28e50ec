/*
 * Source-retained IntDef for Selector states; lint restricts annotated ints to REGULAR (0),
 * DISABLED (1) and ERROR (2).
 */
package ru.zenbeno.uikit_2_0.selector.helpers;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
		SelectorState.REGULAR,
		SelectorState.DISABLED,
		SelectorState.ERROR,
})
public @interface SelectorState {
	int REGULAR = 0;
	int DISABLED = 1;
	int ERROR = 2;
}
