/*
 * Carries the settings and timings of one test e-mail, filled by EmailTestTask from the test
 * before sending and from its clock during the send.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.emailtest;

import com.bralatro.mcc.api.scriptprocessor.tasks.TestResult;

/**
 * One test e-mail: the connect time to the mail server (ping) and the time to send it (ms).
 */
public class EmailTestResult extends TestResult {
    private String hostName;
    private int port;
    private boolean secure;
    /**
     * Number of body characters EmailTestTask generates, where every 76th is a line break.
     */
    private int emailSize;
    private String emailAddressFrom;
    private String emailAddressTo;
    /**
     * Connect time only; for a secure test the TLS handshake starts after it is taken.
     */
    private long pingTime = 0;
    /**
     * Runs from the start of the connect until the server accepts the message data, so QUIT is not
     * included; stays 0 when the send fails before that point.
     */
    private long totalTime = 0;

    public String getHostName() { return hostName; }
    public void setHostName(String hostName) { this.hostName = hostName; }
    public int getPort() { return port; }
    public void setPort(int port) { this.port = port; }
    public boolean isSecure() { return secure; }
    public void setSecure(boolean secure) { this.secure = secure; }
    public int getEmailSize() { return emailSize; }
    public void setEmailSize(int emailSize) { this.emailSize = emailSize; }
    public String getEmailAddressFrom() { return emailAddressFrom; }
    public void setEmailAddressFrom(String emailAddressFrom) { this.emailAddressFrom = emailAddressFrom; }
    public String getEmailAddressTo() { return emailAddressTo; }
    public void setEmailAddressTo(String emailAddressTo) { this.emailAddressTo = emailAddressTo; }
    public long getPingTime() { return pingTime; }
    public void setPingTime(long pingTime) { this.pingTime = pingTime; }
    public long getTotalTime() { return totalTime; }
    public void setTotalTime(long totalTime) { this.totalTime = totalTime; }
}
