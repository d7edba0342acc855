// Stand-in for the game SDK's HTTP client (sdk.core.base.util.http.HttpClient), used for the WeChat app
// config and WeChat's token exchange. No such server is reached: every answer has an empty body, so no
// WeChat config loads and no login succeeds.
package sdk.core.base.util.http;

public class HttpClient {
    public static final class Response {
        public String body = "";
    }

    public Response execute(String url) {
        return new Response();
    }
}
