package com.quarinex.decoration.editer.itemview;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.view.LayoutInflater;

import com.quarinex.decoration.R;
import com.quarinex.decoration.editer.model.EditTextSingleLineModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import testsupport.AppTestRunner;

/** Text input row of the module editor, bound again to another row's model as the list recycles it. */
@RunWith(AppTestRunner.class)
public class EditTextAreaHolderTest {

  /** A title row limited to 8 characters, recycled for a description limited to 10, keeps the whole description. */
  @Test
  public void recycledRowKeepsTheNewRowsLongerText() {
    EditTextAreaHolder holder = new EditTextAreaHolder(LayoutInflater.from(RuntimeEnvironment.getApplication())
        .inflate(R.layout.decoration_edit_layout_input_text_single_line, null, false));
    holder.setData(row("新品推荐", 8));
    EditTextSingleLineModel desc = row("每周上新好物不停歇", 10);
    holder.setData(desc);
    assertEquals("每周上新好物不停歇", desc.getText());
    assertEquals("每周上新好物不停歇", holder.editText.getText().toString());
  }

  private static EditTextSingleLineModel row(String text, int limit) {
    EditTextSingleLineModel model = new EditTextSingleLineModel();
    model.setText(text);
    model.setInputFilters(new InputFilter[] {new InputFilter.LengthFilter(limit)});
    return model;
  }
}
