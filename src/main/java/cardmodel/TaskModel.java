package cardmodel;

/**
 * Task card; refresh asks the card to reload its task tabs.
 */
public class TaskModel extends WorkBenchCardModel {

    @Override
    public int getType() {
        return 15;
    }
}
