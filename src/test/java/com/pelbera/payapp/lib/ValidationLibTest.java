/*
 * Three tests call static checks directly and assert accepted and refused inputs: ValidationLib's
 * phone and password rules, and DateLib's day count between two date strings.
 */
package com.pelbera.payapp.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValidationLibTest {

    @Test
    public void phoneNumbersMustBeKoreanMobileNumbers() {
        assertTrue(ValidationLib.checkPhone("010-1234-5678"));
        assertTrue(ValidationLib.checkPhone("0111234567"));
        assertFalse(ValidationLib.checkPhone("02-123-4567"));
        assertFalse(ValidationLib.checkPhone("010123456789"));
        // A null phone is expected to give false, not an exception.
        assertFalse(ValidationLib.checkPhone(null));
    }

    @Test
    public void passwordsNeedLettersAndDigitsAndEightCharacters() {
        assertTrue(ValidationLib.checkPwd("abcd1234"));
        // Eight letters with no digit are refused, so length alone is not enough.
        assertFalse(ValidationLib.checkPwd("abcdefgh"));
        // Letters and digits but only six characters are refused.
        assertFalse(ValidationLib.checkPwd("abc123"));
    }

    @Test
    public void dayCountIsTheDifferenceInDays() {
        // January has 31 days, so the first of one month to the first of the next gives 31.
        assertEquals(31, DateLib.getDiffDayCount("2026-01-01", "2026-02-01"));
        // An unparsable date is expected to give 0 rather than throw.
        assertEquals(0, DateLib.getDiffDayCount("not a date", "2026-02-01"));
    }
}
