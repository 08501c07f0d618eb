/*
 * Stand-in: the signed-in account of the maker's platform SDK (see Beldelin); its user name only.
 */
package com.beldelin.platform.android;

public class BeldelinEntity {
    private final String uname;

    public BeldelinEntity(String uname) {
        this.uname = uname;
    }

    public String getUname() {
        return uname;
    }
}
