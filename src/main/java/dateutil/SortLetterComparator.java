/*
 * Orders members by their sort letters and places "#" entries after all others.
 */
package dateutil;

import com.quarinex.im.model.LSMemberModel;

import java.util.Comparator;

public class SortLetterComparator implements Comparator<LSMemberModel> {
    @Override
    public int compare(LSMemberModel o1, LSMemberModel o2) {
        // "#" sorts after every letter; two "#" entries compare as equal.
        if ("#".equals(o1.getSortLetters()) && "#".equals(o2.getSortLetters())) {
            return 0;
        } else if ("#".equals(o2.getSortLetters())) {
            return -1;
        } else if ("#".equals(o1.getSortLetters())) {
            return 1;
        } else {
            // Plain String order by char value, so uppercase precedes lowercase; any null sort
            // letter reaching this line throws NullPointerException.
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
