/*
 * Describes a method for the monitor: an Object named current with its class name, a class name,
 * the method name and static flag, argument values with their declared types, the return type and
 * a line number. Neither constructor takes an EventInfo or ExceptionInfo; those are attached
 * through setters. positionId, positionParam and hserecomKey come only from the twelve-argument
 * constructor or their setters. MessageInfo carries instances through the monitor queues.
 */
package com.quarinex.monitor.model;

import base.BaseModel;

import java.util.Arrays;

public class MethodInfo implements BaseModel {
    /**
     * Any object may be stored; the reference is kept as passed, and toString prints it through
     * its own toString.
     */
    private Object current;
    private String currentClassName;

    private String className;

    private String methodName;
    private boolean isStatic;

    /**
     * Stored exactly as passed; nothing here checks that params and paramsClassTypes have the same
     * length.
     */
    private Object[] params;
    private Class[] paramsClassTypes;

    private Class returnType;

    /**
     * Plain int, set only through the constructors or setMethodLineNumber.
     */
    private int methodLineNumber;

    /**
     * Both stay null unless set after construction; toString skips a null one.
     */
    private EventInfo eventInfo;
    private ExceptionInfo exceptionInfo;
    private String positionId;      //广告位ID
    private String positionParam;
    private String hserecomKey;     //启动热推


    public String getClassName() {
        return className;
    }

    public Object getCurrent() {
        return current;
    }

    public String getCurrentClassName() {
        return currentClassName;
    }

    public EventInfo getEventInfo() {
        return eventInfo;
    }

    public ExceptionInfo getExceptionInfo() {
        return exceptionInfo;
    }

    public String getHserecomKey() {
        return hserecomKey;
    }

    public int getMethodLineNumber() {
        return methodLineNumber;
    }

    public String getMethodName() {
        return methodName;
    }

    /**
     * Returns the stored array itself, so changes made by the caller show in this object.
     */
    public Object[] getParams() {
        return params;
    }

    public Class[] getParamsClassTypes() {
        return paramsClassTypes;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getPositionParam() {
        return positionParam;
    }

    public Class getReturnType() {
        return returnType;
    }

    public boolean isStatic() {
        return isStatic;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCurrent(Object current) {
        this.current = current;
    }

    public void setCurrentClassName(String currentClassName) {
        this.currentClassName = currentClassName;
    }

    public void setEventInfo(EventInfo eventInfo) {
        this.eventInfo = eventInfo;
    }

    public void setExceptionInfo(ExceptionInfo exceptionInfo) {
        this.exceptionInfo = exceptionInfo;
    }

    public void setHserecomKey(String hserecomKey) {
        this.hserecomKey = hserecomKey;
    }

    public void setMethodLineNumber(int methodLineNumber) {
        this.methodLineNumber = methodLineNumber;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    /**
     * Keeps the caller's array reference, which getParams hands back unchanged.
     */
    public void setParams(Object[] params) {
        this.params = params;
    }

    public void setParamsClassTypes(Class[] paramsClassTypes) {
        this.paramsClassTypes = paramsClassTypes;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setPositionParam(String positionParam) {
        this.positionParam = positionParam;
    }

    public void setReturnType(Class returnType) {
        this.returnType = returnType;
    }

    public void setStatic(boolean aStatic) {
        isStatic = aStatic;
    }

    /**
     * Each attached EventInfo or ExceptionInfo is printed as a nested block followed by a comma
     * and newline, while a null one leaves just two spaces. Arrays.toString prints "null" for a
     * missing array. positionId, positionParam and hserecomKey are not printed.
     */
    @Override
    public String toString() {
        return "MethodInfo{" +
                "\n" +
                "  current=" + current + ",\n" +
                "  currentClassName='" + currentClassName + '\'' + ",\n" +
                "  className='" + className + '\'' + ",\n" +
                "  methodName='" + methodName + '\'' + ",\n" +
                "  isStatic=" + isStatic + ",\n" +
                "  params=" + Arrays.toString(params) + ",\n" +
                "  paramsClassTypes=" + Arrays.toString(paramsClassTypes) + ",\n" +
                "  returnType=" + returnType + ",\n" +
                "  methodLineNumber=" + methodLineNumber + ",\n" +
                "  "+(eventInfo == null ? "": (eventInfo.toString()+",\n"))+"" +
                "  "+(exceptionInfo == null ? "": (exceptionInfo.toString()+",\n"))+"" +
                "}";
    }

    /**
     * Leaves positionId, positionParam and hserecomKey null, along with eventInfo and
     * exceptionInfo.
     */
    public MethodInfo(Object current, String currentClassName, String className, String methodName, boolean isStatic, Object[] params, Class[] paramsClassTypes, Class returnType, int methodLineNumber) {
        this.current = current;
        this.currentClassName = currentClassName;
        this.className = className;
        this.methodName = methodName;
        this.isStatic = isStatic;
        this.params = params;
        this.paramsClassTypes = paramsClassTypes;
        this.returnType = returnType;
        this.methodLineNumber = methodLineNumber;
    }

    /**
     * Repeats the nine-argument assignments rather than delegating, then adds the three placement
     * fields.
     */
    public MethodInfo(Object current, String currentClassName, String className, String methodName, boolean isStatic, Object[] params, Class[] paramsClassTypes, Class returnType, int methodLineNumber, String positionId, String positionParam, String hserecomKey) {
        this.current = current;
        this.currentClassName = currentClassName;
        this.className = className;
        this.methodName = methodName;
        this.isStatic = isStatic;
        this.params = params;
        this.paramsClassTypes = paramsClassTypes;
        this.returnType = returnType;
        this.methodLineNumber = methodLineNumber;

        this.positionId = positionId;
        this.positionParam = positionParam;
        this.hserecomKey = hserecomKey;
    }
}
