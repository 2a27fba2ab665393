/*
 * Selectable duration option for a bargain presenter: execute writes its duration into the
 * presenter's request and, when present, its response, then has the view refresh to show it.
 */
package marketing;

import com.quarinex.decoration.marketing.presenter.BargainContract;

public class BargainItem extends ChoosableItem {

    public BargainContract.Presenter bargainView;
    private String title;
    private long duration;

    public BargainItem(BargainContract.Presenter bargainView, long duration, String title) {
        this.bargainView = bargainView;
        this.duration = duration;
        this.title = title;
    }

    @Override
    public void execute() {
        bargainView.getRequest().setDuration(duration);
        // The response can be null while the request is used unguarded, so only the response is
        // checked.
        if (bargainView.getResponse() != null) {
            bargainView.getResponse().setDuration(duration);
        }

        if(bargainView.getResponse() != null) {
            bargainView.getResponse().setDuration(duration);
        }
        bargainView.getView().refreshView();
    }

    @Override
    public String getTitle() {
        return title;
    }
}
