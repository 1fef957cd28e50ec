/*
 * Plain serializable holder for the registration id and the installation's identity values;
 * isRegistered is its only logic and treats a null id and an empty id alike.
 */
package com.bralatro.mcc.api.registration;

import java.io.Serializable;

/**
 * What the registration server knows of this installation. Without a registration id the
 * device counts as not registered.
 */
public class RegistrationDetails implements Serializable {
    /**
     * Only this field decides isRegistered; RegistrationManager also keeps it in shared
     * preferences across restarts.
     */
    private String registrationId;
    private String installationId;
    private String msisdn;
    private String imeiSv;
    /**
     * The SIM codes are boxed so null can stand for an unknown value; RegistrationManager stores
     * null when the SIM code it reads is negative.
     */
    private Integer simMcc;
    private Integer simMnc;

    public boolean isRegistered() {
        return registrationId != null && registrationId.length() > 0;
    }

    public String getRegistrationId() { return registrationId; }
    public void setRegistrationId(String registrationId) { this.registrationId = registrationId; }
    public String getInstallationId() { return installationId; }
    public void setInstallationId(String installationId) { this.installationId = installationId; }
    public String getMsisdn() { return msisdn; }
    public void setMsisdn(String msisdn) { this.msisdn = msisdn; }
    public String getImeiSv() { return imeiSv; }
    public void setImeiSv(String imeiSv) { this.imeiSv = imeiSv; }
    public Integer getSimMcc() { return simMcc; }
    public void setSimMcc(Integer simMcc) { this.simMcc = simMcc; }
    public Integer getSimMnc() { return simMnc; }
    public void setSimMnc(Integer simMnc) { this.simMnc = simMnc; }
}
