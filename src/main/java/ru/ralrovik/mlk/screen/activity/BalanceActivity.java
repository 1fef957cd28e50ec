/*
 * Shows the balance fragment for data loaded in the background. On a fresh start it hides the
 * toolbar, paints the container black and runs a codeblock that first checks direct authorization
 * and then fetches the main info. A non-null result restores the normal look and shows the
 * fragment. A null result or any error fires a USSD request and closes the screen. The loaded data
 * is kept in the saved state under "data", so a recreated activity shows the fragment again
 * without reloading.
 */
package ru.ralrovik.mlk.screen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import eu.branebex.labs.android.robotools.app.RobotoolsFragment;
import eu.branebex.labs.android.robotools.content.Codeblock;
import eu.branebex.labs.android.robotools.content.RequestQueue;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.direct.MainDirectInfo;
import ru.ralrovik.mlk.requests.direct.CheckDirectAuth;
import ru.ralrovik.mlk.requests.direct.GetMainDirectRequest;
import ru.ralrovik.mlk.requests.exception.RalrovikException;
import ru.ralrovik.mlk.screen.balance.RalrovikBalanceFragment;
import ru.ralrovik.mlk.utils.USSDHelper;
import ru.ralrovik.mlk.utils.dialog.OldDialogCallback;

/**
 * Экран для отображения RalrovikBalanceFragment.
 * Запрашивает данные с сервера; при ошибке или пустом ответе
 * выполняет USSD-запрос и закрывается.
 */

public class BalanceActivity extends BaseActivity implements RalrovikBalanceFragment.OnRalrovikBalanceFragmentListener {

    /**
     * Filled by ButterKnife.inject in onCreate, so these fields are null before that call.
     */
    @InjectView(R.id.toolbar)
    protected Toolbar mToolbar;
    @InjectView(R.id.toolbar_layout)
    protected LinearLayout mToolbarLayout;
    @InjectView(R.id.baseContainer)
    protected FrameLayout mMainContainer;

    /**
     * Last successful result; it stays null until a load succeeds or saved state restores it.
     */
    private MainDirectInfo mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.bg_gray);
        setContentView(R.layout.activity_main);
        // Must follow setContentView, because the views are looked up in the layout just set, and
        // it must come before setSupportActionBar, which uses mToolbar.
        ButterKnife.inject(this);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }

        // The restore path runs only when a previous instance saved data, so no request is sent. A
        // recreation that happens before a load finished finds no key and loads again.
        if (savedInstanceState != null && savedInstanceState.containsKey("data")) {
            mData = savedInstanceState.getParcelable("data");
            showBalanceFragment(mData);
        } else {
            // Loading look: the toolbar is hidden and the container is black until onSuccess
            // switches both back.
            mToolbarLayout.setVisibility(View.GONE);
            mMainContainer.setBackgroundColor(getResources().getColor(android.R.color.black));
            execute();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key is written only for non-null data, so onCreate's containsKey check also tells
        // whether a load had finished.
        if (mData != null) outState.putParcelable("data", mData);
    }

    private void execute() {

        getRestLoader().exec(new DirectCodeblock(), new OldDialogCallback<MainDirectInfo>(this, R.style.UssdDialogTheme, getString(R.string.process_ussd)) {
            @Override
            public void onSuccess(RequestQueue requestQueue, MainDirectInfo result) {
                // A null result is handled like an error: the user gets the USSD fallback instead
                // of an empty balance screen.
                if (result != null) {
                    // показыаем основной фрагмент с балансом
                    mToolbarLayout.setVisibility(View.VISIBLE);
                    mMainContainer.setBackgroundColor(getResources().getColor(R.color.bg_gray));

                    // Stored before the fragment is shown, so a later onSaveInstanceState can
                    // persist it.
                    mData = result;

                    showBalanceFragment(result);
                } else {
                    // выполняем ussd и закрываем активити
                    closeAndProcessUssd(">> Empty response from SERVER <<");
                }

            }

            @Override
            public void onError(RequestQueue requestQueue, Throwable t) {
                // выполняем ussd и закрываем активити
                closeAndProcessUssd(t.toString());
            }
        });
    }

    private void showBalanceFragment(MainDirectInfo directInfo) {
        // Both the fresh-load path and the restore path build the fragment the same way, from the
        // data object, inside the baseContainer view.
        RobotoolsFragment.startFragment(this, R.id.baseContainer, RalrovikBalanceFragment.getInstance(directInfo), false);
    }

    private void closeAndProcessUssd(String error) {

        // выполняем ussd и закрываем активити
        USSDHelper.makeUSSDRequest();
        finish();
        // Called right after finish with zero animations, so the screen closes without a
        // transition while the USSD request goes ahead.
        overridePendingTransition(0, 0);

    }

    @Override
    public void onOpenMlkMainScreen() {
        final Intent intent = new Intent(this, MainActivity.class);
        // SINGLE_TOP reuses a MainActivity already at the top of the task instead of stacking
        // another one. This screen then finishes, so back does not return to it.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }


    //----------------------------------------------------------------------------------------------

    private class DirectCodeblock extends Codeblock<MainDirectInfo> {

        @Override
        public MainDirectInfo execute() throws Exception {

            // Authorization is checked first; a false result throws a RalrovikException with code
            // 403, so GetMainDirectRequest is never sent for an unauthorized user.
            boolean isAuth = new CheckDirectAuth().execute();
            if (!isAuth) throw new RalrovikException(403, " >> Unauthorized << Response from /auth/direct/ return false!");

            return new GetMainDirectRequest().execute();
        }
    }


}
