package biz.velvador.dotsenscar.payments;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit client of the payments API. Text replies are read as String; request
 * bodies such as Payment are sent as JSON.
 */
public class PaymentApiClient {
    public static final String BASE_URL = "http://payments.vendor.example:8080/payments/";

    private static Retrofit retrofit;

    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(new JsonBodyConverterFactory())
                    .build();
        }
        return retrofit;
    }

    /**
     * Writes request bodies with Gson. Only request bodies are handled; replies are left to the
     * other converters.
     */
    static class JsonBodyConverterFactory extends Converter.Factory {
        private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
        private final Gson gson = new Gson();

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            return value -> RequestBody.create(JSON, gson.toJson(value, type));
        }
    }
}
