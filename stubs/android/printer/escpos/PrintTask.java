// Stand-in for the printer library (printer.escpos), which no registry serves: sends the ESC/POS
// data of a CommandProvider to a network printer over TCP, in the background.
package printer.escpos;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;

public class PrintTask {
    private static final int RESULT_OK = 0;
    private static final int RESULT_NO_DATA = 1;
    private static final int RESULT_FAILED = 2;
    private static final int CONNECT_TIMEOUT_MS = 5000;

    private final String host;
    private final int port;
    private final int paperWidth;
    private ResultListener listener;
    private int retryCount;

    public PrintTask(String host, int port, int paperWidth) {
        this.host = host;
        this.port = port;
        this.paperWidth = paperWidth;
    }

    public void setResultListener(ResultListener listener) {
        this.listener = listener;
    }

    /** How many times a failed connection or write is tried again. */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * Builds the data and sends it on a background thread; the result goes to the listener on the
     * main thread: 0 when everything was sent, otherwise a failure code.
     */
    public void execute2(final CommandProvider provider) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int result = send(provider.getCommands(paperWidth));
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onResult(result);
                        }
                    }
                });
            }
        }).start();
    }

    private int send(List<byte[]> commands) {
        if (commands == null || commands.isEmpty()) {
            return RESULT_NO_DATA;
        }
        for (int attempt = 0; attempt <= retryCount; attempt++) {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
                OutputStream out = socket.getOutputStream();
                for (byte[] chunk : commands) {
                    out.write(chunk);
                }
                out.flush();
                return RESULT_OK;
            } catch (IOException e) {
                // tried again below, until the retries are used up
            }
        }
        return RESULT_FAILED;
    }

    public interface ResultListener {
        void onResult(int exitCode);
    }
}
