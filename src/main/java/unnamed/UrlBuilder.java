/*
 * Builds slash-separated navigation route strings for quiz, pack details, word list and word-list
 * edit screens. Title text is URL-encoded as UTF-8, and an encoded value that comes out empty
 * becomes "--" so the segment is never blank. Numeric ids, type and language are appended as they
 * are. Checked exceptions are passed on unchecked through sneakyThrow.
 */
package unnamed;

import com.fenlero.model.data.Lection;
import com.fenlero.model.data.Pack;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

public abstract class UrlBuilder extends NavigationRoute {
    /**
     * The route puts lec before pck, the reverse of the parameter order; e.g. quizId 3,
     * lectionName "A B" and empty packName give "quiz/3/A+B/--/" followed by lec, pck, owner, type
     * and lang.
     */
    public static String quizUrl(int quizId, String lectionName, String packName, long pck, long lec, long owner, String type, String lang) {
        Intrinsics.checkNotNullParameter(lectionName, "lectionName");
        Intrinsics.checkNotNullParameter(packName, "packName");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(lang, "lang");
        String nan = lectionName;
        String ns = packName;
        try {
            // The charset name from StandardCharsets selects the String overload of
            // URLEncoder.encode, which declares a checked exception.
            String encode = URLEncoder.encode(nan, StandardCharsets.UTF_8.toString());
            String encode2 = URLEncoder.encode(ns, StandardCharsets.UTF_8.toString());
            if (Intrinsics.areEqual(encode, "")) {
                nan = "--";
            } else {
                nan = encode;
            }
            if (Intrinsics.areEqual(encode2, "")) {
                ns = "--";
            } else {
                ns = encode2;
            }
            StringBuilder append = new StringBuilder("quiz/").append(quizId).append("/").append(nan).append("/").append(ns).append("/");
            return append.append(lec).append("/").append(pck).append("/").append(owner).append("/").append(type).append("/").append(lang).toString();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static String packDetailsUrl(Pack pack){
        String pdu;
        try {
            Intrinsics.checkNotNullParameter(pack, "pack");
            String encode = URLEncoder.encode(pack.getTitle(), StandardCharsets.UTF_8.toString());
            if (Intrinsics.areEqual(encode, ""))
                pdu = "--";
            else
                pdu = encode;
            // Type and language go in unencoded, so they must not contain slashes.
            return "pack_details/" + pdu + "/" + pack.getPck() + "/" + pack.getOwner() + "/" + pack.getType() + "/" + pack.getLang();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static String wordsListUrl(Pack pack, Lection lec) {
        try {
            Intrinsics.checkNotNullParameter(pack, "pack");
            Intrinsics.checkNotNullParameter(lec, "lec");
            String encode = URLEncoder.encode(lec.getTitle(), StandardCharsets.UTF_8.toString());
            String encode2 = URLEncoder.encode(pack.getTitle(), StandardCharsets.UTF_8.toString());
            // The emoji gets no "--" fallback, so an empty emoji leaves the route ending in a
            // slash.
            String emoji = URLEncoder.encode(pack.getEmoji(), StandardCharsets.UTF_8.toString());
            String encode22 = encode;
            if (Intrinsics.areEqual(encode, ""))
                encode22 = "--";
            String encode23 = encode2;
            if (Intrinsics.areEqual(encode2, ""))
                encode23 = "--";
            // The ids, type and language come from the lection; the pack supplies only its title
            // and emoji.
            long lec3 = lec.getLec();
            long pck = lec.getPck();
            long owner = lec.getOwner();
            return "wordslist/" + encode22 + "/" + encode23 + "/" + lec3 + "/" + pck + "/" + owner + "/"
                    + lec.getType() + "/" + lec.getLang() + "/" + emoji;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static String wordsListEditUrl(String packName, Lection lec) {
        try {
            Intrinsics.checkNotNullParameter(packName, "packName");
            Intrinsics.checkNotNullParameter(lec, "lec");
            String encode = URLEncoder.encode(lec.getTitle(), StandardCharsets.UTF_8.toString());
            String encode4 = URLEncoder.encode(packName, StandardCharsets.UTF_8.toString());
            // A fixed literal stands in the emoji segment, encoded the same way as in
            // wordsListUrl.
            String emoji = URLEncoder.encode("✏\uFE0F", StandardCharsets.UTF_8.toString());
            if (Intrinsics.areEqual(encode, ""))
                encode = "--";
            if (Intrinsics.areEqual(encode4, ""))
                encode4 = "--";
            return "wordslist/" + encode + "/" + encode4 + "/" + lec.getLec() + "/" + lec.getPck() + "/" + lec.getOwner() + "/" + lec.getType() + "/" + lec.getLang() + "/" + emoji;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Passes null to NavigationRoute; the class is used only through its static builders.
     */
    protected UrlBuilder() {
        super(null);
    }

    // Rethrows checked exceptions (such as an unsupported encoding) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast does nothing at runtime, and T is inferred as
        // RuntimeException at call sites, so any throwable escapes undeclared; the return type
        // only lets callers write "throw sneakyThrow(th)".
        throw (T) thrown;
    }
}
