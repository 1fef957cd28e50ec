package ru.quararo.components.ui.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ru.quararo.components.R;
import ru.quararo.components.logic.entities.EntityStringPlurals;
import ru.quararo.components.ui.blocks.common.BlockErrorFullsize;
import ru.zenbeno.architecture.ui.Group;

/**
 * The features' blocks: the full-size error inflated into its container, and plural texts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ru")
public class BlockFeatureTest {

    private static class BlockText extends BlockFeature {
        BlockText(AppCompatActivity activity, View view) {
            super(activity, view, new Group());
        }

        @Override
        protected int getRootViewId() {
            return 0;
        }
    }

    private AppCompatActivity activity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        return controller.setup().get();
    }

    @Test
    public void errorFullsizeHidesSiblingsAndRestoresThem() {
        AppCompatActivity activity = activity();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        TextView content = new TextView(activity);
        container.addView(content);

        BlockErrorFullsize error = new BlockErrorFullsize(activity, container, new Group(), container.getId(), null)
                .setDefaultError();
        TextView title = error.getView().findViewById(R.id.title);
        assertEquals(activity.getString(R.string.uikit_old_error_fullsize_title_default), title.getText().toString());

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

    @Test
    public void pluralsFollowTheCount() {
        AppCompatActivity activity = activity();
        BlockText block = new BlockText(activity, new FrameLayout(activity));

        assertEquals("1 день", block.format(new EntityStringPlurals(R.plurals.uikit_badge_timer_days_title, 1, 1)));
        assertEquals("3 дня", block.format(new EntityStringPlurals(R.plurals.uikit_badge_timer_days_title, 3, 3)));
        assertEquals("5 дней", block.format(new EntityStringPlurals(R.plurals.uikit_badge_timer_days_title, 5, 5)));
        assertEquals("21 день", block.format(new EntityStringPlurals(R.plurals.uikit_badge_timer_days_title, 21, 21)));
    }
}
