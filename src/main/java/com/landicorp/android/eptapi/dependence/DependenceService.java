/*
 * Defines lookups over recorded dependency nodes for classes and their methods. It also loads
 * those records from a stream or a classpath resource and writes them back out as XML text.
 */
package com.landicorp.android.eptapi.dependence;

import java.io.InputStream;
import java.util.List;
import java.util.Set;

import dependence.DependencyNode;

public abstract interface DependenceService
{
    /**
     * The shared implementation is the XML-backed singleton, bound when this interface is first
     * initialized.
     */
    public static DependenceService instance = XmlDependenceService.getInstance();

    public abstract List<DependencyNode> getAllDependences();

    public abstract Set<String> getAllModuleNames();

    public abstract DependencyNode getClassDependence(String className);

    public abstract DependencyNode getMethodDependence(String className, String methodName);

    public abstract DependencyNode getMethodDependenceBySignature(String className, String methodName,
            String signature);

    public abstract void load(InputStream input) throws Exception;

    public abstract void loadResource(String resourceName) throws Exception;

    public abstract String toXml();
}
