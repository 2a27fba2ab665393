/*
 * Shows Bluetooth devices in a list, one row per device with its name and whether it is the stored
 * printer. Rows reuse recycled views through a ViewHolder kept in the view's tag. printerType
 * decides which stored address counts as selected: "LABEL" compares against the label printer
 * address, and any other value compares against the general Bluetooth address.
 */
package app.bluetooth.printer;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarinex.printer.R;

import java.util.ArrayList;
import java.util.List;

import printer.util.PreferenceStore;

public class BluetoothDeviceAdapter extends BaseAdapter {

    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list reference without copying
     * it. Changes the caller makes later show up once the adapter is notified.
     */
    private List<BluetoothDevice> devices = new ArrayList<>();
    private String printerType;

    public static class ViewHolder{
        private TextView nameView;
        private TextView selectedView;

        public TextView getNameView() {
            return nameView;
        }

        /**
         * Returns the view it was given, so it can be stored and used in one expression.
         */
        public TextView setNameView(TextView nameView) {
            this.nameView = nameView;
            return nameView;
        }

        public TextView getSelectedView() {
            return selectedView;
        }

        public TextView setSelectedView(TextView selectedView) {
            this.selectedView = selectedView;
            return selectedView;
        }
    }

    public BluetoothDeviceAdapter(Context context, List<BluetoothDevice> devices, String printerType) {
        this.devices = devices;
        this.context = context;
        this.printerType = printerType;
    }


    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public Object getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not tied to a particular device once the
        // list changes.
        return position;
    }

    public List<BluetoothDevice> getLists() {
        return devices;
    }

    public void setLists(List<BluetoothDevice> list) {
        // Swaps in a new backing list. Rows show it only after notifyDataSetChanged.
        this.devices = list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the layout params on the item layout's root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bluetooth, null, false);
            holder.setNameView((TextView) convertView.findViewById(R.id.tv_name));
            holder.setSelectedView((TextView) convertView.findViewById(R.id.tv_select));
            // The tag carries the holder so recycled rows skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            //既有item,就不需要重新定义新的item布局
            //直接从该item获取ViewHolder对象，再通过该对象实现对控件的访问
            holder = (ViewHolder) convertView.getTag();
        }

        // Falls back to the device address when the name is null or empty.
        holder.getNameView().setText(TextUtils.isEmpty(devices.get(position).getName()) ? devices.get(position).getAddress() : devices.get(position).getName());
        // TextUtils.equals treats a null printerType as not "LABEL", which sends it to the
        // Bluetooth address branch.
        if (TextUtils.equals(printerType, "LABEL")) {
            // The stored address is read on every bind, so the "selected" or "not selected" label
            // follows the current preference.
            holder.getSelectedView().setText(TextUtils.equals(devices.get(position).getAddress(), PreferenceStore.getLabelPrinterAddress()) ? "已选择" : "未选择");
        } else {
            holder.getSelectedView().setText(TextUtils.equals(devices.get(position).getAddress(), PreferenceStore.getBluetoothAddress()) ? "已选择" : "未选择");
        }
        return convertView;
    }
}
