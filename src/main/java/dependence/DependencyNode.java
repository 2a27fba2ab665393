/*
 * Records a named node, its tag, a parent name and the modules that depend on it, each mapped to a
 * since value. Subclasses fix the tag to "class" or "method". matchesTag compares against that
 * tag, and toString renders one line per dependent.
 */
package dependence;

import java.util.HashMap;
import java.util.Map;

/**
 * 依赖节点
 *
 * 每个节点可能与多个模块依赖
 *
 */
public class DependencyNode {

    private String tag;
    private String name;
    /**
     * Starts as an empty string rather than null, so nodes without a parent still return a string.
     */
    private String parentName = "";

    public DependencyNode(String tag, String name) {
        this.tag = tag;
        this.name = name;
    }

    /**
     * Keyed by module name, so adding the same module again replaces its since value.
     */
    private Map<String, String> dependents = new HashMap();

    public void addDependent(String name, String since) {
        dependents.put(name, since);
    }

    /**
     * A null format never matches, even when tag itself is null.
     */
    public boolean matchesTag(String format) {
        if (format == null) {
            return false;
        }
        return format.equals(tag);
    }

    public Map<String, String> getDependents() {
        return dependents;
    }

    public String getName() {
        return name;
    }

    public String getParentName() {
        return parentName;
    }

    public String getTag() {
        return tag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    /**
     * 没有tag属性时，无法区分节点是类依赖还是方法依赖
     *
     * @param tag         标记类或者方法
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        // An empty dependents map yields an empty string. For a class node named "A" with module
        // "m" and since "2", the line is [class=A]:<dependent module="m" since="2"/>. HashMap
        // iteration gives the lines in no fixed order.
        for (String k : dependents.keySet()) {
            sb.append("[");
            sb.append(tag);
            sb.append("=");
            sb.append(name);
            sb.append("]:");
            sb.append("<dependent module=\"");
            sb.append(k);
            sb.append("\" ");
            sb.append("since=\"");
            sb.append(dependents.get(k));
            sb.append("\"/>");
            sb.append("\n");
        }
        return sb.toString();
    }

}
