/*
 * Dependency node tagged "class" that also keeps a mutable list of method nodes, returned by
 * reference from its getter.
 */
package dependence;

import java.util.ArrayList;
import java.util.List;

/**
 * 类节点
 *
 * 对象用于存储类依赖内容
 *
 */
public class ClassNode extends DependencyNode {

    private List<MethodNode> methodDependences = new ArrayList();

    public ClassNode(String name) {
        super("class", name);
    }

    public List<MethodNode> getMethodDependences() {
        return methodDependences;
    }


}
