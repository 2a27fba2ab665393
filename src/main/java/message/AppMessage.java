package message;

/**
 * An app message (type 4098).
 */
public class AppMessage extends Message2 {
    public static final int TYPE = 4098;

    public AppMessage() {
        super(TYPE);
    }
}
