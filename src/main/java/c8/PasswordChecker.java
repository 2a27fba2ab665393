package c8;

/**
 * Rules a new password must meet.
 */
public class PasswordChecker {

    /**
     * Whether the password holds at least one upper-case letter, one lower-case letter and one
     * digit.
     */
    public static boolean hasUpperLowerAndDigit(String password) {
        if (password == null) {
            return false;
        }
        boolean upper = false;
        boolean lower = false;
        boolean digit = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (c >= 'A' && c <= 'Z') {
                upper = true;
            } else if (c >= 'a' && c <= 'z') {
                lower = true;
            } else if (c >= '0' && c <= '9') {
                digit = true;
            }
        }
        return upper && lower && digit;
    }

    /**
     * Whether the password is too easy to guess: one character repeated, or a run of three or
     * more consecutive characters going up or down (such as "123" or "cba", case ignored).
     */
    public static boolean isTooSimple(String password) {
        if (password == null || password.length() < 2) {
            return true;
        }
        String p = password.toLowerCase();
        boolean allSame = true;
        for (int i = 1; i < p.length(); i++) {
            if (p.charAt(i) != p.charAt(0)) {
                allSame = false;
                break;
            }
        }
        if (allSame) {
            return true;
        }
        for (int i = 2; i < p.length(); i++) {
            int d1 = p.charAt(i - 1) - p.charAt(i - 2);
            int d2 = p.charAt(i) - p.charAt(i - 1);
            if (d1 == d2 && (d1 == 1 || d1 == -1)) {
                return true;
            }
        }
        return false;
    }
}
