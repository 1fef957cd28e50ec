/*
 * Groups three parts of a response: an info object, informer text, and a set of day, week, month
 * and single limits. It has setters but no has-checks, so callers must null-check each getter
 * result themselves.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityTopupSbpInfo extends DataEntityApiResponse {

    private DataEntityTopupSbpInfoInfo info;
    private String informerText;
    private DataEntityTopupSbpInfoSbpLimits limitsSbp;

    public DataEntityTopupSbpInfoInfo getInfo() {
        return info;
    }

    public String getInformerText() {
        return informerText;
    }

    public DataEntityTopupSbpInfoSbpLimits getLimitsSbp() {
        return limitsSbp;
    }

    public void setInfo(DataEntityTopupSbpInfoInfo info) {
        this.info = info;
    }

    public void setInformerText(String informerText) {
        this.informerText = informerText;
    }

    public void setLimitsSbp(DataEntityTopupSbpInfoSbpLimits limitsSbp) {
        this.limitsSbp = limitsSbp;
    }
}
