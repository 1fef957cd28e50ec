/*
 * Wraps the main chat screen layout, holding the messagesList RecyclerView, loadingState, the
 * noConnectionMessage text, scrollToBottomButton, the dialogFooter card and stateContainer.
 * inflate builds the tree, and bind collects six required children by id. It throws a
 * NullPointerException naming the first child it cannot find. The root ConstraintLayout can be
 * reached both through getRoot and through the root field.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.ralrovik.dchat.R;
import ru.ralrovik.dchat.internal.utils.views.CounterFab;
import ru.ralrovik.dchat.internal.utils.views.DotsLoader;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView dialogFooter;

  @NonNull
  public final DotsLoader loadingState;

  @NonNull
  public final RecyclerView messagesList;

  @NonNull
  public final MaterialTextView noConnectionMessage;

  /**
   * Same object as the private rootView, set by casting the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CounterFab scrollToBottomButton;

  @NonNull
  public final ConstraintLayout stateContainer;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull CardView dialogFooter,
      @NonNull DotsLoader loadingState, @NonNull RecyclerView messagesList,
      @NonNull MaterialTextView noConnectionMessage, @NonNull ConstraintLayout root,
      @NonNull CounterFab scrollToBottomButton, @NonNull ConstraintLayout stateContainer) {
    this.rootView = rootView;
    this.dialogFooter = dialogFooter;
    this.loadingState = loadingState;
    this.messagesList = messagesList;
    this.noConnectionMessage = noConnectionMessage;
    this.root = root;
    this.scrollToBottomButton = scrollToBottomButton;
    this.stateContainer = stateContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped, and the view stays detached until
    // the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned because attachToRoot is false. Attaching, if asked for,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // For example, a layout lacking messages_list fails after dialog_footer and loading_state are
    // found, and the message names messages_list.
    missingId: {
      id = R.id.dialog_footer;
      CardView dialogFooter = ViewBindings.findChildViewById(rootView, id);
      if (dialogFooter == null) {
        break missingId;
      }

      id = R.id.loading_state;
      DotsLoader loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }

      id = R.id.messages_list;
      RecyclerView messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.no_connection_message;
      MaterialTextView noConnectionMessage = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionMessage == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scroll_to_bottom_button;
      // findChildViewById is generic, so the result is cast to CounterFab here. A view with this
      // id but of another class throws ClassCastException rather than the missing-view exception.
      CounterFab scrollToBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollToBottomButton == null) {
        break missingId;
      }

      id = R.id.state_container;
      ConstraintLayout stateContainer = ViewBindings.findChildViewById(rootView, id);
      if (stateContainer == null) {
        break missingId;
      }

      return new FragmentMainBinding((ConstraintLayout) rootView, dialogFooter, loadingState,
          messagesList, noConnectionMessage, root, scrollToBottomButton, stateContainer);
    }
    // Runs only after a break. The id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
