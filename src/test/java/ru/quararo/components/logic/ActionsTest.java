/*
 * Runs the actions that fields and dialogs use and checks what each hands to its callback. Each
 * call gets a fresh TasksDisposer and a callback that appends to a list. FeaturesTestApi.idle then
 * waits until the list has grown before the next call, so list positions match call order. A
 * success shows as a non-null entry and a failure as a null one.
 */
package ru.quararo.components.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import ru.quararo.components.logic.actions.ActionConvertDate;
import ru.quararo.components.logic.actions.ActionConvertMoney;
import ru.quararo.components.logic.actions.ActionFormatMoney;
import ru.quararo.components.logic.actions.ActionRemainingTimer;
import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.profile.FeaturesTestApi;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;

/**
 * The actions the fields and dialogs run: each hands a value on success and null on error.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionsTest {

    @Test
    public void convertMoneySuccessAndError() {
        List<EntityMoney> results = new ArrayList<>();
        ActionConvertMoney action = new ActionConvertMoney();

        // The same action instance is reused: setMoney replaces the stored sum, so the second run
        // parses "not a sum" and delivers null.
        action.setMoney("1500").execute(new TasksDisposer(), results::add);
        FeaturesTestApi.idle(() -> results.size() == 1);
        action.setMoney("not a sum").execute(new TasksDisposer(), results::add);
        FeaturesTestApi.idle(() -> results.size() == 2);

        assertEquals(1500, results.get(0).amount());
        assertNull(results.get(1));
    }

    @Test
    public void convertDateWithoutDateIsError() {
        List<EntityDate> results = new ArrayList<>();

        // Any real date is accepted, including the epoch instant; only a null date fails.
        new ActionConvertDate().setDate(new Date(0)).execute(new TasksDisposer(), results::add);
        FeaturesTestApi.idle(() -> results.size() == 1);
        new ActionConvertDate().setDate(null).execute(new TasksDisposer(), results::add);
        FeaturesTestApi.idle(() -> results.size() == 2);

        assertNotNull(results.get(0));
        assertNull(results.get(1));
    }

    /** A typed date with more after it is an error, not the date it starts with. */
    @Test
    public void convertTypedDateWithTrailingTextIsError() {
        List<EntityDate> results = new ArrayList<>();

        // Both strings match the "MM / yy" pattern at their start, but the trailing x in the
        // second must make the whole parse fail rather than be ignored.
        new ActionConvertDate().setDate("12 / 25", "MM / yy").execute(new TasksDisposer(), results::add);
        FeaturesTestApi.idle(() -> results.size() == 1);
        new ActionConvertDate().setDate("12 / 25x", "MM / yy").execute(new TasksDisposer(), results::add);
        FeaturesTestApi.idle(() -> results.size() == 2);

        assertNotNull(results.get(0));
        assertNull(results.get(1));
    }

    @Test
    public void formatMoneyIsKeyedByTheGivenValues() {
        List<Map<Integer, String>> results = new ArrayList<>();

        // The map holds exactly one entry for each of the two numbers given.
        new ActionFormatMoney().setValues(100, 30000, null).execute(new TasksDisposer(), results::add);
        FeaturesTestApi.idle(() -> results.size() == 1);

        Map<Integer, String> sums = results.get(0);
        assertEquals(2, sums.size());
        assertEquals("100 ₽", sums.get(100));
        // Whitespace is stripped before comparing the larger sum, so the check does not depend on
        // the grouping space the formatter puts in.
        assertEquals("30000₽", sums.get(30000).replaceAll("\\s", ""));
    }

    @Test
    public void remainingTimerStartsWithTheWholeTime() {
        List<String> results = new ArrayList<>();
        ActionRemainingTimer timer = new ActionRemainingTimer();

        // 3661 seconds is 1 h 1 min 1 s, so the first tick in FULL form is "01:01:01". The timer
        // is cancelled after that tick so it stops ticking once the test is done.
        timer.setFormat(KitUtilFormatDate.DateFormatType.FULL).setSecondsRemaining(3661).execute(new TasksDisposer(), results::add);
        FeaturesTestApi.idle(() -> results.size() == 1);
        timer.cancel();

        assertEquals("01:01:01", results.get(0));
    }
}
