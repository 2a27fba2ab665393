/*
 * Measures a RecyclerView that uses WrapLinearLayoutManager in MODE_WIDTH with a one-item adapter
 * of plain views. After a full layout and a second measure, it checks that the height is the exact
 * 100 from the parent's spec.
 */
package com.daldenia.component.ui.view.recyclerview;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import testsupport.AppTestRunner;

/** The list manager that sizes a list from its items on one side and from its parent on the other. */
@RunWith(AppTestRunner.class)
public class WrapLinearLayoutManagerTest {

  @Test
  public void widthModeTakesItsHeightFromTheParent() {
    Context context = RuntimeEnvironment.getApplication();
    RecyclerView list = new RecyclerView(context);
    list.setLayoutManager(new WrapLinearLayoutManager(context, WrapLinearLayoutManager.MODE_WIDTH));
    list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A bare View with no size of its own, so any height the list reports comes from the
        // parent's spec, not from the item.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      }

      @Override
      public int getItemCount() {
        return 1;
      }
    });
    int width = MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY);
    int height = MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY);
    list.measure(width, height);
    list.layout(0, 0, 300, 100); // the first layout counts the items
    // requestLayout before the second measure keeps the list from reusing the measurement cached
    // by the first pass.
    list.requestLayout();
    list.measure(width, height);
    // getMeasuredHeightAndState also carries state bits, so equality with 100 also shows that no
    // MEASURED_STATE_TOO_SMALL flag was set.
    assertEquals(100, list.getMeasuredHeightAndState());
  }
}
