/*
 * Screen for choosing the user's frequently used menus, built as an MVP view that passes every
 * action to LSAddMenuPresenter and only renders what the presenter calls back with. onCreate sets
 * up the title bar with a hidden done action, puts a header above the list, creates the
 * MenuAdapter over the presenter's own list, and then asks the presenter to load CMS data and then
 * parent menus. showCmsData creates the grid adapter, so setMenuContent, showEditMenus and
 * notifyMenuChanged depend on it having run first. Edit mode is switched by showEditMenus and
 * hideEditState, which swap the header, done button, title, navigation icon and the adapter's edit
 * flag.
 */
package com.quarinex.home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.basic.adapter.BaseListAdapter;
import com.quarinex.basic.view.grid.SimpleGridView;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleAction;
import com.quarinex.component.view.titlebar.TitleBarAction;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.home.R;
import com.quarinex.home.adapter.MenuAdapter;
import com.quarinex.home.model.LSCmsModel;
import com.quarinex.home.model.MenuChildModel;
import com.quarinex.home.presenter.LSAddMenuContract;
import com.quarinex.home.presenter.LSAddMenuPresenter;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import java.util.List;

import annotations.Route;
import utils.DensityUtil;

/**
 * Registers this screen under this router path, the kind of path that openMenuLink passes to
 * Router.
 */
@Route(path = "lsaddmodel")
public class LSAddMenuActivity extends BSBaseActivity<LSAddMenuContract.View, LSAddMenuPresenter> implements LSAddMenuContract.View, MenuAdapter.ChildClickListener {

  /**
   * Wraps the list returned by mPresenter.getAdapterList(), so presenter changes to that list
   * appear after notifyDataSetChanged.
   */
  public MenuAdapter menuAdapter;
  private View headView;
  private TextView editView;
  private LinearLayout headContainer;
  /**
   * Null until showCmsData runs; each later call to that method replaces it.
   */
  private BaseListAdapter<MenuChildModel> gridAdapter;
  private TitleAction doneAction;
  private TextView tipView;
  @BindView(R.id.title_bar)
  public TitleBarLayout titleBar;
  @BindView(R.id.lv)
  public ListView listView;
  @BindView(R.id.isedit)
  public LinearLayout isedit;
  @BindView(R.id.title)
  public TextView title;
  @BindView(R.id.megv)
  public SimpleGridView megv;

  @Override
  public int getLayoutId() {
    return R.layout.activity_add_menu;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The done action calls resetMenus; its view is restyled with white text and 20 px padding on
    // both sides.
    doneAction = new TitleBarAction("完成") {
      @Override
      public View getActionView(ViewGroup parent) {
        TextView mTitleView = (TextView) super.getActionView(parent);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setPadding(20, 0, 20, 0);
        return mTitleView;
      }

      @Override
      public void performAction(View view) {
        mPresenter.resetMenus();
      }
    };
    // Navigation clicks go to the presenter's cancelEdit, which can either leave edit mode or call
    // onBackRequested.
    titleBar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mPresenter.cancelEdit();
      }
    });
    StatusBarUtils.setStatusBarBackground(this, titleBar, R.drawable.bzui_titlebar_background, 255, true);
    TitleBarUtils.initTitleBar(titleBar, this,
        "我的常用", doneAction, true);
    // The done action stays hidden until showEditMenus makes it visible.
    titleBar.findActionView(doneAction).setVisibility(View.GONE);
    headView = LayoutInflater.from(this).inflate(R.layout.view_head_all_menu, null);
    // The header is added before setAdapter, an order that older platform versions require for
    // ListView headers.
    listView.addHeaderView(headView);
    menuAdapter = new MenuAdapter(mContext, R.layout.item_menu_view, mPresenter.getAdapterList(), this);
    listView.setAdapter(menuAdapter);
    editView = headView.findViewById(R.id.edit);
    headContainer = headView.findViewById(R.id.conll);
    tipView = headView.findViewById(R.id.tv_tip);
    tipView.setVisibility(View.GONE);
    // A tap on a grid cell passes only its position, and the presenter removes that entry.
    megv.setOnItemClickListener(new SimpleGridView.OnItemClickListener() {
      @Override
      public void onItemClick(Object item, View view, int position) {
        mPresenter.removeMenu(position);
      }
    });
    editView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mPresenter.startEditing();
      }
    });
    // CMS data is requested before parent menus; the grid adapter exists only once showCmsData has
    // been called back.
    mPresenter.loadCmsData();
    mPresenter.loadParentMenus();
  }

  @Override
  public void setMenuTitle(String s, int visible) {
    title.setText(s);
    // visible is expected to be a View visibility constant such as View.VISIBLE or View.GONE.
    tipView.setVisibility(visible);
  }

  @Override
  public void setMenuContent(List<MenuChildModel> models) {
    // Replaces the grid's list without calling notifyDataSetChanged; notifyMenuChanged does that.
    gridAdapter.setList(models);
  }

  @Override
  public void hideEditState() {
    titleBar.setTitle("我的常用");
    titleBar.findActionView(doneAction).setVisibility(View.GONE);
    headView.setVisibility(View.VISIBLE);
    headView.setPadding(0, 0, 0, 0);
    isedit.setVisibility(View.GONE);
    menuAdapter.setEdit(false);
    titleBar.setNavigationIcon(R.drawable.ls_icon_back);
  }

  @Override
  public void showEditMenus(List<MenuChildModel> models) {
    headView.setVisibility(View.GONE);
    // A top padding equal to minus the header height collapses it, e.g. a 120 px header gets -120;
    // hideEditState sets it back to 0.
    headView.setPadding(0, -headView.getHeight(), 0, 0);
    titleBar.findActionView(doneAction).setVisibility(View.VISIBLE);
    titleBar.setTitle("我的常用编辑");
    isedit.setVisibility(View.VISIBLE);
    menuAdapter.setEdit(true);
    titleBar.setNavigationIcon(R.drawable.ls_text_cancel);
    // The list is set and then the grid is told to redraw so the edit items appear.
    gridAdapter.setList(models);
    gridAdapter.notifyDataSetChanged();
  }

  @Override
  public void notifyMenuChanged() {
    gridAdapter.notifyDataSetChanged();
    menuAdapter.notifyDataSetChanged();
  }

  @Override
  public void onBackRequested() {
    onBackPressed();
  }

  @Override
  public void onChildClick(int parentPosition, int childPosition, boolean editMode) {
    mPresenter.onMenuItemClick(parentPosition, childPosition, editMode);
  }

  @Override
  public void notifyParentMenusChanged() {
    menuAdapter.notifyDataSetChanged();
  }

  @Override
  public void clearMenuIcons() {
    // Clears the header icon row before the presenter adds icons again through showMenuIcon and
    // showOverflowTip.
    headContainer.removeAllViews();
  }

  @Override
  public void showMenuIcon(String url) {
    // A 25 dp square with a 12 dp left margin, the same size as the ellipsis cell in
    // showOverflowTip, so both line up in one row.
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dpToPx(25.0F), DensityUtil.dpToPx(25.0F));
    layoutParams.setMargins(DensityUtil.dpToPx(12.0F), 0, 0, 0);
    ImageView view = new ImageView(mContext);
    view.setLayoutParams(layoutParams);
    Glide.with(mContext).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    headContainer.addView(view);
  }

  @Override
  public void showOverflowTip() {
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dpToPx(25.0F), DensityUtil.dpToPx(25.0F));
    layoutParams.setMargins(DensityUtil.dpToPx(12.0F), 0, 0, 0);
    TextView view = new TextView(mContext);
    view.setGravity(Gravity.CENTER);
    // An ellipsis cell placed in the icon row, sized like the icons.
    view.setText("…");
    view.setLayoutParams(layoutParams);
    headContainer.addView(view);
  }

  @Override
  public void openMenuLink(String appDispatchURL) {
    Router.getInstance().build(appDispatchURL).navigation(mContext);
  }

  @Override
  public LSAddMenuPresenter createPresenter() {
    return new LSAddMenuPresenter();
  }

  @Override
  public void showCmsData(LSCmsModel data) {
    // The grid adapter is built over the CMS model's menu list and attached to megv below.
    gridAdapter = new BaseListAdapter<MenuChildModel>(mContext, R.layout.view_brand_item_gridview, data.getMyMenuList()) {

      @Override
      public void bindView(ViewGroup v, View itemView, MenuChildModel item, int position) {
        // Items where isTjk is true hide the add or remove badge and use a fixed image; the others
        // show a delete or add badge depending on isMyCheck and load their icon URL.
        itemView.findViewById(R.id.isselect).setVisibility(item.isTjk() ? View.GONE : View.VISIBLE);
        ((ImageView) itemView.findViewById(R.id.isselect)).setImageResource(item.isMyCheck() ? R.drawable.ls_shanchu
            : R.drawable.ls_tianjia);
        ImageView image = itemView.findViewById(R.id.imageView);
        TextView text = itemView.findViewById(R.id.textView);
        if (!item.isTjk()) {
          Glide.with(LSAddMenuActivity.this.mContext).load(item.getIconUrl()).error(R.drawable.ls_empty_menu).placeholder(R.drawable.ls_empty_menu)
              .diskCacheStrategy(DiskCacheStrategy.ALL).into(image);
        } else {
          image.setImageResource(R.drawable.ls_tjk);
        }
        text.setText(item.getName());
      }
    };
    megv.setAdapter(gridAdapter);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reports the page entry together with the referring URL passed in the intent
    String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
    Monitor.onMonitorEnter(this, "com.quarinex.home.activity.LSAddMenuActivity",
        "com.quarinex.home.activity.LSAddMenuActivity", "onResume", false, new Object[0], null, void.class, 0,
        null, null, "", null, null, null, referUrl);
  }
}
