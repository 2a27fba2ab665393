package message;

/**
 * An spt record message (type 4103).
 */
public class SptRecordMessage extends Message2 {
    public static final int TYPE = 4103;

    public SptRecordMessage() {
        super(TYPE);
    }
}
