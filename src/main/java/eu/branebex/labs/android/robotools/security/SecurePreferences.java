package eu.branebex.labs.android.robotools.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import eu.branebex.labs.android.robotools.os.Preferences;

/**
 * Settings kept encrypted (AES-GCM) in their own SharedPreferences file; the key is made on first use and
 * kept in the app's private storage.
 */
public class SecurePreferences extends Preferences {

    private static final String NAME = "robotools_secure_prefs";
    private static final String KEY_NAME = "robotools_secure_key";

    private final SecretKey mKey;

    public SecurePreferences(Context context) {
        super(context, NAME);
        SharedPreferences keys = context.getSharedPreferences(KEY_NAME, Context.MODE_PRIVATE);
        String stored = keys.getString("key", null);
        if (stored == null) {
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256);
                stored = Base64.encodeToString(generator.generateKey().getEncoded(), Base64.NO_WRAP);
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            keys.edit().putString("key", stored).commit();
        }
        mKey = new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
    }

    private String encrypt(String value) {
        try {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, mKey, new GCMParameterSpec(128, iv));
            byte[] data = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] all = new byte[iv.length + data.length];
            System.arraycopy(iv, 0, all, 0, iv.length);
            System.arraycopy(data, 0, all, iv.length, data.length);
            return Base64.encodeToString(all, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private String decrypt(String value) {
        if (value == null) {
            return null;
        }
        try {
            byte[] all = Base64.decode(value, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, mKey, new GCMParameterSpec(128, all, 0, 12));
            return new String(cipher.doFinal(all, 12, all.length - 12), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private String read(int keyRes) {
        return decrypt(getPreferences().getString(key(keyRes), null));
    }

    private void write(int keyRes, String value) {
        getPreferences().edit().putString(key(keyRes), value == null ? null : encrypt(value)).apply();
    }

    @Override
    public String getString(int keyRes, String defValue) {
        String value = read(keyRes);
        return value != null ? value : defValue;
    }

    @Override
    public void setString(int keyRes, String value) {
        write(keyRes, value);
    }

    @Override
    public boolean getBoolean(int keyRes, boolean defValue) {
        String value = read(keyRes);
        return value != null ? Boolean.parseBoolean(value) : defValue;
    }

    @Override
    public void setBoolean(int keyRes, boolean value) {
        write(keyRes, String.valueOf(value));
    }

    @Override
    public int getInt(int keyRes, int defValue) {
        String value = read(keyRes);
        return value != null ? Integer.parseInt(value) : defValue;
    }

    @Override
    public void setInt(int keyRes, int value) {
        write(keyRes, String.valueOf(value));
    }

    @Override
    public long getLong(int keyRes, long defValue) {
        String value = read(keyRes);
        return value != null ? Long.parseLong(value) : defValue;
    }

    @Override
    public void setLong(int keyRes, long value) {
        write(keyRes, String.valueOf(value));
    }
}
