/*
 * Lets the user pick a customer from a searchable list and hands the pick back to the calling
 * screen. Tapping the search text sends the edit box contents to the presenter's queryConsumer.
 * The list handed to showConsumerList then replaces the consumers field, which the inner adapter
 * reads on every count and bind. Tapping a row puts that ConsumerInfo into the result intent under
 * "consumer" with RESULT_OK and closes the screen. onCreate must run before any showConsumerList
 * call, because the adapter is created there.
 */
package com.quarinex.pos.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import annotations.Route;
import butterknife.BindView;

import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.pos.R;
import com.quarinex.pos.R2;
import com.quarinex.pos.model.ConsumerInfo;
import com.quarinex.pos.presenter.PosConsumerContract;
import com.quarinex.pos.presenter.PosConsumerPresenter;

import java.util.ArrayList;

@Route(path = "customer")
public class PosChoiceConsumerActivity extends BSBaseActivity<PosConsumerContract.View, PosConsumerPresenter> implements PosConsumerContract.View  {
    @BindView(R2.id.title_bar)
    public TitleBarLayout titleBarLayout;
    @BindView(R2.id.search)
    public TextView tvSearch;
    @BindView(R2.id.search_edit)
    public EditText edSearch;
    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;


    private ConsumerAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Starts empty, so the adapter reports zero rows until the first list arrives. The adapter
     * reads this field each time instead of keeping its own copy, so reassigning the field is
     * enough to swap the data.
     */
    private ArrayList<ConsumerInfo> consumers = new ArrayList<>();

    @Override
    public PosConsumerPresenter createPresenter() {
        return new PosConsumerPresenter();
    }

    @Override
    public void showConsumerList( ArrayList<ConsumerInfo> coupons) {
        // Keeps the passed list itself rather than a copy. notifyDataSetChanged then makes
        // RecyclerView ask for the count again and rebind every row.
        this.consumers = coupons;
        adapter.notifyDataSetChanged();
    }


    @Override
    public int getLayoutId() {
        return R.layout.pos_activity_choice_consumer;
    }

    @Override
    public void showTip(String msg) {
        showToast(msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarBackground(this, titleBarLayout, R.drawable.bzui_titlebar_background, 255, true);
        TitleBarUtils.applyTitleBarBack(titleBarLayout, this,"选择客户");

        // The adapter must exist before showConsumerList runs, since that method calls
        // notifyDataSetChanged on it.
        adapter = new ConsumerAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the raw text, which is an empty string when the box is blank. What an
                // empty query returns is decided by the presenter.
                getPresenter().queryConsumer(edSearch.getText().toString());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // page-enter monitoring
        String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
        // Reports the page entry on every resume, not only the first. The referrer comes from the
        // key_refer_url extra, or is null when the activity has no intent.
        Monitor.onMonitorEnter(this, "com.quarinex.pos.activity.PosChoiceConsumerActivity",
                "com.quarinex.pos.activity.PosChoiceConsumerActivity", "onResume", false, new Object[0], null,
                void.class, 0, null, null, "", null, null, null, referUrl);
    }






    /**
     * Holds the name text and the divider line of one pos_choice_store_item row.
     */
    public class  ConsumerViewHolder extends RecyclerView.ViewHolder{

        public TextView nameText;
        public View divider;

        public ConsumerViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.name);
            divider = itemView.findViewById(R.id.line);
        }
    }




    /**
     * Reads the activity's consumers field directly, so it follows the latest list assigned by
     * showConsumerList.
     */
    public class ConsumerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private LayoutInflater inflater;

        public ConsumerAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }


        @Override
        public int getItemCount() {
            return consumers.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ConsumerViewHolder consumerHolder = (ConsumerViewHolder) holder;
            final  ConsumerInfo consumer = consumers.get(position);

            // Row text is the customer code, two spaces, then the name. String concatenation turns
            // a null part into the text null.
            consumerHolder.nameText.setText(consumer.getCust_code()+"  "+consumer.getCust_name());

            // Hides the divider only under the last row. For example, with 3 customers position 2
            // gets GONE and positions 0 and 1 get VISIBLE. Both branches set visibility because a
            // recycled holder keeps the state of its previous row.
            if (!consumers.isEmpty() && consumers.size()-1 == position) {
                consumerHolder.divider.setVisibility(View.GONE);
            } else {
                consumerHolder.divider.setVisibility(View.VISIBLE);
            }
            // A fresh listener is set on every bind, so a recycled row returns the consumer it
            // currently shows, not the one it showed before.
            consumerHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("consumer", consumer);
                    // The result has to be set before the screen closes for the caller to receive
                    // it.
                    setResult(RESULT_OK, intent);
                    finishActivity();
                }
            });


        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ConsumerViewHolder(inflater.inflate(R.layout.pos_choice_store_item, parent, false));
        }
    }



}
