/*
 * Selectable option for a seckill presenter; unlike the bargain and group-buying items, execute
 * changes no request or response and only hands its title and duration to the view's
 * onDurationSelected.
 */
package marketing;

import com.quarinex.decoration.marketing.presenter.SecKillPresenter;

public class SecKillItem extends ChoosableItem {

    public SecKillPresenter secKillPresenter;

    private long duration;

    private String title;

    public SecKillItem(SecKillPresenter secKillView, long duration, String title) {
        this.secKillPresenter = secKillView;
        this.duration = duration;
        this.title = title;
    }

    @Override
    public void execute() {
        secKillPresenter.getView().onDurationSelected(title, duration);
    }

    @Override
    public String getTitle() {
        return title;
    }
}
