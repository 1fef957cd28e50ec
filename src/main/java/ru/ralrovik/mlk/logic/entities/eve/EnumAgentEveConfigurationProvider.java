/*
 * Groups the configuration provider name constants in a source-only annotation, so the annotation
 * itself is dropped after compilation.
 */
package ru.ralrovik.mlk.logic.entities.eve;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumAgentEveConfigurationProvider {

    public static final String VA = "VA";
    public static final String ZKZ = "ZKZ";
}
