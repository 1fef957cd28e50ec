/*
 * Static gateway to preference sections from SpPool: a common section created on first use, an
 * optional profile section chosen by name, and a cookie persistor created on first use. init()
 * must run first, because common(), setProfile() and cookies() all read the stored context
 * wrapper. clearAll() empties the sections and cookies that are already open, while removeAll(),
 * removeProfile() and removeProfiles() drop the cached references and ask SpPool to clear
 * sections.
 */
package ru.ralrovik.mlk.storage.sp.gateways;

import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import ru.zenbeno.uikit.interfaces.IContextWrapper;
import ru.zenbeno.utils.sp.SpPool;
import ru.zenbeno.utils.sp.SpSection;

public class Sp {

    private static IContextWrapper ctx;

    private static SpSection common;
    private static SpSection profile;

    private static final String SECTION_COMMON = "common";

    public static void init(IContextWrapper context) {
        ctx = context;
    }

    public static void clearAll() {
        if (common != null) {
            common.clear();
        }
        if (profile != null) {
            profile.clear();
        }
        // clearCookies() only clears a persistor that already exists; it never creates one.
        clearCookies();
    }

    public static void removeAll() {
        common = null;
        // With the cached references set to null, the next common() call fetches the section from
        // SpPool again.
        profile = null;
        clearCookies();
        SpPool.clearSections();
    }

    public static void removeProfile() {
        if (profile != null) {
            SpPool.clearSection(profile.getName());
            profile = null;
        }
    }

    public static void removeProfiles() {
        profile = null;
        SpPool.clearSections(SECTION_COMMON);
    }

    public static void setProfile(String name) {
        profile = getSection(name);
    }

    public static SpSection common() {
        if (common == null) {
            common = getSection(SECTION_COMMON);
        }
        return common;
    }

    public static SpSection profile() {
        // Returns null until setProfile() is called, and again after any remove call; check
        // hasProfile() first.
        return profile;
    }

    public static boolean hasProfile() {
        return profile != null;
    }

    private static SpSection getSection(String sectionName) {
        return SpPool.getSection(sectionName, ctx.context());
    }

    public static void clearCookies() {
        if (cookies != null) {
            cookies.clear();
        }
    }

    private static SharedPrefsCookiePersistor cookies;
    public static SharedPrefsCookiePersistor cookies() {
        if (cookies == null) {
            cookies = new SharedPrefsCookiePersistor(ctx.context());
        }
        return cookies;
    }
}
