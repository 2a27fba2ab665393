/*
 * Request model for a keyed query with paging, holding a key string, a type string, a start value
 * and a row count, plus the inherited Context.
 */
package app.ai.model;

public class AseQueryModel extends ButlerRequest {
    private String keyStr;
    private String aseType;
    /**
     * No range checks are made here, so zero or negative start and rows values are kept exactly as
     * set.
     */
    private int start;
    private int rows;

    public String getAseType() {
        return aseType;
    }

    public String getKeyStr() {
        return keyStr;
    }

    public int getRows() {
        return rows;
    }

    public int getStart() {
        return start;
    }

    public void setAseType(String aseType) {
        this.aseType = aseType;
    }

    public void setKeyStr(String keyStr) {
        this.keyStr = keyStr;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
