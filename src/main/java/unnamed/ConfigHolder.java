/*
 * Exposes configuration values through static getters that all read from one shared ConfigHolder.
 * Each getter calls get() on INSTANCE, which asks the supplier built in the constructor for a
 * ConfigValues object and returns the matching value from it; the only thing this class keeps is
 * that supplier. The first getter call initializes the class, which constructs INSTANCE and with
 * it a ConfigFactory, so no separate setup call is needed before values are read.
 */
package unnamed;

import com.google.common.base.Suppliers;

/**
 * Implements Provider2 through get(), which is also the single entry point that every static
 * getter goes through.
 */
public final class ConfigHolder implements Provider2 {
    /**
     * Created during class initialization; every static getter reads through this one object, so
     * there is one supplier for the whole process.
     */
    private static ConfigHolder INSTANCE = new ConfigHolder();
    /**
     * The Provider2 that Suppliers.b returns around a ConfigFactory; get() delegates every request
     * to it.
     */
    private final Provider2 supplier;

    /**
     * Builds a ConfigFactory and keeps only the wrapper Suppliers.b makes from it, so all reads go
     * through that wrapper and never reach the factory directly from here.
     */
    public ConfigHolder() {
        Provider2 delegate = new ConfigFactory();
        this.supplier = Suppliers.b(delegate);
    }

    /**
     * Path shared by every static getter below: INSTANCE.get() yields a ConfigValues, the cast
     * fails with ClassCastException if the supplier hands back another type, and the named value
     * is returned unchanged.
     */
    public static String getStringValueA() {
        return ((ConfigValues)INSTANCE.get()).getStringValueA();
    }

    /**
     * The long getters from here through getLongValueo differ only in which ConfigValues method
     * they call; none of them caches, converts or checks the result.
     */
    public static long getLongValueB() {
        return ((ConfigValues)INSTANCE.get()).getLongValueB();
    }

    public static long getLongValueC() {
        return ((ConfigValues)INSTANCE.get()).getLongValueC();
    }

    public static long getLongValueD() {
        return ((ConfigValues)INSTANCE.get()).getLongValueD();
    }

    public static long getLongValueE() {
        return ((ConfigValues)INSTANCE.get()).getLongValueE();
    }

    public static long getLongValueF() {
        return ((ConfigValues)INSTANCE.get()).getLongValueF();
    }

    public static long getLongValueG() {
        return ((ConfigValues)INSTANCE.get()).getLongValueG();
    }

    public static long getLongValueH() {
        return ((ConfigValues)INSTANCE.get()).getLongValueH();
    }

    public static long getLongValueI() {
        return ((ConfigValues)INSTANCE.get()).getLongValueI();
    }

    public static long getLongValueJ() {
        return ((ConfigValues)INSTANCE.get()).getLongValueJ();
    }

    public static long getLongValueK() {
        return ((ConfigValues)INSTANCE.get()).getLongValueK();
    }

    public static long getLongValueL() {
        return ((ConfigValues)INSTANCE.get()).getLongValueL();
    }

    public static long getLongValueM() {
        return ((ConfigValues)INSTANCE.get()).getLongValueM();
    }

    public static long getLongValueN() {
        return ((ConfigValues)INSTANCE.get()).getLongValueN();
    }

    public static long getLongValueO() {
        return ((ConfigValues)INSTANCE.get()).getLongValueO();
    }

    public static long getLongValueP() {
        return ((ConfigValues)INSTANCE.get()).getLongValueP();
    }

    public static long getLongValueQ() {
        return ((ConfigValues)INSTANCE.get()).getLongValueQ();
    }

    public static long getLongValueR() {
        return ((ConfigValues)INSTANCE.get()).getLongValueR();
    }

    public static long getLongValueS() {
        return ((ConfigValues)INSTANCE.get()).getLongValueS();
    }

    public static long getLongValueT() {
        return ((ConfigValues)INSTANCE.get()).getLongValueT();
    }

    public static long getLongValueU() {
        return ((ConfigValues)INSTANCE.get()).getLongValueU();
    }

    public static long getLongValueV() {
        return ((ConfigValues)INSTANCE.get()).getLongValueV();
    }

    public static long getLongValueW() {
        return ((ConfigValues)INSTANCE.get()).getLongValueW();
    }

    public static long getLongValueX() {
        return ((ConfigValues)INSTANCE.get()).getLongValueX();
    }

    public static long getLongValueY() {
        return ((ConfigValues)INSTANCE.get()).getLongValueY();
    }

    public static long getLongValueZ() {
        return ((ConfigValues)INSTANCE.get()).getLongValueZ();
    }

    public static long getLongValuea() {
        return ((ConfigValues)INSTANCE.get()).getLongValuea();
    }

    public static long getLongValueb() {
        return ((ConfigValues)INSTANCE.get()).getLongValueb();
    }

    public static long getLongValuec() {
        return ((ConfigValues)INSTANCE.get()).getLongValuec();
    }

    public static long getLongValued() {
        return ((ConfigValues)INSTANCE.get()).getLongValued();
    }

    public static long getLongValuee() {
        return ((ConfigValues)INSTANCE.get()).getLongValuee();
    }

    public static long getLongValuef() {
        return ((ConfigValues)INSTANCE.get()).getLongValuef();
    }

    public static long getLongValueg() {
        return ((ConfigValues)INSTANCE.get()).getLongValueg();
    }

    public static long getLongValueh() {
        return ((ConfigValues)INSTANCE.get()).getLongValueh();
    }

    public static long getLongValuei() {
        return ((ConfigValues)INSTANCE.get()).getLongValuei();
    }

    public static long getLongValuej() {
        return ((ConfigValues)INSTANCE.get()).getLongValuej();
    }

    public static long getLongValuek() {
        return ((ConfigValues)INSTANCE.get()).getLongValuek();
    }

    public static long getLongValuel() {
        return ((ConfigValues)INSTANCE.get()).getLongValuel();
    }

    public static long getLongValuem() {
        return ((ConfigValues)INSTANCE.get()).getLongValuem();
    }

    public static long getLongValuen() {
        return ((ConfigValues)INSTANCE.get()).getLongValuen();
    }

    public static long getLongValueo() {
        return ((ConfigValues)INSTANCE.get()).getLongValueo();
    }

    /**
     * The string getters from here through getStringValuez follow the same path as the long
     * getters, returning the String that the ConfigValues method gives.
     */
    public static String getStringValuep() {
        return ((ConfigValues)INSTANCE.get()).getStringValuep();
    }

    public static String getStringValueq() {
        return ((ConfigValues)INSTANCE.get()).getStringValueq();
    }

    public static String getStringValuer() {
        return ((ConfigValues)INSTANCE.get()).getStringValuer();
    }

    public static String getStringValues() {
        return ((ConfigValues)INSTANCE.get()).getStringValues();
    }

    public static String getStringValuet() {
        return ((ConfigValues)INSTANCE.get()).getStringValuet();
    }

    public static String getStringValueu() {
        return ((ConfigValues)INSTANCE.get()).getStringValueu();
    }

    public static String getStringValuev() {
        return ((ConfigValues)INSTANCE.get()).getStringValuev();
    }

    public static String getStringValuew() {
        return ((ConfigValues)INSTANCE.get()).getStringValuew();
    }

    public static String getStringValuex() {
        return ((ConfigValues)INSTANCE.get()).getStringValuex();
    }

    public static String getStringValuey() {
        return ((ConfigValues)INSTANCE.get()).getStringValuey();
    }

    public static String getStringValuez() {
        return ((ConfigValues)INSTANCE.get()).getStringValuez();
    }

    /**
     * Casts inside the method but returns Object to satisfy Provider2, so the static getters cast
     * a second time; a result of another type already fails at this first cast.
     */
    @Override
    public final Object get() {
        return (ConfigValues) this.supplier.get();
    }
}
