// Stand-in for a shrunk library object under the name network.LocalHostLookup: the holder of the local-host
// lookup lambda (InetAddress.getLocalHost) that R8 merged into the identity SDK's DefaultValueCallable.
package network;

public final class LocalHostLookup {
    public static final LocalHostLookup INSTANCE = new LocalHostLookup();

    private LocalHostLookup() { }
}
