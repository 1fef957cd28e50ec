/*
 * Carries the reply to a one-time-password request: the ok state, the code length and the captcha
 * state. Each value is a nullable wrapper, so a has* check can tell an absent field from one that
 * is false.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityAuthOtpRequest extends DataEntityApiResponse {

    private Boolean ok;
    private Integer codeLength = null;
    private Boolean showCaptcha = null;

    public Integer getCodeLength() {
        return codeLength;
    }

    public boolean hasCodeLength() {
        return codeLength != null;
    }

    public boolean hasOk() {
        return ok != null;
    }

    public boolean hasShowCaptcha() {
        return showCaptcha != null;
    }

    /**
     * Null counts as false, so isOk() is false both when ok was never set and when it was set
     * false. Use hasOk() to tell the two apart.
     */
    public boolean isOk() {
        return ok != null && ok;
    }

    /**
     * Applies the same null-as-false rule as isOk(). The result is boxed but never null.
     */
    public Boolean isShowCaptcha() {
        return showCaptcha != null && showCaptcha;
    }

    public void setCodeLength(Integer codeLength) {
        this.codeLength = codeLength;
    }

    public void setIsOk(boolean ok) {
        this.ok = ok;
    }

    public void setShowCaptcha(boolean show) {
        showCaptcha = show;
    }
}
