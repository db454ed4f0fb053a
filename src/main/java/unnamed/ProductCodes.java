package unnamed;

/**
 * The product code the push registration sends with the device's registration id.
 */
public class ProductCodes {

    /**
     * This is sent as productCode. The field is static and not final, so its value is read at send
     * time.
     */
    public static String code = "CHEERMEUP-ANDROID";
}
