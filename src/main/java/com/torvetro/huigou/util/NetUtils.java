/*
 * Wraps a shared OkHttp client for GET requests, form posts and file downloads, in both blocking
 * and queued forms. Form posts send a State field and a Base64-encoded Ssql field. The list
 * variants parse the body as a JSON array with Gson and Joda time adapters, while the check
 * variants succeed only when the body contains a fixed marker text. Queued calls run on OkHttp
 * worker threads and deliver their results to callbacks through one Handler. initClient must run
 * before any request, because every method uses the client field directly.
 */
package com.torvetro.huigou.util;

import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.torvetro.huigou.gson.LocalDateDeserializer;
import com.torvetro.huigou.gson.LocalDateTimeDeserializer;
import com.torvetro.huigou.gson.LocalTimeDeserializer;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

public class NetUtils {
    private static OkHttpClient client;
    private static Handler mainHandler;

    static {
        // Created when the class is first loaded and bound to that thread's Looper; it throws if
        // that thread has none. Callbacks arrive on whichever thread first touched the class.
        mainHandler = new Handler();
    }

    public static void initClient() {
        // Builds the client only once; later calls keep the first client, with its 10-second
        // connect and read timeouts.
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
        }
    }

    public static Response executeGet(String url) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .build();
        // Blocking, so it must not run on the Android main thread; the caller receives the open
        // Response and must close it.
        return client.newCall(request).execute();
    }

    public static void getAsync(String url, final StringCallback callback) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // Failures are posted to the handler thread; a null callback is skipped there.
                mainHandler.post(() -> notifyStringError(callback, e));
            }

            private void notifyStringError(StringCallback callback, IOException e) {
                if (callback != null) {
                    callback.onStringError(e);
                }
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // string() reads the whole body and closes it here on the worker thread, before
                // the result is posted. Any HTTP status, error pages included, reaches
                // onStringSuccess with the body text.
                final String string = response.body().string();
                mainHandler.post(() -> notifyStringSuccess(callback, string));
            }

            private void notifyStringSuccess(StringCallback callback, String string) {
                if (callback != null) {
                    callback.onStringSuccess(string);
                }
            }
        });
    }

    /**
     * The raw OkHttp callback runs on a worker thread, so callers that use this method directly
     * must post to the UI themselves.
     */
    public static void postFormAsync(String url, String state, String ssql, Callback callback) {
        FormBody body = new FormBody.Builder()
                .add("State", state)
                .add("Ssql", base64Encode(ssql))
                .build();
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        client.newCall(request).enqueue(callback);
    }

    public static <T> void postListAsync(String url, String ssql, final Class<T> cls, final ListCallback<T> callback) {
        // Sends State 6 and treats the reply as a list; unlike postList, the HTTP status is not
        // checked.
        postFormAsync(url, "6", ssql, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mainHandler.post(() -> notifyListError(callback, e));
            }

            private void notifyListError(ListCallback<?> callback, IOException e) {
                if (callback != null) {
                    callback.onListError(e);
                }
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String body = response.body().string();
                // The body is read on the worker thread, and only the text is passed to the
                // handler thread for parsing.
                mainHandler.post(() -> notifyList(callback, body, cls));
            }

            private <E> void notifyList(ListCallback<E> callback, String body, Class cls) {
                if (callback != null) {
                    // 响应为 "]" 时视为空列表
                    if (body.equals("]")) {
                        callback.onListSuccess(Collections.emptyList());
                    } else {
                        try {
                            // A new Gson with the Joda adapters is built for each response.
                            // TypeToken.getParameterized(ArrayList.class, cls) describes ArrayList
                            // of cls at runtime, which a plain generic type cannot do because of
                            // erasure.
                            callback.onListSuccess((List) new com.google.gson.GsonBuilder()
                                    .registerTypeAdapter(LocalDateTime.class, new LocalDateTimeDeserializer())
                                    .registerTypeAdapter(LocalDate.class, new LocalDateDeserializer())
                                    .registerTypeAdapter(LocalTime.class, new LocalTimeDeserializer())
                                    .create()
                                    .fromJson(body, com.google.gson.reflect.TypeToken.getParameterized(ArrayList.class, cls).getType()));
                        } catch (JsonSyntaxException e) {
                            Log.e("NetUtils", "JsonSyntaxException: ", e);
                            callback.onListError(e);
                        }
                    }
                }
            }
        });
    }

    public static void postCheckAsync(String url, String ssql, final ResultCallback callback) {
        postFormAsync(url, "7", ssql, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // Same delivery as the list variant: transport failures go to onResultError on the
                // handler thread.
                mainHandler.post(() -> notifyResultError(callback, e));
            }

            private void notifyResultError(ResultCallback callback, IOException e) {
                if (callback != null) {
                    callback.onResultError(e);
                }
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String string = response.body().string();
                mainHandler.post(() -> notifyResult(string, callback));
            }

            // 响应包含 richado 时视为成功
            private void notifyResult(String string, ResultCallback callback) {
                if (string.contains("richado")) {
                    if (callback != null) {
                        callback.onResultSuccess();
                    }
                } else {
                    // Any other body, error pages included, is reported with a fixed message
                    // instead of the body text.
                    if (callback != null) {
                        callback.onResultError(new Exception("网络请求结果没有包含richado"));
                    }
                }
            }
        });
    }

    /**
     * Blocking form post shared by postList and postCheck; Ssql is Base64-encoded after its
     * newlines are removed.
     */
    public static Response postForm(String url, String state, String ssql) throws IOException {
        FormBody body = new FormBody.Builder()
                .add("State", state)
                .add("Ssql", base64Encode(ssql))
                .build();
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        return client.newCall(request).execute();
    }

    public static <T> List<T> postList(String url, String ssql, Class<T> cls) throws IOException {
        Response response = postForm(url, "6", ssql);
        String body = response.body().string();
        // The body is read, and the response closed, before the status check. A non-200 status
        // discards the body and throws a fixed network message.
        if (response.code() == HttpURLConnection.HTTP_OK) {
            if (body.equals("]")) {
                return Collections.emptyList();
            } else {
                try {
                    return (List) new com.google.gson.GsonBuilder()
                            .registerTypeAdapter(LocalDateTime.class, new LocalDateTimeDeserializer())
                            .registerTypeAdapter(LocalDate.class, new LocalDateDeserializer())
                            .registerTypeAdapter(LocalTime.class, new LocalTimeDeserializer())
                            .create()
                            .fromJson(body, com.google.gson.reflect.TypeToken.getParameterized(ArrayList.class, cls).getType());
                } catch (JsonParseException e) {
                    // A parse failure throws with the raw body as its message, so text sent by the
                    // server reaches the caller.
                    throw new IOException(body);
                }
            }
        } else {
            throw new IOException("请检查网络连接");
        }
    }

    /**
     * Returns true or throws, and never returns false; when the marker is missing, the whole body
     * becomes the exception message.
     */
    public static boolean postCheck(String url, String ssql) throws IOException {
        Response response = postForm(url, "7", ssql);
        String string = response.body().string();
        if (string.contains("richado")) {
            return true;
        } else {
            throw new IOException(string);
        }
    }

    /**
     * Only \n is removed, and \r stays; "a\nb" becomes "ab", which encodes to "YWI=". The bytes
     * use the platform default charset. Base64.DEFAULT wraps long output, so the encoded value can
     * itself contain line breaks.
     */
    private static String base64Encode(String str) {
        return Base64.encodeToString(str.replaceAll("\n", "").getBytes(), Base64.DEFAULT);
    }

    /**
     * Blocking. On a 200 response the body is streamed into the file, replacing its earlier
     * content. Any other status closes the response, leaves the file as it was and raises no
     * error.
     */
    public static void downloadFile(String url, File file) throws IOException {
        Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = client.newCall(request);
        Response response = call.execute();
        if (response.code() == HttpURLConnection.HTTP_OK) {
            if (!file.exists()) {
                file.createNewFile();
            }
            BufferedSink sink = Okio.buffer(Okio.sink(file));
            sink.writeAll(response.body().source());
            sink.close();
        } else {
            response.close();
        }
    }
}
