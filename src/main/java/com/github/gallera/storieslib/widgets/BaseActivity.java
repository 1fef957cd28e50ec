package com.github.gallera.storieslib.widgets;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.github.gallera.storieslib.R;
import com.github.gallera.storieslib.widgets.screen.BackPressHandler;

/**
 * Activity of the library's screens: the fragment in R.id.fragment_container gets the first
 * chance at the back press.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment instanceof BackPressHandler && ((BackPressHandler) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
