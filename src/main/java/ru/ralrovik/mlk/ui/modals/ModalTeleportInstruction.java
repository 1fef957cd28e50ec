/*
 * Shows a full-height modal that lists teleport instruction steps in a scrolling list. The modal
 * title follows the first visible step, and an arrow jumps back to the top. initView sizes the
 * root, then adds the list's spacing decoration and scroll listener. The list field is only
 * assigned in initRecycler, so initScroll and setInstructions need initView to have run first.
 * setInstructions fills the list once and keeps its own copy for position lookups, setState picks
 * the step shown on open, and arrow and close clicks are sent to the tracker.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.modals.ModalFeature;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityTeleportInstruction;

public class ModalTeleportInstruction extends ModalFeature {

    private final TrackerApi trackerApi;

    /**
     * Own copy of the items given to the list, read by the decoration and the scroll listener to
     * map adapter positions to steps; its emptiness also limits setInstructions to a single fill.
     */
    private final List<EntityTeleportInstruction> instructions = new ArrayList<>();

    private ListKit recycler;
    /**
     * Adapter position scrolled to in show; it stays 0, the first step, unless setState is called.
     */
    private int state;
    /**
     * Read when each row binds, so setting it after setInstructions still applies to rows bound
     * later.
     */
    private KitValueListener<String> urlClickListener;

    public ModalTeleportInstruction(Activity activity, TrackerApi trackerApi) {
        super(activity, false);
        this.trackerApi = trackerApi;
    }

    private void initRecycler() {
        recycler = contentView.findViewById(R.id.recycler);

        // Adds bottom space under the last row only; with 5 instructions only position 4 gets the
        // 3x spacing, and every other row keeps zero offsets.
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position == instructions.size() - 1) {
                    outRect.set(0, 0, 0, getResDimenPixels(R.dimen.uikit_item_spacing_3x));
                }
            }
        });
    }

    private void initRootView() {
        // Root height is display height minus the top margin, e.g. a 2000 px display and a 150 px
        // margin give 1850 px.
        int height = KitUtilDisplay.getDisplayHeight(getContext());
        int marginTop = getResDimenPixels(R.dimen.modal_teleport_instruction_root_margin_top);

        View root = contentView.findViewById(R.id.root);

        KitViewHelper.setLpMatchWidth(root, height - marginTop);
    }

    private void initScroll() {
        View arrow = contentView.findViewById(R.id.arrow);

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Other layout managers cannot report the first visible position, so the title and
                // arrow are left unchanged.
                if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
                    return;
                }

                LinearLayoutManager manager = ((LinearLayoutManager) recyclerView.getLayoutManager());

                int position = manager.findFirstVisibleItemPosition();

                // No visible item (e.g. empty list) yields NO_POSITION
                EntityTeleportInstruction instruction = position >= 0 && position < instructions.size() ? instructions.get(position) : null;
                if (instruction != null) {
                    // Title falls back from the short title to the full title, then to the SIM
                    // registration string when the step has neither.
                    setTitle(instruction.hasTitleShort() ? instruction.getTitleShort() : instruction.hasTitle() ? instruction.getTitle() : R.string.teleport_instruction_register_sim_title);
                }

                // The arrow appears as soon as the first step is no longer the first visible row.
                visible(arrow, manager.findFirstVisibleItemPosition() != 0);
            }
        });

        arrow.setOnClickListener(v -> {
            // The click is tracked before the list scrolls to the top.
            trackClickModal(R.string.tracker_click_teleport_instruction_go_up);

            scrollToPosition(0);
        });
    }

    private void scrollToPosition(int position) {
        recycler.scrollTo(position, -1);
    }

    /**
     * Every event from this modal carries the same entity id, name and type strings, so only the
     * action string differs between clicks.
     */
    private void trackClickModal(@StringRes int actionRes) {
        trackerApi.trackClick(getResString(actionRes), getResString(R.string.tracker_entity_id_teleport_instruction),
                getResString(R.string.tracker_entity_name_teleport_instruction),
                getResString(R.string.tracker_entity_type_teleport_instruction));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.modal_teleport_instruction;
    }

    @Override
    protected void initView() {
        // initRecycler must come before initScroll, which attaches its listener to the list field
        // assigned there.
        initRootView();
        initRecycler();
        initScroll();

        setCloseClickListener(() -> trackClickModal(R.string.components_tracker_click_close));
    }

    public ModalTeleportInstruction setInstructions(List<EntityTeleportInstruction> instructions) {
        // Only the first non-empty call takes effect and later calls are ignored; a call with an
        // empty list leaves the copy empty, so a later call can still fill it.
        if (this.instructions.isEmpty()) {
            recycler.setItems(R.layout.item_teleport_instruction, InstructionHolder::new, instructions);
            this.instructions.addAll(instructions);
        }

        return this;
    }

    public ModalTeleportInstruction setState(int state) {
        this.state = state;

        return this;
    }

    public ModalTeleportInstruction setUrlClickListener(KitValueListener<String> urlClickListener) {
        this.urlClickListener = urlClickListener;

        return this;
    }

    @Override
    public void show() {
        super.show();
        // state is used as an adapter position; with state 2 the list opens at the third step.
        scrollToPosition(state);
    }

    private final class InstructionHolder extends KitAdapterRecycler.RecyclerHolder<EntityTeleportInstruction> {

        private final ImageView image;
        private final Label title, text;

        public InstructionHolder(View view) {
            super(view);

            title = view.findViewById(R.id.title);
            text = view.findViewById(R.id.text);
            image = view.findViewById(R.id.image);
        }

        @Override
        public void init(EntityTeleportInstruction item) {
            // Both branches set the title visibility and the text margin, so a recycled row never
            // keeps the previous item's title or its 4x top margin.
            if (item.hasTitle()) {
                title.setText(item.getTitle());

                ModalTeleportInstruction.this.visible(title);
                KitViewHelper.setLpMarginWrap(text, KitViewHelper.Offsets.top(ModalTeleportInstruction.this.getResDimenPixels(R.dimen.uikit_item_spacing_4x)));
            } else {
                ModalTeleportInstruction.this.visible(title, false);
                KitViewHelper.setLpMarginWrap(text, KitViewHelper.Offsets.top(0));
            }

            // Links in the HTML text are routed to the modal's current URL listener.
            KitTextViewHelper.setHtmlText(ModalTeleportInstruction.this.getContext(), text, item.getText(), false, ModalTeleportInstruction.this.urlClickListener);
            // The item's image value is looked up as a drawable resource.
            image.setImageDrawable(ModalTeleportInstruction.this.getResDrawable(item.getImage()));
        }
    }
}
