/*
 * Serializable value object describing one module update: the module name, the version to update
 * to and the currently installed version.
 */
package com.landicorp.android.eptapi.dependence;

import java.io.Serializable;

public class UpdateInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String systemVersion;
    private String updateModule;
    private String updateVersion;

    public String getSystemVersion()
    {
        return systemVersion;
    }

    public String getUpdateModule()
    {
        return updateModule;
    }

    public String getUpdateVersion()
    {
        return updateVersion;
    }

    public void setSystemVersion(String systemVersion)
    {
        this.systemVersion = systemVersion;
    }

    public void setUpdateModule(String updateModule)
    {
        this.updateModule = updateModule;
    }

    public void setUpdateVersion(String updateVersion)
    {
        this.updateVersion = updateVersion;
    }

    /**
     * Renders an XML-like block with module, updateTo and systemVersion elements on separate
     * lines. Values are inserted without escaping, and a null field prints as the text "null".
     */
    @Override
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("<update>").append('\n');
        buffer.append("\t<module>").append(updateModule).append("</module>").append('\n');
        buffer.append("\t<updateTo>").append(updateVersion).append("</updateTo>").append('\n');
        buffer.append("\t<systemVersion>").append(systemVersion).append("</systemVersion>").append('\n')
                .append("</update>");
        return buffer.toString();
    }
}
