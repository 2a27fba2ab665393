package marketing.channel;

import com.quarinex.decoration.marketing.dialog.SelectChannelDialog;

import base.BaseView;

public interface ChannelDialogHandler extends BaseView {

    /** Told when the dialog is shown; most handlers need nothing here. */
    default void showChannelDialog(SelectChannelDialog selectChannelDialog) {
    }

    void onConfirm();

    void onCancel();

}
