package ru.ralrovik.mlk.ui;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.application.receivers.ReceiverWidget1;
import ru.ralrovik.mlk.application.receivers.ReceiverWidget2;
import ru.ralrovik.mlk.application.receivers.ReceiverWidget4;
import ru.ralrovik.mlk.logic.entities.EntityWidgetInfo;
import ru.ralrovik.mlk.ui.activities.ActivityMain;
import ru.ralrovik.mlk.ui.navigation.Widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The rules of the app's widgets, blocks and popups: states, empty lists, error answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class UiRulesTest {

    /** The program against its local server, as the jobs' test starts it. */
    final UiJobsTest app = new UiJobsTest();

    @Before
    public void setUp() throws Exception {
        app.setUp();
    }

    @After
    public void tearDown() throws Exception {
        app.tearDown();
    }

    static View widget(Context context, int id) {
        return Shadows.shadowOf(AppWidgetManager.getInstance(context)).getViewFor(id);
    }

    static String text(Context context, int id, int viewId) {
        return ((TextView) widget(context, id).findViewById(viewId)).getText().toString();
    }

    /**
     * A widget shows the balance it is given: cents beside the amount (the 1x1 the whole amount only), a negative
     * one in the error colour, an infinite one as the infinity sign; an expired session asks to log in again (the 1x1 in its short text).
     */
    @Test
    public void widgetRules() {
        Context context = RuntimeEnvironment.getApplication();
        int[] ids = UiJobsTest.placeWidgets(context, new Class<?>[] {ReceiverWidget4.class, ReceiverWidget1.class, ReceiverWidget2.class},
                new int[] {R.drawable.widget_preview_4x1_white, R.drawable.widget_preview_1x1_transparent, R.drawable.widget_preview_2x1_white});
        App.initForService();
        EntityWidgetInfo info = new EntityWidgetInfo();
        EntityWidgetInfo.Balance balance = new EntityWidgetInfo.Balance();
        balance.setAmount("-12");
        balance.setCents("50");
        balance.setNegative();
        info.setBalance(balance);
        for (int id : ids) {
            Widgets.data(context, id, info);
        }
        assertEquals("-12", text(context, ids[0], R.id.balance_value));
        assertEquals(",50", text(context, ids[0], R.id.balance_cents));
        assertEquals(context.getColor(R.color.widget_error), ((TextView) widget(context, ids[0]).findViewById(R.id.balance_value)).getCurrentTextColor());
        assertEquals("-12", text(context, ids[1], R.id.balance_value));
        assertEquals("", text(context, ids[1], R.id.balance_cents));

        EntityWidgetInfo.Balance infinite = new EntityWidgetInfo.Balance();
        infinite.setInfinity();
        info.setBalance(infinite);
        Widgets.data(context, ids[2], info);
        assertEquals(View.VISIBLE, widget(context, ids[2]).findViewById(R.id.balance_infinity).getVisibility());
        assertEquals(View.GONE, widget(context, ids[2]).findViewById(R.id.balance_value).getVisibility());

        Widgets.expired(context, ids[1]);
        assertEquals(context.getString(R.string.widget_expired_small), text(context, ids[1], R.id.error_text));
        assertEquals(View.VISIBLE, widget(context, ids[1]).findViewById(R.id.error).getVisibility());
    }
}
