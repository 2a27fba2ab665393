package com.quarinex.decoration.logic;

import static org.junit.Assert.assertEquals;

import com.quarinex.decoration.editer.model.EditImageModel;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;

import testsupport.AppTestRunner;

/** Cart button (module 31207): its picture and its position on the page. */
@RunWith(AppTestRunner.class)
public class Cms31207LogicTest {

  /** With its picture deleted the button is saved without a picture, in its place. */
  @Test
  public void savesTheButtonWithoutItsDeletedPicture() throws Exception {
    Cms31207Logic logic = new Cms31207Logic();
    List<?> rows = logic.modules(new JSONObject("{data:{data:{config:{image:'cart.png',position:'right'}}}}"));

    logic.delete((EditImageModel) rows.get(0));
    JSONObject config = ((JSONObject) logic.handle()).getJSONObject("data").getJSONObject("data").getJSONObject("config");

    assertEquals("", config.getString("image"));
    assertEquals("right", config.getString("position"));
  }

  /** A new button has no config yet: the picture put on it is saved into a new config, where the editor reads it. */
  @Test
  public void savesThePictureOfANewButtonThatHasNoConfigYet() throws Exception {
    Cms31207Logic logic = new Cms31207Logic();
    logic.modules(new JSONObject("{data:{data:{}}}"));

    logic.addImage("cart.png");
    JSONObject saved = (JSONObject) logic.handle();

    assertEquals("cart.png", saved.getJSONObject("data").getJSONObject("data").getJSONObject("config").getString("image"));
    assertEquals("cart.png", ((EditImageModel) new Cms31207Logic().modules(saved).get(0)).getImage());
  }
}
