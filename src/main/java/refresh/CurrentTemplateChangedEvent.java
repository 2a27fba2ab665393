package refresh;

/**
 * Event: the shop's template in use has changed; the code names the new template.
 */
public class CurrentTemplateChangedEvent {

    private String code;

    public CurrentTemplateChangedEvent() {
    }

    public CurrentTemplateChangedEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
