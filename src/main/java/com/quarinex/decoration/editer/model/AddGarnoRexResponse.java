/*
 * Holds a single numeric result, which is zero until a value is filled in.
 */
package com.quarinex.decoration.editer.model;

public class AddGarnoRexResponse {
    private long result;

    public long getResult() {
        return result;
    }
}
