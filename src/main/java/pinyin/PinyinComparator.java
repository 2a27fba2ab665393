package pinyin;

import com.quarinex.im.activity.LSLinkManActivity;
import com.quarinex.im.model.LSMemberModel;

import java.util.Comparator;

/**
 * Orders the contact list by first letter, "#" after all letters, and within a letter puts the
 * section header (type TYPE_HEADER) before the members.
 */
public class PinyinComparator implements Comparator<LSMemberModel> {

    @Override
    public int compare(LSMemberModel o1, LSMemberModel o2) {
        String l1 = o1.getSortLetters() == null ? "#" : o1.getSortLetters();
        String l2 = o2.getSortLetters() == null ? "#" : o2.getSortLetters();
        if (!l1.equals(l2)) {
            if ("#".equals(l1)) {
                return 1;
            }
            if ("#".equals(l2)) {
                return -1;
            }
            return l1.compareTo(l2);
        }
        boolean h1 = o1.getType() == LSLinkManActivity.TYPE_HEADER;
        boolean h2 = o2.getType() == LSLinkManActivity.TYPE_HEADER;
        return h1 == h2 ? 0 : (h1 ? -1 : 1);
    }
}
