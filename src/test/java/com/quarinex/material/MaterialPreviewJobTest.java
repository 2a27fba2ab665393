/*
 * Checks that the product material preview, opened from a main screen signed in with the 24-jobs
 * data, gives its content real space. The container must have height and hold exactly one view, a
 * MaterialProductView. That view's title must be partly on screen and carry the material's title,
 * and the title bar above it must have height.
 */
package com.quarinex.material;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.quarinex.main.main.activity.MainActivity;
import com.quarinex.material.model.Material;
import com.quarinex.material.view.MaterialProductView;
import com.quarinex.shell.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

import testsupport.AppStart;

/** Material preview (route product_material_preview): the material shown fills the page under its title bar. */
@RunWith(AppTestRunner.class)
public class MaterialPreviewJobTest {

  @Test
  public void thePreviewedMaterialIsSeen() throws Exception {
    // This test signs in with a resource directory other than MaterialTestSupport.DATA, so it
    // opens the route through AppStart itself.
    MainActivity main = AppStart.signIn("src/test/resources/24-jobs");
    Material m = new Material();
    m.product_id = "p-301";
    m.name = "秋季上新";
    m.content_type = 20001;
    m.content = "{\"title\":\"秋季上新\",\"desc\":\"新品九折\",\"images\":[]}";
    Bundle extras = new Bundle();
    extras.putParcelable("KEY_MATERIAL", m);
    Activity preview = AppStart.open(main, "product_material_preview", extras);

    ViewGroup container = preview.findViewById(R.id.fl_container);
    assertTrue("the material view has no room", container.getHeight() > 0 && container.getChildCount() == 1);
    MaterialProductView view = (MaterialProductView) container.getChildAt(0);
    Rect r = new Rect();
    // getGlobalVisibleRect returns false when no part of the title is on screen, and the height
    // check also rejects an empty visible rectangle.
    assertTrue("the material's title is not seen", view.titleView.getGlobalVisibleRect(r) && r.height() > 0);
    assertTrue(view.titleView.getText().toString().contains("秋季上新"));
    View title = preview.findViewById(R.id.tbl_title);
    assertTrue("the title bar has no room", title.getHeight() > 0);
  }
}
