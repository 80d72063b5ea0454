// Stand-in for CSJ's growth dispatcher (https://www.csjplatform.com/growth_dispatcher/): checks each income upload's signature and keeps the accepted ones.
package csjplatform

import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import okhttp3.Headers
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.json.JSONObject
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Serves https on this machine's port 443 as www.csjplatform.com; the run maps that name to
 * 127.0.0.1 (hosts file beside this one, `-Djdk.net.hosts.file`) and trusts [writeTrustStore]'s store.
 */
class GrowthDispatcher(private val signKey: String) : AutoCloseable {
    val accepted = CopyOnWriteArrayList<JSONObject>()
    private val root = HeldCertificate.Builder().certificateAuthority(0).commonName("growth dispatcher stand-in").build()
    private val server = MockWebServer()

    fun start(port: Int = 443) {
        val cert = HeldCertificate.Builder().addSubjectAlternativeName(HOST).signedBy(root).build()
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(cert, root.certificate).build().sslSocketFactory())
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.method != "POST" || request.url.encodedPath != "/growth_dispatcher/") return answer(404, "no such path")
                val body = JSONObject(request.body?.utf8() ?: return answer(400, "no body"))
                if (request.headers["signature"] != sign(body)) return answer(403, "bad signature")
                accepted.add(body)
                return answer(200, "success")
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
    }

    /** A PKCS12 trust store (password [STORE_PASSWORD]) holding this server's root certificate. */
    fun writeTrustStore(file: File) {
        val store = KeyStore.getInstance("PKCS12").apply { load(null, null); setCertificateEntry("growth", root.certificate) }
        file.outputStream().use { store.store(it, STORE_PASSWORD.toCharArray()) }
    }

    private fun sign(body: JSONObject): String {
        val text = body.keys().asSequence().sorted().joinToString("&") { "$it=${body.get(it)}" } + "&key=" + signKey
        return MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    private fun answer(code: Int, message: String) =
        MockResponse(code, Headers.headersOf("Content-Type", "application/json"), JSONObject().put("code", if (code == 200) 0 else code).put("message", message).toString())

    override fun close() = server.close()

    companion object {
        const val HOST = "www.csjplatform.com"
        const val STORE_PASSWORD = "changeit"
    }
}
