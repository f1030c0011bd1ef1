package com.daldelia.tvremotesonylgpon;

/**
 * One entry of the router password list: a router's brand and model with its default login.
 */
public class WIFIALL_Router {
    private final String brand;
    private final String model;
    private final String username;
    private final String password;

    /**
     * The values are stored as given, with no checks; any of them may be null or empty.
     */
    public WIFIALL_Router(String brand, String model, String username, String password) {
        this.brand = brand;
        this.model = model;
        this.username = username;
        this.password = password;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
