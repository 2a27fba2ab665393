/*
 * Reports every tool item as hidden, because isVisibleTool always returns false.
 */
package app.b2b.tools;

import com.quarinex.tool.model.LSB2BToolsItemModel;

public final class MelviTecFilter {

    public static boolean isVisibleTool(LSB2BToolsItemModel model) {
        return false;
    }
}
