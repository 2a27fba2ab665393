package com.quarinex.decoration.logic;

/**
 * Corner images of the 31202 module: the same editing as the 31001 corner, kept under the 31202
 * template id.
 */
public class Cms31202CornerLogic extends Cms31001CornerLogic {

    @Override
    public String getTemplteId() {
        return "31202";
    }
}
