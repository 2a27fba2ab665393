/*
 * Checks which passwords count as complex and which count as weak.
 */
package checker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Password rules of the account job (change password): complex and weak passwords. */
public class PasswordCheckerTest {

  @Test
  public void complexNeedsLowerUpperAndDigit() {
    assertTrue(PasswordChecker.isComplex("Shop2024ok"));
    // This one lacks an upper-case letter, and the next one lacks a digit.
    assertFalse(PasswordChecker.isComplex("shop2024ok"));
    assertFalse(PasswordChecker.isComplex("SHOPPINGok"));
  }

  @Test
  public void runsRepeatsAndDigitsOnlyAreWeak() {
    // Weak cases are an ascending run, a descending run, one repeated letter, and digits only with
    // no run; letters mixed with digits are not weak.
    assertTrue(PasswordChecker.isWeak("12345678"));
    assertTrue(PasswordChecker.isWeak("hgfedcba"));
    assertTrue(PasswordChecker.isWeak("aaaaaaaa"));
    assertTrue(PasswordChecker.isWeak("73910462"));
    assertFalse(PasswordChecker.isWeak("shop2024"));
  }
}
