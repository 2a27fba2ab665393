/*
 * Pairs a display name with a Fragment; the constructor sets only the name, so getFragment returns
 * null until setFragment is called.
 */
package com.quarinex.decoration.marketing.model;

import androidx.fragment.app.Fragment;

import base.BaseModel;

public class ServiceTypeItem implements BaseModel {

    private String name;
    private Fragment fragment;

    public ServiceTypeItem(String name) {
        this.name = name;
    }


    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
