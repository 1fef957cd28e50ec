/*
 * A package-private holder for one crypto_data string, whose field name is its JSON key. Only code
 * in this package, such as setCryptoData on the init entity, can construct it.
 */
package ru.ralrovik.mlk.storage.data.entities.externals;

class DataEntityInplatInitPayParams {

    private String crypto_data;

    DataEntityInplatInitPayParams(String cryptoData) {
        this.crypto_data = cryptoData;
    }

    public String getCryptoData() {
        return crypto_data;
    }

    public void setCryptoData(String cryptoData) {
        this.crypto_data = cryptoData;
    }

}
