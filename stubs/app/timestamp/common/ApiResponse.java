// Stand-in for the Tencent Cloud SDK's JsonResponseModel: the "Response" object of an API answer.
// The type tokens (ResponseTypes.of) tell AbstractClient.gson which result class "Response" holds.
package app.timestamp.common;

public class ApiResponse {
    public Object response;

    public Object getResponse() {
        return response;
    }
}
