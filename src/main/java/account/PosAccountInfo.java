package account;

/**
 * The cashier session's ids: the terminal (posId), the current shopping-cart owner (uid) and the
 * company. Held in memory for the process; INSTANCE, current and instance are the one object.
 */
public final class PosAccountInfo {

    public static final PosAccountInfo INSTANCE = new PosAccountInfo();
    public static final PosAccountInfo current = INSTANCE;
    public static final PosAccountInfo instance = INSTANCE;

    public static String posId = "";
    public static String uid = "";
    public static String companyId = "";

    private PosAccountInfo() {
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String value) {
        posId = value;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String value) {
        uid = value;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String value) {
        companyId = value;
    }
}
