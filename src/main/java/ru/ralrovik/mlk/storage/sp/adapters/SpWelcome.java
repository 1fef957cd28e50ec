/*
 * Saves and loads the greetings already used as one List<String> object under
 * WELCOME_USED_GREETINGS in the common section. The reader needs the UtilJson list type to restore
 * the element type.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import static ru.ralrovik.mlk.storage.sp.config.SpFields.WELCOME_USED_GREETINGS;

import java.util.List;

import ru.zenbeno.utils.json.UtilJson;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpWelcome {

    public static List<String> getUsedGreetings() {
        return Sp.common().getObject(WELCOME_USED_GREETINGS, UtilJson.getListType(String.class));
    }

    public static void setUsedGreetings(List<String> usedGreetings) {
        Sp.common().setObject(WELCOME_USED_GREETINGS, usedGreetings);
    }
}
