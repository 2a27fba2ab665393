package marketing.channel;

import com.quarinex.decoration.marketing.dialog.SelectChannelDialog;

import base.BaseView;

public interface ChannelDialogHandler extends BaseView {

    void showChannelDialog(SelectChannelDialog selectChannelDialog);

    void onConfirm();

    void onCancel();

}
