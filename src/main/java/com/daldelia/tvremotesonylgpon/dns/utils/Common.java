package com.daldelia.tvremotesonylgpon.dns.utils;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Address checks and time formatting of the DNS screens.
 */
public class Common {
    private static final Pattern IPV4 = Pattern.compile("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");
    private static final Pattern HEXTET = Pattern.compile("[0-9a-fA-F]{1,4}");

    public static boolean isValidIPv4(String address) {
        return IPV4.matcher(address).matches();
    }

    /** A full or "::"-shortened IPv6 address, without zone or embedded IPv4 part. */
    public static boolean isIPv6Address(String address) {
        // The -1 keeps trailing empty parts, so "fe80::" splits into "fe80" and "" and still
        // counts as shortened.
        String[] halves = address.split("::", -1);
        // More than one "::" makes the address ambiguous.
        if (halves.length > 2) {
            return false;
        }
        int groups = 0;
        for (String half : halves) {
            if (half.isEmpty()) {
                continue;
            }
            // Again -1 keeps empty groups, so a stray ":" at either end fails the hextet check.
            for (String group : half.split(":", -1)) {
                if (!HEXTET.matcher(group).matches()) {
                    return false;
                }
                groups++;
            }
        }
        // A "::" stands for at least one group, so fewer than eight must remain; "::" alone has
        // none and passes.
        return halves.length == 2 ? groups < 8 : groups == 8;
    }

    /** A duration in milliseconds as hours, minutes and seconds, such as 00:05:07. */
    public static String timeConversion(long milliseconds) {
        long seconds = milliseconds / 1000;
        // 307000 ms gives 307 s, shown as 00:05:07. Hours do not wrap, so 90000000 ms gives
        // 25:00:00.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
