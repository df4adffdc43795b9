/*
 * Holds a video's audio flag, URL, title, path, format, quality and size, and records when the
 * object was created. It offers no accessors, only private fields.
 */
package org.dralato.videopocket.download;

import java.util.Date;

public class VideoInfo {
    private boolean audio;
    private String url;
    private String title;
    private String path;
    private String format;
    private String quality;
    private String size;
    private Date createdAt;

    public VideoInfo(boolean audio, String url, String title,
            String path, String format, String quality, String size){
        this.audio = audio;
        this.url = url;
        this.title = title;
        this.path = path;
        this.format = format;
        this.quality = quality;
        this.size = size;
        // The time of construction, not a value taken from the arguments.
        this.createdAt = new Date();
    }
}
