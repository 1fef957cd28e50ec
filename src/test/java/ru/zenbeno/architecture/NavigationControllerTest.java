/*
 * Drives a NavigationController that setUp builds over a freshly set-up TestActivity, pushing
 * Screen subclasses and reading the stack back through backScreen, backToScreen, isActiveScreen
 * and isAdded. The controller's changes commit through the main looper, so the tests idle it after
 * each step before they check anything; the listener test reads the lists once before that idle
 * and once after it. Each screen logs its show and hide calls into its own events list, which is
 * how the tests check the order of notifications. The splash test builds its own activity and
 * polls for the layout's text view.
 */
package ru.zenbeno.architecture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.architecture.navigation.ScreenShowMode;
import ru.zenbeno.architecture.ui.BaseActivityMain;
import ru.zenbeno.architecture.ui.BaseScreen;

/**
 * The screen stack the app navigates through: back never leaves the bottom screen, the replace
 * modes drop the screens they name, and screens and listeners hear of every change.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationControllerTest {

    /**
     * Smallest concrete BaseActivityMain: no splash work, a platform list-item layout, a white
     * window background and no active screen of its own.
     */
    public static class TestActivity extends BaseActivityMain {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // not in the manifest, so it has no theme of its own
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            // The theme is set ahead of super.onCreate so that it is already in force while the
            // base class builds the window.
            super.onCreate(savedInstanceState);
        }

        @Override
        protected void runSplashTasks() {
        }

        @Override
        protected int getLayout() {
            // simple_list_item_1 holds a single TextView with id text1, and
            // theLayoutShowsEvenWhenASplashTaskFails waits for that view to appear.
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected int getBackgroundWindow() {
            return android.R.color.white;
        }

        @Override
        protected BaseScreen<?> getActiveScreen() {
            return null;
        }
    }

    /**
     * The same activity with a splash background and a splash step that throws, so a test can
     * check that the layout still appears.
     */
    public static class FailingSplashActivity extends TestActivity {
        @Override
        protected Integer getBackgroundSplash() {
            return android.R.color.black;
        }

        @Override
        protected void runSplashTasks() {
            throw new IllegalStateException("splash failed");
        }
    }

    /**
     * Base of the three test screens; the subclasses differ only in class, which is what
     * isActiveScreen, backToScreen and REPLACE_PARENT go by.
     */
    public static class Screen extends BaseNavigationScreen<BaseNavigationScreen.BaseScreenNavigation> {
        final List<String> events = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // An empty container is enough, since the tests look only at stack state and events.
            return new FrameLayout(inflater.getContext());
        }

        @Override
        protected void onScreenShow() {
            events.add("show");
        }

        @Override
        protected void onScreenHide() {
            events.add("hide");
        }
    }

    public static class ScreenA extends Screen {
    }

    public static class ScreenB extends Screen {
    }

    public static class ScreenC extends Screen {
    }

    /**
     * setUp rebuilds it before each test, so no stack carries over from one test to the next.
     */
    private NavigationController controller;

    @Before
    public void setUp() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        // Screens are placed into the activity's root content container.
        controller = new NavigationController(activity, android.R.id.content);
    }

    /**
     * Pushes the screens with the default mode and idles after each one so that each push commits
     * before the next; show(a, b, c) leaves c on top of a stack three deep.
     */
    private void show(BaseNavigationScreen<?>... screens) {
        for (BaseNavigationScreen<?> screen : screens) {
            controller.showScreen(screen);
            idle();
        }
    }

    private static void idle() {
        // Runs the main looper's queued messages, which is where the controller's pending changes
        // take effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backStopsAtTheBottomScreen() {
        ScreenA a = new ScreenA();
        show(a, new ScreenB(), new ScreenC());

        // With A, B and C on the stack, one step back leaves B on top.
        assertTrue(controller.backScreen());
        idle();
        assertTrue(controller.isActiveScreen(ScreenB.class));

        // more steps than screens above the bottom one: only those go
        assertTrue(controller.backScreen(5));
        idle();
        assertTrue(controller.isActiveScreen(ScreenA.class));

        // Only A is left, so back returns false and A stays added rather than leaving the
        // container empty.
        assertFalse(controller.backScreen());
        assertTrue(controller.hasActiveScreen());
        assertTrue(a.isAdded());
    }

    @Test
    public void backToScreenUnwindsOnlyToAScreenOnTheStack() {
        ScreenB b = new ScreenB();
        ScreenC c = new ScreenC();
        show(new ScreenA(), b, c);

        // String names no screen on the stack, so nothing is unwound and C stays on top.
        assertFalse(controller.backToScreen(String.class));
        assertTrue(controller.isActiveScreen(ScreenC.class));

        // A single unwind to A removes both B and C.
        assertTrue(controller.backToScreen(ScreenA.class));
        idle();
        assertTrue(controller.isActiveScreen(ScreenA.class));
        assertFalse(b.isAdded());
        assertFalse(c.isAdded());
        assertFalse(controller.backScreen());
    }

    @Test
    public void replaceModesDropTheScreensTheyReplace() {
        ScreenB b = new ScreenB();
        show(new ScreenA(), b);

        // REPLACE swaps the top screen B for C, so the stack is A, C and one step back returns to
        // A.
        controller.showScreen(new ScreenC(), ScreenShowMode.REPLACE);
        idle();
        assertFalse(b.isAdded());
        assertTrue(controller.backScreen());
        idle();
        assertTrue(controller.isActiveScreen(ScreenA.class));

        // a screen of a class on the stack takes that screen's place, and the ones above it go
        ScreenB first = new ScreenB();
        ScreenC above = new ScreenC();
        show(first, above);
        ScreenB second = new ScreenB();
        // The stack is A, first, above at this point; REPLACE_PARENT finds first's class, drops
        // first and every screen above it, and puts second in its place, leaving A, second.
        controller.showScreen(second, ScreenShowMode.REPLACE_PARENT);
        idle();
        assertFalse(first.isAdded());
        assertFalse(above.isAdded());
        assertTrue(controller.isActiveScreen(ScreenB.class));
        assertTrue(controller.backScreen());
        idle();
        assertTrue(controller.isActiveScreen(ScreenA.class));

        // otherwise it is pushed
        controller.showScreen(new ScreenC(), ScreenShowMode.REPLACE_PARENT);
        idle();
        // The stack held only A, with no ScreenC, so C was pushed on top and back can still leave
        // it.
        assertTrue(controller.isActiveScreen(ScreenC.class));
        assertTrue(controller.backScreen());
    }

    @Test
    public void startScreenIsTheOnlyOneLeft() {
        ScreenA a = new ScreenA();
        show(a, new ScreenB());

        ScreenC start = new ScreenC();
        // showStartScreen clears both A and B and makes C the bottom screen, which back cannot
        // leave.
        controller.showStartScreen(start);
        idle();

        assertFalse(a.isAdded());
        assertSame(start, controller.getStartScreen());
        assertTrue(controller.isActiveScreen(ScreenC.class));
        assertFalse(controller.backScreen());
    }

    @Test
    public void screensAndListenersHearOfEachChange() {
        List<String> before = new ArrayList<>();
        List<String> after = new ArrayList<>();
        // Each listener records the class of the screen that is being shown: A, then B, then A
        // again on back.
        controller.addScreenBeforeChangedListener(screen -> before.add(screen.getClass().getSimpleName()));
        controller.addScreenAfterChangedListener(screen -> after.add(screen.getClass().getSimpleName()));

        ScreenA a = new ScreenA();
        ScreenB b = new ScreenB();
        show(a, b);
        // a screen's first showing is its init: it is told of a show only when the stack returns to it
        assertEquals(List.of("hide"), a.events);
        // B has never been covered or returned to, so its log is still empty.
        assertEquals(List.of(), b.events);

        // Called without idling, so the two lists below are read before the back change has
        // committed.
        controller.backScreen();
        // the before listeners hear of the change ahead of the commit, the after ones once it commits
        assertEquals(List.of("ScreenA", "ScreenB", "ScreenA"), before);
        assertEquals(List.of("ScreenA", "ScreenB"), after);
        idle();
        assertEquals(List.of("ScreenA", "ScreenB", "ScreenA"), after);
        // A was hidden when B covered it and was shown again when back returned to it.
        assertEquals(List.of("hide", "show"), a.events);
    }

    @Test
    public void theLayoutShowsEvenWhenASplashTaskFails() throws Exception {
        // setup() takes the activity through its start-up with a splash step that throws.
        FailingSplashActivity activity = Robolectric.buildActivity(FailingSplashActivity.class).setup().get();
        long deadline = System.currentTimeMillis() + 5000;
        // Polls for up to five seconds and idles the main looper on each pass, because the layout
        // may only be set once messages posted there have run.
        while (activity.findViewById(android.R.id.text1) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            idle();
        }
        assertNotNull(activity.findViewById(android.R.id.text1));
    }
}
