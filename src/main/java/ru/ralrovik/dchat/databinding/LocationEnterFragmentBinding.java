/*
 * Binds a form of eight text inputs, area, block, flat, house, region, settlement, street and
 * structure, each a TextInputLayout paired with its TextInputEditText. The form also has two
 * LinearLayout rows and a save button, all under a ConstraintLayout root. The inflate overloads
 * build the tree from the location entry layout and pass the root to bind. bind looks up the
 * nineteen children by id and passes them, with the root, to the private constructor. A missing
 * child makes bind throw a NullPointerException naming its id, so no binding is ever returned with
 * an unset field.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.zenbeno.uikit_2_0.button.Button;
import ru.ralrovik.dchat.R;

public final class LocationEnterFragmentBinding implements ViewBinding {
  /**
   * The root; unlike the survey bindings, no public field aliases it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the eight inputs has two fields: the edit box holding the text and its TextInputLayout
   * wrapper. They are found by separate ids, so both must exist in the layout.
   */
  @NonNull
  public final TextInputEditText areaInputField;

  @NonNull
  public final TextInputLayout areaInputLayout;

  @NonNull
  public final TextInputEditText blockInputField;

  @NonNull
  public final TextInputLayout blockInputLayout;

  @NonNull
  public final TextInputEditText flatInputField;

  @NonNull
  public final TextInputLayout flatInputLayout;

  @NonNull
  public final TextInputEditText houseInputField;

  @NonNull
  public final TextInputLayout houseInputLayout;

  @NonNull
  public final TextInputEditText regionInputField;

  @NonNull
  public final TextInputLayout regionInputLayout;

  /**
   * Typed as the uikit Button imported here, not android.widget.Button, so the save_area_btn view
   * must be that class or a subclass of it.
   */
  @NonNull
  public final Button saveAreaBtn;

  @NonNull
  public final TextInputEditText settlementInputField;

  @NonNull
  public final TextInputLayout settlementInputLayout;

  /**
   * Both rows are required by bind even though no input is reached through them; inputs are found
   * by id at any depth below the root.
   */
  @NonNull
  public final LinearLayout smallInputs1;

  @NonNull
  public final LinearLayout smallInputs2;

  @NonNull
  public final TextInputEditText streetInputField;

  @NonNull
  public final TextInputLayout streetInputLayout;

  @NonNull
  public final TextInputEditText structureInputField;

  @NonNull
  public final TextInputLayout structureInputLayout;

  /**
   * Takes the root plus nineteen views in alphabetical order of their ids, the same order in which
   * bind finds them. All twenty are assigned once.
   */
  private LocationEnterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText areaInputField, @NonNull TextInputLayout areaInputLayout,
      @NonNull TextInputEditText blockInputField, @NonNull TextInputLayout blockInputLayout,
      @NonNull TextInputEditText flatInputField, @NonNull TextInputLayout flatInputLayout,
      @NonNull TextInputEditText houseInputField, @NonNull TextInputLayout houseInputLayout,
      @NonNull TextInputEditText regionInputField, @NonNull TextInputLayout regionInputLayout,
      @NonNull Button saveAreaBtn, @NonNull TextInputEditText settlementInputField,
      @NonNull TextInputLayout settlementInputLayout, @NonNull LinearLayout smallInputs1,
      @NonNull LinearLayout smallInputs2, @NonNull TextInputEditText streetInputField,
      @NonNull TextInputLayout streetInputLayout, @NonNull TextInputEditText structureInputField,
      @NonNull TextInputLayout structureInputLayout) {
    this.rootView = rootView;
    this.areaInputField = areaInputField;
    this.areaInputLayout = areaInputLayout;
    this.blockInputField = blockInputField;
    this.blockInputLayout = blockInputLayout;
    this.flatInputField = flatInputField;
    this.flatInputLayout = flatInputLayout;
    this.houseInputField = houseInputField;
    this.houseInputLayout = houseInputLayout;
    this.regionInputField = regionInputField;
    this.regionInputLayout = regionInputLayout;
    this.saveAreaBtn = saveAreaBtn;
    this.settlementInputField = settlementInputField;
    this.settlementInputLayout = settlementInputLayout;
    this.smallInputs1 = smallInputs1;
    this.smallInputs2 = smallInputs2;
    this.streetInputField = streetInputField;
    this.streetInputLayout = streetInputLayout;
    this.structureInputField = structureInputField;
    this.structureInputLayout = structureInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is neither attached nor given layout parameters from a container.
   */
  @NonNull
  public static LocationEnterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationEnterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and parent only shapes layout parameters. Because addView is called
    // by hand below, attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.location_enter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationEnterFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Lookups run in alphabetical order of ids, and that order decides which name is reported when
    // several views are missing. For example, a layout lacking both flat_input_field and
    // street_input_layout reports flat_input_field, because the first null breaks out of this
    // block at once.
    missingId: {
      id = R.id.area_input_field;
      // findChildViewById searches the views below the root at any depth, whatever container holds
      // them. A view with a matching id but of another class fails the assignment with
      // ClassCastException.
      TextInputEditText areaInputField = ViewBindings.findChildViewById(rootView, id);
      if (areaInputField == null) {
        break missingId;
      }

      id = R.id.area_input_layout;
      TextInputLayout areaInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaInputLayout == null) {
        break missingId;
      }

      id = R.id.block_input_field;
      TextInputEditText blockInputField = ViewBindings.findChildViewById(rootView, id);
      if (blockInputField == null) {
        break missingId;
      }

      id = R.id.block_input_layout;
      TextInputLayout blockInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockInputLayout == null) {
        break missingId;
      }

      id = R.id.flat_input_field;
      TextInputEditText flatInputField = ViewBindings.findChildViewById(rootView, id);
      if (flatInputField == null) {
        break missingId;
      }

      id = R.id.flat_input_layout;
      TextInputLayout flatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (flatInputLayout == null) {
        break missingId;
      }

      id = R.id.house_input_field;
      TextInputEditText houseInputField = ViewBindings.findChildViewById(rootView, id);
      if (houseInputField == null) {
        break missingId;
      }

      id = R.id.house_input_layout;
      TextInputLayout houseInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseInputLayout == null) {
        break missingId;
      }

      id = R.id.region_input_field;
      TextInputEditText regionInputField = ViewBindings.findChildViewById(rootView, id);
      if (regionInputField == null) {
        break missingId;
      }

      id = R.id.region_input_layout;
      TextInputLayout regionInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (regionInputLayout == null) {
        break missingId;
      }

      id = R.id.save_area_btn;
      // The type is inferred from the variable, so this lookup also acts as a cast to the uikit
      // Button.
      Button saveAreaBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveAreaBtn == null) {
        break missingId;
      }

      id = R.id.settlement_input_field;
      TextInputEditText settlementInputField = ViewBindings.findChildViewById(rootView, id);
      if (settlementInputField == null) {
        break missingId;
      }

      id = R.id.settlement_input_layout;
      TextInputLayout settlementInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (settlementInputLayout == null) {
        break missingId;
      }

      id = R.id.small_inputs_1;
      LinearLayout smallInputs1 = ViewBindings.findChildViewById(rootView, id);
      if (smallInputs1 == null) {
        break missingId;
      }

      id = R.id.small_inputs_2;
      LinearLayout smallInputs2 = ViewBindings.findChildViewById(rootView, id);
      if (smallInputs2 == null) {
        break missingId;
      }

      id = R.id.street_input_field;
      TextInputEditText streetInputField = ViewBindings.findChildViewById(rootView, id);
      if (streetInputField == null) {
        break missingId;
      }

      id = R.id.street_input_layout;
      TextInputLayout streetInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetInputLayout == null) {
        break missingId;
      }

      id = R.id.structure_input_field;
      TextInputEditText structureInputField = ViewBindings.findChildViewById(rootView, id);
      if (structureInputField == null) {
        break missingId;
      }

      id = R.id.structure_input_layout;
      TextInputLayout structureInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (structureInputLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nineteen lookups succeed; a root of
      // another class fails here with ClassCastException.
      return new LocationEnterFragmentBinding((ConstraintLayout) rootView, areaInputField,
          areaInputLayout, blockInputField, blockInputLayout, flatInputField, flatInputLayout,
          houseInputField, houseInputLayout, regionInputField, regionInputLayout, saveAreaBtn,
          settlementInputField, settlementInputLayout, smallInputs1, smallInputs2, streetInputField,
          streetInputLayout, structureInputField, structureInputLayout);
    }
    // Reached only by a break. getResourceName turns id into the form package:id/entry, so the
    // message ends in something like id/save_area_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
