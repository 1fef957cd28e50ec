/*
 * Builds feature blocks and dialogs in a Robolectric activity under the "ru" qualifier, so Russian
 * strings and plural rules resolve. Each test makes a themed AppCompatActivity and builds by hand
 * the views carrying the ids a block looks up. It then drives the block and reads back the views
 * it filled. Where the block or dialog posts its work, the main looper is idled first. The list
 * dialog's window is also measured and laid out before row heights are read.
 */
package ru.quararo.components.ui.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.quararo.components.R;
import ru.quararo.components.logic.entities.EntityStringPlurals;
import ru.quararo.components.ui.blocks.common.BlockErrorFullsize;
import ru.quararo.components.ui.blocks.common.BlockSummary;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.quararo.components.ui.dialogs.DialogList;
import ru.zenbeno.architecture.ui.Group;

/**
 * The features' blocks: the full-size error inflated into its container, the summary's rows, the list dialog's
 * rows, and plural texts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ru")
public class BlockFeatureTest {

    /**
     * The smallest concrete BlockFeature, used only to reach format(). It wraps the given view in
     * a new Group and returns 0 as its root view id.
     */
    private static class BlockText extends BlockFeature {
        BlockText(AppCompatActivity activity, View view) {
            super(activity, view, new Group());
        }

        @Override
        protected int getRootViewId() {
            return 0;
        }
    }

    /**
     * The Material theme is set before setup() runs onCreate, so views inflated later resolve
     * Material attributes. setup() then takes the activity through to resumed.
     */
    private AppCompatActivity activity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        return controller.setup().get();
    }

    @Test
    public void errorFullsizeHidesSiblingsAndRestoresThem() {
        AppCompatActivity activity = activity();
        // The container gets a generated id because the error block is given that id. The TextView
        // stands in as the content the error should hide.
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        TextView content = new TextView(activity);
        container.addView(content);

        BlockErrorFullsize error = new BlockErrorFullsize(activity, container, new Group(), container.getId(), null)
                .setDefaultError();
        TextView title = error.getView().findViewById(R.id.title);
        assertEquals(activity.getString(R.string.uikit_old_error_fullsize_title_default), title.getText().toString());

        // Every round checks that show hides the sibling and hide makes it visible again. The
        // title read after the loop is the one the last, fourth, show set.
        for (int i = 0; i < 4; i++) {
            error.show();
            assertEquals(View.GONE, content.getVisibility());
            assertTrue(error.isVisible());
            error.hide();
            assertEquals(View.VISIBLE, content.getVisibility());
        }
        // The fourth show asks to try later.
        assertEquals(activity.getString(R.string.uikit_old_error_fullsize_try_later), title.getText().toString());
    }

    /** The summary's rows show their title, text, value and caption. */
    @Test
    public void summaryRowsShowTheirTexts() {
        AppCompatActivity activity = activity();
        // BlockSummary finds its rows' parent by the items id inside the summary layout. The
        // content view is set so the hierarchy is attached.
        LinearLayout summary = new LinearLayout(activity);
        summary.setId(R.id.summary);
        LinearLayout items = new LinearLayout(activity);
        items.setId(R.id.items);
        summary.addView(items);
        activity.setContentView(summary);

        // By the assertion below, addItem's four texts land in order in the title, text, value and
        // caption views of one row that build() adds.
        new BlockSummary(activity, summary, new Group()).addItem("Tariff", "Monthly", "Calls and data", "300 ₽").build();

        assertEquals(1, items.getChildCount());
        List<String> texts = new ArrayList<>();
        for (int id : new int[]{R.id.title, R.id.text, R.id.value, R.id.caption}) {
            texts.add(((TextView) items.getChildAt(0).findViewById(id)).getText().toString());
        }
        assertEquals(Arrays.asList("Tariff", "Monthly", "Calls and data", "300 ₽"), texts);
    }

    /** The list dialog shows a row of its own height for each item. */
    @Test
    public void listDialogShowsItsRows() {
        AppCompatActivity activity = activity();
        // Idling the main looper lets the dialog actually show before its window is read.
        new DialogList<String>(activity, new Group()).setItems(Arrays.asList("One", "Two", "Three"), s -> s).show();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Rows have no height until measured and laid out, so the decor view is sized to 1080 by
        // 1920 by hand.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);

        LinearLayout list = root.findViewById(R.id.list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row counts only if it has a name view and a height between zero and a quarter of
            // the window. That bound is 1920 / 4 = 480 px, so a child stretched over the window is
            // not counted.
            if (row.findViewById(R.id.name) != null && row.getHeight() > 0 && row.getHeight() < 1920 / 4) {
                rows.add(((TextView) row.findViewById(R.id.name)).getText().toString());
            }
        }
        assertEquals(Arrays.asList("One", "Two", "Three"), rows);
    }

    @Test
    public void pluralsFollowTheCount() {
        AppCompatActivity activity = activity();
        BlockText block = new BlockText(activity, new FrameLayout(activity));

        // Russian plural rules pick "день" for 1 and 21, "дня" for 3 and "дней" for 5.
        assertEquals("1 день", block.format(new EntityStringPlurals(R.plurals.uikit_badge_timer_days_title, 1, 1)));
        assertEquals("3 дня", block.format(new EntityStringPlurals(R.plurals.uikit_badge_timer_days_title, 3, 3)));
        assertEquals("5 дней", block.format(new EntityStringPlurals(R.plurals.uikit_badge_timer_days_title, 5, 5)));
        assertEquals("21 день", block.format(new EntityStringPlurals(R.plurals.uikit_badge_timer_days_title, 21, 21)));
    }

    /** A row whose value style sets only the size shows a real value in place of its placeholder. */
    @Test
    public void menuValueWithASizeOnlyStyleReplacesThePlaceholder() {
        AppCompatActivity activity = activity();
        // The size-only style and the "Add" placeholder are set first. Setting an empty value then
        // puts the placeholder in the value view.
        BlockMenuItem item = new BlockMenuItem(activity, new Group(), null)
                .setValueStyle(BlockMenuItemBase.Style.size(R.dimen.uikit_old_item_spacing_2x))
                .setNotEmptyValue("Add", R.color.uikit_old_text_black_light)
                .setValue("");

        // A real value must now replace the placeholder even though the style gives only a size.
        item.setValue("01.01.1990");

        assertEquals("01.01.1990", ((TextView) item.getView().findViewById(R.id.value)).getText().toString());
    }

    /** A menu section built in one pass keeps its headers and items in call order. */
    @Test
    public void menuSectionKeepsHeadersAndItemsInOrder() {
        AppCompatActivity activity = activity();
        LinearLayout root = new LinearLayout(activity);
        // One chained pass adds a header, an item, then another header and item into the first
        // child of root.
        new BlockMenu(activity, root, new Group(), null).addSection()
                .addHeader("Calls").addItem(new BlockMenuItem(activity, new Group(), null).setTitle("Outgoing"))
                .addHeader("Data").addItem(new BlockMenuItem(activity, new Group(), null).setTitle("Mobile"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        LinearLayout section = (LinearLayout) root.getChildAt(0);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < section.getChildCount(); i++) {
            View child = section.getChildAt(i);
            // Headers are TextViews themselves while items hold a title view. Children with
            // neither are skipped.
            TextView text = child instanceof TextView ? (TextView) child : child.findViewById(R.id.title);
            if (text != null) texts.add(text.getText().toString());
        }
        assertEquals(Arrays.asList("Calls", "Outgoing", "Data", "Mobile"), texts);
    }
}
