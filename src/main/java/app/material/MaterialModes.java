/*
 * Three int modes, single, double and triple, numbered 1 to 3.
 */
package app.material;

public interface MaterialModes {
    int modeSingle = 1;
    int modeDouble = 2;
    int modeTriple = 3;
}
