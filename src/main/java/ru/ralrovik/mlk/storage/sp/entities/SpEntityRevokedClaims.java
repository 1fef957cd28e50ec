/*
 * Wraps a list of revoked claim strings for storage. It starts with an empty list, and
 * hasRevokedClaimsList is false both when the list is empty and when it has been set to null.
 */
package ru.ralrovik.mlk.storage.sp.entities;

import java.util.ArrayList;
import java.util.List;

public class SpEntityRevokedClaims {

    private List<String> revokedClaims = new ArrayList<>();

    public SpEntityRevokedClaims() { }

    public SpEntityRevokedClaims(List<String> revokedClaims) {
        // Keeps the given list itself rather than a copy, so later changes to that list show
        // through getRevokedClaims.
        this.revokedClaims = revokedClaims;
    }

    public List<String> getRevokedClaims() {
        return revokedClaims;
    }

    public boolean hasRevokedClaimsList() {
        return revokedClaims != null && !revokedClaims.isEmpty();
    }

    public void setRevokedClaims(List<String> revokedClaims) {
        this.revokedClaims = revokedClaims;
    }
}
