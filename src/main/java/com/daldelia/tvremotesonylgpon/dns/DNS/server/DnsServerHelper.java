package com.daldelia.tvremotesonylgpon.dns.DNS.server;

import com.daldelia.tvremotesonylgpon.MyApplication;

/**
 * Reads the chosen provider from the preferences.
 */
public class DnsServerHelper {

    /** The index into MyApplication.DNS_SERVERS of the primary provider, as a string. */
    public static String getPrimary() {
        // "0", the first provider, when nothing has been saved.
        return MyApplication.getPrefs().getString("primary_server", "0");
    }
}
