/*
 * Reads and writes Android system properties by running the getprop and setprop shell tools as
 * child processes and reading their output; each helper swallows every exception, closes its
 * reader and destroys the process in finally.
 */
package com.jaltatia.clientservices.media;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Utils {

    public static String getSystemProperty(String propertyName) {
        BufferedReader bufferedReader = null;
        Process process = null;
        String value = "";

        try {
            // Error output is merged into stdout, so a failed lookup's message could come back as
            // the value.
            process = new ProcessBuilder().command("/system/bin/getprop", propertyName).redirectErrorStream(true).start();

            if (process != null) {
                bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                // Only the first output line is taken; a missing property gives an empty line or
                // none, leaving value empty.
                String line = bufferedReader.readLine();

                if (line != null) {
                    value = line;
                }
            }
        }
        catch (Exception ignore) {
        }
        finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                }
                catch (IOException ignore) {
                }
            }

            if (process != null) {
                process.destroy();
            }
        }

        // Yields an empty string when the process fails to start or prints nothing.
        return value.trim();
    }

    public static boolean setSystemProperty(String propertyName, String propertyValue) {
        BufferedReader bufferedReader = null;
        Process process = null;
        boolean success = false;

        try {
            process = new ProcessBuilder().command("/system/bin/setprop", propertyName, propertyValue).redirectErrorStream(true).start();

            if (process != null) {
                bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                // Waits for one line or end of output so the command can run before the process is
                // destroyed.
                bufferedReader.readLine();
                // Success means only that the command started and its output was read; the exit
                // status and the resulting property value are not checked.
                success =  true;
            }
        }
        catch (Exception ignore) {
        }
        finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                }
                catch (IOException ignore) {
                }
            }

            if (process != null) {
                process.destroy();
            }
        }

        return success;
    }
}
