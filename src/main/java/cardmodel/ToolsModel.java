/*
 * Workbench card of type 11 that holds a list of tool contents. The list is null until setContent
 * stores it as given.
 */
package cardmodel;

import com.quarinex.workbench.model.Content;

import java.util.List;

/**
 * Tools card: the user's common tools.
 */
public class ToolsModel extends WorkBenchCardModel {

    private List<Content> content;

    public List<Content> getContent() {
        return content;
    }

    public void setContent(List<Content> content) {
        this.content = content;
    }

    @Override
    public int getType() {
        return 11;
    }
}
