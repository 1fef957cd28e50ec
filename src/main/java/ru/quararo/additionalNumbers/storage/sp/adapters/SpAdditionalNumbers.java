/*
 * Reads, writes and removes the always-call status in the profile section of the injected
 * SpStorageApi, all under the one key from SpAdditionalNumbersFields, so the three methods act on
 * the same stored object.
 */
package ru.quararo.additionalNumbers.storage.sp.adapters;

import static ru.quararo.additionalNumbers.storage.sp.SpAdditionalNumbersFields.ADDITIONAL_NUMBERS_ALWAYS_CALL_ENABLED;

import javax.inject.Inject;

import ru.quararo.additionalNumbers.storage.sp.entities.SpEntityAdditionalNumbersAlwaysCallStatus;
import ru.quararo.components.storage.sp.SpStorageApi;

public class SpAdditionalNumbers {

    private final SpStorageApi sp;

    @Inject
    public SpAdditionalNumbers(SpStorageApi sp) {
        this.sp = sp;
    }

    public void clear() {
        sp.profile().remove(ADDITIONAL_NUMBERS_ALWAYS_CALL_ENABLED);
    }

    public SpEntityAdditionalNumbersAlwaysCallStatus getAlwaysCallStatus() {
        return (SpEntityAdditionalNumbersAlwaysCallStatus) sp.profile().getObject(ADDITIONAL_NUMBERS_ALWAYS_CALL_ENABLED, SpEntityAdditionalNumbersAlwaysCallStatus.class);
    }

    public void setAlwaysCallStatus(boolean callStatus) {
        // Each write replaces the stored object and stamps it with the current wall-clock time in
        // milliseconds, which getSaveTime later returns.
        sp.profile().setObject(ADDITIONAL_NUMBERS_ALWAYS_CALL_ENABLED, new SpEntityAdditionalNumbersAlwaysCallStatus(callStatus, System.currentTimeMillis()));
    }
}
