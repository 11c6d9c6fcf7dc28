/*
 * Returns the text after the last '.' in a File's name, or an empty string when there is no dot;
 * for example, "a.tar.gz" gives "gz".
 */
package unnamed;

import java.io.File;

import kotlin.text.StringsKt;

class FileUtils extends FilePathUtils {
    public FileUtils() {}

    public static String getExtension(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        return StringsKt.substringAfterLast(name, '.', "");
    }
}
