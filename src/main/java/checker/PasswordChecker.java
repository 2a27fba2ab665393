package checker;

/**
 * Password rules of the change-password page: complex = has a lower-case letter, an upper-case
 * letter and a digit; weak = all one character, a run of consecutive digits or letters (up or
 * down, like "12345678" or "abcdefgh"), or only digits.
 */
public class PasswordChecker {

    public static boolean isComplex(String password) {
        if (password == null) {
            return false;
        }
        boolean lower = false, upper = false, digit = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (c >= 'a' && c <= 'z') {
                lower = true;
            } else if (c >= 'A' && c <= 'Z') {
                upper = true;
            } else if (c >= '0' && c <= '9') {
                digit = true;
            }
        }
        return lower && upper && digit;
    }

    public static boolean isWeak(String password) {
        if (password == null || password.length() < 2) {
            return true;
        }
        boolean same = true, up = true, down = true, digitsOnly = true;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (c < '0' || c > '9') {
                digitsOnly = false;
            }
            if (i > 0) {
                char p = password.charAt(i - 1);
                same &= c == p;
                up &= c == p + 1;
                down &= c == p - 1;
            }
        }
        return same || up || down || digitsOnly;
    }
}
