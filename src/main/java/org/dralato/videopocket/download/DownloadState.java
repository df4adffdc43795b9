/*
 * A mutable record of one download, filled through public fields. toString serialises it as
 * newline-separated lines whose layout depends on status.
 */
package org.dralato.videopocket.download;

public class DownloadState {
    public DownloadStatus status;
    public float progress;
    public String title;
    public String outputPath;
    public String extension;
    public String fileSize;
    public String duration;
    public String thumbnailUrl;
    public String errorMessage;

    public String toString() {
        StringBuilder builder = new StringBuilder();

        // Each case writes the status name first, then only the fields it uses. DOWNLOADING adds
        // title and progress, CONVERTING adds title, COMPLETED adds six fields, and ERROR adds the
        // message. A null status makes the switch throw NullPointerException.
        switch (status) {
            case DOWNLOADING:
                builder.append("DOWNLOADING\n");
                builder.append(title + "\n");
                // Uses Java's float text form; for example, 0.5f is written as 0.5. Null string
                // fields are written as "null".
                builder.append(progress + "\n");
                break;
            case CONVERTING:
                builder.append("CONVERTING\n");
                builder.append(title + "\n");
                break;
            case COMPLETED:
                builder.append("COMPLETED\n");
                builder.append(title + "\n");
                builder.append(outputPath + "\n");
                builder.append(extension + "\n");
                builder.append(fileSize + "\n");
                builder.append(duration + "\n");
                builder.append(thumbnailUrl + "\n");
                break;
            case ERROR:
                builder.append("ERROR\n");
                builder.append(errorMessage + "\n");
                break;
        }

        return builder.toString();
    }
}
