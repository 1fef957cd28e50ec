/*
 * Shows the result of an operation: a title, an optional status line and a button that leaves the
 * screen. The factories store name, status, button label and one return target in the arguments
 * bundle under the keys read by the @Extra fields. While attached, the fragment is the host
 * activity's back-press listener, so the system back key and the button share one path through
 * onBackClick to back. back picks one return target in fixed priority and then posts an
 * options-state update on the bus.
 */
package ru.ralrovik.mlk.screen.generic;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;

import java.util.ArrayList;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.events.OnReturnToMainScreenEvent;
import ru.ralrovik.mlk.events.OnUpdateOptionsState;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.screen.activity.BaseActivity;
import ru.ralrovik.mlk.screen.activity.BaseMainActivity;
import ru.ralrovik.mlk.utils.Utils;

@Inject(R.layout.fragment_operation_status)
public class OperationStatusFragment extends BaseFragment implements BaseActivity.OnBackPressedListener {

    //block view init

    @Widget(R.id.subtitle)
    TextView mSubtitle;
    @Widget(R.id.back)
    TextView mBackButton;

    // end block

    //block intent
    @Extra(EXTRA_NAME)
    String mName;
    @Extra(EXTRA_STATUS)
    String mStatus;
    @Extra(EXTRA_BUTTON)
    String mBtnLabel;
    /**
     * Zero when the steps factory was not used, because a missing int extra defaults to 0, which
     * skips the pop branch in back().
     */
    @Extra(EXTRA_STEPS_BACK)
    int mStepsBack;
    /**
     * Null unless the class-list factory was used, so back() falls through to the later branches.
     */
    @Extra(EXTRA_BACK_STACK_FRAGMENT_CLASSES)
    ArrayList<String> mBackStackFragmentClasses;
    /**
     * False when absent, so only the five-argument factory can enable the tablet main-screen
     * return.
     */
    @Extra(EXTRA_BACK_FOR_TABLET_MAIN)
    boolean mIsBackForTabletMainScreen;
    // end block

    private static final String EXTRA_BACK_STACK_FRAGMENT_CLASSES = "extra_back_stack_fragment_classes";
    private static final String EXTRA_NAME = "extra_name";
    private static final String EXTRA_STATUS = "extra_status";
    private static final String EXTRA_STEPS_BACK = "extra_steps_back";
    private static final String EXTRA_BACK_FOR_TABLET_MAIN = "extra_back_for_main_tablet";
    private static final String EXTRA_BUTTON = "extra_btn_label";

    /**
     * Builds on the three-argument factory, which has already set a Bundle, so getArguments() is
     * non-null here; in back() the tablet flag wins over the step count.
     */
    public static OperationStatusFragment newInstance(String mName, @Nullable String status, String btnLabel, int stepsBack, boolean backForTabletMainScreen) {
        OperationStatusFragment f = newInstance(mName, status, btnLabel);
        f.getArguments().putInt(EXTRA_STEPS_BACK, stepsBack);
        f.getArguments().putBoolean(EXTRA_BACK_FOR_TABLET_MAIN, backForTabletMainScreen);
        return f;
    }

    /**
     * Class objects cannot go into the Bundle as they are, so their canonical names are stored
     * instead; the array must be non-null because the loop walks it directly.
     */
    public static OperationStatusFragment newInstance(String mName, @Nullable String status, String btnLabel, Class[] backStackFragmentClasses) {
        OperationStatusFragment f = newInstance(mName, status, btnLabel);
        ArrayList<String> classNameList = new ArrayList<String>();
        for (Class clazz : backStackFragmentClasses) {
            classNameList.add(clazz.getCanonicalName());
        }
        f.getArguments().putStringArrayList(EXTRA_BACK_STACK_FRAGMENT_CLASSES, classNameList);
        return f;
    }

    /**
     * Base factory: a null or empty status hides the subtitle, and a null or empty label keeps the
     * button text from the layout.
     */
    public static OperationStatusFragment newInstance(String mName, @Nullable String status, String btnLabel) {
        OperationStatusFragment f = new OperationStatusFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_NAME, mName);
        args.putString(EXTRA_STATUS, status);
        args.putString(EXTRA_BUTTON, btnLabel);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle(mName);

        // TextUtils.isEmpty treats null and "" alike, so both hide the subtitle rather than
        // showing a blank line.
        if (TextUtils.isEmpty(mStatus)) {
            mSubtitle.setVisibility(View.GONE);
        } else {
            mSubtitle.setText(mStatus);
        }

        if (!TextUtils.isEmpty(mBtnLabel)) {
            mBackButton.setText(mBtnLabel);
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registers only with a BaseActivity host; any other host keeps its default back handling.
        if (activity instanceof BaseActivity)
            ((BaseActivity) activity).setOnBackPressedListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is cleared while the activity is still reachable, even after removal.
        if (getActivity() != null) {
            unregisterOnBackClickListener();
        }
    }

    @Click(R.id.back)
    void onBackClick() {
        // On Lollipop and newer, back() runs 70 ms later through a Handler bound to the calling
        // thread's looper; older versions run it at once.
        if (Utils.isLollipopAndHigher()) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    back();
                }
            }, 70);
        } else {
            back();
        }
    }

    private void unregisterOnBackClickListener() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setOnBackPressedListener(null);
        }
    }

    /**
     * The first match wins: tablet flag, then class list, then a positive step count, then a reset
     * to the main class. For example, a flag of false, a null list and a step count of 2 give
     * pop(2), while a step count of 0 gives the main-class reset. The options event is posted
     * after every branch.
     */
    private void back() {
        if (mIsBackForTabletMainScreen) {
            App.getBus().post(new OnReturnToMainScreenEvent());
        } else if (mBackStackFragmentClasses != null) {
            resetToFragment(mBackStackFragmentClasses);
        } else if (mStepsBack > 0) {
            pop(mStepsBack);
        } else {
            resetToFragment(BaseMainActivity.getMainClassName());
        }
        App.getBus().post(new OnUpdateOptionsState());
    }

    @Override
    public void onBackPressed() {
        onBackClick();
    }


}
