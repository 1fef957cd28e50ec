package com.bralatro.mcc.avroevent;

/**
 * One record of the event schema; see EventRecord for how it is written.
 */
public class CellNeighbourRecord extends EventRecord {

    public Object getArfcn() {
        return get("arfcn");
    }

    public void setArfcn(Object value) {
        put("arfcn", value);
    }

    public Object getBsic() {
        return get("bsic");
    }

    public void setBsic(Object value) {
        put("bsic", value);
    }

    public Object getCid() {
        return get("cid");
    }

    public void setCid(Object value) {
        put("cid", value);
    }

    public Object getLac() {
        return get("lac");
    }

    public void setLac(Object value) {
        put("lac", value);
    }

    public Object getPci() {
        return get("pci");
    }

    public void setPci(Object value) {
        put("pci", value);
    }

    public Object getPsc() {
        return get("psc");
    }

    public void setPsc(Object value) {
        put("psc", value);
    }

    public Object getRnc() {
        return get("rnc");
    }

    public void setRnc(Object value) {
        put("rnc", value);
    }

    public Object getRsrq() {
        return get("rsrq");
    }

    public void setRsrq(Object value) {
        put("rsrq", value);
    }

    public Object getRxqual() {
        return get("rxqual");
    }

    public void setRxqual(Object value) {
        put("rxqual", value);
    }

    public Object getSignal() {
        return get("signal");
    }

    public void setSignal(Object value) {
        put("signal", value);
    }

    public Object getSnr() {
        return get("snr");
    }

    public void setSnr(Object value) {
        put("snr", value);
    }

    public Object getTac() {
        return get("tac");
    }

    public void setTac(Object value) {
        put("tac", value);
    }
}
