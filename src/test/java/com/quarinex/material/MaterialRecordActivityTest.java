/*
 * Checks the usage record list. It waits for an adapter holding two rows, then lays the list out
 * at 1080 by 1920 so the holders are bound. It checks the first row's name and type labels, and
 * checks that the first record request asked for page 1.
 */
package com.quarinex.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarinex.material.activity.MaterialRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

import backend.StubBackend;

/** Usage records: route material_record_list lists the used materials the backend sends. */
@RunWith(AppTestRunner.class)
public class MaterialRecordActivityTest {
  @Test
  public void listsTheUsedMaterials() throws Exception {
    StubBackend backend = MaterialTestSupport.backend();
    MaterialRecordActivity a = (MaterialRecordActivity) MaterialTestSupport.open("material_record_list", null);
    RecyclerView list = a.getRvContent();
    // The adapter is checked for null first, since calling getItemCount on a missing adapter would
    // throw inside the wait.
    MaterialTestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
    TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name);
    TextView type = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_type);
    assertEquals("春季新品海报", first.getText().toString());
    assertEquals("海报", type.getText().toString());
    assertTrue(backend.requests("POST", "/material/record/list").get(0).body.contains("currentPage=1"));
  }
}
