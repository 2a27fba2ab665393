/*
 * Lets the user edit a free-text description and sends the result back through the event bus.
 * onCreate reads an optional id and the current text from intent extras and prefills the edit box.
 * The save button posts an IdDescHolder carrying the text and, when present, the id, then closes
 * the screen. onResume reports the screen entry to Monitor, together with any referring URL from
 * the intent.
 */
package com.quarinex.decoration.marketing.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.quarinex.basic.base.mvp.ExBasePresenter;
import com.quarinex.common.base.BSBaseActivity;
import com.quarinex.common.utils.TitleBarUtils;
import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.component.util.statusbar.StatusBarUtils;
import com.quarinex.component.view.titlebar.TitleBarLayout;
import com.quarinex.decoration.R;
import com.quarinex.monitor.Monitor;

import app.decoration.model.IdDescHolder;

import annotations.Route;

@Route(path = "desc_edit")
public class DescEditActivity
  extends BSBaseActivity
{
  @BindView(4418)
  public EditText edit;
  /**
   * Both extras are read once in onCreate, and either may be null when the caller omits it.
   */
  private String id;
  private String desc;
  @BindView(5495)
  public TitleBarLayout titleBarLayout;
  @BindView(5773)
  public TextView save;
  
  public DescEditActivity() {}
  
  /**
   * Static accessor used by the save listener; it returns null when no id extra was passed.
   */
  public static String getId(DescEditActivity activity)
  {
    return activity.id;
  }
  
  @Override
  public int getLayoutId()
  {
    return R.layout.decoration_activity_desc_edit;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // titleBarLayout is used right after super.onCreate, so it must already be bound by then.
    StatusBarUtils.setStatusBarDrawable(this, this.titleBarLayout, R.drawable.bzui_titlebar_background, 255, true);
    TitleBarUtils.initTitleBar(this.titleBarLayout, this, "活动说明", null, true);
    this.id = getIntent().getStringExtra("id");
    this.desc = getIntent().getStringExtra("desc");
    initView();
  }
  
  private void initView()
  {
    // Only non-empty text is prefilled. The selection at desc.length() puts the cursor after the
    // last character, for example at 5 for a five-character desc.
    if (!TextUtils.isEmpty(this.desc))
    {
      this.edit.setText(this.desc);
      this.edit.setSelection(this.desc.length());
    }
    this.save.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View view)
      {
        // The desc is always set, even to an empty string if the box was cleared, while the id is
        // set only when the extra was non-empty, so the holder's id stays unset when none was
        // passed.
        IdDescHolder holder = new IdDescHolder();
        holder.setDesc(DescEditActivity.this.edit.getText().toString());
        if (!TextUtils.isEmpty(DescEditActivity.getId(DescEditActivity.this))) {
          holder.setId(DescEditActivity.getId(DescEditActivity.this));
        }
        // The edited text goes back only through this posted event, not through a result intent,
        // and the screen is closed right after.
        EventBusHelper.post(holder);
        DescEditActivity.this.finishActivity();
      }
    });
  }
  
  /**
   * This screen uses no presenter, so it returns null.
   */
  @Override
  public ExBasePresenter createPresenter()
  {
    return null;
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    // Guards against a null intent before reading key_refer_url; referUrl is null if either the
    // intent or the extra is absent.
    String referUrl = getIntent() != null ? getIntent().getStringExtra("key_refer_url") : null;
    Monitor.onMonitorEnter(this, "com.quarinex.decoration.marketing.activity.DescEditActivity", "com.quarinex.decoration.marketing.activity.DescEditActivity", "onResume", false, new Object[0], null, Void.TYPE, 0, null, null, "", null, null, null, referUrl);
  }
}
