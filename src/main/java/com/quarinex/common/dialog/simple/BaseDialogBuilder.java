package com.quarinex.common.dialog.simple;

import android.os.Bundle;

/**
 * Base of the dialog builders: collects the arguments bundle that build() hands to the dialog.
 */
public abstract class BaseDialogBuilder<T extends BaseDialogBuilder<T>> {

    protected final Bundle arguments = new Bundle();
}
