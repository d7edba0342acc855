// Stand-in for the Tencent Cloud SDK's AbstractClient: posts an action's request as JSON to
// https://<service>.tencentcloudapi.com/ with the X-TC-Action/X-TC-Region headers (no signing) through the
// app's HTTP redirect (network.BackendRedirect), so the backend stand-in answers; an error answer
// ({"Response":{"Error":{...}}}) throws TencentCloudSDKException as the SDK does.
package app.timestamp.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;
import network.BackendRedirect;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class AbstractClient {
    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(BackendRedirect.INSTANCE)
            .build();

    private final Credential credential;
    private final String region;
    private final String service;
    private final String version;
    public final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new ResponseFactory()).create();

    protected AbstractClient(String service, String version, Credential credential, String region) {
        this.service = service;
        this.version = version;
        this.credential = credential;
        this.region = region;
    }

    public String internalRequest(AbstractModel request, String action) throws TencentCloudSDKException {
        String json = gson.toJson(request);
        Request http = new Request.Builder()
                .url("https://" + service + ".tencentcloudapi.com/")
                .header("X-TC-Action", action)
                .header("X-TC-Version", version)
                .header("X-TC-Region", region)
                .header("Authorization", "TC3-HMAC-SHA256 Credential=" + credential.getSecretId())
                .post(RequestBody.create(json, MediaType.get("application/json; charset=utf-8")))
                .build();
        String body;
        try (Response response = HTTP.newCall(http).execute()) {
            body = response.body() == null ? "" : response.body().string();
        } catch (IOException e) {
            throw new TencentCloudSDKException(e.getClass().getName() + "-" + e.getMessage());
        }
        JsonElement root;
        try {
            root = JsonParser.parseString(body);
        } catch (RuntimeException e) {
            return body;
        }
        if (root.isJsonObject() && root.getAsJsonObject().has("Response")) {
            JsonObject resp = root.getAsJsonObject().getAsJsonObject("Response");
            if (resp.has("Error")) {
                JsonObject err = resp.getAsJsonObject("Error");
                String requestId = resp.has("RequestId") ? resp.get("RequestId").getAsString() : "";
                throw new TencentCloudSDKException(err.get("Message").getAsString(), requestId);
            }
        }
        return body;
    }

    /** Reads {"Response": {...}} into an ApiResponse whose response has the class the type names. */
    private static final class ResponseFactory implements TypeAdapterFactory {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type) {
            if (type.getRawType() != ApiResponse.class || !(type.getType() instanceof ParameterizedType)) {
                return null;
            }
            final Type result = ((ParameterizedType) type.getType()).getActualTypeArguments()[0];
            return (TypeAdapter<T>) new TypeAdapter<ApiResponse>() {
                @Override
                public void write(JsonWriter out, ApiResponse value) throws IOException {
                    out.beginObject().name("Response");
                    gson.toJson(value == null ? null : value.response, result, out);
                    out.endObject();
                }

                @Override
                public ApiResponse read(JsonReader in) throws IOException {
                    JsonObject root = JsonParser.parseReader(in).getAsJsonObject();
                    ApiResponse r = new ApiResponse();
                    r.response = gson.fromJson(root.get("Response"), result);
                    return r;
                }
            };
        }
    }
}
