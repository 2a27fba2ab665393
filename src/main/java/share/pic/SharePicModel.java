package share.pic;

import com.quarinex.comment.model.BBSSharePicEntry;

import java.util.ArrayList;

/**
 * Holds a list of share-picture entries in a public field that the getter and setter read and
 * replace directly, without copying.
 */
public class SharePicModel {
    public ArrayList<BBSSharePicEntry>picEntries;

    public ArrayList<BBSSharePicEntry> getPicEntries() {
        return picEntries;
    }

    public void setPicEntries(ArrayList<BBSSharePicEntry> picEntries) {
        this.picEntries = picEntries;
    }
}
