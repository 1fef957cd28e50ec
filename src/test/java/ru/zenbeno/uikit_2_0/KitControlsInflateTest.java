package ru.zenbeno.uikit_2_0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.ralrovik.mlk.start.StartProgram;
import ru.zenbeno.uikit.audioplayer.AudioPlayerView;
import ru.zenbeno.uikit.common.ColoredShadowView;
import ru.zenbeno.uikit.switcher.SwitcherPrice;
import ru.zenbeno.uikit_2_0.badge_timer.BadgeTimer;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.carousel.Carousel;
import ru.zenbeno.uikit_2_0.carousel.CarouselAdapter;
import ru.zenbeno.uikit_2_0.checkbox.CheckboxGroup;
import ru.zenbeno.uikit_2_0.chips.Chips;
import ru.zenbeno.uikit_2_0.counter.Counter;
import ru.zenbeno.uikit_2_0.error_view.ErrorView;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.fields.FieldText;
import ru.zenbeno.uikit_2_0.fields.form.Form;
import ru.zenbeno.uikit_2_0.lists.expandable.adapters.KitAdapterRecyclerExpandable;
import ru.zenbeno.uikit_2_0.lists.expandable.holders.ChildHolder;
import ru.zenbeno.uikit_2_0.lists.expandable.holders.GroupHolder;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.uikit_2_0.onboarding.helpers.views.Highlight;
import ru.zenbeno.uikit_2_0.popup.PopupCustom;
import ru.zenbeno.uikit_2_0.popup.PopupPrompt;
import ru.zenbeno.uikit_2_0.tabs.Tabs;
import ru.zenbeno.uikit_2_0.timer.Timer;

/**
 * The kit's controls are built as a layout file builds them (context and attributes), inflate
 * their own layouts, and measure, lay out and draw under a Material theme.
 */
@RunWith(RobolectricTestRunner.class)
public class KitControlsInflateTest {

    private static final String[] CONTROLS = {
            "button.Button", "button.ButtonClose", "label.Label", "avatar.Avatar",
            "badge_counter.BadgeCounter", "badge_info.BadgeInfo", "badge_promo.BadgePromo", "badge_timer.BadgeTimer",
            "checkbox.Checkbox", "radio_button.RadioButton", "switcher.Switcher", "selector.Selector",
            "fields.FieldText", "fields.FieldPhone", "fields.FieldDate", "fields.FieldPassword", "fields.FieldSearch",
            "row.RowText", "row.RowSwitcher", "parameter.Parameter",
            "packagebar.PackageBar", "preloader.Preloader", "carousel.Carousel", "content_view.ContentView",
            "notification.Notification", "error_load.ErrorLoad", "counter.Counter", "slider.Slider",
            "shimmers.ShimmerCard", "tabs.Tabs", "navbar.NavBar", "tapbar.TapBar",
    };

    /**
     * A prompt that keeps its main button off while the text is unchanged opens with an empty field and the button
     * off; once a name is typed the button turns on.
     */
    @Test
    public void promptKeepsItsButtonOffUntilTheTextChanges() {
        AppCompatActivity activity = startedThemedActivity();
        PopupPrompt prompt = new PopupPrompt(activity, null)
                .setButtonMain("Save", () -> { })
                .disableMainButtonIfNoChange()
                .enableMainButtonByValidationSuccess();
        prompt.show();
        shadowOf(Looper.getMainLooper()).idle();
        View save = prompt.findViewById(R.id.mainButton);
        assertFalse("Save is off while nothing is typed", save.isEnabled());

        prompt.getInput().setText("Anna");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("Save is on once a name is typed", save.isEnabled());
    }

    /** A popup whose main button has no text shows no empty main button beside its other buttons. */
    @Test
    public void popupHidesAMainButtonWithoutText() {
        AppCompatActivity activity = startedThemedActivity();
        PopupCustom popup = new PopupCustom(activity, null)
                .setButtonPrimary("", () -> { })
                .setButtonText("Cancel", () -> { });

        assertEquals(View.GONE, popup.findViewById(R.id.popup_custom_primary_button).getVisibility());
        assertEquals(View.VISIBLE, popup.findViewById(R.id.popup_custom_text_button).getVisibility());
    }

    /** An error view that the layout already put in its container hides the container's other views while shown. */
    @Test
    public void errorViewInItsLayoutContainerHidesTheOtherViews() {
        AppCompatActivity activity = themedActivity();
        FrameLayout container = new FrameLayout(activity);
        TextView content = new TextView(activity);
        ErrorView errorView = new ErrorView(activity);
        container.addView(content);
        container.addView(errorView);

        errorView.setContainer(container).show(new ErrorViewOptions());
        assertEquals(View.GONE, content.getVisibility());
    }

    /** In a built form, Next passes over a field locked since and moves to the field after it. */
    @Test
    public void formNextPassesOverALockedField() {
        AppCompatActivity activity = startedThemedActivity();
        Form form = new Form(activity);
        FieldText first = new FieldText(activity, null);
        FieldText locked = new FieldText(activity, null);
        FieldText last = new FieldText(activity, null);
        form.addField(first).addField(locked).addField(last).build();
        activity.setContentView(form);
        locked.lock();

        first.activate(false);
        ((EditText) form.findFocus()).onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertTrue("focus is in " + form.findFocus(), last.hasFocus());
    }

    @Test
    public void controlsInflateAndDraw() throws Exception {
        AppCompatActivity activity = themedActivity();
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));

        List<String> failed = new ArrayList<>();
        for (String name : CONTROLS) {
            try {
                Class<?> type = Class.forName("ru.zenbeno.uikit_2_0." + name);
                View view = (View) type.getConstructor(Context.class, AttributeSet.class).newInstance(activity, null);
                view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                view.draw(canvas);
            } catch (Exception e) {
                Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                StackTraceElement at = cause.getStackTrace().length > 0 ? cause.getStackTrace()[0] : null;
                failed.add(name + ": " + cause + " at " + at);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    /**
     * Tabs of dynamic height, filled and opened on their last tab before they show (as a screen builds them), take
     * the height of that tab's page, not of another page.
     */
    @Test
    public void dynamicHeightTabsTakeTheOpenTabsHeight() {
        AppCompatActivity activity = startedThemedActivity();
        Tabs tabs = new Tabs(activity, null);
        tabs.setPagerDynamicHeight(true);
        int[] heights = {100, 200, 300};
        for (int i = 0; i < heights.length; i++) {
            View page = new View(activity);
            page.setMinimumHeight(heights[i]);
            tabs.addTab(page, "Tab " + i);
        }
        tabs.setSelectedTab(2);
        activity.setContentView(tabs);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(300, tabs.findViewById(R.id.pager).getHeight());
    }

    /** An onboarding step that combines its highlights but has none of its views draws its dimmed overlay. */
    @Test
    public void combinedHighlightsWithoutViewsDraw() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        Highlight highlight = new Highlight(activity, null);
        highlight.setHighlightsCombined(new ArrayList<>(), 16, 8);
        highlight.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        highlight.layout(0, 0, 1080, 1920);

        highlight.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
    }

    /** A form's kit fields each take their own height, so the fields after the first have room, and its button shows its word. */
    @Test
    public void formFieldsAndButtonShow() {
        AppCompatActivity activity = themedActivity();
        LinearLayout form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        FieldText first = new FieldText(activity, null);
        FieldText second = new FieldText(activity, null);
        Button button = new Button(activity, null);
        button.setText("Pay");
        form.addView(first);
        form.addView(second);
        form.addView(button);
        form.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        form.layout(0, 0, form.getMeasuredWidth(), form.getMeasuredHeight());

        assertTrue(first.getMeasuredHeight() + " of 1920", first.getMeasuredHeight() < 1920 / 4);
        assertEquals(first.getMeasuredHeight(), second.getMeasuredHeight());
        assertTrue(button.findViewById(R.id.text).getHeight() > 0);
    }

    /**
     * A button that a setter briefly left with nothing to show comes back once the next setter makes it fit again;
     * theme 6, which has colours only for type 2, neither crashes with type 0 nor stays hidden once set to type 2.
     */
    @Test
    public void buttonShowsAgainOnceItsSettingsFit() {
        AppCompatActivity activity = themedActivity();
        Button button = new Button(activity, null);
        button.setText("Pay");
        button.setSize(2);
        button.setContent(2);
        assertEquals(View.GONE, button.getVisibility());
        button.setSize(1);
        assertEquals(View.VISIBLE, button.getVisibility());

        Button themed = new Button(activity, null);
        themed.setTheme(6);
        themed.setType(2);
        assertEquals(View.VISIBLE, themed.getVisibility());
    }

    /** A new counter starts at its minimum with minus off, so a tap cannot take it below the minimum. */
    @Test
    public void counterStartsWithMinusOffAtItsMinimum() {
        AppCompatActivity activity = themedActivity();
        Counter counter = new Counter(activity);

        assertFalse(counter.findViewById(R.id.minus_button).isEnabled());
        assertTrue(counter.findViewById(R.id.plus_button).isEnabled());
        assertEquals("0", ((TextView) counter.findViewById(R.id.counter_text_view)).getText().toString());
    }

    /** A timer started again while it runs counts its new time in full: the first run neither finishes nor hides it. */
    @Test
    public void timerStartedAgainRunsItsWholeTime() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Timer timer = new Timer(activity);
        activity.setContentView(timer);
        int[] finished = {0};
        timer.hideOnFinish().setFinishListener(() -> finished[0]++);

        timer.start(5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        timer.start(5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0, finished[0]);
        assertEquals(View.VISIBLE, timer.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, finished[0]);
    }

    /** A badge whose countdown ran out, given a new one later, counts the new time in full. */
    @Test
    public void badgeTimerGivenANewTimeAfterItRanOutShowsItInFull() throws Exception {
        AppCompatActivity activity = startedThemedActivity();
        BadgeTimer badge = new BadgeTimer(activity);
        activity.setContentView(badge);
        shadowOf(Looper.getMainLooper()).idle();
        badge.showDynamic(1);
        TextView text = badge.findViewById(R.id.text);
        // The countdown ticks on a thread of its own, so it is waited for in real time.
        for (int wait = 0; wait < 50 && !text.getText().toString().equals("00:00:00"); wait++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(1500);

        badge.showDynamic(60);
        assertEquals("00:01:00", text.getText().toString());
        badge.setVisibility(View.GONE);
    }

    /** An item given with an empty text is added as an empty box instead of crashing the group. */
    @Test
    public void checkboxGroupTakesAnItemWithAnEmptyText() {
        AppCompatActivity activity = themedActivity();
        CheckboxGroup group = new CheckboxGroup(activity);
        group.addItem(new SpannableString("I agree"), null);
        group.addItem(new SpannableString(""), null);

        assertEquals(2, group.getChildCount());
    }

    /** Chips reloading (placeholders shown) select nothing, instead of crashing, when asked for an item of the old list. */
    @Test
    public void chipsShowingPlaceholdersSelectNothing() {
        AppCompatActivity activity = themedActivity();
        Chips<String> chips = new Chips<>(activity);
        chips.init(Arrays.asList("Day", "Week", "Month"), item -> item);
        chips.initShimmers(1);
        chips.selectItemAt(2, false);

        assertFalse(((ViewGroup) chips.getChildAt(0)).getChildAt(0).isSelected());
    }

    /** A carousel given a shorter list counts the pages of the new list, not of the first. */
    @Test
    public void carouselCountsThePagesOfItsNewList() {
        AppCompatActivity activity = startedThemedActivity();
        Carousel carousel = new Carousel(activity, null);
        activity.setContentView(carousel);
        carousel.setItems(android.R.layout.simple_list_item_1, KitControlsInflateTest::textHolder, Arrays.asList("1", "2", "3", "4", "5"));
        shadowOf(Looper.getMainLooper()).idle();
        carousel.setItems(android.R.layout.simple_list_item_1, KitControlsInflateTest::textHolder, Arrays.asList("1", "2"));
        shadowOf(Looper.getMainLooper()).idle();

        CarouselAdapter adapter = (CarouselAdapter) ((RecyclerView) carousel.findViewById(R.id.recycler)).getAdapter();
        assertEquals(2, adapter.getPageCount());
        assertEquals(Arrays.asList(0, 1), adapter.getPages());
    }

    /** An item dragged one row down stays there when the list draws its rows again. */
    @Test
    public void draggedItemKeepsItsNewPlace() throws Exception {
        AppCompatActivity activity = startedThemedActivity();
        ListKit list = new ListKit(activity);
        activity.setContentView(list);
        list.setItems(android.R.layout.simple_list_item_1, KitControlsInflateTest::textHolder, Arrays.asList("A", "B", "C"));
        list.setDragEnabled(true);
        shadowOf(Looper.getMainLooper()).idle();

        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(0)))
                .onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        list.refresh();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("B", "A", "C"), StartProgram.textsOf(list));
    }

    /** A group that shows its first three children, once expanded or shown with four, lists them in their order. */
    @Test
    public void expandableGroupListsItsChildrenInOrder() {
        List<KitAdapterRecyclerExpandable.Group<String, String>> groups = new ArrayList<>();
        groups.add(new KitAdapterRecyclerExpandable.Group<>("Calls", Arrays.asList("1", "2", "3", "4", "5")));
        KitAdapterRecyclerExpandable<String, String> expanded = new KitAdapterRecyclerExpandable<>(0, null, 0, null, null);
        expanded.setItems(groups);
        expanded.expandFirst();
        KitAdapterRecyclerExpandable<String, String> showingFour = new KitAdapterRecyclerExpandable<>(0, null, 0, null, null);
        showingFour.setItems(groups);
        showingFour.setAlwaysExpandedItemsAmount(4);

        assertEquals(Arrays.asList("1", "2", "3", "4", "5"), childrenShown(expanded));
        assertEquals(Arrays.asList("1", "2", "3", "4"), childrenShown(showingFour));
    }

    /** Collapsed groups shown with two children instead of three, or with three again, drop only the rows they hid. */
    @Test
    public void expandableGroupsShownWithFewerChildrenDropOnlyTheRowsTheyHid() {
        KitAdapterRecyclerExpandable<String, String> adapter = new KitAdapterRecyclerExpandable<>(0, null, 0, null, null);
        adapter.setItems(twoGroupsOfFive());
        int[] rows = rowsTold(adapter);
        adapter.setAlwaysExpandedItemsAmount(3);
        assertEquals(adapter.getItemCount(), rows[0]);
        adapter.setAlwaysExpandedItemsAmount(2);

        assertEquals(adapter.getItemCount(), rows[0]);
        assertEquals(Arrays.asList("1", "2", "6", "7"), childrenShown(adapter));
    }

    /** A collapsed group set to show more children than it has shows them all. */
    @Test
    public void expandableGroupSetToShowMoreThanItHasShowsAllItsChildren() {
        KitAdapterRecyclerExpandable<String, String> adapter = new KitAdapterRecyclerExpandable<>(0, null, 0, null, null);
        adapter.setItems(twoGroupsOfFive().subList(0, 1));
        int[] rows = rowsTold(adapter);
        adapter.setAlwaysExpandedItemsAmount(6);

        assertEquals(Arrays.asList("1", "2", "3", "4", "5"), childrenShown(adapter));
        assertEquals(adapter.getItemCount(), rows[0]);
    }

    /** In a list that keeps one group open, tapping another group's header opens it and closes the open one. */
    @Test
    public void singleExpandListClosesTheOpenGroupWhenAnotherIsTapped() {
        AppCompatActivity activity = themedActivity();
        KitAdapterRecyclerExpandable<String, String> adapter = new KitAdapterRecyclerExpandable<>(0, null, 0, null, null);
        adapter.setSingleExpandMode().setItems(twoGroupsOfFive());
        adapter.expandFirst();
        View header = View.inflate(activity, R.layout.uikit_list_header_button, null);
        adapter.onBindViewHolder(new GroupHolder<String>(header) {
            @Override
            public void bind(String group) {
            }
        }, 6);
        header.findViewById(R.id.list_header_button).performClick();

        assertEquals(Arrays.asList("1", "2", "3", "6", "7", "8", "9", "10"), childrenShown(adapter));
    }

    /** The old kit's price switcher, as the top-up forms fill it, shows a sum in each of its items. */
    @Test
    public void priceSwitcherShowsItsSums() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SwitcherPrice<Integer> switcher = new SwitcherPrice<>(activity);
        activity.setContentView(switcher);
        switcher.init((sum, item) -> ((TextView) item.findViewById(R.id.title)).setText(sum + " ₽"));
        switcher.setItems(Arrays.asList(100, 300));

        assertEquals(Arrays.asList("100 ₽", "300 ₽"), StartProgram.textsOf(switcher));
    }

    /** The old kit's audio player shows the icon given for playing while it plays, and the one given for pause while paused. */
    @Test
    public void audioPlayerShowsTheIconGivenForEachState() {
        AppCompatActivity activity = themedActivity();
        int playing = ru.zenbeno.uikit.R.drawable.uikit_old_ic_audio_player_load;
        int paused = ru.zenbeno.uikit.R.drawable.uikit_old_ic_audio_player_reload;
        AudioPlayerView player = new AudioPlayerView(activity).setIconPlaying(playing).setIconPaused(paused);
        ImageView icon = player.findViewById(ru.zenbeno.uikit.R.id.icon);

        player.setPlayState();
        assertSame(activity.getDrawable(playing).getConstantState(), icon.getDrawable().getConstantState());
        player.setPauseState();
        assertSame(activity.getDrawable(paused).getConstantState(), icon.getDrawable().getConstantState());
    }

    /**
     * Coloured shadows (the old kit's and the app's copy), shown and drawn, then given a new colour at the same size,
     * ask to be drawn again, so that they rebuild their blur in that colour.
     */
    @Test
    public void coloredShadowsDrawAgainInANewColour() {
        AppCompatActivity activity = startedThemedActivity();
        ColoredShadowView kit = new ColoredShadowView(activity, null);
        ru.ralrovik.mlk.ui.customviews.ColoredShadowView app = new ru.ralrovik.mlk.ui.customviews.ColoredShadowView(activity, null);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(kit, 300, 40);
        column.addView(app, 300, 40);
        activity.setContentView(column);
        shadowOf(Looper.getMainLooper()).idle();
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 80, Bitmap.Config.ARGB_8888));
        kit.draw(canvas);
        app.draw(canvas);

        kit.setColor(0xffff0000);
        app.setColor(0xffff0000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the kit's shadow is drawn again", kit.isDirty());
        assertTrue("the app's shadow is drawn again", app.isDirty());
    }

    /** A row that shows its text. */
    private static KitAdapterRecycler.RecyclerHolder<String> textHolder(View view) {
        return new KitAdapterRecycler.RecyclerHolder<String>(view) {
            @Override
            public void init(String text) {
                ((TextView) view).setText(text);
            }
        };
    }

    /** Two groups, "Calls" and "Texts", of five children each. */
    private static List<KitAdapterRecyclerExpandable.Group<String, String>> twoGroupsOfFive() {
        List<KitAdapterRecyclerExpandable.Group<String, String>> groups = new ArrayList<>();
        groups.add(new KitAdapterRecyclerExpandable.Group<>("Calls", Arrays.asList("1", "2", "3", "4", "5")));
        groups.add(new KitAdapterRecyclerExpandable.Group<>("Texts", Arrays.asList("6", "7", "8", "9", "10")));
        return groups;
    }

    /** The row count a list holds from the adapter's inserts and removals, from its count now. */
    private static int[] rowsTold(RecyclerView.Adapter<?> adapter) {
        int[] rows = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                rows[0] += itemCount;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                rows[0] -= itemCount;
            }
        });
        return rows;
    }

    /** The children an expandable adapter binds, from its first row to its last. */
    private static List<String> childrenShown(KitAdapterRecyclerExpandable<String, String> adapter) {
        List<String> shown = new ArrayList<>();
        ChildHolder<String> holder = new ChildHolder<String>(new View(RuntimeEnvironment.getApplication())) {
            @Override
            public void bind(String child) {
                shown.add(child);
            }
        };
        for (int position = 0; position < adapter.getItemCount(); position++) {
            if (!adapter.isGroupItem(position)) {
                adapter.onBindViewHolder(holder, position);
            }
        }
        return shown;
    }

    /** An activity with the kit's theme, not started. */
    private static AppCompatActivity themedActivity() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
        return activity;
    }

    /** An activity with the kit's theme, started and shown. */
    private static AppCompatActivity startedThemedActivity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
        return controller.setup().get();
    }
}
