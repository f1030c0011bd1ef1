package com.daldelia.tvremotesonylgpon.dns.model;

/**
 * A row of the custom_dns table: a user's own DNS provider.
 */
public class DNSModel {
    /**
     * Stays 0 after the five-argument constructor until setId gives it a value.
     */
    private long id;
    private String serverName;
    private String dns1;
    private String dns2;
    private String dnsv61;
    private String dnsv62;

    /**
     * Leaves every field null and id 0, for code that fills the row through the setters.
     */
    public DNSModel() {
    }

    /**
     * Nothing is checked here; any of the four address fields may be null or empty.
     */
    public DNSModel(String serverName, String dns1, String dns2, String dnsv61, String dnsv62) {
        this.serverName = serverName;
        this.dns1 = dns1;
        this.dns2 = dns2;
        this.dnsv61 = dnsv61;
        this.dnsv62 = dnsv62;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getDns1() {
        return dns1;
    }

    public void setDns1(String dns1) {
        this.dns1 = dns1;
    }

    public String getDns2() {
        return dns2;
    }

    public void setDns2(String dns2) {
        this.dns2 = dns2;
    }

    public String getDnsv61() {
        return dnsv61;
    }

    public void setDnsv61(String dnsv61) {
        this.dnsv61 = dnsv61;
    }

    public String getDnsv62() {
        return dnsv62;
    }

    public void setDnsv62(String dnsv62) {
        this.dnsv62 = dnsv62;
    }
}
