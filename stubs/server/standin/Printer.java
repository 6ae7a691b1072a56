// Stand-in server: the receipt printer, a network ESC/POS printer that is not rebuilt. Listens on a TCP port of
// 127.0.0.1 and appends every byte it receives to a file, one connection (print job) after another.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

class Printer {
    final ServerSocket socket;

    Printer(int port, Path file) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            while (!socket.isClosed()) {
                try (Socket job = socket.accept();
                     InputStream in = job.getInputStream();
                     OutputStream out = Files.newOutputStream(file, StandardOpenOption.CREATE, StandardOpenOption.APPEND)) {
                    in.transferTo(out);
                } catch (IOException e) {
                    // a broken job or the socket closed by close(); the loop ends once it is closed
                }
            }
        }, "stand-in printer");
        thread.setDaemon(true);
        thread.start();
    }

    void close() throws IOException {
        socket.close();
    }
}
