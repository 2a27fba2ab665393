/*
 * Holds a prize list that starts empty; the getter hands out the live list and the setter swaps in
 * another reference.
 */
package app.decoration.model;

import com.quarinex.decoration.marketing.model.PrizeInfo;

import java.util.ArrayList;

public class PrizeListHolder {

    private ArrayList<PrizeInfo> prizeList = new ArrayList<>();

    public ArrayList<PrizeInfo> getList() {
        return prizeList;
    }

    public void setList(ArrayList<PrizeInfo> prizeList) {
        this.prizeList = prizeList;
    }

}
