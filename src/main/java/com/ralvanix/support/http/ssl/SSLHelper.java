/*
 * Builds a TLS socket factory that accepts server certificates trusted either by the platform or
 * by certificates supplied as streams, and that can present a client key for mutual
 * authentication. createSocketFactory loads the supplied certificates into trust managers and the
 * optional BKS keystore into key managers. It then initializes an SSLContext with those key
 * managers and one MyTrustManager. MyTrustManager checks the platform's default trust store first
 * and asks the custom trust manager only when that check fails. Loading errors in the helpers are
 * printed and turn into null, which means platform trust alone or null key managers passed to
 * SSLContext.init.
 */
package com.ralvanix.support.http.ssl;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 处理https请求，根据传入的证书，可以实现双向验证
 */
public class SSLHelper {

    /**
     * Algorithm and keystore failures from the context or the trust manager setup are rethrown as
     * AssertionError rather than returned as null. The certificate streams are consumed and closed
     * by loadTrustManagers.
     */
    public static SSLSocketFactory createSocketFactory(InputStream[] authCertStream, InputStream keyManagerStream, String keyManagerPass) {
        SSLSocketFactory ssfFactory = null;
        try {
            TrustManager[] trustManagers = loadTrustManagers(authCertStream);
            KeyManager[] keyManagers = loadKeyManagers(keyManagerStream, keyManagerPass);

            SSLContext sc = SSLContext.getInstance("TLS");
            // A null trust array from loadTrustManagers leads to a null custom manager, so only
            // the platform trust check applies.
            sc.init(keyManagers, new TrustManager[]{new MyTrustManager(findX509TrustManager(trustManagers))}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();

        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        } catch (KeyManagementException e) {
            throw new AssertionError(e);
        } catch (KeyStoreException e) {
            throw new AssertionError(e);
        }
        return ssfFactory;
    }

    private static KeyManager[] loadKeyManagers(InputStream keyManagerStream, String keyManagerPass) {
        KeyManager[] keyManagers = null;
        // Client keys are loaded only when both a stream and a password are given; otherwise null
        // is returned and no client certificate is set up here.
        if (keyManagerStream != null && keyManagerPass != null) {
            try {
                KeyStore keyStore = KeyStore.getInstance("BKS");
                // The same password unlocks the keystore file and, in kmf.init, recovers the
                // private keys; a wrong password ends in the catch blocks and returns null.
                keyStore.load(keyManagerStream, keyManagerPass.toCharArray());
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(keyStore, keyManagerPass.toCharArray());
                keyManagers = kmf.getKeyManagers();
            } catch (KeyStoreException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (UnrecoverableKeyException e) {
                e.printStackTrace();
            } catch (CertificateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return keyManagers;
    }

    private static TrustManager[] loadTrustManagers(InputStream... certificates) {
        TrustManager[] trustManagers = null;
        // A null or empty array skips loading, and the method returns null.
        if (certificates != null && certificates.length > 0) {
            try {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // load(null) initializes an empty in-memory keystore; setCertificateEntry throws
                // on a keystore that was never initialized.
                keyStore.load(null);
                int index = 0;
                for (InputStream certificate : certificates) {
                    // Aliases are the stream positions written as strings, so two streams become
                    // entries "0" and "1".
                    String certificateAlias = Integer.toString(index++);
                    keyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));
                }
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init(keyStore);
                trustManagers = trustManagerFactory.getTrustManagers();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (CertificateException e) {
                e.printStackTrace();
            } catch (KeyStoreException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Every stream is closed once parsing ends, whether or not it succeeded, and
                // errors from close are ignored.
                for (InputStream certificate : certificates) {
                    try {
                        if (certificate != null) {
                            certificate.close();
                        }
                    } catch (IOException e) {
                    }
                }
            }
        }
        return trustManagers;
    }

    private static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        X509TrustManager x509TrustManager = null;
        if (trustManagers == null) {
            return null;
        }
        // Returns the first X509TrustManager in the array, or null when none matches; a null array
        // also returns null.
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                x509TrustManager = (X509TrustManager) trustManager;
                break;
            }
        }
        return x509TrustManager;
    }

    private static class MyTrustManager implements X509TrustManager {
        private X509TrustManager defaultTrustManager;
        private X509TrustManager customTrustManager;

        /**
         * Passing a null KeyStore to init makes the factory use the platform's installed CA
         * certificates for the default manager.
         */
        public MyTrustManager(X509TrustManager localTrustManager) throws NoSuchAlgorithmException, KeyStoreException {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            defaultTrustManager = findX509TrustManager(trustManagerFactory.getTrustManagers());
            customTrustManager = localTrustManager;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            try {
                // A chain the platform rejects is checked again by the custom manager, whose own
                // CertificateException then propagates; with no custom manager, the platform's
                // rejection is rethrown. For example, a self-signed server certificate included in
                // the supplied streams fails the first check and passes the second.
                defaultTrustManager.checkServerTrusted(chain, authType);
            } catch (CertificateException ce) {
                if (customTrustManager == null) {
                    throw ce;
                }
                customTrustManager.checkServerTrusted(chain, authType);
            }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
