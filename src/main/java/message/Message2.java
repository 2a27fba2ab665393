package message;

/**
 * A pushed message; the type code tells which kind it is (4098 app, 4103 spt record, 4105 spt).
 */
public class Message2 {
    private final int type;
    private String content;

    public Message2(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{type=" + type + ", content=" + content + '}';
    }
}
