// Stand-in for the game SDK's OkHttp holder (app.sdk.core.utils.http.HttpClient), used for WeChat pay's
// unified order. No pay server is reached: every call answers 503 with an empty body, so no prepay
// order is made and the order ends unpaid.
package app.sdk.core.utils.http;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpClient {
    public final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> new Response.Builder()
                    .request(chain.request())
                    .protocol(Protocol.HTTP_1_1)
                    .code(503)
                    .message("no pay server")
                    .body(ResponseBody.create(MediaType.parse("text/plain"), ""))
                    .build())
            .build();

    public Headers buildHeaders() {
        return new Headers.Builder().build();
    }
}
