/*
 * Runs a request through FormBodyInterceptor, then through a capturing interceptor that returns a
 * canned reply, and checks that the captured body bytes equal the bytes that were sent.
 */
package app.network.interceptor;

import static org.junit.Assert.assertArrayEquals;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import testsupport.AppTestRunner;

/** The app's request chain gives a body without a charset one, and sends its bytes as they were. */
@RunWith(AppTestRunner.class)
public class FormBodyInterceptorTest {
  @Test
  public void imageUploadKeepsItsBytes() throws Exception {
    // Bytes above 0x7F and a zero byte, which a pass through text could alter.
    byte[] image = {(byte) 0x89, 'P', 'N', 'G', (byte) 0xFF, (byte) 0xD8, 0};
    // An array, so that the lambda can store the request; a captured local must be effectively
    // final.
    Request[] sent = new Request[1];
    OkHttpClient client = new OkHttpClient.Builder()
        .addInterceptor(new FormBodyInterceptor())
        .addInterceptor(chain -> {
          sent[0] = chain.request();
          // A canned 200 reply ends the chain, so no connection is made.
          return new Response.Builder().request(sent[0]).protocol(Protocol.HTTP_1_1).code(200).message("OK")
              .body(ResponseBody.create(new byte[0], null)).build();
        })
        .build();
    client.newCall(new Request.Builder().url("http://localhost/upload")
        .post(RequestBody.create(image, MediaType.parse("image/png"))).build()).execute().close();
    Buffer body = new Buffer();
    sent[0].body().writeTo(body);
    assertArrayEquals(image, body.readByteArray());
  }
}
