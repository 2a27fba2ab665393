package com.quarinex.router.facade.template;

/**
 * A module's route table (KW$$KRoute$$&lt;module&gt;); loadInto fills its command map.
 */
public interface IRouteRoot {

    void loadInto();
}
