package ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.quarinex.router.Router;

/**
 * Opens a web page by its url, with extra query parameters (also handed to the page as arguments).
 */
public class WebPageBuilder {

    private final String url;
    private final Bundle params = new Bundle();

    private WebPageBuilder(String url) {
        this.url = url;
    }

    public static WebPageBuilder create(String url) {
        return new WebPageBuilder(url);
    }

    public WebPageBuilder addParam(String key, String value) {
        params.putString(key, value);
        return this;
    }

    public void open(Context context) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (String key : params.keySet()) {
            builder.appendQueryParameter(key, params.getString(key));
        }
        Router.getInstance().kwOpenRouter(context, builder.build().toString(), params);
    }
}
