package message;

/**
 * An spt message (type 4105).
 */
public class SptMessage extends Message2 {
    public static final int TYPE = 4105;

    public SptMessage() {
        super(TYPE);
    }
}
