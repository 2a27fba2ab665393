/*
 * Keeps a static list of command resolvers, at most one per class. A lookup asks each resolver in
 * insertion order until one of them returns a class.
 */
package com.quarinex.router.core;

import java.util.ArrayList;
import java.util.List;

import app.router.api.CommandClassResolver;

/**
 * Desc : 命令路由中心
 */
public final class CmdValueCenter {

    /**
     * Cache root element
     */
    private static List<CommandClassResolver> mCmdValues = new ArrayList<>();

    /**
     * Add a command value resolver, ignoring another of the same class.
     *
     * @param cmdValueRoot RouteRoot
     */
    public static void addCmdValue(CommandClassResolver cmdValueRoot) {
        // Null is ignored, and a resolver whose class is already listed is dropped, so the first
        // instance wins.
        if(cmdValueRoot == null){
            return;
        }
        for (CommandClassResolver cache : mCmdValues) {
            if(cache.getClass().equals(cmdValueRoot.getClass())){
                return;
            }
        }
        mCmdValues.add(cmdValueRoot);
    }

    public static void clear(){
        mCmdValues.clear();
    }


    public static Class<?> findValueByCmd(String cmd) {
        Class<?> ref = null;
        for (CommandClassResolver cmdValues : mCmdValues){
            ref = cmdValues.kwFindValueByCmd(cmd);
            // Stops at the first non-null result; null means no resolver knows the command.
            if(ref != null){
                break;
            }
        }
        return ref;
    }


}
