package org.dralato.videopocket.client;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Connects to the servers and provides a neat interface to send and receive
 * data fields.
 */
public class Connection {
    private Socket socket;
    private BufferedReader reader;
    private PrintWriter writer;
    private Gson gson;
    private boolean connected;

    /**
     * Construct a new connection.
     */
    public Connection() {
        this.connected = false;
        this.gson = new Gson();
    }

    /**
     * Connects the client to the server at the supplied host.
     * @param location The host of the server we want to connect to.
     * @throws IOException Any of the usual Input/Output related exceptions.
     */
    public void connect(String location) throws IOException {
        // The server listens on the fixed port 4303, the same port DownloaderServiceTest probes
        // before its tests run.
        socket = new Socket(location, 4303);
        reader = new BufferedReader(
                new InputStreamReader(
                        socket.getInputStream()));
        // Auto-flush is on, so each println goes out at once and send needs no flush of its own.
        writer = new PrintWriter(socket.getOutputStream(), true);
        connected = true;
    }

    /**
     * Closes the writer, the reader and the connection to the server, if connected.
     */
    public void close() {
        // Calling close before connect, or calling it twice, does nothing.
        if (!connected) {
            return;
        }
        try {
            writer.close();
            reader.close();
            socket.close();
        } catch (IOException e) {
            // We don't care about this exception when we're just shutting
            // down everything anyways
        }
        // Cleared even when a close above threw, so a later close returns early.
        connected = false;
    }

    /**
     * Gets a response from the server and constructs a Response object.
     * @return Response from server, or null if the stream has ended.
     * @throws IOException Any TCP errors are reported when trying to read from the inputStream.
     */
    public Response read() throws IOException {
        // Read the next String from the response
        String line = reader.readLine();

        // readLine gives null once the server has closed its side of the stream.
        if (line != null) {
            // Transform and return the Response object
            return gson.fromJson(line, Response.class);
        } else {
            return null;
        }
    }

    /**
     * Sends the Request object to the server.
     * @param request A request object denoting the information of the request we want to send.
     */
    public void send(Request request) {
        // The request goes out as the lines of its toString, then a line "end" that marks where it
        // stops.
        writer.println(request);
        writer.println("end");
    }
}
