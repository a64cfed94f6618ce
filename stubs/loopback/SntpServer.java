// Stand-in for an NTP server (the hosts the clock sync asks are public servers): a UDP server on loopback
// (127.0.0.1, a free port) that answers each SNTP client request (RFC 4330, mode 3) as a stratum-1
// server whose clock runs offsetMs ahead of this machine's. Runs and tests start it and name it in the
// SNTP client's host setting (hostAndPort()).
package loopback;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

public final class SntpServer implements AutoCloseable {

    private static final long EPOCH_OFFSET = 2_208_988_800L;

    private final DatagramSocket socket;
    /** How far this server's clock runs ahead of the machine's, in ms. */
    public volatile long offsetMs;
    private final AtomicInteger answered = new AtomicInteger();

    public SntpServer(long offsetMs) throws IOException {
        this.offsetMs = offsetMs;
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        Thread thread = new Thread(this::serve, "loopback-sntp");
        thread.setDaemon(true);
        thread.start();
    }

    /** 127.0.0.1:PORT. */
    public String hostAndPort() {
        return "127.0.0.1:" + socket.getLocalPort();
    }

    public int answered() {
        return answered.get();
    }

    private void serve() {
        byte[] in = new byte[48];
        while (!socket.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(in, in.length);
                socket.receive(request);
                long receiveTime = System.currentTimeMillis() + offsetMs;
                if (request.getLength() < 48 || (in[0] & 7) != 3) {
                    continue;
                }
                byte[] out = new byte[48];
                // Leap indicator 0, the client's version, mode 4 (server); stratum 1.
                out[0] = (byte) ((in[0] & 0x38) | 4);
                out[1] = 1;
                out[2] = in[2];
                System.arraycopy(in, 40, out, 24, 8);
                write(out, 32, receiveTime);
                write(out, 40, System.currentTimeMillis() + offsetMs);
                socket.send(new DatagramPacket(out, out.length, request.getSocketAddress()));
                answered.incrementAndGet();
            } catch (IOException e) {
                // Closed, or one bad packet: the loop ends or goes on.
            }
        }
    }

    private static void write(byte[] buffer, int at, long timeMs) {
        long seconds = timeMs / 1000L + EPOCH_OFFSET;
        long fraction = (timeMs % 1000L) * 0x100000000L / 1000L;
        for (int i = 0; i < 4; i++) {
            buffer[at + i] = (byte) (seconds >> (24 - 8 * i));
            buffer[at + 4 + i] = (byte) (fraction >> (24 - 8 * i));
        }
    }

    @Override
    public void close() {
        socket.close();
    }
}
