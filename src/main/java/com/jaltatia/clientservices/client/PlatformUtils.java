package com.jaltatia.clientservices.client;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class PlatformUtils {

    private static final String GETPROP_COMMAND = "/system/bin/getprop";

    /**
     * Returns the first line of getprop output for the key. The result is "" on an IOException and
     * null if the process prints nothing.
     */
    public static String getSystemProperty(String propertyKey) {
        BufferedReader reader = null;
        String result = "";
        try {
            try {
                reader = openProcessReader(GETPROP_COMMAND, propertyKey);
                String resp = reader.readLine();
                result = resp;
            } catch (IOException e) {
                Log.w("IOException reading system property");
            }
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    //Just ignore it.
                }
            }
        }

        return result;
    }

    /**
     * Open a BufferedReader for the stdout from the process specified
     *
     * @param processCommand - array of command line arguments, including the
     *            executable
     * @return buffered reader for reading stdout from the process
     * @throws IOException
     */
    private static BufferedReader openProcessReader(String... processCommand)
            throws IOException {
        // The array form of exec passes the key as a single argument with no shell parsing.
        Process process = Runtime.getRuntime().exec(processCommand);
        return new BufferedReader(new InputStreamReader(process.getInputStream()));
    }

}
