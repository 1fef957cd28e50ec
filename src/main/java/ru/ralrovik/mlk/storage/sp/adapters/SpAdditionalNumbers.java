/*
 * Saves, reads and clears one always-call flag through Sp.profile(), and stamps each save with the
 * current time in milliseconds so readers can tell when the setting was last changed.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import ru.ralrovik.mlk.storage.sp.entities.SpEntityAdditionalNumbersAlwaysCallStatus;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpAdditionalNumbers {

    public static void setAlwaysCallStatus(boolean enabled) {

        Sp.profile().setObject("additional_numbers_always_call_enabled", new SpEntityAdditionalNumbersAlwaysCallStatus(enabled, System.currentTimeMillis()));
    }

    public static SpEntityAdditionalNumbersAlwaysCallStatus getAlwaysCallStatus() {

        // The cast matches the class passed to getObject, which returns a less specific type.
        return (SpEntityAdditionalNumbersAlwaysCallStatus) Sp.profile().getObject("additional_numbers_always_call_enabled", SpEntityAdditionalNumbersAlwaysCallStatus.class);
    }

    public static void clear() {

        Sp.profile().remove("additional_numbers_always_call_enabled");
    }
}
