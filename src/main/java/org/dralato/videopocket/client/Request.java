package org.dralato.videopocket.client;

import java.sql.Timestamp;
import java.util.Date;

/**
 * The request to begin the video download.
 */
public class Request {
    // A custom code to identify the client
    public static final String code = "31168275dc";
    // The URL of the video we want to convert
    public String url;
    // The requested quality
    public int quality;
    // 1 to request the video, 0 otherwise
    public int video;
    // 1 if the user has premium, 0 otherwise
    public int premium;

    /**
     * Constructs a new Request.
     * @param url The URL to use.
     * @param premium Whether this request is for premium user.
     */
    public Request(String url, int premium) {
        this.url = url;
        this.quality = 4;
        this.video = 1;
        this.premium = premium;
    }

    /**
     * @return A String containing all the
     * necessary information for communicating with the server, one value per line.
     */
    @Override
    public String toString() {
        // Field order is the order the server reads, one value per line; reordering or dropping a
        // line shifts every later value.
        StringBuilder sb = new StringBuilder();
        sb.append(code).append('\n');
        sb.append(url).append('\n');
        sb.append(quality).append('\n');
        // The time is taken when the string is built, not when the request is constructed.
        sb.append(new Timestamp((new Date().getTime()))).append('\n');
        sb.append(video).append('\n');
        sb.append(premium).append('\n');
        return sb.toString();
    }
}
