// Stand-in for the game platform SDK's HTTP client (gamesdk.platform.common.base.http.HttpClient), used
// to query the pay server for an order's status. No pay server is reached: every answer has an empty
// body, so no order is ever confirmed paid.
package gamesdk.platform.common.base.http;

public class HttpClient {
    public static final class Response {
        public String body = "";
    }

    public Response get(String url) {
        return new Response();
    }
}
