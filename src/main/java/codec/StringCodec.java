package codec;

/**
 * Normalises a page body before import: null becomes "", a byte-order mark and surrounding
 * blanks are dropped.
 */
public class StringCodec {

    public static String normalize(String body) {
        if (body == null) {
            return "";
        }
        String s = body;
        if (s.startsWith("\uFEFF")) {
            s = s.substring(1);
        }
        return s.trim();
    }
}
