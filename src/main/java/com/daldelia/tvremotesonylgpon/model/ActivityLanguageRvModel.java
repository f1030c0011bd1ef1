package com.daldelia.tvremotesonylgpon.model;

/**
 * One row of the language list: the language code stored when the row is chosen, the two names
 * shown as "lan_name (lan_name_2)", whether the row is marked, and the flag drawable id.
 */
public class ActivityLanguageRvModel {
    public String lan_code, lan_name, lan_name_2;
    public boolean select;
    public int lan_image;

    /**
     * Values are kept as given; nothing here checks the code or keeps select on a single row.
     */
    public ActivityLanguageRvModel(String lan_code, String lan_name, String lan_name_2, boolean select, int lan_image) {
        this.lan_code = lan_code;
        this.lan_name = lan_name;
        this.lan_name_2 = lan_name_2;
        this.select = select;
        this.lan_image = lan_image;
    }
}
