/*
 * Callback interface that hands a LoopView to its listener through onInvate.
 */
package com.quarinex.template.activity.view.loopview.listener;

import com.quarinex.template.activity.view.loopview.LoopView;

public interface OnInvateListener {

    void onInvate(LoopView loopView);
}
