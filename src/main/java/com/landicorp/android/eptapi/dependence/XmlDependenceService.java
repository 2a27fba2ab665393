/*
 * Parses dependency records from XML into ClassNode objects, each holding module-to-version
 * dependents and a list of MethodNode entries, and answers lookups over them. Every load call
 * appends to one in-memory list, which all the query methods and toXml read. Class lookups match
 * slash-separated names, and method lookups choose among same-named entries by signature.
 */
package com.landicorp.android.eptapi.dependence;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import dependence.ClassNode;
import dependence.DependencyNode;
import dependence.MethodNode;

public class XmlDependenceService implements DependenceService
{
    /**
     * Created eagerly; DependenceService.instance refers to this same object.
     */
    private static DependenceService instance = new XmlDependenceService();
    /**
     * Holds the records from every load in document order; nothing clears it, so loading the same
     * input twice yields duplicate class entries.
     */
    private List<ClassNode> classes = new ArrayList<ClassNode>();

    private XmlDependenceService()
    {
    }

    /**
     * Adds to the given set each map key that is neither null nor empty.
     */
    private void addNonEmptyKeys(Set<String> keys, Map<String, String> map)
    {
        for (String key : map.keySet())
        {
            if (key != null && (!"".equals(key)))
            {
                keys.add(key);
            }
        }
    }

    public static DependenceService getInstance()
    {
        return instance;
    }

    /**
     * Writes class elements with their dependent entries and nested method elements, tab-indented
     * and one per line. There is no surrounding root element, method signatures are not written,
     * and names are not escaped.
     */
    public String toXml()
    {
        StringBuffer buffer = new StringBuffer();
        Map<String, String> dependents;
        for (ClassNode _class : classes)
        {
            buffer.append("<class name=\"").append(_class.getName()).append("\">").append('\n');
            dependents = _class.getDependents();

            for (String module : dependents.keySet())
            {
                buffer.append("\t").append("<dependent module=\"").append(module).append("\" ")
                        .append("since=\"").append(dependents.get(module)).append("\"/>").append('\n');
            }
            Iterator methodIterator = _class.getMethodDependences().iterator();
            while (methodIterator.hasNext())
            {
                DependencyNode method = (DependencyNode) methodIterator.next();

                buffer.append("\t").append("<method name=\"").append(method.getName()).append("\">")
                        .append('\n');

                dependents = method.getDependents();
                for (String module : dependents.keySet())
                {
                    buffer.append("\t\t").append("<dependent module=\"").append(module).append("\" ")
                            .append("since=\"").append(dependents.get(module)).append("\"/>")
                            .append('\n');
                }
                buffer.append("\t").append("</method>").append('\n');
            }

            buffer.append("</class>").append('\n');
        }
        return buffer.toString();
    }

    /**
     * Reads the named resource through this class's loader. A null name, or a resource that cannot
     * be found, leaves the records unchanged without an error.
     */
    public void loadResource(String resourceName) throws Exception
    {
        if (resourceName == null)
        {
            return;
        }
        load(getClass().getClassLoader().getResourceAsStream(resourceName));
    }

    /**
     * A null stream is ignored, and this method does not close the stream. A class, method or
     * dependent missing a required attribute throws NullPointerException partway through, leaving
     * the classes already added in place.
     */
    public void load(InputStream input) throws Exception
    {
        if (input == null)
        {
            return;
        }

        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Keep the parser from resolving external entities where it supports these features
        try
        {
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        }
        catch (ParserConfigurationException e)
        {
            // the platform parser does not offer these features
        }
        DocumentBuilder builder = dbf.newDocumentBuilder();
        Document document = builder.parse(input);

        Element el = document.getDocumentElement();

        // Finds class elements at any depth in document order, while dependents and methods are
        // taken only from each class's direct children.
        NodeList classes = el.getElementsByTagName("class");
        for (int i = 0; i < classes.getLength(); i++)
        {
            Node classNode = classes.item(i);
            String className = classNode.getAttributes().getNamedItem("name").getNodeValue();
            ClassNode _class = new ClassNode(className);

            NodeList children = classNode.getChildNodes();
            for (int k = 0; k < children.getLength(); k++)
            {
                Node child = children.item(k);
                String nodeName = child.getNodeName();
                if ("dependent".equals(nodeName))
                {
                    String moduleName = child.getAttributes().getNamedItem("module").getNodeValue();
                    String since = child.getAttributes().getNamedItem("since").getNodeValue();
                    _class.addDependent(moduleName, since);
                }
                if ("method".equals(nodeName))
                {
                    String methodName = child.getAttributes().getNamedItem("name").getNodeValue();
                    MethodNode mn = new MethodNode(className, methodName);
                    // The signature attribute is optional; an unsigned method serves as the
                    // fallback in signature lookups.
                    Node sig = child.getAttributes().getNamedItem("signature");
                    if (sig != null)
                    {
                        mn.setSignature(sig.getNodeValue());
                    }
                    NodeList methodChildren = child.getChildNodes();
                    for (int j = 0; j < methodChildren.getLength(); j++)
                    {
                        Node methodChild = methodChildren.item(j);
                        if ("dependent".equals(methodChild.getNodeName()))
                        {
                            String moduleName = methodChild.getAttributes().getNamedItem("module")
                                    .getNodeValue();
                            String since = methodChild.getAttributes().getNamedItem("since")
                                    .getNodeValue();
                            mn.addDependent(moduleName, since);
                        }
                    }
                    _class.getMethodDependences().add(mn);
                }
            }
            this.classes.add(_class);
        }
    }

    /**
     * Returns a new list with all class nodes first, then the method nodes grouped by class.
     */
    public List<DependencyNode> getAllDependences()
    {
        List<DependencyNode> all = new ArrayList<DependencyNode>();
        all.addAll(classes);
        for (ClassNode _class : classes)
        {
            all.addAll(_class.getMethodDependences());
        }
        return all;
    }

    /**
     * Gathers module names from every method and class, skipping null and empty ones; the TreeSet
     * returns them sorted and without duplicates.
     */
    public Set<String> getAllModuleNames()
    {
        TreeSet<String> keys = new TreeSet<String>();

        ClassNode classNode;
        // The update clause adds the class's own dependents after its methods' dependents.
        for (Iterator classIterator = classes.iterator(); classIterator.hasNext(); addNonEmptyKeys(keys,
                classNode.getDependents()))
        {
            classNode = (ClassNode) classIterator.next();
            for (MethodNode methodNode : classNode.getMethodDependences())
            {
                addNonEmptyKeys(keys, methodNode.getDependents());
            }
        }
        return keys;
    }

    /**
     * Converts dotted names to slash form, so "a.b.C" matches a stored "a/b/C", and returns the
     * first match or null; a null name throws.
     */
    public ClassNode getClassDependence(String className)
    {
        className = className.replace('.', '/');
        for (ClassNode _class : classes)
        {
            if (className.equals(_class.getName()))
            {
                return _class;
            }
        }
        return null;
    }

    public MethodNode getMethodDependence(String className, String methodName)
    {
        return getMethodDependenceBySignature(className, methodName, null);
    }

    /**
     * Narrows the class's methods to those with the given name, then chooses by signature; an
     * unknown class or method name gives null.
     */
    public MethodNode getMethodDependenceBySignature(String className, String methodName, String signature)
    {
        ClassNode _class = getClassDependence(className);
        if (_class == null)
            return null;
        List<MethodNode> methods = _class.getMethodDependences();
        List<MethodNode> filtered = new ArrayList<MethodNode>();

        for (DependencyNode mm : methods)
        {
            if (methodName.equals(mm.getName()))
            {
                filtered.add((MethodNode) mm);
            }
        }
        int size = filtered.size();

        if (size < 1)
            return null;
        MethodNode mn;
        // With a single candidate, a signed entry is returned only for an equal signature, so a
        // null signature finds nothing. An unsigned entry is returned for any signature.
        if (size == 1)
        {
            mn = (MethodNode) filtered.get(0);
            if (mn.hasSignature())
            {
                if (mn.getSignature().equals(signature))
                    return mn;
                return null;
            }return mn;
        }
        // Among several candidates an exact signature match wins at once; otherwise the last
        // unsigned candidate is used. For example, unsigned A and signed "(I)V" B give B for
        // "(I)V" and A for null.
        if (size > 1)
        {
            MethodNode found = null;
            for (MethodNode mn2 : filtered)
            {
                if (!mn2.hasSignature())
                {
                    found = mn2;
                }
                else if (mn2.getSignature().equals(signature))
                {
                    found = mn2;
                    break;
                }
            }
            return found;
        }
        return null;
    }
}
