/*
 * Hosts the stories viewer on a screen of its own. It copies the launch options from the intent
 * into a StoriesFragment's arguments, shows that fragment, and finishes when a CloseNarrativeEvent
 * arrives. The activity is on the event bus from onCreate until onDestroy.
 */
package com.github.gallera.storieslib.widgets.screen;

import android.os.Bundle;

import com.github.gallera.storieslib.R;
import com.github.gallera.storieslib.backlib.backend.events.CloseNarrativeEvent;
import com.github.gallera.storieslib.backlib.backend.utils.FragmentController;
import com.github.gallera.storieslib.backlib.backend.utils.StatusBarController;
import com.github.gallera.storieslib.widgets.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The stories viewer as a screen of its own (phones); tablets show it as StoriesDialogFragment.
 * destroyed is -1 while a viewer is open and the time it closed afterwards, so a narrative is not
 * reopened at once.
 */
public class StoriesActivity extends BaseActivity {
    public static long destroyed = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stories);
        destroyed = -1;
        // The status bar is hidden unless the intent asks to keep it visible.
        if (!getIntent().getBooleanExtra("statusBarVisibility", false)) {
            StatusBarController.hideStatusBar(this, true);
        }
        EventBus.getDefault().register(this);
        // Only on a fresh start: after re-creation the fragment manager restores the fragment
        // already shown, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            StoriesFragment f = new StoriesFragment();
            Bundle b = new Bundle();
            b.putInt("index", getIntent().getIntExtra("index", 0));
            // When an extra is missing, these defaults apply: index 0, closePosition 1, animation
            // 0, and every flag false.
            b.putInt("closePosition", getIntent().getIntExtra("closePosition", 1));
            b.putInt("narrativesSwitchAnimation", getIntent().getIntExtra("narrativesSwitchAnimation", 0));
            b.putBoolean("closeOnSwipe", getIntent().getBooleanExtra("closeOnSwipe", false));
            b.putBoolean("canUseNotLoaded", getIntent().getBooleanExtra("canUseNotLoaded", false));
            b.putBoolean("onboarding", getIntent().getBooleanExtra("onboarding", false));
            f.setArguments(b);
            FragmentController.openFragment(this, f);
        }
    }

    /**
     * Runs on the main thread whatever thread posted the event, so finish() is called there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeNarrativeEvent(CloseNarrativeEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        destroyed = System.currentTimeMillis();
        super.onDestroy();
    }
}
