/*
 * Accepts loopback connections and handles them one at a time. bindPorts must succeed first to
 * create the server socket. listen then blocks on a worker thread and passes each client to a
 * SchemeRequestHandler on the shared TaskExecutor pool. stop shuts that pool down at once and
 * closes the socket, so the blocked accept fails and the loop ends.
 */
package net;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import util.LogUtils;

import com.microquation.linkedme.android.scheme.SchemeRequestHandler;

public class LocalSocketServer {

    private Context context;
    private ServerSocket serverSocket;
    private boolean running;

    public LocalSocketServer(Context context) {
        this.context = context;
        running = false;
    }

    public void listen() { /*此方法为阻塞，应该置于子线程*/

        LogUtils.log("RStart");
        // Ordinary I/O errors and handler failures are only logged and the loop goes on; a
        // SocketException, such as the one from stop closing the socket, clears running and ends
        // it.
        for (running = true; running; ) {
            try {
                Socket clientSocket = serverSocket.accept(); /*accept会一直等待客户连接*/
                if (clientSocket.isClosed()) {
                    continue;
                }
                LogUtils.log("RComming");
                Future<?> task = TaskExecutor.getInstance().submit(new SchemeRequestHandler(context, clientSocket));
                try {
                    // Waiting here means only one connection is handled at a time, even though the
                    // pool has several threads.
                    task.get(); /*等待当前请求处理完成*/
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            } catch (SocketException e) {
                LogUtils.log("RClosed ");
                running = false;
            } catch (IOException e) {
                LogUtils.log(e.getMessage());
            }
        }
    }

    /**
     * Tries each comma-separated port in order, binding to loopback only. For "8080,8081", if 8080
     * is taken its BindException is logged and 8081 is tried, and the first socket created wins. A
     * non-numeric entry or any other error returns false at once, without trying the ports after
     * it.
     */
    public boolean bindPorts(String ports) { /*绑定端口号可能会失败，需要尝试多个端口号*/

        if (TextUtils.isEmpty(ports)) {
            return false;
        }
        String[] ps = TextUtils.split(ports, ",");
        if (ps.length < 1) {
            return false;
        }
        for (int i = 0; i < ps.length; i++) {
            try {
                int p = Integer.valueOf(ps[i]);
                serverSocket = new ServerSocket(p, 50, InetAddress.getLoopbackAddress());
            } catch (BindException e) {
                LogUtils.log(e.getMessage());
            } catch (Exception e) {
                LogUtils.log(e.getMessage());
                return false;
            }
            if (serverSocket != null) {
                return true;
            }
        }
        return serverSocket != null;
    }

    public void stop() {
        LogUtils.log("RStop!");
        running = false;
        TaskExecutor.getInstance().shutdownNow();
        try {
            serverSocket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
