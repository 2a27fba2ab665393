package storeevents;

public class StoreSelectEvent {
    private String name;
    private String code;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
