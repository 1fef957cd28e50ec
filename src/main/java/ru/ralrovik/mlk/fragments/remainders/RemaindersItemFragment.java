/*
 * Shows one remainder as a name, an available amount, a unit and a donut progress bar, and can
 * animate that bar on request. The remainder comes in through the "item" argument, is read in
 * onCreate, and is drawn by bindUI from onViewCreated after ButterKnife has filled the view
 * fields. Progress is kept on a 0 to 1000 scale, so the remainder's progress value is multiplied
 * by ten. showAnimationIfNeed is called from outside and asks RemaindersAnimationController
 * whether to run the bar's animation.
 */
package ru.ralrovik.mlk.fragments.remainders;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import butterknife.ButterKnife;
import butterknife.InjectView;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.models.info.Remainder;
import ru.ralrovik.mlk.utils.RemaindersAnimationController;
import ru.ralrovik.mlk.utils.SimpleAnimatorListener;
import ru.ralrovik.mlk.widget.DonutProgress;
import ru.ralrovik.mlk.widget.TextView;

public class RemaindersItemFragment extends Fragment {

    @InjectView(R.id.remainder_name)
    TextView mRemainderName;

    @InjectView(R.id.remainders_available)
    TextView mRemainderAvailable;

    @InjectView(R.id.remainders_unit)
    TextView mRemaindersUnit;

    @InjectView(R.id.progress)
    DonutProgress mRemaindersProgress;

    private Remainder mRemainder;

    /**
     * Without this factory the "item" argument is missing, mRemainder stays null and bindUI
     * throws.
     */
    public static RemaindersItemFragment getInstance(Remainder remainder){
        RemaindersItemFragment fragment = new RemaindersItemFragment();
        Bundle args = new Bundle();
        args.putParcelable("item", remainder);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("item")) {
            mRemainder = getArguments().getParcelable("item");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_remainders_item, null);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindUI();
    }

    private void bindUI(){
        mRemainderName.setText(mRemainder.getName());
        mRemainderAvailable.setText(mRemainder.getAvailable());
        mRemaindersUnit.setText(mRemainder.getUnit());

        mRemaindersProgress.setMax(1000);
        if (mRemainder.canDisplayProgress()) {
            // The cast applies before the multiplication, so a progress of 37.6 becomes 37 and
            // then 370 of 1000.
            mRemaindersProgress.setProgress((int) mRemainder.getProgress() * 10);
        } else {
            mRemaindersProgress.setProgress(0);
        }
    }

    public void showAnimationIfNeed(){
        if (RemaindersAnimationController.getInstance().shouldShow(mRemainder)) {
            // Computed the same way as in bindUI, so the animation ends on the value bindUI shows.
            // When progress cannot be displayed, the bar runs down to 0.
            final int progress = mRemainder.canDisplayProgress() ? (int) mRemainder.getProgress() * 10 : 0;

            // The bar starts full and drains to the target value over 900 ms.
            ObjectAnimator progressAnimator =
                    ObjectAnimator.ofInt(mRemaindersProgress, "progress", mRemaindersProgress.getMax(), progress);

            progressAnimator.setDuration(900);
            progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            progressAnimator.start();
            progressAnimator.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Sets the final value again once the animation ends.
                    mRemaindersProgress.setProgress(progress);
                }
            });

            RemaindersAnimationController.getInstance().add(mRemainder, false);
        }
    }

}
