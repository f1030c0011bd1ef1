package com.daldelia.tvremotesonylgpon.dns.model;

import com.daldelia.tvremotesonylgpon.dns.DNS.server.DnsServer;

/**
 * The lookup time measured for one provider, in milliseconds (0 when it did not answer, shown as
 * "--").
 */
public class SpeedTest {
    /**
     * 0 means no answer, not an instant reply, so check for it before ranking results by speed.
     */
    private final long result;
    private final DnsServer dnsServer;

    public SpeedTest(long result, DnsServer dnsServer) {
        this.result = result;
        this.dnsServer = dnsServer;
    }

    public long getResult() {
        return result;
    }

    public DnsServer getDnsServer() {
        return dnsServer;
    }
}
