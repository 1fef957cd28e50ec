// Stand-in for robotools' RTFingerprintCryptEngine (not in the tree nor served): RSA decryption with a key
// the older app kept in the Android key store under an alias. Without the key store (or the key) it throws,
// as the library does; AppMigration catches that.
package eu.branebex.labs.android.robotools.crypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;

public final class RTFingerprintCryptEngine {

    private RTFingerprintCryptEngine() {
    }

    public static Cipher initDecryptionRSACipher(String alias) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        Key key = keyStore.getKey(alias, null);
        if (key == null) {
            throw new IllegalStateException("No key " + alias);
        }
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return cipher;
    }

    public static String decrypt(Cipher cipher, String encrypted) throws Exception {
        return new String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }
}
