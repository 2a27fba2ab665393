/*
 * Tests the wrapper that places header and footer views around a plain RecyclerView adapter.
 * First, a move inside the wrapped adapter must reach the wrapper's observers shifted by the
 * number of headers. Then, adding and removing footers and headers by index or by view must keep
 * the remaining views in order. Views are read back by creating a holder for the view type at a
 * position, since that type chooses which view the holder wraps.
 */
package com.quarinex.adapter.extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import testsupport.AppTestRunner;

/** The adapter that shows header views, then a wrapped adapter's items, then footer views. */
@RunWith(AppTestRunner.class)
public class HeaderAndFooterAdapterTest {

  @Test
  public void aMovedItemIsReportedAsAMovePastTheHeaders() {
    // Three items; binding does nothing, since only change notifications are checked.
    RecyclerView.Adapter<RecyclerView.ViewHolder> items = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      }

      @Override
      public int getItemCount() {
        return 3;
      }
    };
    HeaderAndFooterAdapter list = new HeaderAndFooterAdapter(items);
    // One header, so wrapped position p becomes position p + 1 in the wrapper.
    list.addHeaderView(new View(RuntimeEnvironment.getApplication()));
    List<String> told = new ArrayList<>();
    // Records each change and move as a string, so a failing assertion shows everything that was
    // heard.
    list.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onItemRangeChanged(int positionStart, int itemCount) {
        told.add("changed " + positionStart + " count " + itemCount);
      }

      @Override
      public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        told.add("moved " + fromPosition + " to " + toPosition);
      }
    });
    // Moving wrapped item 0 to 2 must arrive as a move from 1 to 3; contains is used rather than
    // equality because other entries may be recorded too.
    items.notifyItemMoved(0, 2);
    // The observer also sits on the wrapped adapter (AbstractWrapperAdapter), so its own move arrives too.
    assertTrue(told.toString(), told.contains("moved 1 to 3"));
  }

  @Test
  public void aViewAddedAfterARemovalKeepsTheOthers() {
    // The wrapped adapter is empty, so every position in the wrapper is a header or a footer.
    HeaderAndFooterAdapter list = new HeaderAndFooterAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      }

      @Override
      public int getItemCount() {
        return 0;
      }
    });
    Context context = RuntimeEnvironment.getApplication();
    FrameLayout parent = new FrameLayout(context);
    View first = new View(context);
    View second = new View(context);
    View third = new View(context);
    list.addFooterView(first);
    list.addFooterView(second);
    // Removing index 0 drops first and leaves [second]; appending third gives [second, third].
    list.removeFooterAt(0);
    list.addFooterView(third);
    assertEquals(2, list.getItemCount());
    // With no headers and no items, positions 0 and 1 are the two footers in order.
    assertSame(second, list.onCreateViewHolder(parent, list.getItemViewType(0)).itemView);
    assertSame(third, list.onCreateViewHolder(parent, list.getItemViewType(1)).itemView);
    // Removing by view leaves [third] at position 0.
    list.removeFooterView(second);
    assertEquals(1, list.getItemCount());
    assertSame(third, list.onCreateViewHolder(parent, list.getItemViewType(0)).itemView);

    // Headers first and second; removing index 0 leaves [second], and adding first again gives
    // [second, first], so with the one footer the count is 3.
    list.addHeaderView(first);
    list.addHeaderView(second);
    list.removeHeaderAt(0);
    list.addHeaderView(first);
    assertEquals(3, list.getItemCount());
    // Removing first by view leaves second as the only header, at position 0.
    list.removeHeaderView(first);
    assertSame(second, list.onCreateViewHolder(parent, list.getItemViewType(0)).itemView);
  }
}
