/*
 * Wraps the empty-history state layout. bind looks up no children, so the binding holds only its
 * ConstraintLayout root, exposed through both getRoot and stateEmptyHistory.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralrovik.dchat.R;

public final class FragmentStateEmptyHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout stateEmptyHistory;

  private FragmentStateEmptyHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout stateEmptyHistory) {
    this.rootView = rootView;
    this.stateEmptyHistory = stateEmptyHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStateEmptyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStateEmptyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_state_empty_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStateEmptyHistoryBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-view path, so a null root is rejected here
    // explicitly. The exception message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for a root of any other class.
    ConstraintLayout stateEmptyHistory = (ConstraintLayout) rootView;

    return new FragmentStateEmptyHistoryBinding((ConstraintLayout) rootView, stateEmptyHistory);
  }
}
