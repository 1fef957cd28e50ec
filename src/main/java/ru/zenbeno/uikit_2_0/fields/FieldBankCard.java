/*
 * A card-number field with a masked numeric edit, a card-type logo and an optional camera scan
 * button. enableScanCard registers a scan launcher on a fragment. Tapping the scan icon then asks
 * for camera permission and launches the scan, and the result comes back through
 * handleActivityResult, which fills the field only while the scanning flag is set. A text listener
 * looks up the card type on each change and, when the type differs from the last one, swaps the
 * icon and possibly the mask. The launcher is released on detach or through scanUnregister.
 */
package ru.zenbeno.uikit_2_0.fields;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.List;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;
import ru.zenbeno.uikit_2_0.fields.edits.CustomEditText;
import ru.zenbeno.uikit_2_0.fields.edits.CustomMaskedEditText;
import ru.zenbeno.uikit_2_0.fields.helpers.UiKitITextChangedValue;
import ru.zenbeno.uikit_2_0.fields.helpers.cards.KitCardHelper;
import ru.zenbeno.uikit_2_0.fields.helpers.cards.KitCardInfo;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorBankCard;

public final class FieldBankCard extends FieldBaseString
{
    /**
     * Only these two masks, four groups of four digits with an optional fifth group of three, may
     * replace the edit's mask; any other mask returned by KitCardHelper is ignored.
     */
    private final List<String> allowedMasks = Arrays.asList("[0000] [0000] [0000] [0000]",
                                                            "[0000] [0000] [0000] [0000] [000]");
    /**
     * Set when a scan is started and cleared when a scan returns a number; results that arrive
     * while it is false are dropped.
     */
    private boolean scanning;
    private KitCardInfo card;
    private int iconRes;

    private KitClickListener scanLauncherClick;
    private ActivityResultLauncher<Void> scanLauncher;
    private boolean isNoneState;
    private boolean unregisterOnDetachedFromWindow;

    public FieldBankCard(Context context)
    {
        this(context, null);
    }

    public FieldBankCard(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public FieldBankCard(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        setValidator(new ValidatorBankCard());
    }

    @Override
    protected CustomEditText createEdit(ContextThemeWrapper context)
    {
        // The edit starts with the longest allowed mask, so a number of any allowed length can be
        // typed before the card type is known.
        CustomMaskedEditText edit = new CustomMaskedEditText(context)
                .setTypeNumber()
                .setMask("[0000] [0000] [0000] [0000] [000]");

        KitClickListener click = () ->
        {
            // Scanning stays unavailable until enableScanCard registers a launcher, and again
            // after scanUnregister.
            if (scanLauncher == null)
            {
                return;
            }
            scanning = true;
            Runnable onGranted = () -> scanLauncher.launch(null);
            // A true result runs the launch at once; otherwise the callback launches it only if
            // the user grants camera access. The cast requires the field's context to be an
            // Activity.
            if (KitUtilPermission.checkAndRequestPermission((Activity)getContext(),
                                                            Manifest.permission.CAMERA,
                                                            granted ->
                                                            {
                                                                    if (granted)
                                                                    {
                                                                        onGranted.run();
                                                                    }
                                                            }))
            {
                onGranted.run();
            }
            // The external hook hears about every tap that got past the launcher check, whatever
            // the permission outcome.
            if (scanLauncherClick != null)
            {
                scanLauncherClick.click();
            }
        };

        iconRes = R.drawable.uikit_ic_scan_card;
        // Lock changes retint only the scan icon, green when unlocked and the lock colour when
        // locked; a card logo keeps its own colours.
        setLockListener(locked ->
                        {
                            if (KitCardHelper.canScanCard() && iconRes == R.drawable.uikit_ic_scan_card)
                            {
                                updateIcon(iconRes);
                                setIconColor(locked ? getIconLockColor() : ICON_COLOR_GREEN);
                            }
                        });

        if (KitCardHelper.canScanCard())
        {
            setIcon(iconRes, null, click);
        }
        else
        {
            setIcon(0, null, null);
        }

        edit.addTextChangedListener((UiKitITextChangedValue)s ->
                                    {
                                        // Mask spaces are stripped before the lookup, e.g. "1111
                                        // 2222" is looked up as "11112222".
                                        KitCardInfo card = KitCardHelper.getCardInfo(s.replaceAll("\\s+", ""));
                                        // Icon and mask are reworked only on the first change or
                                        // when the detected type changes, so typing within one
                                        // card type leaves them alone.
                                        if (this.card == null || !this.card.getType().equals(card.getType()))
                                        {
                                            this.card = card;

                                            // "-" is the type with no match. It shows the tappable
                                            // scan icon only when scanning is supported; otherwise
                                            // the type's logo is shown with no click action.
                                            isNoneState =
                                            "-".equals(this.card.getType()) && KitCardHelper.canScanCard();
                                            iconRes =
                                            isNoneState ? R.drawable.uikit_ic_scan_card : this.card.getLogo();
                                            if (!isNoneState)
                                            {
                                                setIconColor(null);
                                            }
                                            updateIcon(iconRes, !isNoneState ? null : click);

                                            String newCardMask = KitCardHelper.getMask(this.card.getType());
                                            if (allowedMasks.contains(newCardMask))
                                            {
                                                // After the mask switches, the current text is
                                                // applied again so it is regrouped under the new
                                                // mask.
                                                edit.setMask(newCardMask);
                                                edit.setMaskedText(s);
                                            }
                                        }
                                    });

        setHint(R.string.uikit_field_bank_card_hint);
        return edit;
    }
    public FieldBankCard enableScanCard(Fragment fragment)
    {
        return enableScanCard(fragment, true);
    }

    /**
     * registerForActivityResult has to run early in the fragment lifecycle, before the fragment is
     * started, so this belongs in setup code. Passing false keeps the launcher after the view is
     * detached.
     */
    public FieldBankCard enableScanCard(Fragment fragment, boolean unregisterOnDetachedFromWindow)
    {
        this.unregisterOnDetachedFromWindow = unregisterOnDetachedFromWindow;

        scanLauncher = fragment.registerForActivityResult(new KitCardHelper.ScanResultContract(),
                                                          this::handleActivityResult);
        return this;
    }

    /**
     * Returns the text with all whitespace removed, e.g. "1111 2222 3333 4444" becomes
     * "1111222233334444".
     */
    public String getFormattedNumber()
    {
        return getText().replaceAll("\\s+", "");
    }

    public void handleActivityResult(Intent data)
    {
        if (!scanning)
        {
            return;
        }
        // When the intent yields no number the scanning flag stays set, so a later result can
        // still fill the field.
        String cardNumber = KitCardHelper.getCardNumberFromScanResultIntent(data);
        if (cardNumber != null)
        {
            setText(cardNumber);
            scanning = false;
        }
    }

    @Override
    protected boolean hasClearButton()
    {
        return false;
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Once unregistered, scan taps do nothing until enableScanCard is called again.
        if (unregisterOnDetachedFromWindow)
        {
            scanUnregister();
        }
    }

    public void scanUnregister()
    {
        if (scanLauncher != null)
        {
            scanLauncher.unregister();
            scanLauncher = null;
        }
    }

    public FieldBankCard setScanLauncherClick(KitClickListener scanLauncherClick)
    {
        this.scanLauncherClick = scanLauncherClick;
        return this;
    }
}
