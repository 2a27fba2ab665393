/*
 * Holds an option list that starts empty; the getter hands out the live list and the setter swaps
 * in another reference.
 */
package app.decoration.model;

import com.quarinex.decoration.marketing.model.OptionInfo;

import java.util.ArrayList;

public class OptionListHolder {

    private ArrayList<OptionInfo> optionList = new ArrayList<>();

    public ArrayList<OptionInfo> getList() {
        return optionList;
    }

    public void setList(ArrayList<OptionInfo> optionList) {
        this.optionList = optionList;
    }

}
