/*
 * Shows an input dialog for a jump link and, on confirm, posts the trimmed text as a
 * ChooseMarketEvent on the event bus. Call setLink before opening the dialog so the field is
 * pre-filled. Both execute and perform open the dialog, and its title comes from getTitle.
 */
package com.quarinex.decoration.editer.action;

import android.app.AlertDialog;
import android.widget.EditText;

import com.quarinex.common.event.LSChooseMarketItemEvent;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.editer.presenter.DecorationEditContract;

import app.decoration.action.PoolAction;
import event.ChooseMarketEvent;

/**
 * "Add link" entry of an edit row: asks for the jump link (pre-filled with the current one) and
 * posts it as a chosen market item, which the editor hands to the row that registered itself.
 */
public class AddJumpAction implements PoolAction {

    /**
     * Supplies the Context for both the EditText and the dialog; it is used for nothing else here.
     */
    private final DecorationEditContract.View view;
    /**
     * Pre-fill value for the input; a null link shows an empty field.
     */
    private String link;

    public AddJumpAction(DecorationEditContract.View view) {
        this.view = view;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public void execute() {
        perform();
    }

    public void perform() {
        final EditText input = new EditText(view.provideContext());
        input.setSingleLine(true);
        input.setText(link == null ? "" : link);
        new AlertDialog.Builder(view.provideContext())
                .setTitle(getTitle())
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    LSChooseMarketItemEvent item = new LSChooseMarketItemEvent();
                    LSChooseMarketItemEvent.ObjExtendBean extend = new LSChooseMarketItemEvent.ObjExtendBean();
                    // The link is trimmed before use, so " abc " becomes "abc". An empty input
                    // still posts an event, carrying an empty link.
                    extend.setLink(input.getText().toString().trim());
                    item.setObj_extend(extend);
                    // obj_name is set to the same trimmed text, so the name and the link of the
                    // posted item match.
                    item.setObj_name(extend.getLink());
                    ChooseMarketEvent event = new ChooseMarketEvent();
                    event.setChooseMarketItemEvent(item);
                    EventBusHelper.post(event);
                })
                .show();
    }

    @Override
    public String getTitle() {
        return "添加跳转链接";
    }
}
