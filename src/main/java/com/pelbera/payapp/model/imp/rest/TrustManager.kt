package com.pelbera.payapp.model.imp.rest

import android.content.Context
import com.pelbera.payapp.R
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory

/**
 * TLS for old Android versions (API 28 and below) whose system store lacks the server's root: the
 * socket factory trusts the bundled GlobalSign root R6 (res/raw).
 */
object TrustManager {

    @JvmStatic
    fun getSocketFactory(context: Context): SSLSocketFactory {
        val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
        keyStore.load(null, null)
        context.resources.openRawResource(R.raw.globalsign_root_r6).use {
            keyStore.setCertificateEntry("globalsign_root_r6", CertificateFactory.getInstance("X.509").generateCertificate(it))
        }
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(keyStore)
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, trustManagerFactory.trustManagers, null)
        return sslContext.socketFactory
    }
}
