/*
 * Checks the newline-separated forms that Request, Response, DownloadHeader and DownloadState give
 * from toString, with one value per line in a fixed order.
 */
package org.dralato.videopocket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.dralato.videopocket.client.Request;
import org.dralato.videopocket.client.Response;
import org.dralato.videopocket.client.Status;
import org.dralato.videopocket.download.DownloadHeader;
import org.dralato.videopocket.download.DownloadState;
import org.dralato.videopocket.download.DownloadStatus;
import org.junit.Test;

import java.sql.Timestamp;

public class TextFormsTest {
    @Test
    public void requestResponseHeaderAndStateWriteTheirLinesInOrder() {
        Request request = new Request("http://localhost/clip.mp4", 1);
        request.video = 0;
        String[] lines = request.toString().split("\n");
        // The fourth line is the time of writing. Timestamp.valueOf throws unless it is in
        // yyyy-mm-dd hh:mm:ss form, so the format is checked before the line is replaced by a
        // fixed word for the array compare.
        Timestamp.valueOf(lines[3]);
        lines[3] = "time";
        assertArrayEquals(new String[] {"31168275dc", "http://localhost/clip.mp4", "4", "time", "0", "1"}, lines);

        // Response writes different lines by status. DOWNLOADING adds the progress, and COMPLETED
        // adds six fields with a placeholder for each unset one. ERROR drops the URL even though
        // it is set and writes Unknown.
        Response response = new Response(Status.DOWNLOADING);
        response.requestURL = "http://localhost/clip.mp4";
        response.progress = 42.5f;
        assertEquals("DOWNLOADING\nhttp://localhost/clip.mp4\n42.5\n", response.toString());
        response.status = Status.COMPLETED;
        assertEquals("COMPLETED\nhttp://localhost/clip.mp4\nNo URL\nNo Title\nNo Description\nNo Duration\n"
                + "No Thumbnail\nNo Filename\n", response.toString());
        response.status = Status.ERROR;
        assertEquals("ERROR\nUnknown\n", response.toString());

        lines = new DownloadHeader("clip", 2).toString().split("\n");
        Timestamp.valueOf(lines[3]);
        lines[3] = "time";
        assertArrayEquals(new String[] {"31168275dc", "clip", "4", "time", "1", "2"}, lines);

        DownloadState state = new DownloadState();
        state.status = DownloadStatus.CONVERTING;
        state.title = "clip";
        assertEquals("CONVERTING\nclip\n", state.toString());
        state.status = DownloadStatus.COMPLETED;
        state.outputPath = "/files/clip";
        state.extension = ".mp4";
        // Unset fields after the extension print as null, unlike the placeholders that Response
        // uses.
        assertEquals("COMPLETED\nclip\n/files/clip\n.mp4\nnull\nnull\nnull\n", state.toString());
    }
}
