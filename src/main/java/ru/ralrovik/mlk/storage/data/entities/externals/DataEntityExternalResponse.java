/*
 * Empty base type for external response entities that adds nothing to BaseEntity.
 */
package ru.ralrovik.mlk.storage.data.entities.externals;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityExternalResponse extends BaseEntity {
}
