package com.quarinex.material;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.basic.app.UVBaseApplication;
import com.quarinex.cms.config.CmsConfig;
import com.quarinex.common.function.LoginSessionCache;
import com.quarinex.common.function.model.LSLoginInfoModel;
import com.quarinex.component.internal.AuthAccount;
import com.quarinex.component.internal.Internal;
import com.quarinex.material.activity.MaterialMainActivity;
import com.quarinex.material.activity.MaterialProductPreviewActivity;

import core.IKWInternal;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Material zone home: route material_main shows the home page the backend sends; a selling material opens its preview. */
@RunWith(RobolectricTestRunner.class)
@Config(application = UVBaseApplication.class)
public class MaterialMainActivityTest {
  @Test
  public void showsTheHomePage() throws Exception {
    MaterialTestSupport.backend();
    // what the app sets up at start: the CMS loader's context and the signed-in account
    CmsConfig.getInstance().setContext(RuntimeEnvironment.getApplication());
    LSLoginInfoModel login = new LSLoginInfoModel();
    login.setUserId("1001");
    login.setPlatformNum("100100");
    LoginSessionCache.getInstance().setLsLoginInfoModel(login);
    AuthAccount account = (AuthAccount) Proxy.newProxyInstance(AuthAccount.class.getClassLoader(),
        new Class<?>[] {AuthAccount.class}, (p, m, a) -> m.getReturnType() == String.class ? "token-1" : null);
    Internal.getInstance().setDelegate((IKWInternal) Proxy.newProxyInstance(IKWInternal.class.getClassLoader(),
        new Class<?>[] {IKWInternal.class}, (p, m, a) -> m.getName().equals("getAuthAccount") ? account : null));

    MaterialMainActivity a = (MaterialMainActivity) MaterialTestSupport.open("material_main", null);
    RecyclerView list = a.findViewById(R.id.rv_content);
    // channel row, title row and the two recommended materials
    MaterialTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 4);
    list.measure(0, 0);
    list.layout(0, 0, 1080, 4000);
    TextView name = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_name);
    assertEquals("新品卖货图文", name.getText().toString());
    TextView channel = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_sub0).findViewById(R.id.tv_title);
    assertEquals("海报素材", channel.getText().toString());

    list.findViewHolderForAdapterPosition(3).itemView.performClick();
    Intent preview = Shadows.shadowOf(a).getNextStartedActivity();
    assertEquals(MaterialProductPreviewActivity.class.getName(), preview.getComponent().getClassName());
  }
}
