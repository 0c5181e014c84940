/*
 * Stand-in for the shop's server at https://shop.example, which can't be had here. It serves
 * GET /json=1 from the menu file that its caller names, and 404 for any other path or a missing
 * file. It answers as a tunnelling HTTPS proxy with a certificate for shop.example, set as the JVM's
 * default proxy and trust store, so the app reaches it under the URLs that it names.
 */
package shop;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public class ShopServer implements Closeable {

    /** One certificate for the whole JVM, as the platform keeps the trust store that it first read. */
    private static final HeldCertificate CERTIFICATE =
            new HeldCertificate.Builder().addSubjectAlternativeName("shop.example").build();

    private final MockWebServer server = new MockWebServer();
    private final ProxySelector previous = ProxySelector.getDefault();

    public ShopServer(String menuFile) throws Exception {
        String menu = Files.exists(Paths.get(menuFile))
                ? new String(Files.readAllBytes(Paths.get(menuFile)), StandardCharsets.UTF_8) : null;
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(CERTIFICATE).build()
                .sslSocketFactory(), true);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getMethod().equals("CONNECT")) {
                    return new MockResponse().clearHeaders();
                }
                return request.getPath().equals("/json=1") && menu != null
                        ? new MockResponse().setBody(menu) : new MockResponse().setResponseCode(404);
            }

            /** The tunnel turns to TLS once the client's CONNECT is answered. */
            @Override
            public MockResponse peek() {
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
        });
        server.start();

        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("shop.example", CERTIFICATE.certificate());
        File trustStore = File.createTempFile("shop", ".p12");
        trustStore.deleteOnExit();
        try (OutputStream out = new FileOutputStream(trustStore)) {
            trusted.store(out, "shop".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "shop");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");

        Proxy proxy = server.toProxyAddress();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(proxy);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    @Override
    public void close() throws IOException {
        ProxySelector.setDefault(previous);
        server.shutdown();
    }
}
