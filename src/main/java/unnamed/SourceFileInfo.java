/*
 * Holds a ReportPayload source, a name and a File; create builds a SourceFileInfoImpl from the
 * three arguments.
 */
package unnamed;

import java.io.File;

public abstract class SourceFileInfo {

  public abstract ReportPayload getSource();

  public abstract String getName();

  public abstract File getFile();

  public static SourceFileInfo create(ReportPayload source, String name, File file) {
    return new SourceFileInfoImpl(source, name, file);
  }
}
