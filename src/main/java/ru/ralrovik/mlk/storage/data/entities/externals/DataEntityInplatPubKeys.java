/*
 * A Gson-mapped response that carries a public key, its DER form and an expiry date, all as raw
 * strings. Each has* method passes its field to the inherited hasStringValue check, so callers can
 * test for presence before reading.
 */
package ru.ralrovik.mlk.storage.data.entities.externals;

public class DataEntityInplatPubKeys extends DataEntityExternalResponse {

    private String pubkey;
    private String pubkey_der;
    /**
     * The expiry date is kept as the raw string from the payload and is never parsed here.
     */
    private String pubkey_expire_date;

    public String getPubkey() {
        return pubkey;
    }

	public void setPubkey(String pubkey) {
		this.pubkey = pubkey;
	}

	public boolean hasPubKey() {
		return hasStringValue(pubkey);
	}

	public String getPubkeyDer() {
		return pubkey_der;
	}

	public void setPubkeyDer(String pubkey_der) {
		this.pubkey_der = pubkey_der;
	}

	public boolean hasPubkeyDer() {
		return hasStringValue(pubkey_der);
	}

	public String getPubkeyExpireDate() {
		return pubkey_expire_date;
	}

	public void setPubkeyExpireDate(String pubkey_expire_date) {
		this.pubkey_expire_date = pubkey_expire_date;
	}

	public boolean hasPubkeyExpireDate() {
		return hasStringValue(pubkey_expire_date);
	}
}
