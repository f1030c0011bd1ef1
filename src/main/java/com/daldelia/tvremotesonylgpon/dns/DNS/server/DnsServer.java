package com.daldelia.tvremotesonylgpon.dns.DNS.server;

/**
 * A DNS provider: two IPv4 and two IPv6 addresses and a name. Queries go to its first IPv4
 * address on port 53. The callers also pass a description resource (R.string.public_dns or
 * R.string.custom_dns), which nothing shows.
 */
public class DnsServer extends AbstractDnsServer {
    private String dns2;
    private String dnsV61;
    private String dnsV62;
    private String serverName;

    /**
     * The description is accepted but not stored. The first IPv4 address becomes the base address,
     * so getDns1 and getAddress return the same field.
     */
    public DnsServer(String dns1, String dns2, String dnsV61, String dnsV62, int description, String serverName) {
        super(dns1, 53);
        this.dns2 = dns2;
        this.dnsV61 = dnsV61;
        this.dnsV62 = dnsV62;
        this.serverName = serverName;
    }

    /**
     * The VPN reads these addresses only when it starts; later changes reach the tunnel only after
     * a restart.
     */
    public String getDns1() {
        return address;
    }

    public void setDns1(String dns1) {
        this.address = dns1;
    }

    public String getDns2() {
        return dns2;
    }

    public void setDns2(String dns2) {
        this.dns2 = dns2;
    }

    public String getDnsV61() {
        return dnsV61;
    }

    public void setDnsV61(String dnsV61) {
        this.dnsV61 = dnsV61;
    }

    public String getDnsV62() {
        return dnsV62;
    }

    public void setDnsV62(String dnsV62) {
        this.dnsV62 = dnsV62;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    /** The provider name shown to the user. */
    public String getName() {
        return serverName;
    }
}
