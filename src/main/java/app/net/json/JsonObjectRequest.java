/*
 * Volley request that decodes the network bytes with the charset named in the response headers and
 * parses them into a JSONObject, attaching cache headers to the successful response. A decoding or
 * parsing failure becomes a ParseError response instead of a thrown exception, so callers receive
 * it through the error listener.
 */
package app.net.json;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.quarinex.fileupdownload.volley.BaseJsonRequest;

import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request for retrieving a {@link JSONObject} response body at a given URL.
 */
public class JsonObjectRequest extends BaseJsonRequest<JSONObject> {

    public JsonObjectRequest(String url) {
        super(url);
    }

    public JsonObjectRequest(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // parseCharset falls back to Volley's default charset when the Content-Type header
            // names none.
            String jsonString = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            return Response.success(new JSONObject(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }
}
