/*
 * Holds two module code strings as interface constants, which are implicitly public, static and
 * final.
 */
package common.codes;

/**
 * 模块代码
 *
 */
public interface ModuleCodes {

    String primaryCode = "1008";

    String secondaryCode = "1024";

}
