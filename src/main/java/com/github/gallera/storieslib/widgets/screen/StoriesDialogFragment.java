/*
 * Dialog that hosts a StoriesFragment as its child, sized to 400 by 600 dp on a transparent
 * window. It is registered on the EventBus from onCreateView to onDestroyView. A narrative change
 * stores the new index in the dialog's own arguments, and a close event resets StoriesManager's
 * positions and dismisses. Back and menu presses go to the child fragment first, and dismissal
 * posts CloseStoriesReaderEvent.
 */
package com.github.gallera.storieslib.widgets.screen;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.github.gallera.storieslib.R;
import com.github.gallera.storieslib.backlib.backend.StoriesManager;
import com.github.gallera.storieslib.backlib.backend.events.ChangeNarrativeEvent;
import com.github.gallera.storieslib.backlib.backend.events.CloseNarrativeEvent;
import com.github.gallera.storieslib.backlib.backend.events.CloseStoriesReaderEvent;
import com.github.gallera.storieslib.backlib.backend.models.Narrative;
import com.github.gallera.storieslib.backlib.backend.utils.FragmentController;
import com.github.gallera.storieslib.backlib.backend.utils.Sizes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoriesDialogFragment extends DialogFragment implements BackPressHandler {

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNarrativeEvent(ChangeNarrativeEvent event) {
        // Keeps the index in this fragment's arguments, where onViewCreated reads it when it
        // builds the child StoriesFragment again.
        getArguments().putInt("index", event.getIndex());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeNarrativeEvent(CloseNarrativeEvent event) {
        StoriesManager.getInstance().closeStatisticEvent();
        // Resets the manager's current index, the active narrative fragment's progress position
        // and the lastIndex of each narrative to 0 before dismissing.
        StoriesManager.getInstance().currentIndex = 0;
        StoriesManager.getInstance().currentNarrativeFragment.storiesProgressView.current = 0;
        for (Narrative n: StoriesManager.getInstance().narratives) {
            n.lastIndex = 0;
        }
        dismiss();
    }

    @Override
    public boolean onBackPressed() {
        Fragment currentNarrativeFragment = getChildFragmentManager().findFragmentById(R.id.dialog_fragment);
        // Returns true either way: if the child does not handle back, the dialog dismisses itself.
        if (currentNarrativeFragment != null && currentNarrativeFragment instanceof BackPressHandler && ((BackPressHandler) currentNarrativeFragment).onBackPressed()) {
            return true;
        } else {
            dismiss();
            return true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.stories_dialog_fragment, null);
        // Registered here and unregistered in onDestroyView, so the subscribers run only while the
        // view exists.
        EventBus.getDefault().register(this);
        return v;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // Stores the destruction time in StoriesActivity.destroyed; onViewCreated sets it to -1
        // while the view is alive.
        StoriesActivity.destroyed = System.currentTimeMillis();
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Posted on each dismissal, whether it comes from a close event, a back press or the home
        // arrow.
        EventBus.getDefault().post(new CloseStoriesReaderEvent());
        super.onDismiss(dialog);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        Fragment currentNarrativeFragment = getChildFragmentManager().findFragmentById(R.id.dialog_fragment);
        if (currentNarrativeFragment != null) {
            // The child gets the first chance; otherwise home dismisses the dialog and other items
            // return false.
            if (currentNarrativeFragment.onOptionsItemSelected(item)) {
                return true;
            }
        }
        switch (item.getItemId()) {
            case android.R.id.home:
                dismiss();
                return true;
            default:
                return false;
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, so the window sizing is
        // skipped.
        if (getDialog() == null) return;
        int width = Sizes.dpToPxExt(400);
        int height = Sizes.dpToPxExt(600);
        getDialog().getWindow().setLayout(width, height);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StoriesFragment storiesFragment = new StoriesFragment();
        StoriesActivity.destroyed = -1;
        StoriesFragment f = new StoriesFragment();
        Bundle b = new Bundle();
        // Copies the launch options to the child, with defaults: index 0, closePosition 1,
        // narrativesSwitchAnimation 0, closeOnSwipe and onboarding false. isDialogFragment is the
        // key that BaseFragment.onViewCreated reads.
        b.putBoolean("isDialogFragment", true);
        b.putInt("index", getArguments().getInt("index", 0));
        b.putInt("closePosition", getArguments().getInt("closePosition", 1));
        b.putInt("narrativesSwitchAnimation", getArguments().getInt("narrativesSwitchAnimation", 0));
        b.putBoolean("closeOnSwipe", getArguments().getBoolean("closeOnSwipe", false));
        b.putBoolean("onboarding", getArguments().getBoolean("onboarding", false));
        f.setArguments(b);
        FragmentController.openDialogFragment(this, f);
    }

}
