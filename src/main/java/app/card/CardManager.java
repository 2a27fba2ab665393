package app.card;

import com.landicorp.android.eptapi.card.a_2;
import com.landicorp.android.eptapi.card.b;
import com.landicorp.android.eptapi.card.c_2;
import com.landicorp.android.eptapi.card.g_2;
import com.landicorp.android.eptapi.card.h_2;
import com.landicorp.android.eptapi.card.i_2;
import com.landicorp.android.eptapi.card.k_2;
import com.landicorp.android.eptapi.card.l_2;
import com.landicorp.android.eptapi.card.m_2;
import com.landicorp.android.eptapi.card.n_2;
import com.landicorp.android.eptapi.service.MasterController;

import java.util.HashMap;
import java.util.Map;

/**
 * Per-package cache of card objects for contact and RF card types.
 */
public class CardManager {

    private static Map<String, CardManager> instances = new HashMap<String, CardManager>();
    private String clientPackage;
    private HashMap<String, h_2> contactCards = new HashMap<String, h_2>();
    private HashMap<String, l_2> rfCards = new HashMap<String, l_2>();

    public static CardManager forPackage(String packageName) {
        // Locks the map so concurrent callers get the same manager for a package.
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
     * Pre-registers default-device cards under bare type keys, matching getContactCard's cache key
     * for "USERCARD".
     */
    public CardManager(String packageName) {
        this.clientPackage = packageName;
        registerContactCards();
        registerRfCards();
    }

    private void registerContactCards() {
        this.contactCards.put("CPU", new g_2(this.clientPackage, "USERCARD"));
        // AT102 takes a fixed 4 and no device name here, unlike its lookup constructor.
        this.contactCards.put("AT102", new a_2(this.clientPackage, 4));
        this.contactCards.put("SIM4442", new n_2(this.clientPackage, "USERCARD"));
        this.contactCards.put("SIM4428", new m_2(this.clientPackage, "USERCARD"));
        // The AT24Cxx variants differ only in the integer 0 through 6.
        this.contactCards.put("AT24C01", new c_2(this.clientPackage, 0, "USERCARD"));
        this.contactCards.put("AT24C02", new c_2(this.clientPackage, 1, "USERCARD"));
        this.contactCards.put("AT24C04", new c_2(this.clientPackage, 2, "USERCARD"));
        this.contactCards.put("AT24C08", new c_2(this.clientPackage, 3, "USERCARD"));
        this.contactCards.put("AT24C16", new c_2(this.clientPackage, 4, "USERCARD"));
        this.contactCards.put("AT24C32", new c_2(this.clientPackage, 5, "USERCARD"));
        this.contactCards.put("AT24C64", new c_2(this.clientPackage, 6, "USERCARD"));
        // AT1608 and AT153 share the same class but are separate instances.
        this.contactCards.put("AT1608", new b(this.clientPackage, "USERCARD"));
        this.contactCards.put("AT153", new b(this.clientPackage, "USERCARD"));
    }

    private void registerRfCards() {
        // CPU and PRO map to the same class.
        this.rfCards.put("CPU", new k_2(this.clientPackage, "USERCARD"));
        this.rfCards.put("PRO", new k_2(this.clientPackage, "USERCARD"));
        this.rfCards.put("S50", new i_2(this.clientPackage, "USERCARD"));
        this.rfCards.put("S70", new i_2(this.clientPackage, "USERCARD"));
    }

    public static CardManager getInstance() {
        // Uses the package name reported by MasterController as the cache key.
        return forPackage(MasterController.getInstance().getClientPackageName());
    }

    public synchronized h_2 getContactCard(String deviceName, String cardType) {
        h_2 card;
        String device = deviceName;
        String type = cardType;
        // cards of the default device are cached under the bare card type
        String cacheKey = deviceName.equals("USERCARD") ? cardType : device + "/" + type;
        String mapKey = cacheKey;
        h_2 cached = this.contactCards.get(cacheKey);
        // A stored null counts as missing, so unknown types are rebuilt on each call.
        if (cached != null) {
            return cached;
        }
        if (type.equals("CPU")) {
            h_2 cpuCard = new g_2(this.clientPackage, device);
            card = cpuCard;
        } else if (type.equals("AT153")) {
            h_2 at153Card = new b(this.clientPackage, device);
            card = at153Card;
        } else if (type.equals("AT1608")) {
            h_2 at1608Card = new b(this.clientPackage, device);
            card = at1608Card;
        } else if (type.equals("AT102")) {
            h_2 at102Card = new a_2(this.clientPackage, 4, device);
            card = at102Card;
        } else if (type.equals("SIM4442")) {
            h_2 sim4442Card = new n_2(this.clientPackage, device);
            card = sim4442Card;
        } else if (type.equals("SIM4428")) {
            h_2 sim4428Card = new m_2(this.clientPackage, device);
            card = sim4428Card;
        } else if (type.equals("AT24C01")) {
            h_2 at24c01Card = new c_2(this.clientPackage, 0, device);
            card = at24c01Card;
        } else if (type.equals("AT24C02")) {
            h_2 at24c02Card = new c_2(this.clientPackage, 1, device);
            card = at24c02Card;
        } else if (type.equals("AT24C04")) {
            h_2 at24c04Card = new c_2(this.clientPackage, 2, device);
            card = at24c04Card;
        } else if (type.equals("AT24C08")) {
            h_2 at24c08Card = new c_2(this.clientPackage, 3, device);
            card = at24c08Card;
        } else if (type.equals("AT24C16")) {
            h_2 at24c16Card = new c_2(this.clientPackage, 4, device);
            card = at24c16Card;
        } else if (type.equals("AT24C32")) {
            h_2 at24c32Card = new c_2(this.clientPackage, 5, device);
            card = at24c32Card;
        } else if (type.equals("AT24C64")) {
            h_2 at24c64Card = new c_2(this.clientPackage, 6, device);
            card = at24c64Card;
        } else {
            // Unknown card types give null, and that null is still put into the cache.
            card = null;
        }
        // Caches the new card so later calls with the same key reuse it.
        this.contactCards.put(mapKey, card);
        return card;
    }

    /**
     * Same caching rules as getContactCard, for RF card types.
     */
    public synchronized l_2 getRfCard(String deviceName, String cardType) {
        l_2 card;
        String device = deviceName;
        String type = cardType;
        String cacheKey = deviceName.equals("USERCARD") ? cardType : device + "/" + type;
        String mapKey = cacheKey;
        l_2 cached = this.rfCards.get(cacheKey);
        if (cached != null) {
            return cached;
        }
        if (type.equals("CPU")) {
            l_2 cpuCard = new k_2(this.clientPackage, device);
            card = cpuCard;
        } else if (type.equals("PRO")) {
            l_2 proCard = new k_2(this.clientPackage, device);
            card = proCard;
        } else if (type.equals("S50")) {
            l_2 s50Card = new i_2(this.clientPackage, device);
            card = s50Card;
        } else if (type.equals("S70")) {
            l_2 s70Card = new i_2(this.clientPackage, device);
            card = s70Card;
        } else {
            // An unknown RF type returns null, which is cached under its key.
            card = null;
        }
        this.rfCards.put(mapKey, card);
        return card;
    }
}
