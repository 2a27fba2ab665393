/*
 * Selectable duration option for a group-buying presenter: execute copies its duration into the
 * request and, when present, the response, then refreshes the view.
 */
package marketing;

import com.quarinex.decoration.marketing.presenter.GroupBuyingContract;

public class GroupBuyingItem extends ChoosableItem {

    public GroupBuyingContract.GroupBuyingOperations groupBuyingView;

    private long duration;

    private String title;

    public GroupBuyingItem(GroupBuyingContract.GroupBuyingOperations groupBuyingView, long duration, String title) {
        this.groupBuyingView = groupBuyingView;
        this.duration = duration;
        this.title = title;
    }

    @Override
    public void execute() {
        groupBuyingView.getRequest().setDuration(duration);
        if (groupBuyingView.getResponse() != null) {
            groupBuyingView.getResponse().setDuration(duration);
        }

        // goods_num is set from the duration as a decimal string, so a duration of 7 yields "7".
        if (groupBuyingView.getResponse() != null) {
            groupBuyingView.getResponse().setGoods_num(duration + "");
        }

        groupBuyingView.getView().refreshView();
    }

    @Override
    public String getTitle() {
        return title;
    }
}
