// Stand-in for kotlin.text.Charsets (shrunk name j.r.a): a is UTF-8.
package j.r;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a {
    public static final Charset a = Charsets.UTF_8;
}
