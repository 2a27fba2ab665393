/*
 * Workbench card of type 8 that carries one store name. The name is given at construction and can
 * be replaced later through the setter.
 */
package cardmodel;

/**
 * Belong-store card: the store the user belongs to.
 */
public class BelongStoreModel extends WorkBenchCardModel {

    /**
     * Can be null; neither the constructor nor the setter checks it.
     */
    private String belongStoreName;

    public BelongStoreModel(String belongStoreName) {
        this.belongStoreName = belongStoreName;
    }

    public String getBelongStoreName() {
        return belongStoreName;
    }

    public void setBelongStoreName(String belongStoreName) {
        this.belongStoreName = belongStoreName;
    }

    @Override
    public int getType() {
        return 8;
    }
}
