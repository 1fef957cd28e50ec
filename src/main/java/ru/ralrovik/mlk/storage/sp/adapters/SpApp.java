/*
 * Stores an application parameters object and two migration-completed flags through Sp.common().
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import ru.ralrovik.mlk.storage.sp.entities.SpEntityAppParams;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpApp {

    public static SpEntityAppParams loadAppParams() {
        return Sp.common().getObject("app_params", SpEntityAppParams.class);
    }

    public static void saveAppParams(SpEntityAppParams entity) {
        Sp.common().setObject("app_params", entity);
    }

    /**
     * The moves from the old application run once each: until marked completed.
     */
    public static boolean migrationNeed() {
        // Negates the stored flag, so this reports true until migrationCompleted writes true;
        // nothing here sets the flag back.
        return !Sp.common().getBool("migration_completed");
    }

    public static void migrationCompleted() {
        Sp.common().setBool("migration_completed", true);
    }

    /**
     * Uses its own key, so biometry migration completes independently of the general migration.
     */
    public static boolean migrationBiometryNeed() {
        return !Sp.common().getBool("migration_biometry_completed");
    }

    public static void migrationBiometryCompleted() {
        Sp.common().setBool("migration_biometry_completed", true);
    }
}
