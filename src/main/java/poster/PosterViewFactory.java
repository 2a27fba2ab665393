/*
 * Maps poster element type codes to view classes and builds the views by reflection. The static
 * block registers five codes when the class loads, and registerView can add or replace entries
 * later. createView looks up the code and calls the class's public one-argument Context
 * constructor, returning null when the code is unknown or construction fails.
 */
package poster;

import android.content.Context;

import com.quarinex.decoration.poster.view.BasePosterView;
import com.quarinex.decoration.poster.view.PosterBgView;
import com.quarinex.decoration.poster.view.PosterImageView;
import com.quarinex.decoration.poster.view.PosterPriceView;
import com.quarinex.decoration.poster.view.PosterQCodeView;
import com.quarinex.decoration.poster.view.PosterTextView;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class PosterViewFactory {


    /**
     * Shared static registry keyed by string code; whatever is stored here decides which class
     * createView instantiates.
     */
    public static Map<String, Class<? extends BasePosterView>> viewClasses = new HashMap();


    /**
     * 创建view
     *
     * @param context
     * @param viewType
     * @return
     */
    public static BasePosterView createView(Context context, String viewType) {
        // Concatenating with the empty string turns the code into a key, so a null viewType looks
        // up the key "null".
        Class<? extends BasePosterView> mappedView = viewClasses.get("" + viewType);
        if (mappedView != null) {
            try {
                // Failures such as a missing public (Context) constructor, or a constructor that
                // throws, are printed and fall through to the null return.
                Constructor<? extends BasePosterView> con = mappedView.getConstructor(Context.class);
                return con.newInstance(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * 注册view
     *
     * @param c
     * @param aClass
     */
    public static void registerView(String c, Class<? extends BasePosterView> aClass) {
        // A null class is ignored, so it cannot remove an entry; a repeated key replaces the class
        // stored earlier.
        if (aClass != null) {
            viewClasses.put(c, aClass);
        }
    }

    static {
        registerView("-1", PosterBgView.class);
        registerView("1", PosterImageView.class);
        registerView("2", PosterTextView.class);
        registerView("3", PosterQCodeView.class);
        registerView("4", PosterPriceView.class);
    }
}
