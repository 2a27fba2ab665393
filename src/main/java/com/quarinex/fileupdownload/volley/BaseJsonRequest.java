/*
 * Builds a multipart/form-data POST body in memory from the request's text params and local file
 * paths, and leaves response parsing to subclasses. getBodyContentType and getBody both read the
 * one boundary field, so the header and the body always name the same delimiter. Text parts are
 * written first, then one part per file, then the closing delimiter. An IOException while writing
 * or reading a file is rethrown as an AuthFailureError, so no partial body is returned.
 */
package com.quarinex.fileupdownload.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Map;

/**
 * A multipart POST whose body holds the added params and files as multipart/form-data; the
 * response is parsed by subclasses.
 */
public abstract class BaseJsonRequest<T> extends MultipartRequest<T> {

    /**
     * Set once when the object is built, so repeated calls to getBodyContentType and getBody see
     * one value, for example "----KWBoundary" followed by the creation time in milliseconds.
     */
    private final String boundary = "----KWBoundary" + System.currentTimeMillis();

    public BaseJsonRequest(String url) {
        super(url);
    }

    public BaseJsonRequest(String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    public String getBodyContentType() {
        // Without this boundary in the header the server could not split the body that getBody
        // writes into its parts.
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // The same charset encodes every delimiter, header and text value, and it is also named in
        // each text part's Content-Type.
        Charset charset = Charset.forName(getProtocolCharset());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // Each text param becomes one part: a delimiter line, a Content-Disposition line that
            // uses the map key as the field name, a Content-Type line, a blank line, the value and
            // a closing CRLF.
            for (Map.Entry<String, MultipartParam> entry : getMultipartParams().entrySet()) {
                MultipartParam param = entry.getValue();
                out.write(("--" + boundary + "\r\n").getBytes(charset));
                out.write(("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n").getBytes(charset));
                // The param's name field is used as the part's content type, and null falls back
                // to text/plain; with a UTF-8 protocol charset this gives "Content-Type:
                // text/plain; charset=UTF-8".
                out.write(("Content-Type: " + (param.name == null ? "text/plain" : param.name) + "; charset=" + getProtocolCharset() + "\r\n\r\n").getBytes(charset));
                // A null value writes an empty part body instead of throwing.
                out.write((param.value == null ? "" : param.value).getBytes(charset));
                out.write("\r\n".getBytes(charset));
            }
            // One content type covers every file in the request, chosen by isNeedBinaryParam.
            String contentType = isNeedBinaryParam() ? "application/octet-stream" : "image/*";
            // The map key is the filename sent to the server and the value is the local path;
            // every file part shares the field name from getFileKey().
            for (Map.Entry<String, String> entry : getFilesToUpload().entrySet()) {
                File file = new File(entry.getValue());
                out.write(("--" + boundary + "\r\n").getBytes(charset));
                out.write(("Content-Disposition: form-data; name=\"" + getFileKey() + "\"; filename=\"" + entry.getKey() + "\"\r\n").getBytes(charset));
                out.write(("Content-Type: " + contentType + "\r\n\r\n").getBytes(charset));
                // A missing path throws FileNotFoundException, which is an IOException, so the
                // whole body fails through the catch below.
                InputStream in = new FileInputStream(file);
                try {
                    // Copies in 8192-byte chunks; the full file content still ends up held in the
                    // in-memory output stream.
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    // Closes the file even when a read fails partway.
                    in.close();
                }
                // This CRLF ends the file data before the next delimiter line.
                out.write("\r\n".getBytes(charset));
            }
            // The closing delimiter ends with "--" and is written even when there are no params
            // and no files, so an empty request still sends this one line.
            out.write(("--" + boundary + "--\r\n").getBytes(charset));
        } catch (IOException e) {
            // getBody may only throw AuthFailureError, so any I/O failure is wrapped in one.
            throw new AuthFailureError("multipart body could not be written", e);
        }
        return out.toByteArray();
    }
}
