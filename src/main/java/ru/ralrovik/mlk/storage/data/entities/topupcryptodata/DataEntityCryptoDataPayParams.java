/*
 * Package-private wrapper around one crypto_data string. It gives that string its own nested
 * object, and only DataEntityCryptoData.setCryptoData builds it from outside this class.
 */
package ru.ralrovik.mlk.storage.data.entities.topupcryptodata;

class DataEntityCryptoDataPayParams {

    private String crypto_data;

    DataEntityCryptoDataPayParams(String payParams) {
        this.crypto_data = payParams;
    }

    public String getCryptoData() {
        return crypto_data;
    }

    public void setCryptoData(String crypto_data) {
        this.crypto_data = crypto_data;
    }
}
