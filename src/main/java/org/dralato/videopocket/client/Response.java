package org.dralato.videopocket.client;

/**
 * Response from the server contains all the values you need to fetch the video from the server
 */
public class Response {
    /* Process Fields */
    // If status is DOWNLOADING what is the progress? A percent value between 0.0 - 100.0
    public float progress;
    // When the request was completed, the URL the file can be downloaded from
    public String downloadURL;
    /* Information Fields */
    // The title of the video fetched
    public String title;
    // The original description of the video
    public String description;
    // The duration of the video
    public String duration;
    // The URL that points to a thumbnail of the video
    public String thumbnail;
    // The type of file
    public String filename;
    // The reason of an error
    public String cause;
    // The request URL
    public String requestURL;

    /**
     * The current processing status of the request.
     */
    public Status status;

    /**
     * Construct a response with the supplied status parameter.
     * @param status The response's status.
     */
    public Response(Status status) {
        // Placeholders keep toString and notification text free of "null" for fields the server
        // never fills; requestURL has no default.
        this.progress = 0.0f;
        this.downloadURL = "No URL";
        this.title = "No Title";
        this.description = "No Description";
        this.duration = "No Duration";
        this.thumbnail = "No Thumbnail";
        this.filename = "No Filename";
        this.cause = "Unknown";
        this.status = status;
    }

    /**
     * @return The fields relevant to the status, one value per line.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The first line names the status and decides how many lines follow: DOWNLOADING 3,
        // CONVERTING 2, COMPLETED 8, ERROR 2.
        switch (status) {
            case DOWNLOADING:
                sb.append("DOWNLOADING").append('\n');
                sb.append(requestURL).append('\n');
                sb.append(progress).append('\n');
                break;
            case CONVERTING:
                sb.append("CONVERTING").append('\n');
                sb.append(requestURL).append('\n');
                break;
            case COMPLETED:
                sb.append("COMPLETED").append('\n');
                sb.append(requestURL).append('\n');
                sb.append(downloadURL).append('\n');
                sb.append(title).append('\n');
                sb.append(description).append('\n');
                sb.append(duration).append('\n');
                sb.append(thumbnail).append('\n');
                sb.append(filename).append('\n');
                break;
            case ERROR:
                sb.append("ERROR").append('\n');
                sb.append(cause).append('\n');
                break;
        }

        return sb.toString();
    }
}
