/*
 * Keeps one card manager per client package and hands out card drivers for contact (inserted) and
 * contactless cards. forPackage and getInstance return the shared manager for a package, creating
 * it on first use. The constructor fills two caches with drivers for the default device "USERCARD"
 * under bare type names. getContactCard and getRfCard then look up or build drivers for any device
 * and card type, and remember each result so later calls return the same driver object.
 */
package app.card;

import com.landicorp.android.eptapi.card.At1604Driver;
import com.landicorp.android.eptapi.card.At1608Driver;
import com.landicorp.android.eptapi.card.At24CxxDriver;
import com.landicorp.android.eptapi.card.InsertCpuCardDriver;
import com.landicorp.android.eptapi.card.InsertDriver;
import com.landicorp.android.eptapi.card.MifareDriver;
import com.landicorp.android.eptapi.card.RFCpuCardDriver;
import com.landicorp.android.eptapi.card.RFDriver;
import com.landicorp.android.eptapi.card.Sim4428Driver;
import com.landicorp.android.eptapi.card.Sim4442Driver;
import com.landicorp.android.eptapi.service.MasterController;

import java.util.HashMap;
import java.util.Map;

public class CardManager {

    /**
     * Registry shared by all threads, keyed by package name; forPackage locks on this map so two
     * threads asking for the same package get one manager.
     */
    private static Map<String, CardManager> instances = new HashMap<String, CardManager>();
    private String clientPackage;
    /**
     * Drivers keyed by the bare type for "USERCARD" and by "device/type" for other devices;
     * rfCards uses the same keys for contactless drivers.
     */
    private HashMap<String, InsertDriver> contactCards = new HashMap<String, InsertDriver>();
    private HashMap<String, RFDriver> rfCards = new HashMap<String, RFDriver>();

    /**
     * Repeated calls with the same name return the same object, so the drivers cached inside it
     * are shared by everyone using that package.
     */
    public static CardManager forPackage(String packageName) {
        synchronized(instances) {
            CardManager manager;
            if (instances.containsKey(packageName)) {
                manager = instances.get(packageName);
            } else {
                CardManager created = new CardManager(packageName);
                instances.put(packageName, created);
                manager = created;
            }
            return manager;
        }
    }

    /**
     * The constructor is public, so a manager built directly is not placed in the registry and has
     * its own separate caches.
     */
    public CardManager(String packageName) {
        this.clientPackage = packageName;
        registerContactCards();
        registerRfCards();
    }

    private void registerContactCards() {
        this.contactCards.put("CPU", new InsertCpuCardDriver(this.clientPackage, "USERCARD"));
        this.contactCards.put("AT102", new At1604Driver(this.clientPackage, 4));
        this.contactCards.put("SIM4442", new Sim4442Driver(this.clientPackage, "USERCARD"));
        this.contactCards.put("SIM4428", new Sim4428Driver(this.clientPackage, "USERCARD"));
        // The integer chooses the chip size and rises with capacity, from 0 for AT24C01 to 6 for
        // AT24C64; getContactCard uses the same numbers.
        this.contactCards.put("AT24C01", new At24CxxDriver(this.clientPackage, 0, "USERCARD"));
        this.contactCards.put("AT24C02", new At24CxxDriver(this.clientPackage, 1, "USERCARD"));
        this.contactCards.put("AT24C04", new At24CxxDriver(this.clientPackage, 2, "USERCARD"));
        this.contactCards.put("AT24C08", new At24CxxDriver(this.clientPackage, 3, "USERCARD"));
        this.contactCards.put("AT24C16", new At24CxxDriver(this.clientPackage, 4, "USERCARD"));
        this.contactCards.put("AT24C32", new At24CxxDriver(this.clientPackage, 5, "USERCARD"));
        this.contactCards.put("AT24C64", new At24CxxDriver(this.clientPackage, 6, "USERCARD"));
        this.contactCards.put("AT1608", new At1608Driver(this.clientPackage, "USERCARD"));
        // AT153 gets its own At1608Driver instance and does not share the AT1608 entry.
        this.contactCards.put("AT153", new At1608Driver(this.clientPackage, "USERCARD"));
    }

    private void registerRfCards() {
        // CPU and PRO each get a separate RFCpuCardDriver, and S50 and S70 each get a separate
        // MifareDriver.
        this.rfCards.put("CPU", new RFCpuCardDriver(this.clientPackage, "USERCARD"));
        this.rfCards.put("PRO", new RFCpuCardDriver(this.clientPackage, "USERCARD"));
        this.rfCards.put("S50", new MifareDriver(this.clientPackage, "USERCARD"));
        this.rfCards.put("S70", new MifareDriver(this.clientPackage, "USERCARD"));
    }

    /**
     * Resolves the package name from MasterController on every call, so the result follows
     * whatever client package it reports.
     */
    public static CardManager getInstance() {
        return forPackage(MasterController.getInstance().getClientPackageName());
    }

    /**
     * Synchronized on this manager, so the check-then-create step cannot build two drivers for one
     * key; deviceName must not be null, and cardType must not be null unless its key is already
     * cached.
     */
    public synchronized InsertDriver getContactCard(String deviceName, String cardType) {
        InsertDriver card;
        String device = deviceName;
        String type = cardType;
        // cards of the default device are cached under the bare card type
        String cacheKey = deviceName.equals("USERCARD") ? cardType : device + "/" + type;
        String mapKey = cacheKey;
        // Example: ("USERCARD", "AT24C04") hits the entry made by the constructor, while ("SAM1",
        // "CPU") misses under "SAM1/CPU" and builds an InsertCpuCardDriver bound to device "SAM1".
        InsertDriver cached = this.contactCards.get(cacheKey);
        if (cached != null) {
            return cached;
        }
        // Type names are matched exactly and are case-sensitive.
        if (type.equals("CPU")) {
            InsertDriver cpuCard = new InsertCpuCardDriver(this.clientPackage, device);
            card = cpuCard;
        } else if (type.equals("AT153")) {
            InsertDriver at153Card = new At1608Driver(this.clientPackage, device);
            card = at153Card;
        } else if (type.equals("AT1608")) {
            InsertDriver at1608Card = new At1608Driver(this.clientPackage, device);
            card = at1608Card;
        } else if (type.equals("AT102")) {
            InsertDriver at102Card = new At1604Driver(this.clientPackage, 4, device);
            card = at102Card;
        } else if (type.equals("SIM4442")) {
            InsertDriver sim4442Card = new Sim4442Driver(this.clientPackage, device);
            card = sim4442Card;
        } else if (type.equals("SIM4428")) {
            InsertDriver sim4428Card = new Sim4428Driver(this.clientPackage, device);
            card = sim4428Card;
        } else if (type.equals("AT24C01")) {
            InsertDriver at24c01Card = new At24CxxDriver(this.clientPackage, 0, device);
            card = at24c01Card;
        } else if (type.equals("AT24C02")) {
            InsertDriver at24c02Card = new At24CxxDriver(this.clientPackage, 1, device);
            card = at24c02Card;
        } else if (type.equals("AT24C04")) {
            InsertDriver at24c04Card = new At24CxxDriver(this.clientPackage, 2, device);
            card = at24c04Card;
        } else if (type.equals("AT24C08")) {
            InsertDriver at24c08Card = new At24CxxDriver(this.clientPackage, 3, device);
            card = at24c08Card;
        } else if (type.equals("AT24C16")) {
            InsertDriver at24c16Card = new At24CxxDriver(this.clientPackage, 4, device);
            card = at24c16Card;
        } else if (type.equals("AT24C32")) {
            InsertDriver at24c32Card = new At24CxxDriver(this.clientPackage, 5, device);
            card = at24c32Card;
        } else if (type.equals("AT24C64")) {
            InsertDriver at24c64Card = new At24CxxDriver(this.clientPackage, 6, device);
            card = at24c64Card;
        } else {
            // An unknown type leads to null; the null is stored, but because get also returns null
            // for it, each later call misses again and once more returns null.
            card = null;
        }
        // Caching here makes the next call with the same device and type return this exact driver.
        this.contactCards.put(mapKey, card);
        return card;
    }

    /**
     * Works like getContactCard but for contactless types, with the same key rule and the same
     * locking on this manager.
     */
    public synchronized RFDriver getRfCard(String deviceName, String cardType) {
        RFDriver card;
        String device = deviceName;
        String type = cardType;
        String cacheKey = deviceName.equals("USERCARD") ? cardType : device + "/" + type;
        String mapKey = cacheKey;
        RFDriver cached = this.rfCards.get(cacheKey);
        if (cached != null) {
            return cached;
        }
        if (type.equals("CPU")) {
            RFDriver cpuCard = new RFCpuCardDriver(this.clientPackage, device);
            card = cpuCard;
        } else if (type.equals("PRO")) {
            RFDriver proCard = new RFCpuCardDriver(this.clientPackage, device);
            card = proCard;
        } else if (type.equals("S50")) {
            RFDriver s50Card = new MifareDriver(this.clientPackage, device);
            card = s50Card;
        } else if (type.equals("S70")) {
            RFDriver s70Card = new MifareDriver(this.clientPackage, device);
            card = s70Card;
        } else {
            // As with contact cards, an unknown type is returned as null and stored under its key.
            card = null;
        }
        this.rfCards.put(mapKey, card);
        return card;
    }
}
