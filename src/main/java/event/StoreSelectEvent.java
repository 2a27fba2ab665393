package event;

public class StoreSelectEvent {
    private String name;
    private String code;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    // set by the store picker (ChoseStorePresenter), which posts this event
    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
