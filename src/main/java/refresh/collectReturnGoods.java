package refresh;

/**
 * Event: the shop's template in use has changed; the code names the new template.
 */
public class collectReturnGoods {

    private String code;

    public collectReturnGoods() {
    }

    public collectReturnGoods(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
