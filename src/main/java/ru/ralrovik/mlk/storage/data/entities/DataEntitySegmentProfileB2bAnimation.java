/*
 * Holds a single animation type string, with a getter, a setter and a presence check that
 * delegates to the inherited hasStringValue helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntitySegmentProfileB2bAnimation extends BaseEntity {

    private String animationType;

    public String getAnimationType() {
        return animationType;
    }

    public boolean hasAnimationType() {
        return hasStringValue(animationType);
    }

    public void setAnimationType(String animationType) {
        this.animationType = animationType;
    }
}
