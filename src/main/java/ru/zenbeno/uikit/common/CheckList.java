/*
 * Vertical list of labelled checkboxes. Items are queued by addItem and turned into views by build
 * through a linear adapter. Each box is tagged with its label's Spannable or resource id, so later
 * calls can find it with findViewWithTag. Boxes of non-optional items are collected as required,
 * and checked() reports whether all of them are ticked; it can also tint unticked boxes with the
 * error color until they are ticked or checked again. Single-check mode makes ticking one box
 * clear the others, and lock and unlock enable or disable every rendered box.
 */
package ru.zenbeno.uikit.common;

import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.zenbeno.uikit.R;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;

public class CheckList extends LinearLayout
{
    /**
     * Boxes of items not marked optional; checked() validates only these.
     */
    private List<AppCompatCheckBox> requiredBoxes = new ArrayList<>();
    /**
     * Maps every rendered box to its label. It also serves as the set of all boxes for dropChecks,
     * lock, unlock and clearing errors.
     */
    private HashMap<AppCompatCheckBox,TextView> boxTextMap = new HashMap<>();
    /**
     * Items queued by addItem. Only build creates views for them, so items added after a build
     * call get no views from that call.
     */
    private List<Item> items = new ArrayList<>();
    private boolean colorizeOnError = false;
    private boolean singleCheck = false;

    // INITs ///////////////////////////////////////////////////////////////////////////////////////////////////////////

    public CheckList( Context context )
    {
        this( context, null, 0 );
        init();
    }

    public CheckList( Context context, AttributeSet attrs )
    {
        this( context, attrs, 0 );
        init();
    }

    public CheckList( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
        init();
    }

    private void init()
    {
        setOrientation( LinearLayout.VERTICAL );
    }

    // AUX /////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private void clearErrors()
    {
        if ( colorizeOnError )
        {
            for ( AppCompatCheckBox checkBox : boxTextMap.keySet() )
            {
                setOk( checkBox, true );
            }
        }
    }

    private void setOk( AppCompatCheckBox checkBox, boolean isOk )
    {
        // A null tint list gives the box back its default tint; otherwise the error color state
        // list is applied.
        CompoundButtonCompat.setButtonTintList(
                checkBox, isOk ? null : ContextCompat.getColorStateList( checkBox.getContext(), R.color.uikit_old_checkbox_error ) );

        TextView textView = boxTextMap.get( checkBox );

        // The label's text color and link color switch between the normal and error colors
        // together.
        if ( textView != null )
        {
            textView.setTextColor( ContextCompat.getColor(
                    textView.getContext(), isOk ? R.color.uikit_old_text_black_light : R.color.uikit_old_checkbox_error ) );

            textView.setLinkTextColor( ContextCompat.getColor(
                    textView.getContext(), isOk ? R.color.uikit_old_checkbox_selected : R.color.uikit_old_checkbox_error ) );
        }
    }

    // UI //////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public CheckList addItem( int textId, boolean isChecked, boolean isOptional, OnItemSelectedListener listener )
    {
        items.add( new Item( textId, isChecked, isOptional, listener ) );

        return this;
    }

    /**
     * Adds an item with a Spannable label and an optional navigation text that has its own click
     * listener.
     */
    public CheckList addItem( Spannable text, String navText, boolean isChecked, boolean isOptional, OnItemSelectedListener onItemSelectedListener, IClickListener navListener )
    {
        items.add( new Item( text, navText, isChecked, isOptional, onItemSelectedListener, navListener ) );

        return this;
    }

    /**
     * Sets neither checked nor optional, so the item starts unticked and counts as required.
     */
    public CheckList addItem( Spannable text, OnItemSelectedListener listener )
    {
        items.add( new Item( text, listener ) );

        return this;
    }

    public CheckList build( Context context )
    {
        AdapterLinear<Item> adapter = new AdapterLinear<>( context, this );

        // The binder runs once for each item, on a view inflated from the item layout.
        adapter.init( items, R.layout.uikit_old_item_check_list, ( item, view ) ->
        {
            TextView nameText = view.findViewById( R.id.name );

            // A non-empty Spannable label wins; otherwise the label is loaded from the resource
            // id.
            if ( !TextUtils.isEmpty( item.name ) )
            {
                KitTextViewHelper.setHtmlText( nameText, item.name );
            }
            else
            {
                KitTextViewHelper.setHtmlText( nameText.getContext(), nameText, item.nameId );
            }

            final AppCompatCheckBox box = view.findViewById( R.id.check );

            // The tag follows the label source. Resource-id items are found by checked(int) and
            // setChecked(boolean, int); Spannable items are found only by setChecked(boolean,
            // Object) with an equal object.
            if ( !TextUtils.isEmpty( item.name ) )
            {
                box.setTag( item.name );
            }
            else
            {
                box.setTag( item.nameId );
            }

            box.setChecked( item.checked );

            if ( !item.optional )
            {
                requiredBoxes.add( box );
            }

            box.setOnCheckedChangeListener( ( checkBox, isChecked ) ->
            {
                if ( singleCheck )
                {
                    // Clears every box, this one included, and then restores this box's new state.
                    // Each setChecked that changes a box also fires that box's listener.
                    dropChecks();

                    checkBox.setChecked( isChecked );
                }

                if ( item.listener != null )
                {
                    // The listener receives the label TextView, not the checkbox.
                    item.listener.onItemSelected( nameText, isChecked );
                }

                // Ticking a box clears its error tint. Unticking does not mark it again until the
                // next checked() call.
                if ( colorizeOnError && isChecked )
                {
                    setOk( box, true );
                }
            } );

            TextView buttonNav = view.findViewById( R.id.button_nav );
            // Hidden when the item has no navigation text.
            KitTextViewHelper.setTextOrGone( buttonNav, item.buttonNav );

            if ( item.buttonNavListener != null )
            {
                buttonNav.setOnClickListener( view1 ->
                {
                    item.buttonNavListener.click();
                } );
            }

            boxTextMap.put( box, nameText );
        } );

        return this;
    }

    // API /////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public boolean checked()
    {
        // Error tints from an earlier call are cleared first, so only boxes that are unticked now
        // end up marked.
        clearErrors();

        boolean allChecked = true;

        // There is no early exit, so every unticked required box is marked, not just the first.
        // With no required boxes the result is true.
        for ( AppCompatCheckBox checkBox : requiredBoxes )
        {
            if ( !checkBox.isChecked() )
            {
                if ( colorizeOnError )
                {
                    setOk( checkBox, false );
                }

                allChecked = false;
            }
        }

        return allChecked;
    }

    public boolean checked( int itemNameId )
    {
        // findViewWithTag compares with equals, so the autoboxed id matches an Integer tag. An id
        // with no box gives false.
        View targetView = findViewWithTag( itemNameId );

        return targetView instanceof AppCompatCheckBox && ( (AppCompatCheckBox) targetView ).isChecked();
    }

    public boolean checked( int[] itemNameIds )
    {
        // Clears error tints on all boxes, including boxes whose ids are not in the array.
        clearErrors();

        boolean allChecked = true;

        for ( int itemNameId : itemNameIds )
        {
            // Ids with no matching box are skipped and do not make the result false.
            View targetView = findViewWithTag( itemNameId );

            if ( targetView instanceof AppCompatCheckBox )
            {
                AppCompatCheckBox checkbox = (AppCompatCheckBox) targetView;

                if ( !checkbox.isChecked() )
                {
                    if ( colorizeOnError )
                    {
                        setOk( checkbox, false );
                    }

                    allChecked = false;
                }
            }
        }

        return allChecked;
    }

    public void colorizeOnError()
    {
        colorizeOnError = true;
    }

    public void dropChecks()
    {
        // Unchecking fires the listener of each box that changes, and through it that item's
        // listener.
        for ( Map.Entry<AppCompatCheckBox,TextView> pair : boxTextMap.entrySet() )
        {
            pair.getKey().setChecked( false );
        }
    }

    public void lock()
    {
        // Affects only boxes that build has rendered.
        for ( AppCompatCheckBox checkBox : boxTextMap.keySet() )
        {
            checkBox.setEnabled( false );
        }
    }

    public void setChecked( boolean isChecked, int itemNameId )
    {
        View targetView = findViewWithTag( itemNameId );

        if ( targetView instanceof AppCompatCheckBox )
        {
            ( (AppCompatCheckBox) targetView ).setChecked( isChecked );
        }
    }

    public void setChecked( boolean isChecked, Object targetName )
    {
        View targetView = findViewWithTag( targetName );

        if ( targetView instanceof AppCompatCheckBox )
        {
            ( (AppCompatCheckBox) targetView ).setChecked( isChecked );
        }
    }

    public void setSingleCheck( boolean singleCheck )
    {
        this.singleCheck = singleCheck;
    }

    public void unlock()
    {
        for ( AppCompatCheckBox checkBox : boxTextMap.keySet() )
        {
            checkBox.setEnabled( true );
        }
    }

    // CLASSes /////////////////////////////////////////////////////////////////////////////////////////////////////////

    private class Item
    {
        /**
         * Zero for items built from a Spannable.
         */
        public int nameId;
        private Spannable name;
        private String buttonNav;
        private boolean checked;
        private boolean optional;
        public OnItemSelectedListener listener;
        public IClickListener buttonNavListener;

        Item( int nameId, boolean checked, boolean optional, OnItemSelectedListener listener )
        {
            this.nameId = nameId;
            this.checked = checked;
            this.optional = optional;
            this.listener = listener;
        }

        Item( Spannable name, String navText, boolean checked, boolean optional, OnItemSelectedListener listener, IClickListener navListener )
        {
            this.name = name;
            this.buttonNav = navText;
            this.checked = checked;
            this.optional = optional;
            this.listener = listener;
            this.buttonNavListener = navListener;
        }

        Item( Spannable name, OnItemSelectedListener listener )
        {
            this.name = name;
            this.listener = listener;
        }
    }

    // INTERFACEs //////////////////////////////////////////////////////////////////////////////////////////////////////

    public interface OnItemSelectedListener
    {
        /**
         * Receives the item's label view and the box's new checked state.
         */
        void onItemSelected( TextView view, Boolean isChecked );
    }
}
