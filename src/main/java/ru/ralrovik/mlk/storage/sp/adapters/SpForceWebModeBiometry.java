/*
 * Keeps a list of per-phone-number records, each with a token and a requested flag, under one key
 * through Sp.common(). Every public call reads the whole list, finds the record whose phone number
 * is equal to the given one, changes it and writes the whole list back. An empty list is removed
 * rather than stored. Setters create a record when none matches, so an unknown number gives a null
 * token and false for requested.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.utils.json.UtilJson;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.storage.sp.entities.SpEntityForceWebModeBiometry;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpForceWebModeBiometry {

    private static final String TAG = SpForceWebModeBiometry.class.getSimpleName();

    /**
     * Reads storage on every call; the two-argument overload is used when the caller also edits
     * and saves that same list.
     */
    private SpEntityForceWebModeBiometry getBiometry(String phoneNumber) {
        List<SpEntityForceWebModeBiometry> list = getList();
        return getBiometry(list, phoneNumber);
    }

    private SpEntityForceWebModeBiometry getBiometry(List<SpEntityForceWebModeBiometry> list, String phoneNumber) {
        for (SpEntityForceWebModeBiometry biometry : list) {
            // The first equal number wins; the setters add a record only when none matches, so
            // through them each number appears once.
            if (biometry.getPhoneNumber().equals(phoneNumber)) {
                return biometry;
            }
        }
        return null;
    }

    private List<SpEntityForceWebModeBiometry> getList() {
        List<SpEntityForceWebModeBiometry> list = Sp.common().getObject("forced_web_mode_biometry", UtilJson.getListType(SpEntityForceWebModeBiometry.class));
        // A null from getObject becomes a new mutable ArrayList, so callers can add to it and save
        // it.
        return list == null ? new ArrayList<>() : list;
    }

    private void saveBiometry(List<SpEntityForceWebModeBiometry> list) {
        // Removing the key when the list is empty means no records is stored as an absent key,
        // which getList turns back into an empty list.
        if (list.isEmpty()) {
            Sp.common().remove("forced_web_mode_biometry");
        } else {
            Sp.common().setObject("forced_web_mode_biometry", list);
        }
    }

    public String getToken(String phoneNumber) {
        SpEntityForceWebModeBiometry biometry = getBiometry(phoneNumber);
        return biometry != null ? biometry.getToken() : null;
    }

    public boolean isRequested(String phoneNumber) {
        SpEntityForceWebModeBiometry biometry = getBiometry(phoneNumber);
        return biometry != null && biometry.isRequested();
    }

    public void removeRequested(String phoneNumber) {
        List<SpEntityForceWebModeBiometry> list = getList();

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPhoneNumber().equals(phoneNumber)) {
                // Only the flag is cleared; the record and its token stay. If no record matches,
                // nothing is saved.
                list.get(i).setRequested(false);
                saveBiometry(list);

                Log.d(TAG, "Removed biometry requested for phoneNumber " + phoneNumber);
                return;
            }
        }
    }

    public void removeToken(String phoneNumber) {
        List<SpEntityForceWebModeBiometry> list = getList();

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPhoneNumber().equals(phoneNumber)) {
                // Removing inside the loop is fine because the loop breaks right after. The list
                // is saved even without a match, and once the last record goes, saveBiometry
                // deletes the key.
                list.remove(i);
                Log.d(TAG, "Removed biometry token for phoneNumber " + phoneNumber);
                break;
            }
        }

        saveBiometry(list);
    }

    public void setRequested(String phoneNumber) {
        List<SpEntityForceWebModeBiometry> list = getList();
        SpEntityForceWebModeBiometry biometry = getBiometry(list, phoneNumber);

        if (biometry == null) {
            // Example: with nothing stored, setRequested for a number stores one record with that
            // number, requested true and no token.
            biometry = new SpEntityForceWebModeBiometry();
            biometry.setPhoneNumber(phoneNumber);
            list.add(biometry);
        }

        biometry.setRequested(true);
        saveBiometry(list);

        Log.d(TAG, "Set biometry requested for phoneNumber " + phoneNumber);
    }

    public void setToken(String phoneNumber, String token) {
        List<SpEntityForceWebModeBiometry> list = getList();
        SpEntityForceWebModeBiometry biometry = getBiometry(list, phoneNumber);

        if (biometry == null) {
            biometry = new SpEntityForceWebModeBiometry();
            biometry.setPhoneNumber(phoneNumber);
            list.add(biometry);
        }

        // An existing record keeps its requested flag; only the token changes.
        biometry.setToken(token);
        saveBiometry(list);

        Log.d(TAG, "Set biometry token for phoneNumber " + phoneNumber);
    }
}
