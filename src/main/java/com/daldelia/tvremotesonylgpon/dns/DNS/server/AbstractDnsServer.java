package com.daldelia.tvremotesonylgpon.dns.DNS.server;

/**
 * A DNS server reached at an address and port; an https:// address is a DNS-over-HTTPS server.
 */
public class AbstractDnsServer {
    protected String address;
    protected int port;

    public AbstractDnsServer(String address, int port) {
        this.address = address;
        this.port = port;
    }

    public String getAddress() {
        return address;
    }

    public int getPort() {
        return port;
    }

    public boolean isHttpsServer() {
        return address.startsWith("https://");
    }

    /** The address and port as test output shows them, such as 8.8.8.8:53. */
    public String getRealName() {
        // IPv6 literals contain ':' and get brackets, e.g. [::1]:53; https addresses also contain
        // ':' but stay unbracketed.
        return (address.contains(":") && !isHttpsServer() ? "[" + address + "]" : address) + ":" + port;
    }
}
