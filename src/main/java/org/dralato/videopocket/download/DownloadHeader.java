/*
 * Holds a download's name and status and renders them, with fixed version and type values, as a
 * newline-separated text header.
 */
package org.dralato.videopocket.download;

import java.sql.Timestamp;
import java.util.Date;

public class DownloadHeader {

    public String name;
    public int version;
    public int status;
    public int type;

    /**
     * Version is always 4 and type always 1.
     */
    public DownloadHeader(String name, int status) {
        this.version = 4;
        this.type = 1;

        this.name = name;
        this.status = status;
    }

    /**
     * Lines in order: a fixed marker, name, version, the time of this call, type, then status.
     * Because the time is taken per call, two calls give different output.
     */
    public String toString() {
        String out = "";
        out += "31168275dc\n";
        out += name + "\n";
        out += version + "\n";
        out += (new Timestamp(new Date().getTime())) + "\n";
        out += type + "\n";
        out += status + "\n";

        return out;
    }

}
