/*
 * Chooses a welcome greeting for the current time of day, adds the user's name, and picks the
 * matching video and background for that period. prepareResources runs this in an async task and
 * posts all three values through the callback at once. Greetings are chosen at random from those
 * not yet shown, and the shown list is stored in SpWelcome so repeats are avoided across launches.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Random;

import ru.quararo.components.logic.interactors.Interactor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.formatters.FormatterConcat;
import ru.ralrovik.mlk.logic.interactors.config.InteractorConfigImpl;
import ru.ralrovik.mlk.logic.selectors.SelectorWelcome;
import ru.ralrovik.mlk.storage.sp.adapters.SpWelcome;

public class InteractorWelcome extends Interactor {

    private TasksDisposer disposer;
    private Callback callback;

    /**
     * One instance is reused for every greeting pick made by this interactor.
     */
    private Random random;

    public interface Callback extends InteractorBaseCallback {
        void onResourcesReady(String greetingText, int videoResId, int backgroundId);
    }

    public InteractorWelcome(TasksDisposer disposer, Callback callback) {
        super(new InteractorConfigImpl());
        this.disposer = disposer;
        this.callback = callback;
        this.random = new Random();
    }

    /**
     * The map must hold a non-empty array for each DayTime value, because the array for the
     * current period goes straight into getGreetingText.
     */
    public void prepareResources(Map<Integer, String[]> greetings) {
        async(disposer, callback, publish -> {
            final int dayTime = getDayTime();
            final String greetingText = getGreetingWithName(getGreetingText(greetings.get(dayTime)));

            publish.post(() -> callback.onResourcesReady(greetingText, SelectorWelcome.getVideoFileName(dayTime),
                    SelectorWelcome.getBackgroundDrawable(dayTime)));
        });
    }

    /**
     * With a profile name the greeting and name are joined with ",\n"; when the name is null or
     * empty, "!" is appended with the formatter's default delimiter instead.
     */
    private String getGreetingWithName(String greeting) {
        String name = ControllerProfile.getHelloName();

        if (!TextUtils.isEmpty(name)) {
            return new FormatterConcat().setDelimiter(",\n").format(greeting, name);
        } else {
            return new FormatterConcat().format(greeting, "!");
        }
    }

    /**
     * Hours map as 0–4 night, 5–11 morning, 12–17 day, 18–23 evening. Example: 14 gives DAY, 4
     * gives NIGHT.
     */
    private int getDayTime() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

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

    /**
     * Source-only constants whose values are the keys into the greetings map and the period passed
     * to SelectorWelcome.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DayTime {
        int MORNING = 0;
        int DAY = 1;
        int EVENING = 2;
        int NIGHT = 3;
    }

    private String getGreetingText(String[] greetings) {
        List<String> list = new ArrayList<>(Arrays.asList(greetings));

        // The stored list can hold greetings from every period; only entries in this period's list
        // affect this pick.
        List<String> usedGreetings = SpWelcome.getUsedGreetings();
        if (usedGreetings == null) {
            usedGreetings = new ArrayList<>();
        }

        // Once all are used, this period's entries are cleared except the most recently shown one
        // (kept only when the period has more than one greeting).
        // Keeping that one excludes it from the next pick, so the same greeting never appears
        // twice in a row. Example: greetings A, B, C with used [A, C, B] becomes [B], and the next
        // pick is A or C.
        if (usedGreetings.containsAll(list)) {
            // Walks the stored list in order and keeps the last entry that belongs to this period.
            String lastUsed = "";
            for (String used : usedGreetings) {
                if (list.contains(used)) {
                    lastUsed = used;
                }
            }

            usedGreetings.removeAll(list);
            if (list.size() > 1) {
                usedGreetings.add(lastUsed);
            }
        }

        // At least one candidate always remains here: either some greeting was unused, or the
        // reset above left at most one excluded entry in a list of two or more.
        list.removeAll(usedGreetings);
        int index = random.nextInt(list.size());
        String newGreetings = list.get(index);

        usedGreetings.add(newGreetings);
        SpWelcome.setUsedGreetings(usedGreetings);

        return newGreetings;
    }
}
