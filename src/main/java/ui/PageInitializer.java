/*
 * Contract for a page to supply its layout id, read saved state and load data.
 */
package ui;

import android.os.Bundle;

public interface PageInitializer {
    int getLayoutId();

    void initBundle(Bundle savedInstanceState);

    void initData();

}
