/*
 * Converts a stored token record (IFedSsoTokenPersistenceEntity) into an EntityFedSsoToken by
 * copying its token and expiresIn values through the entity builder.
 */
package ru.ralrovik.mlk.logic.entities.fedSsoToken.adapters;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.fedSsoToken.EntityFedSsoToken;
import ru.ralrovik.mlk.storage.repository.db.entities.fedSsoToken.IFedSsoTokenPersistenceEntity;

public class EntityFedSsoTokenAdapter extends EntityAdapter<IFedSsoTokenPersistenceEntity, EntityFedSsoToken.Builder> {

    public EntityFedSsoToken adapt(IFedSsoTokenPersistenceEntity data) {
        // A null record maps to null, not to an empty entity, so callers must check the result.
        if (data == null) return null;

        EntityFedSsoToken.Builder builder = EntityFedSsoToken.Builder.anEntityFedSsoToken()
                .token(data.getToken())
                .expiresIn(data.getExpiresIn());

        return builder.build();
    }
}
