package com.quarinex.decoration.editer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StubBackend;

import com.quarinex.component.eventbus.EventBusHelper;
import com.quarinex.decoration.DecorationTestSupport;
import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.PoolItem31203Model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

/**
 * Product pool (route poolView, as a CMS module's "更换商品池" opens it with the pool in use): the
 * shop's pools come from the backend, the one in use first; the pool picked goes back to the
 * editor on the event bus and the screen closes.
 */
@RunWith(AppTestRunner.class)
public class DecorationSearchGarnoRexActivityTest {

  /** Stands in for the CMS editor's pool row, which takes the picked pool from the bus. */
  public static class EditorRow {
    final List<PoolItem31203Model> picked = new ArrayList<>();

    public void onEventMainThread(PoolItem31203Model pool) {
      picked.add(pool);
    }
  }

  @Test
  public void listsThePoolsAndHandsBackThePicked() throws Exception {
    StubBackend backend = DecorationTestSupport.backend();
    EditorRow editor = new EditorRow();
    EventBusHelper.register(editor);
    Bundle extras = new Bundle();
    extras.putString("selected", "pool-2");
    extras.putString("selectedName", "爆款推荐");
    DecorationSearchGarnoRexActivity a = (DecorationSearchGarnoRexActivity) DecorationTestSupport.open("poolView", extras);

    RecyclerView list = a.findViewById(R.id.rv_content);
    DecorationTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 3);
    JSONObject asked = new JSONObject(backend.requests("POST", "/api/searchProductPool").get(0).body);
    assertEquals(1, asked.getInt("pageNo"));
    DecorationTestSupport.layout(list);
    assertEquals("爆款推荐", name(list, 0));
    assertEquals("夏季新品", name(list, 1));
    assertEquals("清仓特价", name(list, 2));

    list.findViewHolderForAdapterPosition(2).itemView.performClick();
    DecorationTestSupport.idleUntil(() -> !editor.picked.isEmpty());
    EventBusHelper.unregister(editor);
    assertEquals("pool-3", editor.picked.get(0).getPoolid());
    assertEquals("清仓特价", editor.picked.get(0).getPoolname());
    assertTrue(a.isFinishing());
  }

  private static String name(RecyclerView list, int row) {
    return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_text)).getText().toString();
  }
}
