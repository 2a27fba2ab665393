package com.quarinex.decoration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;


import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import backend.StubBackend;

import testsupport.AppStart;

/** Decoration tests: a signed-in merchant, the upload client on the app (as the shell sets them up), the backend stand-in on src/test/resources/12-decoration, routes as the app opens them. */
public final class DecorationTestSupport {
  private DecorationTestSupport() {}

  /** The screen the signed-in merchant is on (the main tabs), from which routes are opened. */
  private static Activity main;

  /** Signs in from the launcher (AppStart), then the stand-in answers from src/test/resources/12-decoration. */
  public static StubBackend backend() throws Exception {
    main = AppStart.signIn("src/test/resources/12-decoration");
    return AppStart.backend("src/test/resources/12-decoration");
  }

  /** Opens a route of the app's route tables from the signed-in main screen and returns the screen it started. */
  public static Activity open(String route, Bundle extras) throws Exception {
    return AppStart.open(main, route, extras);
  }

  /** Starts the screen an intent names (the next screen a job goes on to). */
  public static Activity start(Intent next, String what) throws Exception {
    if (next == null || next.getComponent() == null) throw new AssertionError(what + " opened nothing");
    @SuppressWarnings("unchecked")
    Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
    Activity a = Robolectric.buildActivity(c, next).setup().visible().get();
    ShadowLooper.idleMainLooper();
    return a;
  }

  /** Lays a list out on a phone-sized screen so its rows exist. */
  public static void layout(RecyclerView list) {
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
  }

  /** Runs the main looper until the condition holds (answers come back from the io threads). */
  public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 10_000;
    while (System.currentTimeMillis() < end) {
      ShadowLooper.idleMainLooper();
      if (condition.getAsBoolean()) {
        // answers to what the app asked meanwhile reach the main thread before the test goes on
        for (int i = 0; i < 15; i++) {
          Thread.sleep(20);
          ShadowLooper.idleMainLooper();
        }
        return;
      }
      Thread.sleep(20);
    }
    throw new AssertionError("timed out waiting; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
  }
  /**
   * The theme list (config) and the activity's data load side by side: an activity shown before the list came has
   * no theme yet, and the user picks it from the theme menu.
   */
  public static void pickThemeIfNone(androidx.fragment.app.FragmentActivity a, android.widget.TextView theme, String tag)
      throws InterruptedException {
    idleUntil(theme::hasOnClickListeners);
    if (theme.getText().length() > 0) return;
    theme.performClick();
    idleUntil(() -> menuItem(a, tag) != null);
    menuItem(a, tag).performClick();
  }

  /** The row of the theme menu showing the text, once the menu is laid out. */
  private static android.view.View menuItem(androidx.fragment.app.FragmentActivity a, String text) {
    for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (f instanceof com.quarinex.decoration.marketing.dialog.BaseMenuDialog && f.getView() != null) {
        RecyclerView list = find(f.getView(), RecyclerView.class);
        if (list == null) continue;
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
          android.widget.TextView label = find(list.getChildAt(i), android.widget.TextView.class);
          if (label != null && text.contentEquals(label.getText())) return list.getChildAt(i);
        }
      }
    }
    return null;
  }

  public static <T extends android.view.View> T find(android.view.View v, Class<T> type) {
    if (type.isInstance(v)) return type.cast(v);
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        T found = find(((android.view.ViewGroup) v).getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }
  /**
   * The CMS editor on a page of template t1 (the current one), opened as the decoration screens open it: the template's
   * page list (route decoration_choice), then the page.
   */
  public static Activity openPageEditor(String name, String address, String effectSubpath) throws Exception {
    app.shared.PrefsUtil.putString4("current_id", "t1");
    com.quarinex.decoration.theme.model.DecorationTemplatesInfo info = new com.quarinex.decoration.theme.model.DecorationTemplatesInfo();
    info.setId("t1");
    info.setName("简约风");
    com.quarinex.decoration.theme.model.DecorationTemplatesInfo.TemplatePageInfo page =
        new com.quarinex.decoration.theme.model.DecorationTemplatesInfo.TemplatePageInfo();
    page.setName(name);
    page.setAddress(address);
    page.setEffect_subpath(effectSubpath);
    java.util.ArrayList<com.quarinex.decoration.theme.model.DecorationTemplatesInfo.TemplatePageInfo> pages = new java.util.ArrayList<>();
    pages.add(page);
    info.setPages(pages);
    Bundle extras = new Bundle();
    extras.putSerializable("info", info);
    Activity choice = open("decoration_choice", extras);
    RecyclerView list = choice.findViewById(com.quarinex.decoration.R.id.recycler_view);
    layout(list);
    list.findViewHolderForAdapterPosition(0).itemView.performClick();
    return start(org.robolectric.Shadows.shadowOf(choice).getNextStartedActivity(), "decoration_cms_edit");
  }

  /**
   * The product module's pool editor, opened as the CMS editor opens it: the goods page of template t1, the module's
   * edit button. A module with no pool yet asks to add products first; the editor is returned with that question open.
   */
  public static com.quarinex.decoration.editer.activity.DecorationGarnoRexEditActivity openPoolEditor() throws Exception {
    Activity cms = openPageEditor("好物推荐", "published/goods", "wx/goods");
    RecyclerView modules = cms.findViewById(com.quarinex.decoration.R.id.rv_content);
    idleUntil(() -> modules.getAdapter() != null && modules.getAdapter().getItemCount() > 0);
    modules.measure(0, 0);
    modules.layout(0, 0, 1080, 20000);
    android.view.View edit = null;
    for (int i = 0; i < modules.getAdapter().getItemCount() && edit == null; i++) {
      android.view.View e = modules.findViewHolderForAdapterPosition(i).itemView.findViewById(com.quarinex.decoration.R.id.edit);
      if (e != null && e.getVisibility() == android.view.View.VISIBLE) edit = e;
    }
    if (edit == null) throw new AssertionError("no module to edit");
    edit.performClick();
    Intent opened = org.robolectric.Shadows.shadowOf(cms).getNextStartedActivity();
    if (!"31001".equals(opened.getStringExtra("decoration_edit_module_id"))) throw new AssertionError("not the product module: " + opened);
    return (com.quarinex.decoration.editer.activity.DecorationGarnoRexEditActivity) start(opened, "decoration_product_pool_edit");
  }

  /**
   * The module editor (route decoration_edit) on the module of the given code and id, as the page editor opens it: the
   * page, holding only that module's JSON, cached under its key.
   */
  public static Activity openModuleEditor(String code, String id, String moduleData) throws Exception {
    app.shared.PrefsUtil.putString4("page_m", "{\"data\": {\"content\": [{\"meta\": {\"code\": " + code + ", \"_id\": \"" + id + "\"}, \"data\": " + moduleData + "}]}}");
    Bundle extras = new Bundle();
    extras.putString("decoration_edit_module_id", code);
    extras.putString("decoration_edit_module_item_id", id);
    extras.putString("decoration_edit_logic_data_key", "page_m");
    return open("decoration_edit", extras);
  }

  /** The module's data as the module editor saved it into the page cached by openModuleEditor. */
  public static org.json.JSONObject savedModuleData() throws Exception {
    return new org.json.JSONObject(app.shared.PrefsUtil.getString5("page_m")).getJSONObject("data").getJSONArray("content").getJSONObject(0).getJSONObject("data");
  }

  /** Lays the screen out at the display's size (the test's qualifiers), as a frame would. */
  public static void layOut(Activity a) {
    android.view.View decor = a.getWindow().getDecorView();
    android.util.DisplayMetrics dm = a.getResources().getDisplayMetrics();
    decor.measure(android.view.View.MeasureSpec.makeMeasureSpec(dm.widthPixels, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(dm.heightPixels, android.view.View.MeasureSpec.EXACTLY));
    decor.layout(0, 0, dm.widthPixels, dm.heightPixels);
  }

  /** Fails unless the view and its parents are visible, it has a size on the laid-out screen and shows something. */
  public static <T extends android.view.View> T assertShown(T v, String what) {
    if (v == null) throw new AssertionError(what + ": not found");
    for (android.view.View p = v; p != null; p = p.getParent() instanceof android.view.View ? (android.view.View) p.getParent() : null) {
      if (p.getVisibility() != android.view.View.VISIBLE) throw new AssertionError(what + ": hidden");
    }
    if (v.getWidth() <= 0 || v.getHeight() <= 0) throw new AssertionError(what + ": " + v.getWidth() + "x" + v.getHeight() + " px");
    boolean blank = v instanceof android.widget.TextView && !(v instanceof android.widget.EditText)
        && ((android.widget.TextView) v).getText().length() == 0 && android.text.TextUtils.isEmpty(((android.widget.TextView) v).getHint())
        || v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() == null && v.getBackground() == null;
    if (blank) throw new AssertionError(what + ": blank");
    return v;
  }

  /** The shown text view (or the clickable view holding it) whose text is exactly the word, laid out and checked as shown. */
  public static android.view.View control(Activity a, android.view.View root, String word) {
    layOut(a);
    java.util.List<android.widget.TextView> labels = new java.util.ArrayList<>();
    words(root, word, labels);
    if (labels.isEmpty()) throw new AssertionError(word + ": not shown");
    for (android.widget.TextView label : labels) {
      android.view.View c = label;
      while (!c.isClickable() && c.getParent() instanceof android.view.View && c != root) c = (android.view.View) c.getParent();
      if (c.isClickable()) {
        assertShown(label, word);
        return assertShown(c, word);
      }
    }
    throw new AssertionError(word + ": nothing to tap");
  }

  private static void words(android.view.View v, String word, java.util.List<android.widget.TextView> found) {
    if (v.getVisibility() != android.view.View.VISIBLE) return;
    if (v instanceof android.widget.TextView && word.contentEquals(((android.widget.TextView) v).getText())) found.add((android.widget.TextView) v);
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) words(((android.view.ViewGroup) v).getChildAt(i), word, found);
    }
  }

  /** Taps the control showing the word on the activity's screen. */
  public static void tap(Activity a, String word) {
    control(a, a.getWindow().getDecorView(), word).performClick();
    ShadowLooper.idleMainLooper();
  }

  /** The input or choice in the row labelled so (the first shown, tappable or editable view after the label). */
  public static <T extends android.view.View> T field(Activity a, String label, Class<T> type) {
    layOut(a);
    android.widget.TextView l = assertShown(word(a.getWindow().getDecorView(), label), label);
    android.view.ViewGroup row = (android.view.ViewGroup) l.getParent();
    for (int i = row.indexOfChild(l) + 1; i < row.getChildCount(); i++) {
      android.view.View v = row.getChildAt(i);
      if (type.isInstance(v) && v.getVisibility() == android.view.View.VISIBLE && (v.isClickable() || v instanceof android.widget.EditText)
          && !(v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().length() == 0 && android.text.TextUtils.isEmpty(((android.widget.TextView) v).getHint()) && !(v instanceof android.widget.EditText))) {
        return type.cast(assertShown(v, label));
      }
    }
    throw new AssertionError(label + ": no " + type.getSimpleName() + " in its row");
  }

  /** As field, and fails unless the input starts right of its label on the label's line (not piled up on it). */
  public static <T extends android.view.View> T beside(Activity a, String label, Class<T> type) {
    T v = field(a, label, type);
    android.view.View l = word(a.getWindow().getDecorView(), label);
    int[] lp = new int[2];
    int[] vp = new int[2];
    l.getLocationInWindow(lp);
    v.getLocationInWindow(vp);
    if (vp[0] < lp[0] + l.getWidth() || vp[1] >= lp[1] + l.getHeight() || lp[1] >= vp[1] + v.getHeight()) {
      throw new AssertionError(label + ": its input at " + vp[0] + "," + vp[1] + " is not beside the label at " + lp[0] + "," + lp[1]);
    }
    return v;
  }

  /** The screen's one title bar, at the top of its content (fails on none, two, or one lower down). */
  public static android.view.View oneTitleBarOnTop(Activity a) {
    layOut(a);
    java.util.List<android.view.View> bars = new java.util.ArrayList<>();
    titleBars(a.findViewById(android.R.id.content), bars);
    if (bars.size() != 1) throw new AssertionError(bars.size() + " title bars shown");
    int[] bar = new int[2];
    int[] content = new int[2];
    bars.get(0).getLocationInWindow(bar);
    a.findViewById(android.R.id.content).getLocationInWindow(content);
    if (bar[1] != content[1] || bars.get(0).getHeight() <= 0) throw new AssertionError("the title bar is at " + bar[1] + " px, the screen at " + content[1]);
    return bars.get(0);
  }

  private static void titleBars(android.view.View v, java.util.List<android.view.View> found) {
    if (v.getVisibility() != android.view.View.VISIBLE) return;
    if (v instanceof com.quarinex.component.view.titlebar.TitleBarLayout) found.add(v);
    else if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) titleBars(((android.view.ViewGroup) v).getChildAt(i), found);
    }
  }

  /** The shown input that asks for the hint, while empty. */
  public static android.widget.EditText input(Activity a, String hint) {
    layOut(a);
    android.widget.EditText e = hinted(a.getWindow().getDecorView(), hint);
    if (e == null) throw new AssertionError("no input asks for " + hint);
    return assertShown(e, hint);
  }

  private static android.widget.EditText hinted(android.view.View v, String hint) {
    if (v.getVisibility() != android.view.View.VISIBLE) return null;
    if (v instanceof android.widget.EditText && ((android.widget.EditText) v).getText().length() == 0 && ((android.widget.EditText) v).getHint() != null
        && hint.contentEquals(((android.widget.EditText) v).getHint())) return (android.widget.EditText) v;
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        android.widget.EditText found = hinted(((android.view.ViewGroup) v).getChildAt(i), hint);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The shown text view whose text is exactly the word, or null. */
  public static android.widget.TextView word(android.view.View v, String word) {
    if (v.getVisibility() != android.view.View.VISIBLE) return null;
    if (v instanceof android.widget.TextView && word.contentEquals(((android.widget.TextView) v).getText())) return (android.widget.TextView) v;
    if (v instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        android.widget.TextView found = word(((android.view.ViewGroup) v).getChildAt(i), word);
        if (found != null) return found;
      }
    }
    return null;
  }

  /**
   * The form rows of the bargain and group-buy screens read label, input, unit: nothing piled on another, and no
   * switch or second input on a row that has none; a switch row shows its switch beside its label.
   */
  public static void assertRowsRead(Activity a) {
    layOut(a);
    android.view.ViewGroup rows = a.findViewById(com.quarinex.decoration.R.id.ll_content);
    for (int i = 0; i < rows.getChildCount(); i++) {
      android.view.View row = rows.getChildAt(i);
      android.widget.TextView label = row.findViewById(com.quarinex.decoration.R.id.tv_left);
      if (!row.isShown() || label == null || label.length() == 0) continue;
      String name = label.getText().toString();
      android.view.View input = row.findViewById(com.quarinex.decoration.R.id.et_input);
      android.widget.TextView unit = row.findViewById(com.quarinex.decoration.R.id.tv_right);
      android.view.View box = row.findViewById(com.quarinex.decoration.R.id.cb_select);
      if (input == null) {
        if (box == null) continue;
        if (!box.isShown() || box.getWidth() <= 0 || box.getHeight() <= 0) throw new AssertionError(name + ": its switch is not shown");
        assertLeftOf(name, label, box);
        continue;
      }
      if (box.isShown()) throw new AssertionError(name + ": a switch shows on the row");
      if (row.findViewById(com.quarinex.decoration.R.id.tv_bottom).isShown()) throw new AssertionError(name + ": a second input shows");
      assertLeftOf(name, label, input);
      if (unit.isShown() && unit.length() > 0) assertLeftOf(name, input, unit);
    }
  }

  private static void assertLeftOf(String row, android.view.View left, android.view.View right) {
    int[] l = new int[2];
    int[] r = new int[2];
    left.getLocationInWindow(l);
    right.getLocationInWindow(r);
    if (l[0] + left.getWidth() > r[0]) throw new AssertionError(row + ": piled up (" + l[0] + "+" + left.getWidth() + " > " + r[0] + ")");
  }
}
