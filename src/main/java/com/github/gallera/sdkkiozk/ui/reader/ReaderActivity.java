/*
 * Hosts the reader screen by placing a ReaderFragment, tagged "READER_FRAGMENT", into the
 * fragments_layout container and handing it the intent's "article" string extra as its "article"
 * argument. On a fresh start a new fragment is built. After recreation the existing fragment is
 * looked up by tag, and a new one is built only if none is found. Pressing back closes the whole
 * activity.
 */
package com.github.gallera.sdkkiozk.ui.reader;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.github.gallera.sdkkiozk.R;

/**
 * Описание: Активити открытой статьи (Ридер)
 */
public class ReaderActivity extends AppCompatActivity {

    /**
     * Функция закрытия по нажатии на кнопку "Назад"
     */
    @Override
    public void onBackPressed() {
        // Finishing directly skips popping the back stack entry added in onCreate, which would
        // otherwise leave the container empty before the activity closes.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kzsdk_activity_reader);
        ReaderFragment fragment;
        if (savedInstanceState == null) {
            fragment = new ReaderFragment();
            if (getIntent().getExtras() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("article", getIntent().getStringExtra("article"));
                fragment.setArguments(bundle);
            }
        } else {
            // The fragment calls setRetainInstance(true), so after recreation the same instance,
            // with its state, can still be found by this tag.
            fragment = (ReaderFragment) getSupportFragmentManager().findFragmentByTag("READER_FRAGMENT");
        }
        if (fragment == null) {
            fragment = new ReaderFragment();
            if (getIntent().getExtras() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("article", getIntent().getStringExtra("article"));
                fragment.setArguments(bundle);
            }
        }
        if (fragment != null) {
            FragmentManager frm = getSupportFragmentManager();
            frm.findFragmentById(R.id.fragments_layout);
            FragmentTransaction ft = frm.beginTransaction().
                    replace(R.id.fragments_layout, fragment, "READER_FRAGMENT");
            ft.addToBackStack("READER_FRAGMENT");
            // A fragment found by tag is usually already attached, so the transaction is committed
            // only for a fragment that is not yet added.
            if (!fragment.isAdded()) {
                ft.commit();
            }
        } else {
            finish();
        }
    }
}
