/*
 * Shows the company's structure as a two-level list: rows of organizations, each with a nested
 * list of its departments, and tapping a name collapses or expands the level below it.
 * LSOrganizationalPresenter supplies the organizations through showOrganizations, which builds
 * both adapters. Tapping a department, or an organization row's right button, opens the
 * "lsmemberlist" route with that node's id under "memberid", the key LSMemberListActivity reads.
 * On create the header shows the company name from the login session cache, or reLogin is called
 * when no login info is cached. The annotated fields are filled by
 * LSOrganizationalActivity_ViewBinding.
 */
package com.quarinex.im.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarinex.basic.adapter.BaseListAdapter;
import com.quarinex.basic.view.grid.SimpleListView;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.im.R;
import com.quarinex.im.R2;
import com.quarinex.im.model.DeptListBean;
import com.quarinex.im.model.LSOrganizationModel;
import com.quarinex.im.presenter.LSOrganizationalContact;
import com.quarinex.im.presenter.LSOrganizationalPresenter;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import java.util.List;

import annotations.Route;

@Deprecated
@Route(path = "lsrganizational")
public class LSOrganizationalActivity extends BSBaseActivity<LSOrganizationalContact.View, LSOrganizationalPresenter> implements LSOrganizationalContact.View {

    /**
     * Public so the generated binding class can assign it. The annotations use R2 ids, while the
     * binding class looks the views up by the same names in R.
     */
    @BindView(R2.id.title_bar)
    public TitleBarLayout titleBar;
    @BindView(R2.id.lv)
    public ListView lv;
    @BindView(R2.id.company_name)
    public TypeFaceTextView companyName;

    @Override
    public LSOrganizationalPresenter createPresenter() {
        return new LSOrganizationalPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_organizational;
    }


    @Override
    public void showOrganizations(List<LSOrganizationModel> list) {
        // Each call sets a new adapter, so the whole list is rebuilt from the given list.
        lv.setAdapter(new BaseListAdapter<LSOrganizationModel>(mContext,R.layout.item_organizational,list) {
            @Override
            public void bindView(ViewGroup parent, View view, final LSOrganizationModel model, int position) {
                // These lookups search only inside the row view, so the row's company_name view is
                // separate from the header field companyName.
                TypeFaceTextView nameId = (TypeFaceTextView) view.findViewById(R.id.company_name);
                final SimpleListView dept = (SimpleListView)view.findViewById(R.id.second);
                View rightbotton = view.findViewById(R.id.rightbotton);
                nameId.setText(model.getNodeName());
                // Inside this inner bindView, model is the department and hides the outer
                // organization model.
                dept.setAdapter(new BaseListAdapter<DeptListBean>(LSOrganizationalActivity.this.mContext,R.layout.item_second_organizational,model.getDeptList()) {
                    @Override
                    public void bindView(ViewGroup parent, View view, DeptListBean model, int position) {
                        TypeFaceTextView deptname = (TypeFaceTextView)view.findViewById(R.id.dept_name);
                        deptname.setText(model.getNodeName());
                    }
                });
                dept.setOnItemClickListener(new SimpleListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(Object data, View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("memberid", model.getDeptList().get(position).getId());
                        Router.getInstance().build("lsmemberlist")
                                .with(bundle).navigation(LSOrganizationalActivity.this.mContext);
                    }
                });

                nameId.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TypeFaceTextView textView = (TypeFaceTextView)v;
                        // The icon depends on the state before the toggle. A visible department
                        // list gets ls_sjgy and is then hidden; a hidden one gets ls_sjgx and is
                        // then shown.
                        Drawable rightDrawable = dept.getVisibility() == View.VISIBLE ? ContextCompat.getDrawable(LSOrganizationalActivity.this.mContext, R.drawable.ls_sjgy) : ContextCompat.getDrawable(LSOrganizationalActivity.this.mContext, R.drawable.ls_sjgx);
                        // setCompoundDrawables draws a drawable only within the bounds set on it,
                        // so they are set to its minimum size first. The first argument places it
                        // at the start side of the text.
                        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                        textView.setCompoundDrawables(rightDrawable, null, null, null);
                        dept.setVisibility(dept.getVisibility()==View.VISIBLE?View.GONE:View.VISIBLE);
                    }
                });
                rightbotton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // Sends the organization's own id, not a department id, to the same member
                        // list route.
                        bundle.putString("memberid",model.getId());
                        Router.getInstance().build("lsmemberlist").with(bundle).navigation(LSOrganizationalActivity.this.mContext);
                    }
                });

            }
        });
    }

    /**
     * Collapses or expands the whole organization list, choosing the header icon from the state
     * before the toggle in the same way as the row handler.
     */
    @OnClick(R2.id.company_name)
    public void companyName() {
        Drawable rightDrawable = lv.getVisibility() == View.VISIBLE ? ContextCompat.getDrawable(mContext, R.drawable.ls_sjgy) : ContextCompat.getDrawable(mContext, R.drawable.ls_sjgx);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        companyName.setCompoundDrawables(rightDrawable, null, null, null);
        lv.setVisibility(lv.getVisibility()==View.VISIBLE?View.GONE:View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setStatusBarWithAlpha(this, titleBar, R.drawable.bzui_titlebar_background, 255, true);
        TitleBarUtils.initTitleBar(titleBar, this, "通讯录", null, true);
        // Without cached login info the header text is left unset and reLogin is called.
        if(LoginSessionCache.getInstance().getLsLoginInfoModel()!=null){
            companyName.setText(LoginSessionCache.getInstance().getLsLoginInfoModel().getCompanyName());
        }else{
            reLogin();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the resume to Monitor, with the referring URL extra when there is an intent.
        Monitor.onMonitorEnter(this,"com.quarinex.im.activity.LSOrganizationalActivity","com.quarinex.im.activity.LSOrganizationalActivity","onResume",false,new Object[0],null,void.class,0,null,null,"",null,null,null,getIntent() != null ? getIntent().getStringExtra("key_refer_url") :null);
    }
}
