package com.github.gallera.storieslib.backlib.backend.utils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.github.gallera.storieslib.R;
import com.github.gallera.storieslib.widgets.screen.BaseFragment;

/**
 * Shows a screen's fragment in the fragment container of an activity or of a dialog, on the back
 * stack under the fragment's tag.
 */
public class FragmentController {

    public static void openFragment(AppCompatActivity activity, BaseFragment fragment) {
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment, fragment.getFragmentTag())
                .addToBackStack(fragment.getFragmentTag())
                .commit();
    }

    public static void openDialogFragment(DialogFragment dialog, BaseFragment fragment) {
        dialog.getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.dialog_fragment, fragment, fragment.getFragmentTag())
                .addToBackStack(fragment.getFragmentTag())
                .commit();
    }
}
