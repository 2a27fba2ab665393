package selection;

public class StoreSelectEvent {
    private String code;

    public String getCode() {
        return code;
    }
}
