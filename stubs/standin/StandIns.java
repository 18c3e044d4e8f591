package standin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import standin.backend.Backend;
import standin.backend.Store;
import standin.backend.areas.AccountArea;
import standin.chat.ChatServer;

/**
 * Stand-ins for the app's servers, which can't be had here: the REST backend on port 443
 * (standin.backend.Backend) and the socket.io chat server on port 8080 (standin.chat.ChatServer),
 * both over TLS on this machine, sharing one in-memory store. The JVM that runs the app resolves
 * the app's hosts to this machine (-Djdk.net.hosts.file=target/standin/hosts-N, from build/hosts)
 * and trusts the stand-ins' certificate (-Djavax.net.ssl.trustStore=target/standin/trust.p12, made
 * with the key store target/standin/server.p12 by build/standin-tls.sh).
 *
 * Tests and the start call StandIns.start() (idempotent) before the app talks to a server, and
 * read a one-time code with StandIns.otp(address). Call it from a Robolectric test (or in a JVM
 * where Robolectric never runs): the servers use Conscrypt's TLS when Robolectric has installed it
 * and the JDK's otherwise, and the JDK's TLS stops working once Robolectric installs Conscrypt.
 *
 * Under Robolectric the caller's copy of this class lives in a sandbox class loader that
 * instruments code (clock included) and may exist more than once; so the servers always run in
 * the copy of the system class loader, once per JVM, and the calls here go to it.
 */
public final class StandIns {

    public static final int BACKEND_PORT = 443, CHAT_PORT = 8080;
    private static final String PASSWORD = "standin";
    private static boolean started;

    private StandIns() {
    }

    /** Starts both servers once per JVM; later calls do nothing. */
    public static void start() {
        if (!delegate("start")) startHere();
    }

    /** The newest one-time code the backend made for a mobile number or email, or null. */
    public static String otp(String address) {
        Object[] result = new Object[1];
        if (!delegate("otp", address, result)) {
            synchronized (Store.get()) {
                result[0] = AccountArea.latestOtp(address);
            }
        }
        return (String) result[0];
    }

    private static synchronized void startHere() {
        if (started) return;
        try {
            File keyStoreFile = new File(System.getProperty("standin.keystore", "target/standin/server.p12"));
            if (!keyStoreFile.isFile()) {
                throw new IllegalStateException("No " + keyStoreFile + ": run bash build/standin-tls.sh first");
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(keyStoreFile.toPath())) {
                keys.load(in, PASSWORD.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
            kmf.init(keys, PASSWORD.toCharArray());
            // Robolectric puts Conscrypt first among the security providers, and the JDK's own TLS
            // then fails to start; so the servers use Conscrypt whenever it is installed.
            Provider conscrypt = Security.getProvider("Conscrypt");
            SSLContext tls = conscrypt != null ? SSLContext.getInstance("TLS", conscrypt) : SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), null, null);
            // The JDK's TLS sets up its named groups once, with the providers of that moment: do it
            // now, before Robolectric puts Conscrypt first (Conscrypt can't take those parameters).
            tls.createSSLEngine();
            Backend.start(tls, BACKEND_PORT);
            ChatServer.start(tls, CHAT_PORT);
            started = true;
        } catch (Exception e) {
            throw new IllegalStateException("Stand-in servers did not start", e);
        }
    }

    /**
     * Runs the call in the system class loader's copy of this class when this copy is another
     * one; false when this copy is that one (or the system class loader has none).
     */
    private static boolean delegate(String call, Object... args) {
        ClassLoader system = ClassLoader.getSystemClassLoader();
        if (StandIns.class.getClassLoader() == system) return false;
        Class<?> there;
        try {
            there = Class.forName(StandIns.class.getName(), true, system);
        } catch (ClassNotFoundException e) {
            return false;
        }
        try {
            if (call.equals("start")) {
                there.getMethod("start").invoke(null);
            } else {
                ((Object[]) args[1])[0] = there.getMethod("otp", String.class).invoke(null, args[0]);
            }
            return true;
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
