/*
 * Holds a contract's overdue data: sum and period as boxed Float, plus the text fields
 * detailOverdue and overdueInfo, all with plain getters and setters.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityMfoCreditsContractsOverdue extends BaseEntity {

    /**
     * Boxed Float, so a missing value is null; unboxing the getter's result into a float throws
     * NullPointerException in that case.
     */
    private Float overdueSum;
    private Float overduePeriod;
    private String detailOverdue;
    private String overdueInfo;

    public String getDetailOverdue() {
        return detailOverdue;
    }

    public String getOverdueInfo() {
        return overdueInfo;
    }

    public Float getOverduePeriod() {
        return overduePeriod;
    }

    public Float getOverdueSum() {
        return overdueSum;
    }

    public void setDetailOverdue(String detailOverdue) {
        this.detailOverdue = detailOverdue;
    }

    public void setOverdueInfo(String overdueInfo) {
        this.overdueInfo = overdueInfo;
    }

    public void setOverduePeriod(Float overduePeriod) {
        this.overduePeriod = overduePeriod;
    }

    public void setOverdueSum(Float overdueSum) {
        this.overdueSum = overdueSum;
    }
}
