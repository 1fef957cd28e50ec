/*
 * Groups the informer text for SBP top-up, an info object and the SBP limits. The constructor sets
 * all three without checks, so any of them may be null, and the setters can replace them later.
 * There are no has-methods, so callers must null-check what the getters return.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityTopupSbpInfo implements Entity {
    private String informerText;
    private EntityTopupSbpInfoInfo info;
    private EntityTopupSbpInfoSbpLimits limitsSbp;

    public EntityTopupSbpInfo(String informerText, EntityTopupSbpInfoInfo info, EntityTopupSbpInfoSbpLimits limitsSbp) {
        this.informerText = informerText;
        this.info = info;
        this.limitsSbp = limitsSbp;
    }

    public EntityTopupSbpInfoInfo getInfo() {
        return info;
    }

    public String getInformerText() {
        return informerText;
    }

    public EntityTopupSbpInfoSbpLimits getLimitsSbp() {
        return limitsSbp;
    }

    public void setInfo(EntityTopupSbpInfoInfo info) {
        this.info = info;
    }

    public void setInformerText(String informerText) {
        this.informerText = informerText;
    }

    public void setLimitsSbp(EntityTopupSbpInfoSbpLimits limitsSbp) {
        this.limitsSbp = limitsSbp;
    }
}
