package ru.zenbeno.uikit_2_0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.SpannableString;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.zenbeno.uikit_2_0.fields.edits.CustomMaskedEditText;
import ru.zenbeno.uikit_2_0.fields.filters.InputFilterDigits;
import ru.zenbeno.uikit_2_0.fields.filters.InputFilterTime;

/**
 * Masked fields shape what is typed into the mask and report the bare value; input filters let
 * only fitting edits through.
 */
@RunWith(RobolectricTestRunner.class)
public class KitMaskAndFiltersTest {

    private final String[] value = new String[1];
    private final boolean[] complete = new boolean[1];

    private CustomMaskedEditText field(int maskRes) {
        CustomMaskedEditText edit = new CustomMaskedEditText(ApplicationProvider.getApplicationContext());
        edit.setMask(edit.getResources().getString(maskRes))
                .setValueListener((text, isCompleted) -> {
                    value[0] = text;
                    complete[0] = isCompleted;
                });
        return edit;
    }

    @Test
    public void phoneMaskFormatsTypedDigits() {
        CustomMaskedEditText edit = field(R.string.uikit_filed_phone_mask);

        edit.setText("912345");
        assertEquals("+7 (912) 345-", edit.getText().toString());
        assertEquals("912345", value[0]);
        assertFalse(complete[0]);

        edit.append("6789");
        assertEquals("+7 (912) 345-67-89", edit.getText().toString());
        assertEquals("9123456789", value[0]);
        assertTrue(complete[0]);

        // letters have no place in the mask; a pasted number with its country code fits
        edit.setText("8a9");
        assertEquals("+7 (89", edit.getText().toString());
        edit.setMaskedText("+7 912 345 67 89");
        assertEquals("+7 (912) 345-67-89", edit.getText().toString());
    }

    @Test
    public void deletingDoesNotPutFixedCharactersBack() {
        CustomMaskedEditText edit = field(R.string.uikit_filed_phone_mask);
        edit.setText("912");
        assertEquals("+7 (912) ", edit.getText().toString());
        edit.getText().delete(edit.length() - 1, edit.length());
        assertEquals("+7 (912)", edit.getText().toString());
    }

    @Test
    public void dateMaskKeepsItsDotsInTheValue() {
        CustomMaskedEditText edit = field(R.string.uikit_field_date_mask);
        edit.setText("31122024");
        assertEquals("31.12.2024", edit.getText().toString());
        assertEquals("31.12.2024", value[0]);
        assertTrue(complete[0]);
    }

    /**
     * The date, time and card expiry filters check the text the field will hold: a digit typed
     * before a whole date or time is refused, a dot or colon that leaves an empty part is refused
     * instead of crashing the field, a date with its month still being typed takes its year, and
     * an expiry in a past year is refused.
     */
    @Test
    public void filtersCheckTheTextTheFieldWillHold() {
        ru.zenbeno.uikit_2_0.fields.filters.InputFilterDate date = new ru.zenbeno.uikit_2_0.fields.filters.InputFilterDate();
        assertEquals("", date.filter("1", 0, 1, new SpannableString("12.05.2020"), 0, 0));
        assertEquals("", date.filter(".", 0, 1, new SpannableString("12"), 0, 0));
        assertEquals("", date.filter("5", 0, 1, new SpannableString("12.."), 4, 4));
        assertNull(date.filter("4", 0, 1, new SpannableString("29.1.202"), 8, 8));

        InputFilterTime time = new InputFilterTime();
        assertEquals("", time.filter("5", 0, 1, new SpannableString("12:30"), 1, 1));
        assertEquals("", time.filter(":", 0, 1, new SpannableString("12"), 0, 0));
        assertEquals("", time.filter(":", 0, 1, new SpannableString("12:"), 3, 3));

        ru.zenbeno.uikit_2_0.fields.filters.InputFilterCardExpire expiry = new ru.zenbeno.uikit_2_0.fields.filters.InputFilterCardExpire().future();
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) % 100;
        String last = String.format("%02d", (year + 99) % 100);
        String next = String.format("%02d", (year + 1) % 100);
        assertEquals("", expiry.filter(last.substring(1), 0, 1, new SpannableString("12/" + last.charAt(0)), 4, 4));
        assertNull(expiry.filter(next.substring(1), 0, 1, new SpannableString("12/" + next.charAt(0)), 4, 4));
    }

    @Test
    public void filtersPassOnlyFittingEdits() {
        InputFilterDigits digits = new InputFilterDigits();
        assertNull(digits.filter("123", 0, 3, new SpannableString(""), 0, 0));
        assertEquals("", digits.filter("1a", 0, 2, new SpannableString(""), 0, 0));

        InputFilterTime time = new InputFilterTime();
        assertNull(time.filter("3", 0, 1, new SpannableString("12:"), 3, 3));
        assertEquals("", time.filter("6", 0, 1, new SpannableString("12:"), 3, 3));
        assertEquals("", time.filter("4", 0, 1, new SpannableString("2"), 1, 1));
    }
}
