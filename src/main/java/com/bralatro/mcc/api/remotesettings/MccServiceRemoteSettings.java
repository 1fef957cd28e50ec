/*
 * Keeps the settings the server sent as string entries in one shared preferences file, through one
 * instance per process. xmlRequestString reports every stored entry plus the hosting app's setting
 * keys, and parseSettingsXml merges the server's answer, gathered by SettingsXmlHandler, into the
 * same preferences. getSetting reads back one stored value. A server answer only adds or
 * overwrites keys; it never removes one.
 */
package com.bralatro.mcc.api.remotesettings;

import android.content.Context;
import android.content.SharedPreferences;

import com.bralatro.mcc.api.tools.BralatroTools;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;

/**
 * The settings the settings server sent, kept in shared preferences. The server answers with
 * {@code <settings><setting key="...">value</setting>...</settings>}.
 */
public class MccServiceRemoteSettings {
    public static final String PREFERENCES = "com.bralatro.mcc.api.remotesettings";
    private static MccServiceRemoteSettings instance;

    private final SharedPreferences preferences;
    private List<String> externalSettingsKeys = new ArrayList<String>();

    private MccServiceRemoteSettings(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static synchronized MccServiceRemoteSettings getInstance(Context context) {
        if (instance == null) {
            instance = new MccServiceRemoteSettings(context);
        }
        return instance;
    }

    public void setExternalSettingsKeys(List<String> keys) {
        // A null list is turned into an empty one, so xmlRequestString can loop over it without a
        // null check.
        externalSettingsKeys = keys != null ? keys : new ArrayList<String>();
    }

    public Setting getSetting(String key) {
        String value = preferences.getString(key, null);
        // A key that is not stored gives null rather than a Setting.
        return value != null ? new Setting(key, value) : null;
    }

    /**
     * The request body: the settings held now, so the server can answer with what changed, and
     * the keys of the hosting app's own settings.
     */
    public String xmlRequestString() {
        StringBuilder xml = new StringBuilder("<settings_request>");
        // Every stored entry is sent, whatever its type, as text through String.valueOf.
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            xml.append("<setting key=\"").append(BralatroTools.makeXmlSafe(entry.getKey())).append("\">")
                    .append(BralatroTools.makeXmlSafe(String.valueOf(entry.getValue()))).append("</setting>");
        }
        for (String key : externalSettingsKeys) {
            xml.append("<external_setting key=\"").append(BralatroTools.makeXmlSafe(key)).append("\"/>");
        }
        return xml.append("</settings_request>").toString();
    }

    /**
     * Stores the settings of a server answer. Returns true when any value changed; an answer that
     * does not parse changes nothing.
     */
    public boolean parseSettingsXml(Context context, String xml) {
        // A null or blank answer counts as no change and is not parsed.
        if (xml == null || xml.trim().length() == 0) {
            return false;
        }
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            SettingsXmlHandler handler = new SettingsXmlHandler();
            factory.newSAXParser().parse(new InputSource(new StringReader(xml)), handler);
            Hashtable<String, Setting> settings = handler.getSettings();
            // A handler that collected no table counts as no change; an empty table reaches the
            // commit and returns false.
            if (settings == null) {
                return false;
            }
            boolean changed = false;
            SharedPreferences.Editor editor = preferences.edit();
            for (Setting setting : settings.values()) {
                // Comparing with the stored value makes only real differences count; a key not yet
                // stored always counts as changed, and an answer repeating interval=60 over a
                // stored 60 does not.
                if (!setting.getValue().equals(preferences.getString(setting.getKey(), null))) {
                    editor.putString(setting.getKey(), setting.getValue());
                    changed = true;
                }
            }
            // commit writes synchronously, so the new values are saved before the caller learns
            // that something changed.
            editor.commit();
            return changed;
        } catch (Exception e) {
            // Parsing finishes before the editor is filled, so an answer that fails to parse
            // commits nothing.
            BralatroTools.logException(MccServiceRemoteSettings.class.getName(), e);
            return false;
        }
    }

    @Override
    public String toString() {
        return preferences.getAll().toString();
    }
}
