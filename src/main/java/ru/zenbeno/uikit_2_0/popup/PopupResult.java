/*
 * Builds a result popup on top of PopupBase with a success or fail icon, an optional title and
 * subtitle, up to three labelled buttons and an optional close button. getContentLayoutId and
 * initViews override PopupBase hooks. initViews is the only place the button and icon fields are
 * assigned, so setMode and setButton only work once it has run. Every setter returns this so calls
 * can be chained. Each int overload resolves its string resource through the context and then goes
 * to the String overload or to setButton.
 */
package ru.zenbeno.uikit_2_0.popup;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public final class PopupResult extends PopupBase
{
    /**
     * Read only by setMode: SUCCESS selects the uikit_success drawable, and any other value
     * selects uikit_fail.
     */
    public enum Mode
    {
        SUCCESS, ERROR
    }

    ///////////////////////////////////////////////////////////////////////////
    // region VIEWS

    private Button mainButton;
    private Button secondaryButton;
    private Button extraButton;
    private ImageView image;

    // endregion VIEWS

    ///////////////////////////////////////////////////////////////////////////
    // region LIFECYCLE

    public PopupResult( Context context, Mode mode )
    {
        super( context, null );
        // setMode reads the image field right after super(...) returns, so base construction must
        // already have bound it through initViews.
        setMode( mode );
    }

    public PopupResult( Context context, Mode mode, LocatorsInjector locatorsInjector )
    {
        super( context, locatorsInjector );
        // Same ordering requirement as the other constructor; only the LocatorsInjector handed to
        // the base differs.
        setMode( mode );
    }

    // endregion LIFECYCLE

    ///////////////////////////////////////////////////////////////////////////
    // region SETTINGS

    public PopupResult setButtonExtra( int strResId, KitClickListener onClickListener )
    {
        // Resolving through getString means an unknown resource id throws here instead of reaching
        // setButton.
        String str = getContext().getString( strResId );
        setButton( extraButton, str, onClickListener );
        return this;
    }

    public PopupResult setButtonExtra( String str, KitClickListener onClickListener )
    {
        setButton( extraButton, str, onClickListener );
        return this;
    }

    public PopupResult setButtonMain( int strResId, KitClickListener onClickListener )
    {
        String str = getContext().getString( strResId );
        setButton( mainButton, str, onClickListener );
        return this;
    }

    public PopupResult setButtonMain( String str, KitClickListener onClickListener )
    {
        setButton( mainButton, str, onClickListener );
        return this;
    }

    public PopupResult setButtonSecondary( int strResId, KitClickListener onClickListener )
    {
        String str = getContext().getString( strResId );
        setButton( secondaryButton, str, onClickListener );
        return this;
    }

    public PopupResult setButtonSecondary( String str, KitClickListener onClickListener )
    {
        setButton( secondaryButton, str, onClickListener );
        return this;
    }

    public PopupResult setMode( Mode resultMode )
    {
        // Anything but SUCCESS, a null mode included, falls to the fail drawable because the
        // comparison is simply false.
        int imgRes = resultMode == Mode.SUCCESS ? R.drawable.uikit_success : R.drawable.uikit_fail;
        image.setImageResource( imgRes );
        return this;
    }

    public PopupResult setPopupSubTitle( int strResId )
    {
        String str  = getContext().getString( strResId );
        setPopupSubTitle( str );
        return this;
    }

    public PopupResult setPopupSubTitle( String str )
    {
        // Unlike the buttons, the title views are not cached in fields and are found by id on
        // every call.
        TextView textView = findViewById( R.id.subTitle );
        KitTextViewHelper.setTextOrGone( textView, str );
        return this;
    }

    public PopupResult setPopupTitle( int strResId )
    {
        String str  = getContext().getString( strResId );
        setPopupTitle( str );
        return this;
    }

    public PopupResult setPopupTitle( String str )
    {
        TextView textView = findViewById( R.id.title );
        KitTextViewHelper.setTextOrGone( textView, str );
        return this;
    }

    public PopupResult showButtonClose( boolean isShowButtonClose )
    {
        // Delegates to the base implementation and adds only the fluent return.
        showButtonCloseBase( isShowButtonClose );
        return this;
    }

    // endregion SETTINGS

    ///////////////////////////////////////////////////////////////////////////
    // region PRIVATE

    private void setButton( Button ext_btn, String str, KitClickListener onClickListener )
    {
        // Shared by all three button setters. It sets the label and passes visibility as
        // not-empty, so a null or empty label hides the button. It also replaces any earlier click
        // handler with one that forwards to the KitClickListener, so calling a setter again
        // updates the button in place.
        ext_btn.setText( str );
        visible( ext_btn, !TextUtils.isEmpty( str ) );
        ext_btn.setOnClickListener( ( view ) -> onClickListener.click() );
    }

    @Override
    protected int getContentLayoutId()
    {
        // Layout handed to PopupBase; it must contain every id looked up in initViews and in the
        // title setters.
        return R.layout.uikit_popup_content_result;
    }

    @Override
    protected void initViews()
    {
        // findViewById returns null for an id missing from the layout, which would leave the
        // matching field null for the setters.
        mainButton = findViewById( R.id.mainButton );
        secondaryButton = findViewById( R.id.secondaryButton );
        extraButton = findViewById( R.id.extraButton );
        image = findViewById( R.id.icon );
    }

    // endregion PRIVATE
}
