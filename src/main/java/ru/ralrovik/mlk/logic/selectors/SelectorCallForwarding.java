/*
 * Maps a no-response delay in seconds to its constant name; 10, 15, 20, 25 and 30 map directly,
 * and every other value, such as 5 or 0, yields "SECONDS_5".
 */
package ru.ralrovik.mlk.logic.selectors;

public class SelectorCallForwarding {
    public static String getNoResponseValue(int position) {

        switch (position){
            case 10: return "SECONDS_10";
            case 15: return "SECONDS_15";
            case 20: return "SECONDS_20";
            case 25: return "SECONDS_25";
            case 30: return "SECONDS_30";
            default: return "SECONDS_5";
        }
    }
}
