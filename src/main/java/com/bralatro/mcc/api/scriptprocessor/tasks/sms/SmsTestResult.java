package com.bralatro.mcc.api.scriptprocessor.tasks.sms;

import com.bralatro.mcc.api.scriptprocessor.tasks.TestResult;

/**
 * One test SMS: the time (ms) until it was sent and until the SMSC confirmed delivery, and the
 * SmsManager result code of a failure (0 for none; 6 when the test timed out).
 */
public class SmsTestResult extends TestResult {
    private String message;
    private String number;
    private int failure = 0;
    private long sendTime = 0;
    private long smscDeliveryTime = 0;

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
    public int getFailure() { return failure; }
    public void setFailure(int failure) { this.failure = failure; }
    public long getSendTime() { return sendTime; }
    public void setSendTime(long sendTime) { this.sendTime = sendTime; }
    public long getSmscDeliveryTime() { return smscDeliveryTime; }
    public void setSmscDeliveryTime(long smscDeliveryTime) { this.smscDeliveryTime = smscDeliveryTime; }
}
