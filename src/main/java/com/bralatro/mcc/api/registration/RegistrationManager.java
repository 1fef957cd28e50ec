/*
 * Keeps one RegistrationDetails per process. Only the registration id survives a restart, read
 * from shared preferences at construction, while the device values are read again from settings
 * and telephony before each registration check. performRegistrationCheck sends those values as
 * query parameters, takes registration_id from the reply and saves it.
 * performHeaderEnrichementCheck stores a received MSISDN both in settings and in the details, so
 * the next registration check sends it.
 */
package com.bralatro.mcc.api.registration;

import android.content.Context;
import android.content.SharedPreferences;

import com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager;
import com.bralatro.mcc.api.MccServiceSettings;
import com.bralatro.mcc.api.tools.BralatroMobileCountryNetworkCode;
import com.bralatro.mcc.api.tools.BralatroTools;
import com.bralatro.mcc.api.tools.HttpTools;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registers the installation with the registration server and keeps the answer. The server
 * answers a check with a registration element, for example
 * {@code <registration><registration_id>42</registration_id></registration>}; an empty id means
 * not registered. Header enrichment asks the operator's gateway for the line's MSISDN, which it
 * answers with an msisdn element.
 */
public class RegistrationManager {
    private static final String PREFERENCES = "com.bralatro.mcc.api.registration";
    private static RegistrationManager instance;

    private final Context context;
    private final RegistrationDetails details = new RegistrationDetails();

    private RegistrationManager(Context context) {
        this.context = context.getApplicationContext();
        SharedPreferences prefs = this.context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        details.setRegistrationId(prefs.getString("registration_id", null));
        // Filled at construction as well, so getRegistrationDetails returns device values even
        // before any check has run.
        refreshDeviceDetails();
    }

    public static synchronized RegistrationManager getInstance(Context context) {
        if (instance == null) {
            instance = new RegistrationManager(context);
        }
        return instance;
    }

    private void refreshDeviceDetails() {
        details.setInstallationId(MccServiceSettings.getUniqueInstallationId(context));
        details.setMsisdn(MccServiceSettings.getMsisdn(context));
        try {
            // A failing telephony call leaves the previous IMEI SV in place, which is null until a
            // read succeeds.
            details.setImeiSv(BralatroTelephonyManager.getInstance(context).getDeviceSoftwareVersion());
        } catch (Exception e) {
        }
        BralatroMobileCountryNetworkCode sim = BralatroTools.getSimMccMncInt(context);
        // A negative SIM code is stored as null.
        details.setSimMcc(sim.getMcc() >= 0 ? sim.getMcc() : null);
        details.setSimMnc(sim.getMnc() >= 0 ? sim.getMnc() : null);
    }

    public RegistrationDetails getRegistrationDetails() {
        return details;
    }

    private static String element(String xml, String name) {
        // Takes the first such element only, trims whitespace around the value and allows no '<'
        // inside it; for example "<msisdn> 123 </msisdn>" gives "123". A null reply is matched as
        // empty text and gives null.
        Matcher m = Pattern.compile("<" + name + ">\\s*([^<]*?)\\s*</" + name + ">").matcher(xml != null ? xml : "");
        return m.find() ? m.group(1) : null;
    }

    /**
     * Sends the installation's identity to the registration server and stores the id it answers.
     */
    public RegistrationDetails performRegistrationCheck(Context context) throws Exception {
        refreshDeviceDetails();
        // URLEncoder.encode throws on a null installation id, msisdn or app type, so a missing
        // value ends the check with an exception before any request is made; the operator id is
        // appended without encoding.
        String url = MccServiceSettings.getRegistrationUrl()
                + "?operatorid=" + MccServiceSettings.getAppOperator()
                + "&installationid=" + URLEncoder.encode(details.getInstallationId(), "UTF-8")
                + "&msisdn=" + URLEncoder.encode(details.getMsisdn(), "UTF-8")
                + "&apptype=" + URLEncoder.encode(MccServiceSettings.getAppType(), "UTF-8");
        String response = HttpTools.getData(context, url);
        String id = element(response, "registration_id");
        // A missing or empty id becomes null, and saving null clears the stored id, so a reply
        // without an id leaves the installation counted as not registered.
        details.setRegistrationId(id != null && id.length() > 0 ? id : null);
        this.context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString("registration_id", details.getRegistrationId()).apply();
        return details;
    }

    /**
     * Returns true when the gateway told the MSISDN, which is then stored.
     */
    public boolean performHeaderEnrichementCheck(Context context) throws Exception {
        String msisdn = element(HttpTools.getData(context, MccServiceSettings.getHeaderEnrichmentUrl()), "msisdn");
        // When the element is missing or empty, the stored MSISDN is left unchanged.
        if (msisdn == null || msisdn.length() == 0) {
            return false;
        }
        MccServiceSettings.setMsisdn(context, msisdn);
        details.setMsisdn(msisdn);
        return true;
    }
}
