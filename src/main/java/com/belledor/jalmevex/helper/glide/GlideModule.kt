/*
 * Makes Glide fetch image URLs through OkHttp instead of its default loader. The OkHttp client is
 * derived from the app's shared ServiceGenerator client, so settings on that client also apply to
 * image requests. Its TLS setup passes every certificate check to the platform's default X509
 * trust manager, and hostname checks go to the default HttpsURLConnection verifier. Each call to
 * okHttpClient builds a new client from a new builder.
 */
package com.belledor.jalmevex.helper.glide

import android.content.Context
import com.belledor.pirimobile.android.helper.ServiceGenerator
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import okhttp3.OkHttpClient
import java.io.InputStream
import java.security.cert.X509Certificate
import java.security.KeyStore
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // replace, not append, is used so that this OkHttp loader takes the place of Glide's
        // built-in GlideUrl-to-InputStream loader rather than competing with it.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient()))
    }

    fun okHttpClient(): OkHttpClient {
        // Create a trust manager that validates certificate chains against the platform store
        val trustManager = createPlatformTrustManager()

        // Install the trust manager
        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, arrayOf<X509TrustManager>(trustManager), null)

        // Create an ssl socket factory with our trust manager
        val sslSocketFactory = sslContext.socketFactory

        // The app's client, so the server setting applies to images too
        val builder = ServiceGenerator.getClient().newBuilder()
        // OkHttp needs the same trust manager that initialised sslContext to be passed here, so
        // both arguments must come from the same createPlatformTrustManager result.
        builder.sslSocketFactory(sslSocketFactory, trustManager)
        builder.hostnameVerifier(object: HostnameVerifier {
            override fun verify(s: String?, session: SSLSession?): Boolean {
                // Hostname matching is left entirely to the JDK default verifier, so a mismatched
                // host is rejected exactly as it would be for a plain HttpsURLConnection.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, session)
            }
        })
        return builder.build()
    }

    fun createPlatformTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the system's default set of trusted CA
        // certificates.
        factory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the factory offers no X509TrustManager, so
        // client construction fails rather than running without trust checks.
        val platform = factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        // The wrapper adds no logic of its own: each of the three methods forwards to the platform
        // manager, so its results and exceptions are the platform's.
        return object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<java.security.cert.X509Certificate>?, authType: String?) {
                platform.checkClientTrusted(chain, authType)
            }

            override fun checkServerTrusted(chain: Array<java.security.cert.X509Certificate>?, authType: String?) {
                platform.checkServerTrusted(chain, authType)
            }

            override fun getAcceptedIssuers(): Array<X509Certificate>? {
                return platform.acceptedIssuers
            }

        }
    }

}
