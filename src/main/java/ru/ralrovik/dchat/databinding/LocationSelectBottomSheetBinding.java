/*
 * Holds typed references to the views of the location-selection bottom sheet layout, so callers
 * need not look them up by id. Callers get an instance from either inflate overload, which
 * inflates the layout and passes the result to bind, or from bind directly. bind finds each
 * required child by id in a fixed order and builds the object only when all sixteen lookups
 * succeed. If any lookup fails, it throws with the resource name of the first missing id. Every
 * field is final and set once in the private constructor, so an instance always holds a complete,
 * non-null set of views.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.button.ButtonClose;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.preloader.Preloader;
import ru.ralrovik.dchat.R;

public final class LocationSelectBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it with the same object it stores in locationInpuArea.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ButtonClose locationCloseBtn;

  @NonNull
  public final ConstraintLayout locationContent;

  @NonNull
  public final Label locationDialogHeaderTitle;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout locationInpuArea;

  @NonNull
  public final SearchView locationInput;

  @NonNull
  public final TextView locationInputLabel;

  @NonNull
  public final Button locationManualEnterButton;

  @NonNull
  public final LinearLayout locationNotFoundArea;

  @NonNull
  public final TextView locationNotFoundDescription;

  @NonNull
  public final TextView locationNotFoundTitle;

  @NonNull
  public final Preloader locationPreloader;

  @NonNull
  public final ImageButton locationSearchBtn;

  @NonNull
  public final RecyclerView locationSuggestTable;

  @NonNull
  public final FrameLayout manualArea;

  private LocationSelectBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout header, @NonNull ImageView imageView,
      @NonNull ButtonClose locationCloseBtn, @NonNull ConstraintLayout locationContent,
      @NonNull Label locationDialogHeaderTitle, @NonNull ConstraintLayout locationInpuArea,
      @NonNull SearchView locationInput, @NonNull TextView locationInputLabel,
      @NonNull Button locationManualEnterButton, @NonNull LinearLayout locationNotFoundArea,
      @NonNull TextView locationNotFoundDescription, @NonNull TextView locationNotFoundTitle,
      @NonNull Preloader locationPreloader, @NonNull ImageButton locationSearchBtn,
      @NonNull RecyclerView locationSuggestTable, @NonNull FrameLayout manualArea) {
    this.rootView = rootView;
    this.header = header;
    this.imageView = imageView;
    this.locationCloseBtn = locationCloseBtn;
    this.locationContent = locationContent;
    this.locationDialogHeaderTitle = locationDialogHeaderTitle;
    this.locationInpuArea = locationInpuArea;
    this.locationInput = locationInput;
    this.locationInputLabel = locationInputLabel;
    this.locationManualEnterButton = locationManualEnterButton;
    this.locationNotFoundArea = locationNotFoundArea;
    this.locationNotFoundDescription = locationNotFoundDescription;
    this.locationNotFoundTitle = locationNotFoundTitle;
    this.locationPreloader = locationPreloader;
    this.locationSearchBtn = locationSearchBtn;
    this.locationSuggestTable = locationSuggestTable;
    this.manualArea = manualArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment. The root then gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSelectBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching. Attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.location_select_bottom_sheet, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSelectBottomSheetBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found. The code after the block can therefore report exactly which view is absent.
    missingId: {
      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.location_close_btn;
      ButtonClose locationCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationCloseBtn == null) {
        break missingId;
      }

      id = R.id.location_content;
      ConstraintLayout locationContent = ViewBindings.findChildViewById(rootView, id);
      if (locationContent == null) {
        break missingId;
      }

      id = R.id.location_dialog_header_title;
      Label locationDialogHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationDialogHeaderTitle == null) {
        break missingId;
      }

      // Taken from the root rather than from a lookup, so id is not reassigned here and cannot be
      // blamed for a failure.
      ConstraintLayout locationInpuArea = (ConstraintLayout) rootView;

      id = R.id.location_input;
      SearchView locationInput = ViewBindings.findChildViewById(rootView, id);
      if (locationInput == null) {
        break missingId;
      }

      id = R.id.location_input_label;
      TextView locationInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationInputLabel == null) {
        break missingId;
      }

      id = R.id.location_manual_enter_button;
      Button locationManualEnterButton = ViewBindings.findChildViewById(rootView, id);
      if (locationManualEnterButton == null) {
        break missingId;
      }

      id = R.id.location_not_found_area;
      LinearLayout locationNotFoundArea = ViewBindings.findChildViewById(rootView, id);
      if (locationNotFoundArea == null) {
        break missingId;
      }

      id = R.id.location_not_found_description;
      TextView locationNotFoundDescription = ViewBindings.findChildViewById(rootView, id);
      if (locationNotFoundDescription == null) {
        break missingId;
      }

      id = R.id.location_not_found_title;
      TextView locationNotFoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationNotFoundTitle == null) {
        break missingId;
      }

      id = R.id.location_preloader;
      Preloader locationPreloader = ViewBindings.findChildViewById(rootView, id);
      if (locationPreloader == null) {
        break missingId;
      }

      id = R.id.location_search_btn;
      ImageButton locationSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchBtn == null) {
        break missingId;
      }

      id = R.id.location_suggest_table;
      RecyclerView locationSuggestTable = ViewBindings.findChildViewById(rootView, id);
      if (locationSuggestTable == null) {
        break missingId;
      }

      id = R.id.manual_area;
      FrameLayout manualArea = ViewBindings.findChildViewById(rootView, id);
      if (manualArea == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new LocationSelectBottomSheetBinding((ConstraintLayout) rootView, header, imageView,
          locationCloseBtn, locationContent, locationDialogHeaderTitle, locationInpuArea,
          locationInput, locationInputLabel, locationManualEnterButton, locationNotFoundArea,
          locationNotFoundDescription, locationNotFoundTitle, locationPreloader, locationSearchBtn,
          locationSuggestTable, manualArea);
    }
    // getResourceName turns the int id into a name of the form package:id/entry. For example, a
    // missing manual_area gives a message ending in id/manual_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
