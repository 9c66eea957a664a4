// Stand-in for the file API (R.string.fileapi, http://files.example:8080/): keeps uploaded files in
// memory and serves them back by their token; not the real file server.
package standin;

import com.google.gson.JsonObject;
import com.koushikdutta.async.http.body.AsyncHttpRequestBody;
import com.koushikdutta.async.http.body.MultipartFormDataBody;
import com.koushikdutta.async.http.server.AsyncHttpServer;
import com.koushikdutta.async.http.server.AsyncHttpServerRequest;
import com.koushikdutta.async.http.server.AsyncHttpServerResponse;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The app posts a photo as multipart part "file" to the fileapi URL and gets
 * {"success":1,"file_token":"<token>"}; it then stores fileapi + token as the picture's URL, which
 * this server answers with the stored bytes.
 */
public class FileApi {

    /** A token is 32 hex digits, so the GET route does not catch the other servers' paths. */
    static final String TOKEN_ROUTE = "/([0-9a-f]{32})";

    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, String> contentTypes = new HashMap<>();

    void register(AsyncHttpServer server) {
        server.post("/", this::upload);
        server.get(TOKEN_ROUTE, this::download);
    }

    /** The number of files uploaded so far. */
    public synchronized int fileCount() {
        return files.size();
    }

    /** The bytes stored under a token, or null. */
    public synchronized byte[] file(String token) {
        return files.get(token);
    }

    private void upload(AsyncHttpServerRequest request, AsyncHttpServerResponse response) {
        AsyncHttpRequestBody<?> body = request.getBody();
        if (!(body instanceof MultipartFormDataBody)) {
            response.code(400);
            response.send(answer(0, null).toString());
            return;
        }
        MultipartFormDataBody multipart = (MultipartFormDataBody) body;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        String[] contentType = {"application/octet-stream"};
        boolean[] hasFile = {false};
        multipart.setMultipartCallback(part -> {
            if (part.getName().equals("file")) {
                hasFile[0] = true;
                if (part.getContentType() != null) {
                    contentType[0] = part.getContentType();
                }
                multipart.setDataCallback((emitter, data) -> {
                    byte[] chunk = data.getAllByteArray();
                    bytes.write(chunk, 0, chunk.length);
                    data.recycle();
                });
            }
        });
        request.setEndCallback(ex -> {
            String token = hasFile[0] && ex == null ? store(bytes.toByteArray(), contentType[0]) : null;
            response.send("application/json", answer(token == null ? 0 : 1, token).toString());
        });
    }

    private synchronized String store(byte[] data, String contentType) {
        String token = UUID.randomUUID().toString().replace("-", "");
        files.put(token, data);
        contentTypes.put(token, contentType);
        System.out.println("[standin] file " + token + " stored (" + data.length + " bytes)");
        return token;
    }

    private synchronized void download(AsyncHttpServerRequest request, AsyncHttpServerResponse response) {
        String token = request.getMatcher().group(1);
        if (!files.containsKey(token)) {
            response.code(404);
            response.end();
            return;
        }
        response.send(contentTypes.get(token), files.get(token));
    }

    private static JsonObject answer(int success, String token) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", success);
        answer.addProperty("file_token", token);
        return answer;
    }
}
