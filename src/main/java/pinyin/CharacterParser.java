package pinyin;

import java.nio.charset.Charset;

/**
 * Spells Chinese text by the first letter of each character's pinyin, read from the character's
 * place in the GB2312 table (the first-level characters are ordered by pinyin); other characters
 * are kept as they are. Enough to group and sort names by their first letter.
 */
public class CharacterParser {

    private static final int[] AREA_STARTS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final char[] LETTERS = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm', 'n', 'o',
            'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};
    private static final Charset GB2312 = Charset.forName("GB2312");

    private static final CharacterParser INSTANCE = new CharacterParser();

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    public String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            builder.append(initial(text.charAt(i)));
        }
        return builder.toString();
    }

    private char initial(char c) {
        if (c < 0x80) {
            return c;
        }
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        if (bytes.length < 2) {
            return c;
        }
        int code = ((bytes[0] & 0xff) - 0xa0) * 100 + ((bytes[1] & 0xff) - 0xa0);
        for (int i = 0; i < LETTERS.length; i++) {
            if (code >= AREA_STARTS[i] && code < AREA_STARTS[i + 1]) {
                return LETTERS[i];
            }
        }
        return c;
    }
}
