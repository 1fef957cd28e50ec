package com.bralatro.mcc.api.tools;

/**
 * A mobile country code and network code pair; -1 stands for unknown.
 */
public class BralatroMobileCountryNetworkCode {
    private final int mcc;
    private final int mnc;

    public BralatroMobileCountryNetworkCode(int mcc, int mnc) {
        this.mcc = mcc;
        this.mnc = mnc;
    }

    /**
     * Splits an operator code such as "25001" into MCC 250 and MNC 1.
     */
    public static BralatroMobileCountryNetworkCode fromOperator(String operator) {
        try {
            return new BralatroMobileCountryNetworkCode(Integer.parseInt(operator.substring(0, 3)), Integer.parseInt(operator.substring(3)));
        } catch (Exception e) {
            return new BralatroMobileCountryNetworkCode(-1, -1);
        }
    }

    public int getMcc() {
        return mcc;
    }

    public int getMnc() {
        return mnc;
    }
}
