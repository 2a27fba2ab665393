package com.quarinex.decoration.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quarinex.decoration.editer.model.AddImageModel;
import com.quarinex.decoration.editer.model.EditTextSingleLineModel;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

import testsupport.AppTestRunner;

/** Cover of the aggregated goods pool (module 31202): titles, the head picture and, in layout 4, the background. */
@RunWith(AppTestRunner.class)
public class Cms31202CoverLogicTest {

  /** A layout-4 pool with its titles and no pictures yet shows the titles and a row to add each picture. */
  @Test
  public void buildsTheCoverRowsOfAPoolWithoutPictures() throws Exception {
    JSONObject data = new JSONObject("{data:{data:{title_desc:{title:'好物',desc:'精选好物'},pools:{}},style:{layout:'4'}}}");

    List<?> rows = new Cms31202CoverLogic().modules(data);

    assertEquals("好物", ((EditTextSingleLineModel) rows.get(0)).getText());
    assertEquals("精选好物", ((EditTextSingleLineModel) rows.get(1)).getText());
    assertTrue(rows.get(3) instanceof AddImageModel);
    assertTrue(rows.get(5) instanceof AddImageModel);
  }

  /** A pool whose data holds only its pool, no titles and no style, saves the titles typed in, where the cover reads them. */
  @Test
  public void savesTheTitlesOfAPoolThatHasNoneYet() throws Exception {
    Cms31202CoverLogic logic = new Cms31202CoverLogic();
    List<?> rows = logic.modules(new JSONObject("{data:{data:{pools:{}}}}"));
    ((EditTextSingleLineModel) rows.get(0)).setText("好物");
    ((EditTextSingleLineModel) rows.get(1)).setText("精选好物");

    JSONObject saved = (JSONObject) logic.handle();

    List<?> reread = new Cms31202CoverLogic().modules(saved);
    assertEquals("好物", ((EditTextSingleLineModel) reread.get(0)).getText());
    assertEquals("精选好物", ((EditTextSingleLineModel) reread.get(1)).getText());
  }
}
