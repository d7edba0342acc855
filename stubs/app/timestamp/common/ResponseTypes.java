// Stand-in part of the Tencent Cloud SDK's JSON layer: the generic type "ApiResponse of R" that the SDK's
// TypeToken subclasses give, read by AbstractClient's Gson.
package app.timestamp.common;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ResponseTypes {
    private ResponseTypes() {
    }

    public static Type of(final Class<?> result) {
        return new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[]{result};
            }

            @Override
            public Type getRawType() {
                return ApiResponse.class;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
    }
}
