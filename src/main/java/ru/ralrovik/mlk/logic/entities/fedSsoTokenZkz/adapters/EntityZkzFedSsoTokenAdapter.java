/*
 * Converts a stored Zkz token record into an EntityZkzFedSsoToken; only the token string is
 * copied, unlike the sibling adapter, which also carries expiresIn.
 */
package ru.ralrovik.mlk.logic.entities.fedSsoTokenZkz.adapters;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.fedSsoTokenZkz.EntityZkzFedSsoToken;
import ru.ralrovik.mlk.storage.repository.db.entities.zkz.IZkzFedSsoTokenPersistenceEntity;

public class EntityZkzFedSsoTokenAdapter extends EntityAdapter<IZkzFedSsoTokenPersistenceEntity, EntityZkzFedSsoToken.Builder> {

    public EntityZkzFedSsoToken adapt(IZkzFedSsoTokenPersistenceEntity data) {
        // Null input returns null, so an absent record passes through without an entity.
        if (data == null) return null;

        EntityZkzFedSsoToken.Builder builder = EntityZkzFedSsoToken.Builder.anEntityZkzFedSsoToken()
                .token(data.getToken());

        return builder.build();
    }
}
