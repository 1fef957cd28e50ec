/*
 * Implements the ZkzSpDatasource token contract by forwarding each call to the static SpZkz
 * adapter, so this instance holds no state and all reads and writes go through SpZkz's storage.
 */
package ru.ralrovik.mlk.storage.sp.datasources.zkz;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.repository.zkz.ZkzSpDatasource;
import ru.ralrovik.mlk.storage.sp.adapters.SpZkz;

public class ZkzSpDataSourceImpl implements ZkzSpDatasource {

    /**
     * Has no dependencies to inject, because the storage is reached statically.
     */
    @Inject
    public ZkzSpDataSourceImpl() {}

    @Override
    public String getToken() {
        return SpZkz.getToken();
    }

    @Override
    public boolean hasToken() {
        return SpZkz.hasToken();
    }

    @Override
    public void removeToken() {
        SpZkz.removeToken();
    }

    @Override
    public void setToken(String token) {
        SpZkz.setToken(token);
    }
}
