/*
 * Shows a list of members, each row giving name and mobile, and reports the chosen member to a
 * listener. The list travels in the arguments as a Serializable and is read in onCreate, so it
 * survives recreation, while the listener and context are kept only as fields set in newInstance.
 * MemberAdapter reads the dialog's memberList directly. Tapping a row passes that member's fuid to
 * the listener and closes the dialog, and the cancel button closes it without a selection.
 */
package com.quarinex.pos.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.common.dialog.BaseDialogFragment;
import com.quarinex.pos.R;
import com.quarinex.pos.model.MemberLoginInfoByName;

import java.util.ArrayList;

public class PosMemberChoiceDialog extends BaseDialogFragment {

    private RecyclerView recyclerView;
    private MemberAdapter adapter;
    private Context context;
    private TextView cancelView;
    /**
     * Starts empty so the adapter has a list to count when no arguments are present; onCreate
     * replaces it with the passed list.
     */
    private ArrayList<MemberLoginInfoByName> memberList = new ArrayList<>();
    private OnMemberSelectListener listener;
    private LinearLayoutManager layoutManager;

    public static PosMemberChoiceDialog newInstance(Context context, ArrayList<MemberLoginInfoByName> list, OnMemberSelectListener listener) {
        PosMemberChoiceDialog fragment = new PosMemberChoiceDialog();
        Bundle args = new Bundle();
        args.putSerializable("list", list);
        fragment.setArguments(args);
        fragment.listener = listener;
        fragment.context = context;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.DialogNoFrame);
        Bundle args = getArguments();
        if (args != null) {
            // Unchecked cast: the bundle hands back the list that newInstance stored as a
            // Serializable.
            memberList = (ArrayList<MemberLoginInfoByName>) args.getSerializable("list");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View contentView = inflater.inflate(R.layout.pos_choice_member_dialog, container, false);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        return contentView;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
        cancelView = view.findViewById(R.id.cancel);
        // The inflater comes from the view's own context, which is present after recreation too.
        adapter = new MemberAdapter(view.getContext());
        layoutManager = new LinearLayoutManager(view.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        // Back presses and outside taps are ignored, so the dialog closes only by cancel or by
        // choosing a row.
        setCancelable(false);
    }

    public interface OnMemberSelectListener {
        void onMemberSelected(String uid);
    }

    /**
     * Non-static inner holder; its views come from the row layout inflated in onCreateViewHolder.
     */
    public class MemberViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public View lineView;


        public MemberViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            lineView = itemView.findViewById(R.id.line);
        }
    }

    /**
     * Inner class so it can read memberList and listener and call dismissAllowingStateLoss on the
     * enclosing dialog; it keeps no copy of the data.
     */
    public class MemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private LayoutInflater inflater;

        public MemberAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            return memberList.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // The cast holds because onCreateViewHolder only ever creates MemberViewHolder.
            MemberViewHolder viewHolder = (MemberViewHolder) holder;
            final MemberLoginInfoByName member = memberList.get(position);
            viewHolder.nameView.setText(member.getMemberName() + "  " + member.getMobile());

            // Hides the divider under the last row only: with three members, position 2 hides it
            // and positions 0 and 1 show it. Both branches set visibility because recycled rows
            // keep their last value.
            if (!memberList.isEmpty() && memberList.size() - 1 == position) {
                viewHolder.lineView.setVisibility(View.GONE);
            } else {
                viewHolder.lineView.setVisibility(View.VISIBLE);
            }
            // A new click listener is set on each bind, so a recycled row reports the member it
            // now shows, captured in the final local member.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When set, the listener gets the fuid, not the mobile shown in the row.
                    if (listener != null) {
                        listener.onMemberSelected(member.getFuid());
                    }
                    dismissAllowingStateLoss();
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself; the parent still
            // supplies the layout parameters.
            return new MemberViewHolder(inflater.inflate(R.layout.pos_choice_store_item, parent, false));
        }
    }

}
