/*
 * Gathers constants for the ZKZ feature: three subscription ids, two feedback source tags, two
 * type tags for the lite and full variants, and endpoint addresses that are all built by appending
 * a path to one private base address. Changing the base therefore moves every endpoint at once.
 */
package ru.ralrovik.mlk.storage.zkz.config;

public class ZkzConfig {

    public static final String ZKZ_SUBSCRIPTION_ID_1 = "0DHvmHG1JAG8HOSBuvzIiJJAoCkrY9PyErHRHEv2jbI";
    public static final String ZKZ_SUBSCRIPTION_ID_2 = "0DHvmHG1JAG8HOSBuvzIiL0K419b2yQdaQy_9ncQaf0";
    public static final String ZKZ_SUBSCRIPTION_ID_3 = "ndKkmW46T-22so2FHMYypg";

    public static final String ZKZ_FEEDBACK_SOURCE_CALL = "call";
    public static final String ZKZ_FEEDBACK_SOURCE_EVA = "eva";

    public static final String TYPE_ZKZ_LITE = "galdalin_lite_free";
    public static final String TYPE_ZKZ = "galdalin";

    /**
     * Kept private so that callers use only the derived endpoint constants below.
     */
    private static final String URL_ZKZ = "https://calls-api.example/mlk/android/v2/";

    /**
     * Each concatenation of two constant strings is itself a compile-time constant, so Java
     * inlines its value into calling classes; those classes must be recompiled after the base or a
     * path changes.
     */
    public static final String URL_ZKZ_REGISTER = URL_ZKZ + "register";
    public static final String URL_ZKZ_SUBSCRIPTION = URL_ZKZ + "subscription";
    public static final String URL_ZKZ_FEEDBACK = URL_ZKZ + "calls/feedback";
    public static final String URL_ZKZ_CALLS = URL_ZKZ + "calls";
    public static final String URL_ZKZ_INFO = URL_ZKZ + "info";
    public static final String URL_ZKZ_BLOCK_CATEGORIES = URL_ZKZ + "calls/blocks/categories";
    public static final String URL_ZKZ_DELETE_REGISTER = URL_ZKZ + "unregister";
    public static final String URL_ZKZ_CONTACTS = URL_ZKZ + "phonebooks";
    public static final String URL_ZKZ_FEEDBACK_CATEGORIES = URL_ZKZ + "feedback/categories";
    public static final String URL_ZKZ_FEEDBACK_SHOWED = URL_ZKZ + "feedback/init";

}
