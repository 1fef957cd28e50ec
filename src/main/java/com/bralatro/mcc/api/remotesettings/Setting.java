/*
 * Holds one key/value pair from the remote settings XML, keeping the value as text and parsing it
 * on demand in the typed getters.
 */
package com.bralatro.mcc.api.remotesettings;

import java.io.Serializable;

public class Setting implements Serializable {

    private static final long serialVersionUID = 1101094358920414160L;

    private String mKey = null;
    private String mValue = null;

    public Setting(String key, String value) {
        mKey = key;
        mValue = value;
    }

    public String getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }

    /**
     * Returns Integer.MAX_VALUE when the value is null or not a valid int, for example "12a" or
     * "3000000000".
     */
    public int getIntValue() {
        try {
            return Integer.parseInt(mValue);
        } catch (Exception e) {
            return Integer.MAX_VALUE;
        }
    }

    public long getLongValue() {
        try {
            return Long.parseLong(mValue);
        } catch (Exception e) {
            return Long.MAX_VALUE;
        }
    }

    /**
     * Accepts "true", "yes", "1" or "on" in any letter case. Any other text gives false, and a
     * null value also gives false through the caught exception.
     */
    public boolean getBooleanValue() {
        try {
            return (mValue.equalsIgnoreCase("true") || mValue.equalsIgnoreCase("yes") || mValue.equalsIgnoreCase("1") || mValue.equalsIgnoreCase("on"));
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public String toString() {
        return mKey + "=" + mValue;
    }
}
