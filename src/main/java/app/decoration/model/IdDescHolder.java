/*
 * Pairs a string id with a description in two mutable fields, both null until their setters run.
 */
package app.decoration.model;

public class IdDescHolder {

    private String id;

    private String desc;

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

}
