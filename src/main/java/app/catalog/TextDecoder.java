package app.catalog;

/**
 * Stands where the code hid its texts: it decodes nothing and returns what it is given.
 */
public class TextDecoder {
    public static String decode(String text) {
        return text;
    }
}
