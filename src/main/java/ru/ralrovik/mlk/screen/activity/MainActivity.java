/*
 * Phone entry activity: on a tablet it hands off to MainTabletActivity and finishes; otherwise it
 * sets up a portrait layout and toolbar and shows SplashFragment. It leaves isAuthResolved false
 * so the base class's onResume runs the auth check that replaces the splash. Between onCreate and
 * onDestroy it is registered on the app bus for validation-error and open-chat events.
 */
package ru.ralrovik.mlk.screen.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.squareup.otto.Subscribe;

import eu.branebex.labs.android.robotools.app.RobotoolsFragment;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnShowGlobalValidationError;
import ru.ralrovik.mlk.screen.auth.SplashFragment;
import ru.ralrovik.mlk.screen.support.chat.ChatFragment;
import ru.ralrovik.mlk.screen.support.chat.event.OnOpenChatEvent;
import ru.ralrovik.mlk.tablet.MainTabletActivity;
import ru.ralrovik.mlk.widget.ErrorView;

public class MainActivity extends BaseMainActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the tablet branch, so a finishing activity is registered too;
        // onDestroy unregisters in both cases.
        App.getBus().register(this);

        if (isTablet()) {
            startActivity(new Intent(this, MainTabletActivity.class));
            finish();

        } else {
            setContentView(R.layout.activity_main);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().setBackgroundDrawableResource(R.color.bg_gray);

            mToolbar = (Toolbar) findViewById(R.id.toolbar);
            mToolbarLogo = (ImageView) findViewById(R.id.toolbar_logo);
            mToolbarShadow = findViewById(R.id.toolbar_shadow);
            mErrorView = (ErrorView) findViewById(R.id.error);

            setSupportActionBar(mToolbar);

            RobotoolsFragment.startFragment(this, BASE_CONTENT_ID, new SplashFragment(), false);
            updateActionBar();

            // Forces the auth check in the first onResume.
            isAuthResolved = false;
        }
    }

    @Override
    public void onDestroy() {
        App.getBus().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void updateActionBar() {
        // An empty back stack counts as the main screen: the logo is shown and the title and up
        // arrow are hidden.
        final boolean isMainScreen = getSupportFragmentManager().getBackStackEntryCount() == 0;
        if (mToolbarLogo != null) {
            mToolbarLogo.setVisibility(isMainScreen ? View.VISIBLE : View.GONE);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(!isMainScreen);
            getSupportActionBar().setDisplayHomeAsUpEnabled(!isMainScreen);
        }
    }

    @Override
    protected void onHomeButtonClick() {

        if (!isFinishing()) {
            // A pending back listener consumes one press and is cleared; otherwise the top
            // back-stack entry is popped.
            if (mOnBackPressedListener != null) {
                mOnBackPressedListener.onBackPressed();
                mOnBackPressedListener = null;
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Subscribe
    public void onShowValidationError(OnShowGlobalValidationError error) {
        // On the tablet branch no layout is set, so the error view can be null.
        if (mErrorView != null) {
            mErrorView.show(error.getText());
        }
    }

    @Subscribe
    public void onOpenChat(OnOpenChatEvent event) {
        RobotoolsFragment.startFragment(this, BASE_CONTENT_ID, new ChatFragment(), true);
        // Dismisses the chat notification once the chat screen is opened.
        removeChatNotification();
    }
}
