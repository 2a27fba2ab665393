/*
 * Registry contract for module views: loadInto fills it, and getModuleView maps a module type to a
 * View class.
 */
package com.quarinex.template;

import android.view.View;

public interface ICmsViewRoot {
    void loadInto();
    Class<? extends View> getModuleView(String moduleType);
}
