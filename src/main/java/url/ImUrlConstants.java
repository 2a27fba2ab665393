package url;

public class ImUrlConstants {
    /**
     * The request address ends in userid= with no value after it.
     */
    public static String conversationUrl = "https://api.shop.example?cmd=imconversation&scenetype=12&userid=";
}
