/*
 * Mutable holder for one string id, null until setId is called.
 */
package identity;

public class IdHolder {
    private String id;

    public IdHolder() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
