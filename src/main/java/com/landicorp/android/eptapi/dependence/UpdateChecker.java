/*
 * Works out which system modules are older than what a given class or method depends on, or than
 * what any recorded dependency needs. init loads the dependency records into the shared
 * DependenceService, then fills a map from module to installed version through VersionQueryClient.
 * Both lookup methods read that map and the loaded records, so init must run first. Versions are
 * ordered by the inner comparator, which splits them into alphanumeric segments.
 */
package com.landicorp.android.eptapi.dependence;

import android.content.Context;

import com.landicorp.android.eptapi.tms.VersionQueryClient;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dependence.DependencyNode;

public class UpdateChecker
{
    private static UpdateChecker instance = new UpdateChecker();

    private Context context;
    private Comparator<String> versionComparator = new VersionComparator();
    /**
     * Maps module name to installed version and is filled by loadSystemVersions; a module absent
     * here is skipped by getUpdateInfos but reported by getFullUpdateInfos.
     */
    private Map<String, String> moduleVersions = new HashMap<String, String>();

    private UpdateChecker()
    {
    }

    /**
     * Appends an entry only when all three values are present and the candidate sorts strictly
     * above the installed version, so a module with no known installed version is silently
     * skipped.
     */
    private void addUpdateIfNewer(List<UpdateInfo> updates, String moduleName, String updateVersion,
            String systemVersion)
    {
        if (moduleName == null || updateVersion == null || systemVersion == null)
        {
            return;
        }

        if (versionComparator.compare(updateVersion, systemVersion) > 0)
        {
            UpdateInfo updateInfo = new UpdateInfo();
            updateInfo.setUpdateModule(moduleName);
            updateInfo.setSystemVersion(systemVersion);
            updateInfo.setUpdateVersion(updateVersion);
            updates.add(updateInfo);
        }
    }

    public static UpdateChecker getInstance()
    {
        return instance;
    }

    /**
     * Returns the modules whose installed version is older than what the class requires, and also
     * what the matching method overload requires where one is recorded. An unknown class gives an
     * empty list, never null.
     */
    public List<UpdateInfo> getUpdateInfos(String className, String methodName, String signature)
    {
        List<UpdateInfo> updates = new ArrayList<UpdateInfo>();
        DependenceService dependenceService = DependenceService.instance;
        DependencyNode classNode = dependenceService.getClassDependence(className);
        if (classNode == null)
        {
            return updates;
        }
        DependencyNode methodNode = dependenceService.getMethodDependenceBySignature(className,
                methodName, signature);

        Map<String, String> classDependents = classNode.getDependents();

        // With no method entry, or one without dependents, only the class-level requirements
        // apply.
        if ((methodNode == null) || (methodNode.getDependents().isEmpty()))
        {
            for (String moduleFromClass : classDependents.keySet())
            {
                String updateVersion = (String) classDependents.get(moduleFromClass);
                String systemVersion = (String) moduleVersions.get(moduleFromClass);
                addUpdateIfNewer(updates, moduleFromClass, updateVersion, systemVersion);
            }
            return updates;
        }

        Map<String, String> methodDependents = methodNode.getDependents();

        if (classDependents.isEmpty())
        {
            for (String moduleFromMethod : methodDependents.keySet())
            {
                String updateVersion = (String) methodDependents.get(moduleFromMethod);
                String systemVersion = (String) moduleVersions.get(moduleFromMethod);
                addUpdateIfNewer(updates, moduleFromMethod, updateVersion, systemVersion);
            }
            return updates;
        }

        // Otherwise three groups are checked: modules only the class names, modules both name, and
        // modules only the method names.
        for (String moduleFromClass : classDependents.keySet())
        {
            if (!methodDependents.containsKey(moduleFromClass))
            {
                addUpdateIfNewer(updates, moduleFromClass, classDependents.get(moduleFromClass),
                        moduleVersions.get(moduleFromClass));
            }
            for (String moduleFromMethod : methodDependents.keySet())
            {
                String classVersion = (String) classDependents.get(moduleFromClass);
                String methodVersion = (String) methodDependents.get(moduleFromMethod);
                // Modules named at one level only are each checked once, outside the pairing.
                if (moduleFromClass.equals(moduleFromMethod))
                {
                    String systemVersion = (String) moduleVersions.get(moduleFromClass);
                    // For a module named at both levels the higher required version wins, and the
                    // class version wins a tie. For example, class 1.2 and method 1.10 check 1.10
                    // against the installed version.
                    if (versionComparator.compare(classVersion, methodVersion) >= 0)
                    {
                        addUpdateIfNewer(updates, moduleFromClass, classVersion, systemVersion);
                    }
                    else
                    {
                        addUpdateIfNewer(updates, moduleFromMethod, methodVersion, systemVersion);
                    }
                }
            }
        }
        // Method-only modules are checked after the class-driven pass, so they come last in the
        // result list.
        for (String moduleFromMethod : methodDependents.keySet())
        {
            if (!classDependents.containsKey(moduleFromMethod))
            {
                addUpdateIfNewer(updates, moduleFromMethod, methodDependents.get(moduleFromMethod),
                        moduleVersions.get(moduleFromMethod));
            }
        }
        return updates;
    }

    /**
     * The resource must be loaded before loadSystemVersions, because the modules to query are
     * taken from the loaded records. A parse error propagates and leaves the version map unfilled.
     */
    public void init(Context context) throws Exception
    {
        this.context = context;
        DependenceService.instance.loadResource("eptand-api-dependence.xml");

        loadSystemVersions();
    }

    /**
     * Queries installed versions for every module named in the loaded records and merges them into
     * the map. Later values overwrite earlier ones for the same module, but no entry is ever
     * removed.
     */
    public void loadSystemVersions()
    {
        List<String> moduleNames = new ArrayList<String>();
        Set<String> allModuleNames = DependenceService.instance.getAllModuleNames();
        for (String m : allModuleNames)
        {
            moduleNames.add(m);
        }

        VersionQueryClient client = new VersionQueryClient();
        Map<String, String> versions = client.queryVersions("/EPT_System/", moduleNames);

        moduleVersions.putAll(versions);
    }

    /**
     * Scans every class and method record and keeps the highest required version per module. It
     * reports each module whose installed version is older or unknown, and returns null, not an
     * empty list, when no record names any module.
     */
    public List<UpdateInfo> getFullUpdateInfos()
    {
        List<DependencyNode> allDependences = DependenceService.instance.getAllDependences();

        Map<String, String> latestVersions = new HashMap<String, String>();
        for (DependencyNode dn : allDependences)
        {
            Map<String, String> dependents2 = dn.getDependents();
            for (String m : dependents2.keySet())
            {
                String version = (String) dependents2.get(m);
                if (latestVersions.containsKey(m))
                {
                    String previousVersion = (String) latestVersions.get(m);
                    // Replaces the stored version only when the new one sorts higher, so 1.2, then
                    // 1.10, then 1.9 leaves 1.10.
                    if (versionComparator.compare(previousVersion, version) < 0)
                    {
                        latestVersions.put(m, version);
                    }
                }
                else
                {
                    latestVersions.put(m, version);
                }
            }
        }

        if (latestVersions.isEmpty())
        {
            return null;
        }

        List<UpdateInfo> updates = new ArrayList<UpdateInfo>();
        Set<String> moduleFromMethod = latestVersions.keySet();
        for (String m : moduleFromMethod)
        {
            if (moduleVersions.containsKey(m))
            {
                if (versionComparator.compare((String) moduleVersions.get(m),
                        (String) latestVersions.get(m)) < 0)
                {
                    UpdateInfo updateInfo = new UpdateInfo();
                    updateInfo.setUpdateModule(m);
                    updateInfo.setSystemVersion((String) moduleVersions.get(m));
                    updateInfo.setUpdateVersion((String) latestVersions.get(m));
                    updates.add(updateInfo);
                }
            }
            else
            {
                // Unlike getUpdateInfos, a module with no installed version is still reported,
                // with an empty system version.
                UpdateInfo updateInfo = new UpdateInfo();
                updateInfo.setUpdateModule(m);
                updateInfo.setSystemVersion("");
                updateInfo.setUpdateVersion((String) latestVersions.get(m));
                updates.add(updateInfo);
            }
        }
        return updates;
    }

    /**
     * Orders version strings segment by segment; null sorts below any non-null value, and two
     * nulls are equal.
     */
    public class VersionComparator implements Comparator<String>
    {
        private VersionComparator()
        {
        }

        public int compare(String o1, String o2)
        {
            String[] sec1;
            String[] sec2;
            if ((o1 == null) && (o2 == null))
            {
                return 0;
            }
            if (o1 == null)
            {
                return -1;
            }
            if (o2 == null)
            {
                return 1;
            }

            // Any run of characters other than ASCII letters and digits acts as a separator, so
            // "2.0-rc1" becomes 2, 0 and rc1.
            sec1 = o1.split("[^a-zA-Z0-9]+");
            sec2 = o2.split("[^a-zA-Z0-9]+");

            int smallerLen = Math.min(sec1.length, sec2.length);
            // The loop runs one step past the shorter array so that a version which is a prefix of
            // the other sorts first: "1.2" against "1.2.3" returns -1 at index 2.
            for (int i = 0; i <= smallerLen; i++)
            {
                if (i == sec1.length)
                {
                    if (i != sec2.length)
                    {
                        return -1;
                    }
                    return 0;
                }
                if (i == sec2.length)
                {
                    return 1;
                }

                int s1;
                int s2;
                try
                {
                    // A segment that does not parse as an int, such as "rc1" or a number too large
                    // for int, counts as Integer.MAX_VALUE and so sorts above every numeric
                    // segment: "1.b" is greater than "1.9".
                    s1 = Integer.parseInt(sec1[i]);
                }
                catch (Exception e)
                {
                    s1 = 2147483647;
                }
                try
                {
                    s2 = Integer.parseInt(sec2[i]);
                }
                catch (Exception e)
                {
                    s2 = 2147483647;
                }

                if (s1 != s2)
                {
                    return s1 - s2;
                }

                // When the numeric values tie, as with two non-numeric segments or with "01"
                // against "1", plain string order decides, so "01" sorts before "1".
                int diff = sec1[i].compareTo(sec2[i]);
                if (diff != 0)
                {
                    return diff;
                }
            }

            return 0;
        }
    }
}
