/*
 * Declares accessors for two related classes, a primary one and a secondary one.
 */
package app.reflect;

/**
 * 一对类。
 */
public interface ClassPair {

    Class getPrimaryClass();

    Class getSecondaryClass();

}
