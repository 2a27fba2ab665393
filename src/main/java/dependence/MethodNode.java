/*
 * Dependency node tagged "method" whose parent name holds the owning class name, with an optional
 * signature.
 */
package dependence;

/**
 * 方法节点
 *
 * 对象用于存储方法依赖内容
 *
 */
public class MethodNode extends DependencyNode {

    private String signature;

    public MethodNode(String className, String methodName) {
        super("method", methodName);
        setParentName(className);
    }


    /**
     * 方法节点对应类节点
     *
     * @return the class node
     */
    public ClassNode resolveClass() {
        // Looks the class up by name in a shared dependence service instance and casts the result
        // to ClassNode.
        String className = getClassName();
        return (ClassNode) com.landicorp.android.eptapi.dependence.DependenceService.instance.getClassDependence(className);
    }

    public boolean hasSignature() {
        // A null signature and an empty signature both count as absent.
        return (signature != null && !"".equals(signature));
    }

    public String getClassName() {
        return getParentName();
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

}
