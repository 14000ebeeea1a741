// Stand-in for the old "Decoder.BASE64Encoder" (a clone of sun.misc.BASE64Encoder), which no
// registry here serves. Written from this project's caller (IntelligentOrderingActivity):
// BASE64Encoder().encode(bytes).
package Decoder;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class BASE64Encoder {

    private static final Base64.Encoder MIME =
            Base64.getMimeEncoder(76, "\n".getBytes(StandardCharsets.US_ASCII));

    /** Standard Base64 (with '+', '/' and '=' padding), broken into lines of 76 chars by '\n'. */
    public String encode(byte[] data) {
        return new String(MIME.encode(data), StandardCharsets.US_ASCII);
    }
}
