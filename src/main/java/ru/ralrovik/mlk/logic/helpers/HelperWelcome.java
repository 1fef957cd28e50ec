/*
 * Picks a time-of-day greeting text and video from the device's current hour, and adds the
 * profile's greeting name when there is one.
 */
package ru.ralrovik.mlk.logic.helpers;

import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;

public class HelperWelcome {

    @DayTime
    public static int getDayTime() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Hours 0–4 are night, 5–11 morning, 12–17 day, 18–23 evening.
        if (hour < 5) {
            return DayTime.NIGHT;
        } else if (hour < 12) {
            return DayTime.MORNING;
        } else if (hour < 18) {
            return DayTime.DAY;
        } else {
            return DayTime.EVENING;
        }
    }

    public static String getGreetingWithName(String greeting) {
        String userName = ControllerProfile.getHelloName();
        // "Hello" gives "Hello!" without a name and "Hello,\nName" with one.
        return TextUtils.isEmpty(userName) ? greeting + "!" : greeting + ",\n" + userName;
    }

    /**
     * DAY and any value outside the constants fall through to the afternoon resource, and
     * getVideoId does the same.
     */
    public static int getGreetingId(@DayTime int dayTime) {
        switch (dayTime) {
            case DayTime.MORNING:
                return R.string.welcome_morning;
            case DayTime.EVENING:
                return R.string.welcome_evening;
            case DayTime.NIGHT:
                return R.string.welcome_night;
        }
        return R.string.welcome_afternoon;
    }

    public static int getVideoId(@DayTime int dayTime) {
        switch (dayTime) {
            case DayTime.MORNING:
                return R.raw.welcome_morning;
            case DayTime.EVENING:
                return R.raw.welcome_evening;
            case DayTime.NIGHT:
                return R.raw.welcome_night;
        }
        return R.raw.welcome_afternoon;
    }

    /**
     * Source-only marker that limits int parameters and returns to the constants below.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DayTime {
        int MORNING = 0;
        int DAY = 1;
        int EVENING = 2;
        int NIGHT = 3;
    }
}
