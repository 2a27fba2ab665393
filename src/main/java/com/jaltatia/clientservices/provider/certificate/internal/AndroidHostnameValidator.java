package com.jaltatia.clientservices.provider.certificate.internal;

import com.jaltatia.clientservices.client.Log;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.security.auth.x500.X500Principal;

/**
 * Checks that a server certificate was issued for the host name connected to: an IP address must
 * be one of the certificate's IP address names; a host name must match one of its DNS names (a
 * "*." wildcard covers one leftmost label), or its common name when it has no DNS names.
 */
class AndroidHostnameValidator {

    private static final String TAG = AndroidHostnameValidator.class.getSimpleName();
    private static final int SAN_DNS_NAME = 2;
    private static final int SAN_IP_ADDRESS = 7;

    public void validateHostname(X509Certificate certificate, String transportType, String hostname, int port, int requestId)
            throws CertificateException {
        String logPrefix = TAG + ".validateHostname(): " + RequestIdLogger.create(requestId);
        if (hostname == null || hostname.isEmpty()) {
            throw new CertificateException("No host name to validate the certificate against.");
        }
        String host = hostname.toLowerCase(Locale.US);
        if (host.startsWith("[") && host.endsWith("]")) {
            host = host.substring(1, host.length() - 1);
        }
        boolean valid = isIpAddress(host) ? matchesIpAddress(certificate, host) : matchesHostname(certificate, host);
        if (!valid) {
            Log.e(logPrefix + "Certificate is not valid for " + hostname + ":" + port + " (" + transportType + ")");
            throw new CertificateException("Certificate is not valid for host " + hostname);
        }
    }

    private static boolean isIpAddress(String host) {
        return host.matches("[0-9.]+") || host.contains(":");
    }

    private static boolean matchesIpAddress(X509Certificate certificate, String host) throws CertificateParsingException {
        InetAddress address = parseAddress(host);
        if (address == null) {
            return false;
        }
        for (String name : subjectAltNames(certificate, SAN_IP_ADDRESS)) {
            InetAddress candidate = parseAddress(name);
            if (address.equals(candidate)) {
                return true;
            }
        }
        return false;
    }

    private static InetAddress parseAddress(String literal) {
        try {
            // Only numeric literals reach here, so no name lookup takes place.
            return InetAddress.getByName(literal);
        } catch (UnknownHostException e) {
            return null;
        }
    }

    private static boolean matchesHostname(X509Certificate certificate, String host) throws CertificateParsingException {
        List<String> dnsNames = subjectAltNames(certificate, SAN_DNS_NAME);
        if (dnsNames.isEmpty()) {
            String commonName = commonName(certificate.getSubjectX500Principal());
            return commonName != null && matchesPattern(host, commonName.toLowerCase(Locale.US));
        }
        for (String name : dnsNames) {
            if (matchesPattern(host, name.toLowerCase(Locale.US))) {
                return true;
            }
        }
        return false;
    }

    private static boolean matchesPattern(String host, String pattern) {
        if (host.endsWith(".")) host = host.substring(0, host.length() - 1);
        if (pattern.endsWith(".")) pattern = pattern.substring(0, pattern.length() - 1);
        if (!pattern.startsWith("*.")) {
            return host.equals(pattern);
        }
        String suffix = pattern.substring(1);
        // The wildcard stands for exactly one non-empty label, and never for a whole domain of
        // two labels or fewer (such as "*.com").
        if (suffix.indexOf('.', 1) < 0 || !host.endsWith(suffix)) {
            return false;
        }
        String label = host.substring(0, host.length() - suffix.length());
        return !label.isEmpty() && label.indexOf('.') < 0;
    }

    private static List<String> subjectAltNames(X509Certificate certificate, int type) throws CertificateParsingException {
        List<String> names = new ArrayList<String>();
        Collection<List<?>> entries = certificate.getSubjectAlternativeNames();
        if (entries == null) {
            return names;
        }
        for (List<?> entry : entries) {
            if (entry != null && entry.size() >= 2 && entry.get(0) instanceof Integer
                    && (Integer) entry.get(0) == type && entry.get(1) instanceof String) {
                names.add((String) entry.get(1));
            }
        }
        return names;
    }

    /** The most specific CN of an RFC 2253 name (its first CN attribute), unescaped. */
    private static String commonName(X500Principal principal) {
        String name = principal.getName(X500Principal.RFC2253);
        StringBuilder value = null;
        boolean inValue = false;
        boolean isCn = false;
        StringBuilder type = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (!inValue) {
                if (c == '=') {
                    inValue = true;
                    isCn = "CN".equalsIgnoreCase(type.toString().trim());
                    value = new StringBuilder();
                } else {
                    type.append(c);
                }
            } else if (c == '\\' && i + 1 < name.length()) {
                value.append(name.charAt(++i));
            } else if (c == ',' || c == '+') {
                if (isCn) {
                    return value.toString();
                }
                inValue = false;
                type.setLength(0);
            } else {
                value.append(c);
            }
        }
        return inValue && isCn ? value.toString() : null;
    }
}
