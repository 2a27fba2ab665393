package com.quarinex.decoration.marketing.activity;

import annotations.Route;

/**
 * Creates a seckill for a goods group (route "createseckillgroup"): the seckill form of
 * SecKillActivity with its batch goods section.
 */
@Route(path = "createseckillgroup")
public class SecKillActivity2 extends SecKillActivity {

    /**
     * Bound to the save button by the generated binding; the form wires the button again in its
     * own setup (throttled), which replaces this listener, so nothing is done here.
     */
    public void onViewClicked() {
    }
}
