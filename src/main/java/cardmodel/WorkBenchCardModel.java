package cardmodel;

/**
 * A card of the workbench list; the type is the card's view type and its key in the list
 * (8 belong store, 9 target board, 10 entrance, 11 tools, 12 notice, 13 banner, 15 task).
 */
public abstract class WorkBenchCardModel {

    private boolean refresh;

    public abstract int getType();

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
