/*
 * Declares the msisdn-keyed token operations (load, zero cache times, save) that
 * FedSsoTokenDao_Impl carries out with SQL on the fed_sso_token table.
 */
package ru.ralrovik.mlk.storage.repository.db.dao.fedSsoToken;

import ru.quararo.components.storage.repository.db.dao.BaseDao;
import ru.ralrovik.mlk.storage.repository.db.entities.fedSsoToken.FedSsoTokenPersistenceEntity;

public abstract class FedSsoTokenDao implements BaseDao {
    public abstract FedSsoTokenPersistenceEntity loadToken(long msisdn);

    public abstract void resetCacheTime(long msisdn);

    public abstract void saveToken(FedSsoTokenPersistenceEntity token);
}
