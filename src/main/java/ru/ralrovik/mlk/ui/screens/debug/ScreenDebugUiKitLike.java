/*
 * Debug screen for like and dislike buttons and a combined like layout. Static examples are put
 * into each fixed state once. Each of the three dynamic views is paired with a switch or radio
 * group, and changes sync in both directions. When a view reports a new state, the control's
 * listener is detached while the control is updated, then reattached. This keeps the control from
 * pushing the same state back into the view. init must find every view before calling
 * initListeners.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.like.Like;
import ru.zenbeno.uikit_2_0.like.LikeLayout;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitLike extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private Like likeDynamic;
    private SwitchMaterial swStateLike;
    private Like dislikeDynamic;
    private SwitchMaterial swStateDislike;
    private LikeLayout likeLayoutDynamic;
    private RadioGroup rgStateLikeLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_like;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_like);

        Like likeActive = findView(R.id.like_active);
        likeActive.setActive(true);

        Like likeInactive = findView(R.id.like_inactive);
        likeInactive.setActive(false);

        Like dislikeActive = findView(R.id.dislike_active);
        dislikeActive.setActive(true);

        Like dislikeInactive = findView(R.id.dislike_inactive);
        dislikeInactive.setActive(false);

        LikeLayout likeLayoutNone = findView(R.id.like_layout_none);
        likeLayoutNone.resetState();

        LikeLayout likeLayoutLike = findView(R.id.like_layout_like);
        likeLayoutLike.setStateLike();

        LikeLayout likeLayoutDislike = findView(R.id.like_layout_dislike);
        likeLayoutDislike.setStateDislike();

        likeDynamic = findView(R.id.like_dynamic);
        swStateLike = findView(R.id.switch_state_like);

        dislikeDynamic = findView(R.id.dislike_dynamic);
        swStateDislike = findView(R.id.switch_state_dislike);

        likeLayoutDynamic = findView(R.id.like_layout_dynamic);
        rgStateLikeLayout = findView(R.id.rg_state_like_layout);
        // The group starts at "none" before any listener is attached, so this check triggers no
        // reset.
        rgStateLikeLayout.check(R.id.rb_like_layout_none);

        initListeners();
    }

    private void initListeners() {
        // The switch drives the view, and the view's state listener drives the switch back.
        CompoundButton.OnCheckedChangeListener swStateLikeCheckListener = (v, isActive) -> likeDynamic.setActive(isActive);
        likeDynamic.setOnStateChangeListener(isActive -> {
            // Detaching here stops setChecked from calling setActive again on the view that just
            // reported the change.
            swStateLike.setOnCheckedChangeListener(null);
            swStateLike.setChecked(isActive);
            swStateLike.setOnCheckedChangeListener(swStateLikeCheckListener);
        });
        swStateLike.setOnCheckedChangeListener(swStateLikeCheckListener);

        CompoundButton.OnCheckedChangeListener swStateDislikeCheckListener = (v, isActive) -> dislikeDynamic.setActive(isActive);
        dislikeDynamic.setOnStateChangeListener(isActive -> {
            swStateDislike.setOnCheckedChangeListener(null);
            swStateDislike.setChecked(isActive);
            swStateDislike.setOnCheckedChangeListener(swStateDislikeCheckListener);
        });
        swStateDislike.setOnCheckedChangeListener(swStateDislikeCheckListener);

        // Any id other than the two active buttons, including "none", resets the layout.
        RadioGroup.OnCheckedChangeListener rgStateLikeLayoutCheckListener = (v, id) -> {
            switch (id) {
                case R.id.rb_like_layout_like_active:
                    likeLayoutDynamic.setStateLike();
                    break;
                case R.id.rb_like_layout_dislike_active:
                    likeLayoutDynamic.setStateDislike();
                    break;
                default:
                    likeLayoutDynamic.resetState();
                    break;
            }
        };
        // Layout-to-group sync, detached around check() for the same echo reason as the switches.
        likeLayoutDynamic.setOnStateChangeListener(state -> {
            rgStateLikeLayout.setOnCheckedChangeListener(null);
            // 1 - like, 2 - dislike, anything else - no state
            switch (state) {
                case 1:
                    rgStateLikeLayout.check(R.id.rb_like_layout_like_active);
                    break;
                case 2:
                    rgStateLikeLayout.check(R.id.rb_like_layout_dislike_active);
                    break;
                default:
                    rgStateLikeLayout.check(R.id.rb_like_layout_none);
                    break;
            }
            rgStateLikeLayout.setOnCheckedChangeListener(rgStateLikeLayoutCheckListener);
        });
        // Attached last, so the earlier check of "none" in init does not run the reset.
        rgStateLikeLayout.setOnCheckedChangeListener(rgStateLikeLayoutCheckListener);
    }
}
