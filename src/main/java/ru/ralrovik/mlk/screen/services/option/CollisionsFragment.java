/*
 * Lists the options that conflict with the one being enabled and turns them all off at once after
 * the user confirms. Each conflicting option gets its own DeleteOption request. A shared
 * AtomicInteger counts successful replies, and once the count reaches the number of conflicts the
 * flow moves on to CollisionsConfirmFragment for the option to enable. A failed request shows an
 * error dialog and does not add to the count.
 */
package ru.ralrovik.mlk.screen.services.option;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ListView;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.injector.Click;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Widget;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.adapter.CollisionsAdapter;
import ru.ralrovik.mlk.model.option.Option;
import ru.ralrovik.mlk.model.option.OptionsUpdateResponse;
import ru.ralrovik.mlk.requests.options.DeleteOption;
import ru.ralrovik.mlk.screen.RestFragment;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;
import ru.ralrovik.mlk.utils.dialog.SimpleDialog;
import ru.ralrovik.mlk.widget.OnConfirmListener;

@Inject(R.layout.fragment_collisions)
public class CollisionsFragment extends RestFragment {

    /**
     * Successful deactivations in the current round; deactivateAll starts it again from zero.
     */
    protected AtomicInteger deactivateCollisions;

    @Extra("collisions")
    protected ArrayList<Option> collisions;

    @Extra("option")
    protected Option optionToActivated;

    @Widget(android.R.id.list)
    protected ListView mListCollisions;

    @Widget(R.id.fragment_collisions_disable_option)
    protected View doAction;

    public static CollisionsFragment newInstance(List<Option> collisions, Option optionToActivate) {
        Bundle bundle = new Bundle();
        // Copied into an ArrayList because putParcelableArrayList only accepts that type.
        bundle.putParcelableArrayList("collisions", new ArrayList<>(collisions));
        bundle.putParcelable("option", optionToActivate);
        CollisionsFragment fragment = new CollisionsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.option_enable_action);
        // The header explains the list above the adapter's rows.
        mListCollisions.addHeaderView(getLayoutInflater().inflate(R.layout.list_header_collisions, null ,false));
        mListCollisions.setAdapter(new CollisionsAdapter(collisions, getActivity()));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Set before super so the base class sees the mark while it sets itself up.
        markExecuteImplemented();
        super.onActivityCreated(savedInstanceState);
    }

    @Click(R.id.fragment_collisions_disable_option)
    protected void doDeactivate() {
        // Each name goes on its own line after a leading newline, so the message lists the
        // conflicts one per line.
        StringBuilder collisionDialogNames = new StringBuilder(collisions.size());
        for (Option opt : collisions) {
            collisionDialogNames.append("\n");
            collisionDialogNames.append(opt.getName());
        }

        confirm(R.string.option_deactivate_confirm_title, getString(R.string.option_deactivate_all_confirm_message, collisionDialogNames.toString()),
                new OnConfirmListener() {
                    @Override
                    public void onConfirm(Context ctx) {
                        deactivateAll();
                    }
                });
    }

    protected void deactivateAll() {
        // A new counter per round, so successes left over from an earlier, partly failed round do
        // not count again.
        deactivateCollisions = new AtomicInteger();
        for (Option option : collisions) {
            deactivate(option);
        }
    }

    private void deactivate(final Option option) {
        // Null entries send no request.
        if (option != null) {
            getRestLoader().exec(new DeleteOption(option.optionId), new DialogCallback<OptionsUpdateResponse>(getActivity()) {
                @Override
                public void onSuccess(RequestQueue queue, OptionsUpdateResponse info) {
                    // Each success adds one to the counter; only the reply that reaches the total
                    // opens the confirmation step.
                    if (isAllCollisionsDeactivated()) {
                        startFragment(CollisionsConfirmFragment.newInstance(optionToActivated));
                    }
                }

                @Override
                public void onError(RequestQueue queue, Throwable t) {
                    // Errors leave the counter unchanged, so the flow does not move on after a
                    // failed deactivation.
                    SimpleDialog.showError(CollisionsFragment.this.getActivity(), R.string.option_deactivation_fail);
                }
            });
        }
    }

    protected boolean isAllCollisionsDeactivated() {
        // Created lazily in case this runs before deactivateAll.
        if (deactivateCollisions == null) {
            deactivateCollisions = new AtomicInteger();
        }

        // Counts this success and then compares. For example, with three conflicts the replies
        // bring the count to 1, 2 and 3, and only the third passes the check, since 3 >= 3.
        return deactivateCollisions.incrementAndGet() >= collisions.size();
    }
}
