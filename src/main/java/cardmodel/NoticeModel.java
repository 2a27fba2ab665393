/*
 * Workbench card of type 12 that holds the notice contents as a list. The list is null until
 * setNoticeList stores it as given.
 */
package cardmodel;

import com.quarinex.workbench.model.Content;

import java.util.List;

/**
 * Notice card: the notices shown in a marquee.
 */
public class NoticeModel extends WorkBenchCardModel {

    private List<Content> noticeList;

    public List<Content> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<Content> noticeList) {
        this.noticeList = noticeList;
    }

    @Override
    public int getType() {
        return 12;
    }
}
