/*
 * Reads and writes one forced web mode object through Sp.common(); unlike the static adapters, it
 * is an injectable instance with an @Inject constructor.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.sp.entities.SpEntityForcedWebMode;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpForcedWebMode {

    @Inject
    public SpForcedWebMode() {

    }

    public SpEntityForcedWebMode get() {
        return Sp.common().getObject("forced_web_mode", SpEntityForcedWebMode.class);
    }

    public void store(SpEntityForcedWebMode data) {
        Sp.common().setObject("forced_web_mode", data);
    }
}
