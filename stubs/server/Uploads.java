// Stand-in for the company's server's photo uploads (qiniu/upload, the avatar's auth/appUser/avatar): it keeps the uploaded file and
// publishes it under /files/, whose address it answers.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

final class Uploads {

    private final Router router;
    private final ServerData data;
    private final StubServer server;

    Uploads(Router router, ServerData data, StubServer server) {
        this.router = router;
        this.data = data;
        this.server = server;
        router.on("POST", "/api/qiniu/upload", this::upload);
        router.on("POST", "/api/auth/appUser/avatar/{userId}", this::avatar);
    }

    /** POST auth/appUser/avatar/{userId}: the uploaded picture becomes the user's avatar. */
    private JsonObject avatar(Request request) {
        JsonObject reply = upload(request);
        JsonObject user = data.userByToken(request.token());
        if (user != null && reply.get("success").getAsBoolean()) {
            user.addProperty("avatar", reply.get("data").getAsString());
            server.log(ServerData.loginName(user) + "'s avatar is now " + reply.get("data").getAsString());
        }
        return reply;
    }

    /** POST qiniu/upload, multipart with the part "file": the stored file's address. */
    private JsonObject upload(Request request) {
        JsonObject user = data.userByToken(request.token());
        if (user == null) {
            return router.unauthorized(request);
        }
        // the parts, split at the boundary line that starts the body; bytes kept as ISO-8859-1 chars
        String body = new String(request.body, StandardCharsets.ISO_8859_1);
        int lineEnd = body.indexOf("\r\n");
        if (!body.startsWith("--") || lineEnd < 0) {
            return Router.fail(500, "请选择上传的文件");
        }
        for (String part : body.split(body.substring(0, lineEnd), -1)) {
            int headersEnd = part.indexOf("\r\n\r\n");
            String headers = headersEnd < 0 ? "" : part.substring(0, headersEnd);
            if (!headers.contains("name=\"file\"") || !part.endsWith("\r\n")) {
                continue;
            }
            String fileName = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
            String extension = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "";
            String name = UUID.randomUUID().toString().replace("-", "") + extension;
            byte[] file = part.substring(headersEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            data.uploads.put(name, file);
            server.log(ServerData.loginName(user) + " uploaded " + fileName + " (" + file.length + " bytes) as /files/" + name);
            return Router.ok(new JsonPrimitive(server.url() + "/files/" + name), "上传成功");
        }
        return Router.fail(500, "请选择上传的文件");
    }
}
