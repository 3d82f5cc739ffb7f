/*
 * Wraps one Address reference, stored exactly as passed, null included.
 */
package com.fenredor.vo;

public class AddressItem {

    public Address address;

    public AddressItem(Address address) {
        this.address = address;
    }
}
