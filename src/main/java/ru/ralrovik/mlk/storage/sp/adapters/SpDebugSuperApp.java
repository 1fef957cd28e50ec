/*
 * Loads and saves three debug objects through Sp.common(), each under its own key: a corporate
 * request, an MfTv entry and a start entry. Each getter reads exactly the key that its matching
 * save writes and decodes it to the same class.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import ru.ralrovik.mlk.storage.sp.entities.SpEntitySpDebugSuperAppCorporateRequest;
import ru.ralrovik.mlk.storage.sp.entities.SpEntitySpDebugSuperAppMfTv;
import ru.ralrovik.mlk.storage.sp.entities.SpEntitySpDebugSuperAppStart;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpDebugSuperApp {

    public static SpEntitySpDebugSuperAppCorporateRequest getCorporateRequest() {
        return Sp.common().getObject("debug_super_app_corporate_request", SpEntitySpDebugSuperAppCorporateRequest.class);
    }

    public static SpEntitySpDebugSuperAppMfTv getMfTv() {
        return Sp.common().getObject("debug_super_app_mftv", SpEntitySpDebugSuperAppMfTv.class);
    }

    public static SpEntitySpDebugSuperAppStart getStart() {
        // No check for a missing entry is made here, so callers must handle whatever getObject
        // returns for an unset key.
        return Sp.common().getObject("debug_super_app_start", SpEntitySpDebugSuperAppStart.class);
    }

    public static void saveCorporateRequest(SpEntitySpDebugSuperAppCorporateRequest corporateRequest) {
        Sp.common().setObject("debug_super_app_corporate_request", corporateRequest);
    }

    public static void saveMfTv(SpEntitySpDebugSuperAppMfTv mfTv) {
        Sp.common().setObject("debug_super_app_mftv", mfTv);
    }

    public static void saveStart(SpEntitySpDebugSuperAppStart start) {
        Sp.common().setObject("debug_super_app_start", start);
    }
}
