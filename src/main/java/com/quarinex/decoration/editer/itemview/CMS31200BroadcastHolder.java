/*
 * Shows a fixed "公告" row whose delete icon is hidden. Its edit icon opens the module's edit page,
 * with the module id, item id and data key passed in a Bundle. setData only stores the model, and
 * the click reads from that stored model.
 */
package com.quarinex.decoration.editer.itemview;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.CMS31200BroadcastModel;
import com.quarinex.router.Router;

import decoration.registry.LogicRegistry;

public class CMS31200BroadcastHolder extends RecyclerView.ViewHolder {

    private CMS31200BroadcastModel model;
    private ImageView editView;
    private TextView titleView;

    public CMS31200BroadcastHolder(View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.tv_input_item_label);
        editView = itemView.findViewById(R.id.iv_edit);
        // The delete icon is found and hidden once in the constructor, since this row never offers
        // deletion.
        itemView.findViewById(R.id.iv_delete).setVisibility(View.GONE);

        titleView.setText("公告");
        editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is read at click time, so the values come from the latest setData
                // call; the page route comes from LogicRegistry keyed by the module id.
                Bundle bundle = new Bundle();
                bundle.putString("decoration_edit_module_id", model.getModuleId());
                bundle.putString("decoration_edit_module_item_id", model.get_id());
                bundle.putString("decoration_edit_logic_data_key", model.getDataKey());
                Router.getInstance()
                        .build(LogicRegistry.getEditPageByKey(model.getModuleId()))
                        .with(bundle)
                        .navigation(itemView.getContext());
            }
        });
    }

    public void setData(CMS31200BroadcastModel model) {
        this.model = model;
    }
}
