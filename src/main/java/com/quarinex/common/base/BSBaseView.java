package com.quarinex.common.base;

import com.quarinex.basic.base.mvp.ExBaseView;

/**
 * 业务框架的基础View
 */
public interface BSBaseView extends ExBaseView, ErrorDialogHost {
}
