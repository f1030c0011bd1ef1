/*
 * Names the SQLite table and columns for stored custom DNS entries: an _id key inherited from
 * BaseColumns, a server name, DNS1, DNS2, DNSv61 and DNSv62. The static columns array lists all
 * six names, the set a full projection needs.
 */
package com.daldelia.tvremotesonylgpon.dns.db;

import android.provider.BaseColumns;

/**
 * Define persons table contract
 */
public class PersonContract {
    public static String[] columns = {
            PersonEntry._ID,
            PersonEntry.COLUMN_NAME_SERVER_NAME,
            PersonEntry.COLUMN_NAME_DNS1,
            PersonEntry.COLUMN_NAME_DNS2,
            PersonEntry.COLUMN_NAME_DNSv61,
            PersonEntry.COLUMN_NAME_DNSv62
    };

    public PersonContract() {

    }

    /* Inner class that defines the persons table contents */
    public static class PersonEntry implements BaseColumns {
        /**
         * Every column and table name below must match the CREATE TABLE text built in
         * PersonDBHelper and the names read by PersonDBQueries, since both look columns up by
         * these strings.
         */
        public static final String TABLE_NAME = "custom_dns";
        public static final String COLUMN_NAME_SERVER_NAME = "serverName";
        public static final String COLUMN_NAME_DNS1 = "dns1";
        public static final String COLUMN_NAME_DNS2 = "dns2";
        public static final String COLUMN_NAME_DNSv61 = "dnsv61";
        public static final String COLUMN_NAME_DNSv62 = "dnsv62";
    }
}
