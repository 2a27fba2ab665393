package com.quarinex.printer.base.model;

/**
 * Brand of the Bluetooth receipt printer; its id is stored under "printer_brand".
 */
public enum PrintBrand {
    DEFAULT(0, "通用"),
    ZIJIANG(1, "资江");

    private final int id;
    private final String name;

    PrintBrand(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Unknown ids give DEFAULT.
     */
    public static PrintBrand parse(int id) {
        for (PrintBrand brand : values()) {
            if (brand.id == id) {
                return brand;
            }
        }
        return DEFAULT;
    }
}
