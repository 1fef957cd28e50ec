/*
 * Saves and reads the revoked-claims object in the common shared-preference store. Both methods
 * address the same single key, claims_revoked.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import ru.ralrovik.mlk.storage.sp.entities.SpEntityRevokedClaims;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpSettingsClaims {

    private static final String CLAIMS_REVOKED = "claims_revoked";

    public static SpEntityRevokedClaims loadRevokedClaims() {
        // The cast is needed because the result of getObject is not typed as
        // SpEntityRevokedClaims.
        return (SpEntityRevokedClaims) Sp.common().getObject(CLAIMS_REVOKED, SpEntityRevokedClaims.class);
    }

    public static boolean saveRevokedClaims(SpEntityRevokedClaims revokedClaims) {
        // Passes back the success flag that setObject reports.
        return Sp.common().setObject(CLAIMS_REVOKED, revokedClaims);
    }
}
