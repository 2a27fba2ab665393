/*
 * Checks the material home screen opened through the material_main route. It waits until the list
 * holds four rows, then lays the list out at a fixed size so that view holders exist. It reads the
 * material name in the last row and the first channel's title in the top row, then taps the last
 * row and expects the product preview activity to be the next one started.
 */
package com.quarinex.material;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.material.activity.MaterialMainActivity;
import com.quarinex.material.activity.MaterialProductPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;
import org.robolectric.Shadows;

/** Material zone home: route material_main shows the home page the backend sends; a selling material opens its preview. */
@RunWith(AppTestRunner.class)
public class MaterialMainActivityTest {
  @Test
  public void showsTheHomePage() throws Exception {
    MaterialMainActivity a = (MaterialMainActivity) MaterialTestSupport.open("material_main", null);
    RecyclerView list = a.findViewById(R.id.rv_content);
    // channel row, title row and the two recommended materials
    MaterialTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 4);
    // A measure and layout pass over a 1080 by 4000 area binds the rows; without it,
    // findViewHolderForAdapterPosition returns null at every position.
    list.measure(0, 0);
    list.layout(0, 0, 1080, 4000);
    TextView name = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_name);
    assertEquals("新品卖货图文", name.getText().toString());
    TextView channel = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_sub0).findViewById(R.id.tv_title);
    assertEquals("海报素材", channel.getText().toString());

    list.findViewHolderForAdapterPosition(3).itemView.performClick();
    // Robolectric records the click's startActivity instead of launching the screen, so the next
    // started intent names where the row leads.
    Intent preview = Shadows.shadowOf(a).getNextStartedActivity();
    assertEquals(MaterialProductPreviewActivity.class.getName(), preview.getComponent().getClassName());
  }
}
