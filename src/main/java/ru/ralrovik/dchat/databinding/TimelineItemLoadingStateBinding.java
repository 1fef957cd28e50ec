/*
 * Binds a ConstraintLayout row with five required children: two MaterialTextViews, a nested
 * ConstraintLayout, a DotsLoader and a MaterialButton. inflate builds the tree from the layout
 * resource and passes it to bind. bind looks the children up in a fixed order and stops at the
 * first one that is absent. Callers then reach each view through the final public fields.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.ralrovik.dchat.R;
import ru.ralrovik.dchat.internal.utils.views.DotsLoader;

public final class TimelineItemLoadingStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView failedFetch;

  @NonNull
  public final ConstraintLayout failedFetchContainer;

  @NonNull
  public final DotsLoader progressBar;

  @NonNull
  public final MaterialTextView startOfChat;

  @NonNull
  public final MaterialButton tryRefethHistory;

  /**
   * Reached only from bind, so each argument has already been checked for null.
   */
  private TimelineItemLoadingStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView failedFetch, @NonNull ConstraintLayout failedFetchContainer,
      @NonNull DotsLoader progressBar, @NonNull MaterialTextView startOfChat,
      @NonNull MaterialButton tryRefethHistory) {
    this.rootView = rootView;
    this.failedFetch = failedFetch;
    this.failedFetchContainer = failedFetchContainer;
    this.progressBar = progressBar;
    this.startOfChat = startOfChat;
    this.tryRefethHistory = tryRefethHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineItemLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineItemLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new tree detached while still using parent for layout params; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.timeline_item_loading_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimelineItemLoadingStateBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookup order matters only for the error. If failed_fetch and progress_bar are both absent,
    // the block breaks at failed_fetch and the message names that id.
    missingId: {
      id = R.id.failed_fetch;
      MaterialTextView failedFetch = ViewBindings.findChildViewById(rootView, id);
      if (failedFetch == null) {
        break missingId;
      }

      id = R.id.failed_fetch_container;
      // Like the other views, failedFetchContainer is searched for under rootView, so bind does
      // not depend on whether the other views sit inside it or beside it.
      ConstraintLayout failedFetchContainer = ViewBindings.findChildViewById(rootView, id);
      if (failedFetchContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      DotsLoader progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.start_of_chat;
      MaterialTextView startOfChat = ViewBindings.findChildViewById(rootView, id);
      if (startOfChat == null) {
        break missingId;
      }

      id = R.id.try_refeth_history;
      MaterialButton tryRefethHistory = ViewBindings.findChildViewById(rootView, id);
      if (tryRefethHistory == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new TimelineItemLoadingStateBinding((ConstraintLayout) rootView, failedFetch,
          failedFetchContainer, progressBar, startOfChat, tryRefethHistory);
    }
    // Reached only by a break; id then holds the first missing view's id, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
