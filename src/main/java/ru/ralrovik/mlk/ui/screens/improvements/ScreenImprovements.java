/*
 * Shows an improvements screen with a horizontal strip of link tiles and a vertical list of
 * options loaded from the interactor, plus a send button that starts disabled. Options are turned
 * into rows by problem type: checkbox rows, rows with a measure button when Google services are
 * available, and rows with an expandable comment field. Checking a row updates the option entity
 * and calls interactor.hasCheckedItem; the interactor reports back through the hasChecked
 * callback, which enables or disables the button. The measure button first makes sure phone-state
 * and location permissions are held, showing an explanation or a settings dialog otherwise. Send
 * hands the interactor to the navigation's map action.
 */
package ru.ralrovik.mlk.ui.screens.improvements;

import android.Manifest;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.modals.ModalMessage;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.gms.Gms;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.adapters.AdapterRecyclerMultitype;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityImprovements;
import ru.ralrovik.mlk.logic.entities.EntityImprovementsOption;
import ru.ralrovik.mlk.logic.entities.EntityImprovementsTileItem;
import ru.ralrovik.mlk.logic.interactors.InteractorImprovements;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenImprovements<T extends ScreenImprovements.Navigation> extends Screen<T> {

    private RecyclerView recyclerView;
    private View loader;
    private InteractorImprovements interactor;
    private Button button;
    private AdapterRecyclerMultitype adapterMenu;
    private AdapterRecycler<EntityImprovementsTileItem> adapterTiles;
    /**
     * Set on the first successful load; after that, failures only produce a toast and no full-size
     * error covers the content.
     */
    private boolean wasLoaded = false;

    //Разрешения
    private final String[] permissions = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    @Override
    protected int getLayoutId() {
        return R.layout.screen_improvements;
    }

    @Override
    protected void init() {

        initNavBar(R.string.screen_title_improvements);
        initLoader();
        initButton();

        // Created before the recyclers and initData, which call it, and before any send tap can
        // reach the button listener.
        interactor = new InteractorImprovements();

        initTilesViews();
        initRecycler();
        initData();
    }

    private void initLoader() {
        loader = findView(R.id.loader);
        visible(loader);
    }

    private void initButton() {
        button = (Button) findView(R.id.send);
        button.setOnClickListener(v -> {
            trackClick(button);
            ((Navigation) navigation).map(interactor);
        });
        // Stays disabled until the interactor reports a checked item through hasChecked.
        button.setEnabled(false);
    }

    private void initTilesViews() {
        adapterTiles = new AdapterRecycler<>();
        adapterTiles.init(R.layout.item_improvements_tile, TileHolder::new);
        recyclerView = (RecyclerView) findView(R.id.recycler_improvements_tiles);
        // With no item animator, rebinding items causes no change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view
                    , @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Outer edges get the 4x spacing and gaps get 2x: for three tiles, the offsets
                // (left, right) are (4x, 2x), (0, 2x) and (0, 4x).
                outRect.left = parent.getChildAdapterPosition(view) == 0 ? getResDimenPixels(R.dimen.uikit_old_item_spacing_4x).intValue() : 0;
                outRect.right = parent.getChildAdapterPosition(view) == state.getItemCount() - 1 ? getResDimenPixels(R.dimen.uikit_old_item_spacing_4x) : getResDimenPixels(R.dimen.uikit_old_item_spacing_2x);
            }
        });
        recyclerView.setAdapter(adapterTiles);
    }

    private void initRecycler() {
        RecyclerView recycler = (RecyclerView) findView(R.id.recycler_improvements);

        adapterMenu = new AdapterRecyclerMultitype();

        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setItemAnimator(null);
        recycler.setNestedScrollingEnabled(false);
        // clearFocus on the list also clears a focused child such as a comment field, whose focus
        // listener then hides the keyboard; returning false lets the list still handle the touch
        // and scroll.
        recycler.setOnTouchListener((v, event) -> {
            v.clearFocus();
            return false;
        });

        recycler.setAdapter(adapterMenu);
    }

    private void initData() {
        interactor.data(getDisposer(), new InteractorImprovements.CallbackData() {

            @Override
            public void data(EntityImprovements data) {
                hideErrorFullsize();
                gone(loader);
                wasLoaded = true;
                initDataItems(data.getData());
                initDataTiles(data.getTiles());
            }

            @Override
            public void exception() {
                // Exceptions are reported through the same path as failures, using the generic
                // unavailable message.
                failed(errorUnavailable());
            }

            @Override
            public void failed(String error) {
                hideErrorFullsize();
                gone(loader);
                // The full-size error only appears before the first successful load, and its retry
                // action calls initData again.
                if (!wasLoaded) {
                    showErrorFullsize(R.id.content, () -> initData());
                }
                // Toasts the server error, with errorUnavailable() passed as the alternative text.
                toastNoEmpty(error, errorUnavailable());
            }

            @Override
            public void hasChecked(boolean value) {
                button.setEnabled(value);
            }
        });
    }

    private void initDataItems(List<EntityImprovementsOption> items) {
        // Measure buttons are only offered when Google services are available on the device.
        boolean gms = Gms.isGoogleServicesAvailable(activity);
        List<AdapterRecyclerMultitype.Item> list = new ArrayList<>();

        boolean hasMeasured = false;
        // Example: a PROBLEM_EXISTS option marked measured gets the button row when GMS is present
        // and the plain checkbox row otherwise, a COMMENT option gets the edit row, and any other
        // problem type adds no row.
        for (EntityImprovementsOption item : items) {
            String problemType = item.getProblemType();

            if ("PROBLEM_EXISTS".equals(problemType)) {
                if (gms && item.isMeasured()) {
                    hasMeasured = true;
                    list.add(new AdapterRecyclerMultitype.Item(R.layout.item_improvements_button, item, v -> new MeasuredItemHolder(v)));
                } else {
                    list.add(new AdapterRecyclerMultitype.Item(R.layout.item_improvements, item, v -> new BaseHolder(v)));
                }
            } else if ("COMMENT".equals(problemType)) {
                list.add(new AdapterRecyclerMultitype.Item(R.layout.item_improvements_edit, item, v -> new EditedItemHolder(v)));
            }
        }

        // A check without a request: if permissions are missing, the explanation dialog appears
        // once the list loads, with no follow-up action.
        if (hasMeasured) checkPermissions(false, null);

        adapterMenu.setItems(list);
    }

    private void initDataTiles(List<EntityImprovementsTileItem> items) {
        adapterTiles.setItems(items);
    }

    /**
     * Collects the permissions not yet granted; when none are missing, the listener runs right
     * away without any dialog.
     */
    private void checkPermissions(boolean request, IEventListener listener) {
        ArrayList<String> permissionsRequired = new ArrayList<>();

        for (String permission : permissions) {
            if (!KitUtilPermission.hasPermission(activity, permission)) {
                permissionsRequired.add(permission);
            }
        }

        if (!permissionsRequired.isEmpty()) {
            requestPermissions(request, permissionsRequired, listener);
        } else {
            if (listener != null) listener.event();
        }
    }

    private void requestPermissions(boolean request, ArrayList<String> permissionsRequired, IEventListener listener) {
        // Stays true only if a rationale should be shown for every missing permission; a single
        // false ends the loop.
        boolean showRationale = true;
        for (String permission : permissionsRequired) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                showRationale = false;
                break;
            }
        }
        // Example: a tap on measure (request true) with one missing permission that needs no
        // rationale gives the blocked text and a button that opens the app's permission settings;
        // the passive check from initDataItems never reaches the settings branch.
        boolean showSettings = request && !showRationale;
        ModalMessage message = new ModalMessage(activity, getGroup(), tracker)
                .setIcon(R.drawable.ic_improvements_location)
                .setTitle(R.string.measure_dialog_permissions_title)
                .setText(showSettings ? R.string.measure_dialog_permissions_blocked_text : R.string.measure_dialog_permissions_text);
        if (showSettings) {
            message.setButtonText(R.string.components_button_not_now, message::hide)
                    .setButtonRound(R.string.measure_dialog_button_settings, () -> {
                        message.hide();
                        KitUtilPermission.openAppPermissionScreen(activity);
                    });
        } else {
            message.setButtonRound(R.string.uikit_old_button_ok, () -> {
                message.hide();
                KitUtilPermission.checkAndRequestPermissions(activity, permissionsRequired.toArray(new String[0]), grantResults -> {
                    // The listener only runs when the callback's grantResults is null.
                    if (grantResults == null && listener != null) listener.event();
                });
            });
        }
        // The dialog can't be closed or cancelled, so the user must pick one of its buttons.
        message.showClose(false).setCancelable(false);
        message.show();
    }

    private class BaseHolder extends AdapterRecyclerBase.RecyclerHolder<EntityImprovementsOption> {
        private TextView tvName;
        private CheckBox checkBox;

        public BaseHolder(View v) {
            super(v);

            tvName = v.findViewById(R.id.name);
            checkBox = v.findViewById(R.id.check);
        }

        @Override
        public void init(EntityImprovementsOption item) {
            tvName.setText(item.getName());
            // The old listener is removed before setChecked, so rebinding a recycled row doesn't
            // report a change for the option it showed before.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(item.isChecked());
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                trackClick(item.getName());
                onCheckChanged(item, isChecked);
            });
        }

        protected void onCheckChanged(EntityImprovementsOption item, boolean isChecked) {
            item.setChecked(isChecked);
            // Lets the interactor recompute the checked state, which comes back through the
            // hasChecked callback to update the button.
            interactor.hasCheckedItem();
        }
    }

    private class MeasuredItemHolder extends ExpandableItemHolder {
        private Button button;
        private TextView tvNote;

        public MeasuredItemHolder(View v) {
            super(v);

            button = v.findViewById(R.id.button);
            tvNote = v.findViewById(R.id.note);
        }

        @Override
        public void init(EntityImprovementsOption item) {
            super.init(item);

            button.setOnClickListener(v -> {
                trackClick(button.getText() + " " + item.getName());
                // Navigation to measure only happens once the permissions are held: at once if
                // none are missing, or otherwise through the request callback.
                checkPermissions(true, ((Navigation) navigation)::measure);
            });

            // Null clears a note left over from the option this recycled row showed before.
            tvNote.setText(item.hasNote() ? getString(item.getNote()) : null);
        }
    }

    private class EditedItemHolder extends ExpandableItemHolder {
        private BlockFieldText edit;

        public EditedItemHolder(View v) {
            super(v);

            // Wraps the same content view that ExpandableItemHolder expands and collapses.
            edit = new BlockFieldText(activity, v.findViewById(R.id.content), getGroup(), tracker);
        }

        @Override
        public void init(EntityImprovementsOption item) {
            super.init(item);

            // Typed text is written straight into the option's comment, and losing focus hides the
            // keyboard.
            edit.setText(item.getComment())
                    .setHint(R.string.improvements_hint)
                    .setTextListener(item::setComment)
                    .setFocusChangeListener((focusView, hasFocus) -> {
                        if (!hasFocus) {
                            keyboardHide(focusView);
                        }
                    });
        }
    }

    /**
     * Adds a content area below the checkbox that expands when the option is checked and collapses
     * when it is unchecked.
     */
    private abstract class ExpandableItemHolder extends BaseHolder {

        private View content;

        public ExpandableItemHolder(View v) {
            super(v);

            content = v.findViewById(R.id.content);
        }

        @Override
        protected void onCheckChanged(EntityImprovementsOption item, boolean isChecked) {
            super.onCheckChanged(item, isChecked);

            if (isChecked) {
                KitAnimations.expand(content);
            } else {
                KitAnimations.collapse(content);
            }
        }
    }

    private class TileHolder extends AdapterRecyclerBase.RecyclerHolder<EntityImprovementsTileItem> {
        private final ImageView iconView;
        private final TextView titleView;

        TileHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.tile_icon);
            titleView = view.findViewById(R.id.tile_title);
        }

        @Override
        public void init(EntityImprovementsTileItem item) {
            iconView.setImageResource(item.getDrawableRes());
            titleView.setText(item.getTitle());
            view.setOnClickListener(v -> {
                trackClick(item.getTrackingName());
                ((ScreenImprovements.Navigation) navigation).openUrl(item.getUrl());
            });
            // The background is mutated before it is recoloured so the colour is not shared with
            // other tiles using the same drawable; the cast needs the tile layout's background to
            // be a GradientDrawable.
            int colorRes = item.getColor();
            ((GradientDrawable) view.getBackground().mutate()).setColor(getResColor(colorRes));
        }
    }

    /**
     * Targets the screen navigates to: map gets the interactor holding the selections, openUrl
     * gets a tile's link, and measure starts measuring.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void map(InteractorImprovements interactor);

        void openUrl(String url);

        void measure();
    }
}
