/*
 * Opens the group-buy picture preview with two picture URLs on the stub backend and checks that
 * the list has one row per picture, that each row shows its picture once loaded, and that exactly
 * two requests went to the picture path.
 */
package com.quarinex.decoration.marketing.activity;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

/** Group-buy picture preview (route decoration_pintuan_details_preview with the detail's pictures): one row a picture. */
@RunWith(AppTestRunner.class)
public class GroupBuyingDetailsPreviewActivityTest {

  @Test
  public void showsTheGroupBuysPictures() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    Bundle extras = new Bundle();
    ArrayList<String> pictures = new ArrayList<>();
    pictures.add(backend.url() + "preview/detail-1.png");
    pictures.add(backend.url() + "preview/detail-2.png");
    extras.putStringArrayList("group_buying_detail", pictures);
    GroupBuyingDetailsPreviewActivity a =
        (GroupBuyingDetailsPreviewActivity) DecorationTestSupport.open("decoration_pintuan_details_preview", extras);

    RecyclerView list = a.findViewById(R.id.recycler_view);
    assertEquals(2, list.getAdapter().getItemCount());
    // each row shows its picture (the second once the list is scrolled to it)
    DecorationTestSupport.idleUntil(() -> shown(list, 0));
    // The second row may not be bound until it is scrolled into view, so it is scrolled to before
    // the check.
    list.scrollToPosition(1);
    DecorationTestSupport.idleUntil(() -> shown(list, 1));
    // Counting only paths under /preview/ ignores any other request; exactly two means each
    // picture was fetched once.
    assertEquals(2, backend.requests().stream().filter(r -> r.path.startsWith("/preview/")).count());
  }

  private static boolean shown(RecyclerView list, int position) {
    RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
    // A missing holder or a row of zero height means the row is not laid out yet, so the poll
    // keeps waiting.
    if (row == null || row.itemView.getHeight() == 0) return false;
    ImageView picture = row.itemView.findViewById(R.id.iv_img);
    return picture.getDrawable() != null && picture.getHeight() > 0;
  }
}
