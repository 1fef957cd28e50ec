/*
 * Event object wrapping one ReportBillInfo, which is set once in the constructor and never
 * changed.
 */
package ru.ralrovik.mlk.model.reports;

public class OnBillInfoUpdateEvent {

    private ReportBillInfo info;

    public OnBillInfoUpdateEvent(ReportBillInfo info) {
        this.info = info;
    }

    public ReportBillInfo getInfo() {
        return info;
    }
}
