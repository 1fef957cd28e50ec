/*
 * Stores and reads a user's login, password, PIN hash, fingerprint-encrypted PIN, billing type and
 * flags through the given Preferences object, while the main phone number is kept only in memory.
 * Login and password are returned only while the active flag is set, so reset hides credentials by
 * clearing that flag. Logging in under a different login through setLoginParams wipes PIN and
 * fingerprint data and pushes the login into MLKSettings as the cached current phone. PINs are
 * stored as MD5 hashes and checked by hashing the candidate.
 */
package ru.ralrovik.mlk.settings;

import android.text.TextUtils;

import eu.branebex.labs.android.robotools.os.Preferences;
import eu.branebex.labs.android.robotools.security.CryptUtil;

import javax.crypto.Cipher;

import ru.ralrovik.mlk.R;

/**
 * Класс представляющий собой механизм хранения/получения информации о пользователе
 */

public class User {

    ///////////////////////////////////////////////////////////////////////////
    // Поля
    ///////////////////////////////////////////////////////////////////////////
    public static final String BILLING_TYPE_GREENFIELD = "GREENFIELD";
    /**
     * Alias of the RSA key pair that CryptUtil creates on demand to encrypt the PIN for
     * fingerprint unlock.
     */
    public static final String CERT = "UserCryptoCert";
    /**
     * The use-PIN flag is kept under the first-login preference key.
     */
    private static final int USE_PIN_RES_ID = R.string.prefs_first_login;

    private final Preferences mPrefs;
    private String mMsisdnNumber; //основной номер телефона, хранится только в памяти
    private String billingType;

    public User(Preferences p) {
        mPrefs = p;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Основной номер телефона
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Основной номер телефона юзера, хранится отдельно от логина
     *
     * @return основной номер телефона
     */
    public String getMsisdnNumber() {
        return mMsisdnNumber;
    }

    /**
     * Задать основной номер телефона юзера
     */
    public void setMsisdnNumber(String msisdnNumber) {
        mMsisdnNumber = msisdnNumber;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Управление данными
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Тип биллинга.
     */
    public String getBillingType() {
        // Returns an empty string, not null, when no billing type was saved.
        return mPrefs.getString(R.string.prefs_user_biling_type, "");
    }

    public void setBillingType(String billingType) {
        mPrefs.setString(R.string.prefs_user_biling_type, billingType);
    }

    /**
     * Отключает использование пин-кода
     */
    public User setNoUsePin() {
        return setUsePin(false);
    }

    public User setUsePin(boolean enable) {
        mPrefs.setBoolean(USE_PIN_RES_ID, enable);
        return this;
    }

    public void setWrongInputPinCount(int count) {
        mPrefs.setInt(R.string.prefs_wrong_input_pin_count, count);
    }

    public int getWrongInputPinCount() {
        return mPrefs.getInt(R.string.prefs_wrong_input_pin_count, 0);
    }

    public boolean usePin() {
        // Defaults to true, so a PIN is required until setNoUsePin or setUsePin(false) is called.
        return mPrefs.getBoolean(USE_PIN_RES_ID, true);
    }

    public void setUseFingerPrint(boolean enable) {
        mPrefs.setBoolean(R.string.pref_use_fingerprint, enable);
    }

    public boolean useFingerprint() {
        return mPrefs.getBoolean(R.string.pref_use_fingerprint, true);
    }

    public void savePinForFingerprint(String pin) {

        // Null or empty input stores an empty string, which makes hasFingerprint return false;
        // otherwise the key pair is created first so encryption has a certificate to use.
        if (TextUtils.isEmpty(pin))
            mPrefs.setString(R.string.pref_pin_encrypted, "");
        else {
            CryptUtil.createRSACertificateIfNotExist(CERT);
            String encryptedPin = CryptUtil.encryptRSA(CERT, pin);
            mPrefs.setString(R.string.pref_pin_encrypted, encryptedPin);
        }
    }

    /**
     * Decrypts the stored PIN with the caller's cipher, then hashes it and compares with the
     * stored hash, so it succeeds only if the fingerprint copy matches the current PIN.
     */
    public boolean checkPinForFingerprint(Cipher cipher) {
        String pin = mPrefs.getString(R.string.pref_pin_encrypted, "");
        pin = CryptUtil.decryptRSA(cipher, pin);
        return checkPin(pin);
    }

    public String getEncryptedPin() {
        return mPrefs.getString(R.string.pref_pin_encrypted, "");
    }

    public User setActive(boolean enable) {
        mPrefs.setBoolean(R.string.prefs_active, enable);
        return this;
    }

    public boolean isActive() {
        // Defaults to true when never set, so getLogin and getPassword return stored values until
        // setActive(false) runs.
        return mPrefs.getBoolean(R.string.prefs_active, true);
    }

    /**
     * Login and password stay stored, but getLogin and getPassword return null until
     * setLoginParams activates the user again.
     */
    public void reset() {
        setActive(false);
        setUsePin(true);
        setPin(null);
        setUseFingerPrint(true);
        savePinForFingerprint("");
        setBillingType("");
    }

    public void resetFingerprint() {
        savePinForFingerprint(null);
        setUseFingerPrint(true);
    }

    /**
     * Unlike reset, overwrites login and password with empty strings and drops the in-memory phone
     * number first.
     */
    public void clear() {
        setLoginParams("", "");
        mMsisdnNumber = null;
        reset();
    }

    public User setLoginParams(String login, String password) {
        // Reads the raw login even when inactive; a null or different login wipes PIN and
        // fingerprint data, the same login keeps them.
        String oldLogin = getInnerLogin();
        // при смене логина сбрасываем пин и отпечаток
        if (oldLogin == null || !oldLogin.equals(login)) {
            setPin(null);
            savePinForFingerprint(null);
            setUseFingerPrint(true);
            setUsePin(true);
        }
        mPrefs.setString(R.string.prefs_login, login);
        setPassword(password);
        setActive(true);
        // Keeps the cached phone in MLKSettings in step with the new login, so getCurrentUserPhone
        // need not reread preferences.
        MLKSettings.setCurrentUserPhone(login);
        return this;
    }

    public boolean isLogined() {
        // Both checks go through the active flag, so an inactive user is never considered logged
        // in.
        return !TextUtils.isEmpty(getLogin()) && !TextUtils.isEmpty(getPassword());
    }

    public String getLogin() {
        return isActive() ? getInnerLogin() : null;
    }

    private String getInnerLogin() {
        return mPrefs.getString(R.string.prefs_login, null);
    }

    public User setPassword(String password) {
        mPrefs.setString(R.string.prefs_password, password);
        return this;
    }

    public String getPassword() {
        return isActive() ? mPrefs.getString(R.string.prefs_password, null) : null;
    }

    public String getPin() {
        return mPrefs.getString(R.string.prefs_pin, null);
    }

    public boolean hasPin() {
        return !TextUtils.isEmpty(getPin());
    }

    public boolean hasFingerprint() {
        return !TextUtils.isEmpty(getEncryptedPin());
    }

    public boolean checkPin(CharSequence pin) {
        // If no PIN is stored, getPin returns null and the comparison is false.
        pin = CryptUtil.md5(pin);
        return pin.equals(getPin());
    }

    public boolean changePin(String pin, String oldPin) {
        if (!checkPin(oldPin)) {
            return false;
        }
        setPin(pin);
        // Re-encrypts only when fingerprint use is on and an encrypted PIN already exists;
        // otherwise the fingerprint copy stays empty.
        if (useFingerprint() && !TextUtils.isEmpty(getEncryptedPin())) {
            savePinForFingerprint(pin);
        }
        return true;
    }

    public User resetPin() {
        setPin(null);
        savePinForFingerprint("");
        return this;
    }

    public User setPin(String pin) {
        // Null clears the stored hash without touching the use-PIN flag; a non-null PIN is hashed
        // and switches use-PIN on.
        pin = pin == null ? null : CryptUtil.md5(pin);
        mPrefs.setString(R.string.prefs_pin, pin);
        if (pin != null) {
            setUsePin(true);
        }
        return this;
    }
}
