// Stands in for the cloak admin server (https://{CloakApp.httpAdmin}/): device registration, TBA event batches, CSJ track, app-log and risk postbacks.
package cloakadmin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import mockwebserver3.Dispatcher;
import mockwebserver3.MockResponse;
import mockwebserver3.MockWebServer;
import mockwebserver3.RecordedRequest;
import okhttp3.Headers;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.json.JSONException;
import org.json.JSONObject;

public final class CloakAdminServer extends Dispatcher {
    private final MockWebServer server = new MockWebServer();
    private final HeldCertificate root = new HeldCertificate.Builder().certificateAuthority(0).build();
    private final JSONObject data;
    private final String secret;
    /** registered devices: uuid + android id -> device id */
    public final Map<String, String> devices = new ConcurrentHashMap<>();
    /** decoded event batches */
    public final List<JSONObject> batches = new CopyOnWriteArrayList<>();
    /** app-log postbacks (install when key_evt_pb_type is 0, key behaviour when 1) */
    public final List<JSONObject> appLogs = new CopyOnWriteArrayList<>();
    /** risk reports */
    public final List<JSONObject> risks = new CopyOnWriteArrayList<>();

    /** dataFile holds the track and app-log answers; secret is the event secret the app sends with. */
    public CloakAdminServer(File dataFile, String secret) throws IOException, JSONException {
        this.data = new JSONObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        this.secret = secret;
        HeldCertificate cert = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").signedBy(root).build();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(cert).build().sslSocketFactory());
        server.setDispatcher(this);
        server.start();
    }

    /** the value for CloakApp's httpAdmin */
    public String host() {
        return server.getHostName() + ":" + server.getPort();
    }

    /** Makes this JVM's default trust store hold the server's root certificate. */
    public void trustInThisJvm() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("cloak-admin", root.certificate());
        File file = File.createTempFile("cloak-admin", ".p12");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            store.store(out, "changeit".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    public void close() {
        server.close();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String body = request.getBody() == null ? "" : request.getBody().utf8();
        try {
            switch (request.getUrl().encodedPath()) {
                case "/api/device": {
                    JSONObject device = new JSONObject(body);
                    String id = devices.computeIfAbsent(device.optString("uuid") + "/" + device.optString("android_id"),
                            k -> UUID.randomUUID().toString());
                    return answer(0, new JSONObject().put("devid", id));
                }
                case "/api/events":
                    batches.add(decode(body));
                    return new MockResponse(200, Headers.of(), "");
                case "/api/track": {
                    JSONObject tracks = data.getJSONObject("track");
                    String did = new JSONObject(body).optString("did");
                    return answer(0, tracks.has(did) ? tracks.getJSONObject(did) : tracks.getJSONObject("default"));
                }
                case "/api/applog":
                    appLogs.add(new JSONObject(body));
                    return answer(data.getJSONObject("applog").getInt("code"), null);
                case "/api/risk":
                    risks.add(new JSONObject(body));
                    return answer(0, null);
                default:
                    return new MockResponse(404, Headers.of(), "");
            }
        } catch (JSONException | IllegalArgumentException e) {
            return new MockResponse(400, Headers.of(), String.valueOf(e.getMessage()));
        }
    }

    /** Base64, then each character XORed with the secret, as the app encodes it. */
    public JSONObject decode(String encoded) throws JSONException {
        String xored = new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
        StringBuilder plain = new StringBuilder();
        for (int i = 0; i < xored.length(); i++) {
            plain.append((char) (xored.charAt(i) ^ secret.charAt(i % secret.length())));
        }
        return new JSONObject(plain.toString());
    }

    private static MockResponse answer(int code, JSONObject detail) throws JSONException {
        JSONObject json = new JSONObject().put("code", code).put("detail", detail == null ? JSONObject.NULL : detail);
        return new MockResponse(200, Headers.of("Content-Type", "application/json"), json.toString());
    }
}
