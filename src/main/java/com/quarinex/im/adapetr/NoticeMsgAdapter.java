/*
 * Shows notice messages in a RecyclerView, one notice_item_11 row per entry in the data list.
 * Binding formats the create time with TimeFormatter and fills the title and content from the
 * message body. The click listener is set once in the holder's constructor and reads the holder's
 * message field. setMessage updates that field on every bind, so a recycled row routes to the jump
 * URL of the message it shows now.
 */
package com.quarinex.im.adapetr;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.adapter.adapters.AbsAdapter;
import com.quarinex.im.R;
import com.quarinex.im.model.NoticeMsgBody11;
import com.quarinex.im.model.NoticeSessionMsg;
import com.quarinex.router.Router;

import datetime.TimeFormatter;

public class NoticeMsgAdapter extends AbsAdapter<NoticeSessionMsg> {

    public NoticeMsgAdapter() {
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NoticeSessionMsg mBind = (NoticeSessionMsg) getDataList().get(position);
        // Only NoticeViewHolder is ever created, so the check simply guards the cast.
        if (holder instanceof NoticeViewHolder) {
            ((NoticeViewHolder) holder).setMessage(mBind);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notice_item_11, parent, false);
        return new NoticeViewHolder(view);
    }

    public class NoticeViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView, descView, timeView;
        /**
         * Shared between setMessage and the click listener; null when the bound notice has no
         * body.
         */
        public NoticeMsgBody11 message;

        public NoticeViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.tv_title);
            this.descView = (TextView) itemView.findViewById(R.id.tv_desc);
            this.timeView = (TextView) itemView.findViewById(R.id.tv_time_divide);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps do nothing when there is no body or the jump URL is null or empty.
                    if (message != null && !TextUtils.isEmpty(message.getJumpUrl())) {
                        Router.getInstance().build(message.getJumpUrl()).navigation(itemView.getContext());
                    }
                }
            });
        }

        public void setMessage(NoticeSessionMsg mBind) {
            this.timeView.setText(TimeFormatter.formatTime(mBind.getCreateTime()));
            this.message = mBind.getChatMsgBody();
            if (message != null) {
                titleView.setText(message.getMsgTitle());
                descView.setText(message.getMsgContent());
            } else {
                // Clearing the text stops a recycled row from showing the previous notice when
                // this one has no body.
                titleView.setText("");
                descView.setText("");
            }

        }
    }

}
