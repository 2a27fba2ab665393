/*
 * Response carrying one URL, read through its only getter.
 */
package com.quarinex.decoration.live.model;

public class LinkConvertResponse {
    private String url;

    public String getUrl() {
        return url;
    }
}
